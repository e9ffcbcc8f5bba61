package com.telnonix.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The button of the login, forgot-password and sign-up screens; a plain AppCompatButton.
 */
public class Button extends AppCompatButton {

    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors match the platform's, so layouts can inflate this class with or
     * without a default style attribute.
     */
    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
