/*
 * Callbacks for an API request: the parsed result or an error message, each with its request code.
 */
package com.telnonix.interfaces;

public interface OnApiResponseListener<T> {

    void onResponseComplete(T clsGson, int requestCode);

    void onResponseError(String errorMessage, int requestCode);

}
