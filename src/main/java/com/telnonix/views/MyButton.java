/*
 * Gives layouts a button type that adds nothing to AppCompatButton. Each of the three constructors
 * forwards to the superclass constructor with the same parameters.
 */
package com.telnonix.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button in layouts; a plain AppCompatButton.
 */
public class MyButton extends AppCompatButton {

    public MyButton(Context context) {
        super(context);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
