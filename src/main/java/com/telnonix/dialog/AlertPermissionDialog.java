package com.telnonix.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.telnonix.R;
import com.telnonix.activity.BaseActivity;

/**
 * An alert with a title, a message and OK and Cancel buttons whose labels and click listeners the
 * caller gives. A button with a listener leaves closing to the listener (dismiss()); one without
 * closes the alert. The static show methods put a message up on the resumed activity.
 */
public class AlertPermissionDialog {

    private final AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public AlertPermissionDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public AlertPermissionDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertPermissionDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertPermissionDialog setOkClickListener(String label, View.OnClickListener listener) {
        // The builder gets no listener. The given one goes on the Button in show(), so a click
        // does not close the alert by itself.
        builder.setPositiveButton(label, null);
        okClickListener = listener;
        return this;
    }

    public AlertPermissionDialog setCancelClickListener(String label, View.OnClickListener listener) {
        builder.setNegativeButton(label, null);
        cancelClickListener = listener;
        return this;
    }

    public void show() {
        // getButton returns the buttons only once the alert is shown, so the listeners are set
        // after builder.show().
        alertDialog = builder.show();
        if (okClickListener != null) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(okClickListener);
        }
        if (cancelClickListener != null) {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(cancelClickListener);
        }
    }

    public void dismiss() {
        // Call after show(), which sets alertDialog.
        alertDialog.dismiss();
    }

    /**
     * Shows the message under the app's name, with an OK button, on the resumed activity; nothing
     * when no activity is resumed.
     */
    public static void show(String message) {
        if (BaseActivity.resumed != null) {
            show(BaseActivity.resumed.getString(R.string.app_name), message);
        }
    }

    public static void show(String title, String message) {
        if (BaseActivity.resumed != null) {
            // A null listener leaves the builder's own handling, so OK simply closes the alert.
            new AlertPermissionDialog(BaseActivity.resumed).setTitle(title).setMessage(message).setOkClickListener("Ok", null).show();
        }
    }
}
