/*
 * Builds a circular path from the padded content area on each size change, then clips the canvas
 * to it around the image view's own drawing. The path stays empty until the first size change.
 */
package com.telnonix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that draws its image clipped to the largest circle centred in its padded area
 * (round avatars).
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Reused on every resize; it is reset before a new circle is added.
     */
    private final Path mClipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, w = 120 with 10px padding on each side gives 100, so the circle's radius is
        // 50 when the height is at least as large.
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        // Without the reset, each resize would add another circle to the path, and the clip would
        // cover the union of all of them.
        mClipPath.reset();
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count keeps the clip from reaching whatever draws on the
        // canvas after this view.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
