package com.telnonix.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.telnonix.R;
import com.telnonix.views.DividerDecoration;

/**
 * Base of the app's screen fragments: a debug log, the list divider and showing dialogs.
 */
public class BaseFragment extends Fragment {

    /**
     * Debug log with the app's tag; also used by the retrofit package.
     */
    public static class Log {
        /**
         * Same tag as BaseDialogFragment.Log, so both logs filter together.
         */
        private static final String TAG = "Wellness";

        public static void d(String message) {
            android.util.Log.d(TAG, message);
        }

        public static void e(String message) {
            android.util.Log.e(TAG, message);
        }
    }

    /**
     * The divider of the app's lists: a light line inset 16sdp from both sides.
     */
    public DividerDecoration getDivider() {
        // Same insets and color as BaseDialogFragment.getDivider, so lists match in both.
        return new DividerDecoration.Builder(getActivity())
                .setLeftPadding(R.dimen._16sdp)
                .setRightPadding(R.dimen._16sdp)
                .setColorResource(R.color.light_white_transparent)
                .build();
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        // Uses the activity's manager, so it needs an attached fragment. The class's simple name
        // is the tag.
        dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
    }
}
