package com.telnonix.topsnackbar;

import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.model.ResponsePush;

/**
 * A bar across the top of a screen showing a push message, in the manner of a top snackbar. It
 * goes into the given view, or the nearest CoordinatorLayout or FrameLayout above it, stays for the
 * duration and closes on a tap, then calls the click listener.
 */
public class PushBar {

    /**
     * Durations as a snackbar counts them: 0 is long, -1 short; a positive value is milliseconds.
     */
    private static final int LONG_MILLIS = 2750;
    private static final int SHORT_MILLIS = 1500;

    private final ViewGroup parent;
    private final TextView view;
    private final int duration;
    private View.OnClickListener onClickListener;

    private PushBar(ViewGroup parent, ResponsePush push, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setId(R.id.push_bar);
        view.setText(push.body);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.colorNotification));
        // 16dp in pixels: at density 2.0 this is 32 px, and the elevation is half that, 16 px.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        ViewCompat.setElevation(view, padding / 2f);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed before the listener runs. The timer's later dismiss then finds no child
                // and does nothing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public static PushBar make(View view, ResponsePush push, int duration) {
        // Climbs through the parents. The given view itself counts when it is a CoordinatorLayout
        // or FrameLayout.
        while (!(view instanceof CoordinatorLayout || view instanceof FrameLayout)) {
            view = (View) view.getParent();
        }
        return new PushBar((ViewGroup) view, push, duration);
    }

    public PushBar setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Adds the bar at the top of the parent, over its other children.
     */
    public void show() {
        // Added last, so it draws above the parent's other children. At MATCH_PARENT width with no
        // gravity, it sits across the top.
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Delay: the duration if positive, 2750 ms for 0, 1500 ms otherwise. So 4000 stays 4000
        // and -1 gives 1500.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration > 0 ? duration : duration == 0 ? LONG_MILLIS : SHORT_MILLIS);
    }

    /**
     * removeView ignores a view that is no longer a child, so the tap and the timer can both call
     * this.
     */
    private void dismiss() {
        parent.removeView(view);
    }
}
