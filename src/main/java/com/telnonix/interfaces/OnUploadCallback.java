/*
 * Reports the progress of an upload as a percentage value.
 */
package com.telnonix.interfaces;

public interface OnUploadCallback {

    void onProgressUpdate(int percentage);

}
