package com.telnonix.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawer container of activity_drawer: the menu pane first, the content second. MainActivity
 * uses the support SlidingPaneLayout's openPane, closePane and isOpen.
 */
public class SlidingPaneLayout extends android.support.v4.widget.SlidingPaneLayout {

    public SlidingPaneLayout(Context context) {
        super(context);
    }

    public SlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The usual three constructors let activity_drawer inflate this class in place of the support
     * layout.
     */
    public SlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
