package com.telnonix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view drawn over a filled circle (the notification count badge). The circle is the largest
 * one centred in the view, in the colour given to setSolidColor (none until then).
 */
public class CircularTextView extends AppCompatTextView {

    private final Paint mSolidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        // The paint stays transparent until setSolidColor runs, so only the text shows.
        mSolidPaint.setColor(Color.TRANSPARENT);
    }

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param solidColor a colour as Color.parseColor reads it, e.g. "#ff0000"
     */
    public void setSolidColor(String solidColor) {
        // Color.parseColor throws IllegalArgumentException on an unknown string before the paint
        // changes, so the old colour remains.
        mSolidPaint.setColor(Color.parseColor(solidColor));
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The circle is painted first so the text from super.draw lands on top of it.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mSolidPaint);
        super.draw(canvas);
    }
}
