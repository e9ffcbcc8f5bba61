/*
 * Gives layouts a text view type that adds nothing to AppCompatTextView. Each of the three
 * constructors passes its arguments to the matching superclass constructor.
 */
package com.telnonix.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view in layouts; a plain AppCompatTextView.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
