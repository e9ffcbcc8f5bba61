/*
 * Adapts Retrofit's callback to the app's OnApiResponseListener and tags every reply with the
 * request code given at construction. onResponse first asks isSuccess, which handles every non-2xx
 * reply by parsing the error body and reporting a message itself, so only 2xx replies reach
 * onResponseComplete. onFailure turns transport and parsing exceptions into readable messages
 * through checks where the first match wins. The listener may be null, and every call to it is
 * then skipped.
 */
package com.telnonix.retrofit;

import android.net.Uri;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.telnonix.activity.BaseApplication;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APICallBack<T> implements Callback<T> {

    private OnApiResponseListener<T> listener;
    /**
     * Echoed back unchanged with every listener callback so the receiver can tell which request
     * finished.
     */
    private int requestCode;

    public APICallBack(final OnApiResponseListener<T> listener, final int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isSuccess(response)) {
            try {
                // body() can be null for a 2xx reply with no content. getClass() then throws, and
                // the catch below turns that into onResponseError.
                BaseFragment.Log.d("posting-> " + response.body().getClass().getSimpleName());
                if (listener != null) {
                    listener.onResponseComplete(response.body(), requestCode);
                }
            } catch (Exception e) {
                // Exceptions thrown by the listener's own onResponseComplete are caught here too.
                // The same listener can therefore get onResponseError after its completion handler
                // has already started.
                BaseFragment.Log.e("posting-> try catch");
                if (listener != null) {
                    listener.onResponseError(e.getLocalizedMessage(), requestCode);
                }
                e.printStackTrace();
            }
        } else {
            // Nothing is sent to the listener here, because isSuccess has already reported any
            // error message it found.
            BaseFragment.Log.e("isSuccess false");
        }
    }

    /**
     * A connect failure counts as offline only when its message names the host of the configured
     * base URL. For example, base host h matches "Failed to connect to h".
     */
    private boolean isHostOffline(String message) {
        Uri uri = Uri.parse(BaseApplication.getRetrofitUserInstance().baseUrl().toString());
        return message.contains("Failed to connect to " + uri.getHost());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        BaseFragment.Log.e("onFailure-> (" + requestCode + ") " + t.getMessage());
        // The checks run in order and only the first match reports. The JSON parse errors are
        // tested before the network checks.
        if (t instanceof JsonSyntaxException) {
            if (listener != null) {
                listener.onResponseError("Server Response Changed : "  + t.getMessage(), requestCode);
            }
        } else if (t instanceof MalformedJsonException) {
            if (listener != null) {
                listener.onResponseError("some character are malformed in JSON : " + t.getMessage(), requestCode);
            }
        } else if (t instanceof IllegalStateException) {
            if (listener != null) {
                // "" + message yields the text "null" when the exception carries no message.
                listener.onResponseError(""+t.getMessage(), requestCode);
            }
        } else if (t instanceof SocketTimeoutException) {
            if (listener != null) {
                listener.onResponseError("Server Time out. Please try again.", requestCode);
            }
        } else if (t.getMessage() != null && t.getMessage().contains("No address associated with hostname")) {
            if (listener != null) {
                listener.onResponseError("Internet Connection seems to be offline", requestCode);
            }
        } else if (t instanceof ConnectException && t.getMessage() != null && isHostOffline(t.getMessage())) {
            if (listener != null) {
                listener.onResponseError("Internet Connection seems to be offline", requestCode);
            }
        } else {
            if (listener != null) {
                // Fallback for anything unmatched. The raw message is shown and can read
                // "Exception : null".
                listener.onResponseError("Exception : " + t.getMessage(), requestCode);
            }
        }

    }

    protected boolean isSuccess(Response<T> response) {
        // Starts false, and only the 2xx branch sets it true, so every early return means failure.
        boolean isSuccess = false;
        if (!response.isSuccessful()) {
            try {

                // First try to read the body as ResponseBasic; if it has a message and there is a
                // listener, the message is reported and the later parse is skipped.
                ResponseBasic responseBasic = ErrorUtils.parseStringError(response);
                if (responseBasic != null && responseBasic.getMessage() != null) {
                    BaseFragment.Log.e("response (" + requestCode + ") " + responseBasic);
                    if (listener != null) {
                        listener.onResponseError(responseBasic.getMessage(), requestCode);
                        return isSuccess;
                    }
                }

            } catch (Exception e) {
                try {

                    e.printStackTrace();
                    // With no listener, a parse exception is only printed and control falls
                    // through to the second parse below.
                    if (listener != null) {
                        listener.onResponseError(e.getMessage(), requestCode);
                        return isSuccess;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return isSuccess;
                }
            }
            // Reached when the first parse gave no message or there is no listener; the body is
            // then read as ResponseError.
            try {
                //Convert the error body into our Error model.
                ResponseError responseError = ErrorUtils.parseError(response);
                String errorMessage = "";

                // "invalid_grant" is kept out of the dialog and goes on to the message branches.
                // When the dialog is shown, errorMessage stays "" and the listener still receives
                // that empty string.
                if (responseError.error != null && responseError.error_description != null && !responseError.error.equals("invalid_grant")) {
                    BaseFragment.Log.e("response " + responseError.error + " " + responseError.error_description);
                    AlertPermissionDialog.show(responseError.error, responseError.error_description);
                } else if (responseError.ExceptionMessage != null) {
                    errorMessage = responseError.ExceptionMessage;
                } else if (responseError.error_description != null) {
                    errorMessage = responseError.error_description;
                } else if (responseError.Message !=null){
                    errorMessage = responseError.Message;
                }else if (response.message() !=null){
                    errorMessage = response.message();
                }

                BaseFragment.Log.e("response (" + requestCode + ") " + errorMessage);
                if (listener != null) {
                    listener.onResponseError(errorMessage, requestCode);
                }
                return isSuccess;
            } catch (Exception e) {
                try {
                    // If the second parse or the field checks throw, for instance because
                    // responseError is null, the exception is only printed. False is then returned
                    // without any listener call.
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Only 2xx replies reach here, and isSuccessful() treats any code from 200 to 299 as
            // success.
            isSuccess = true;
        }
        return isSuccess;
    }
}
