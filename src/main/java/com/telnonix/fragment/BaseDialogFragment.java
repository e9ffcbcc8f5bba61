package com.telnonix.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.fcm.PushReceiver;
import com.telnonix.views.DividerDecoration;

/**
 * Base of the app's full-screen dialogs (style R.style.MainAppTheme). Subclasses keep their content
 * root in {@link #dialog}; the base closes the dialog from the content's back arrow (R.id.iv_back),
 * reports analytics() as a screen, and puts the content in a CoordinatorLayout with the id
 * coordinatorLayout, where PushReceiver shows the PushBar while this is its latest dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Debug log with the app's tag. Inside subclasses it hides android.util.Log, so the two-argument
     * i(tag, message) is here too.
     */
    public static class Log {
        /**
         * Same tag as BaseFragment.Log, so both logs filter together.
         */
        private static final String TAG = "Wellness";

        public static void d(String message) {
            android.util.Log.d(TAG, message);
        }

        public static void e(String message) {
            android.util.Log.e(TAG, message);
        }

        public static void i(String message) {
            android.util.Log.i(TAG, message);
        }

        /**
         * Logs under the caller's tag instead of TAG.
         */
        public static void i(String tag, String message) {
            android.util.Log.i(tag, message);
        }
    }

    /**
     * The content root, set by each subclass in onCreateView.
     */
    protected View dialog;

    /**
     * The screen name reported to analytics.
     */
    public abstract String analytics();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onCreateDialog, which builds the dialog with getTheme(). The cast
        // below requires a BaseActivity host.
        setStyle(STYLE_NORMAL, R.style.MainAppTheme);
        ((BaseActivity) getActivity()).analytics(analytics());
    }

    /**
     * The dialog holds the content in a CoordinatorLayout with the id coordinatorLayout, which
     * PushReceiver looks up to show the PushBar over it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void setContentView(@NonNull View view) {
                // DialogFragment passes the view from onCreateView to setContentView(View), so
                // every subclass's content is wrapped here.
                CoordinatorLayout coordinatorLayout = new CoordinatorLayout(getContext());
                coordinatorLayout.setId(R.id.coordinatorLayout);
                // The content fills the wrapper, so the dialog looks the same as without it.
                coordinatorLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                super.setContentView(coordinatorLayout);
            }
        };
    }

    /**
     * The subclasses' onClick handles only their own views, so the back arrow gets a listener of
     * its own.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searches dialog, not view, so subclasses must set dialog in onCreateView. A layout
        // without iv_back gets no back listener.
        View back = dialog.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Makes this the dialog PushReceiver shows push bars over and dismisses on a push click; the
     * receiver BaseApplication registers does the delivery.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a dialog that returns to the front becomes the latest one
        // again.
        new PushReceiver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released in onDestroy, not onPause, so a paused dialog stays registered until it is
        // destroyed.
        PushReceiver.release(this);
    }

    /**
     * The divider of the app's lists: a light line inset 16sdp from both sides.
     */
    public DividerDecoration getDivider() {
        // Builds a new decoration on each call.
        return new DividerDecoration.Builder(getActivity())
                .setLeftPadding(R.dimen._16sdp)
                .setRightPadding(R.dimen._16sdp)
                .setColorResource(R.color.light_white_transparent)
                .build();
    }

    /**
     * Closes the dialog; subclasses handle their own views and call this for the rest (e.g. the
     * habit pager, which is its detail pages' back listener).
     */
    @Override
    public void onClick(View v) {
        // Default for every view a subclass passes up.
        dismiss();
    }
}
