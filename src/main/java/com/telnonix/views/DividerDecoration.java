package com.telnonix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a 1px horizontal line between the rows of a vertical list, inset from the list's left and
 * right by the given paddings. Made with a Builder.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final Paint mPaint;

    private DividerDecoration(int height, int leftPadding, int rightPadding, int color) {
        mHeight = height;
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    /**
     * Leaves room for the line under every row but the last.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row gets no offset, so no space is left under the end of the list.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mLeftPadding;
        // The right end is inset by both the list's padding and the divider's own right padding.
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bottom margin and translationY are included so the line follows a row while it
            // moves or animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position (-1) counts as last only when the state holds no items.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    /**
     * Paddings and colour are resource ids, read when build() runs. Without them the line spans
     * the list's width in light grey.
     */
    public static class Builder {

        private final Context mContext;
        private int mLeftPadding;
        private int mRightPadding;
        private int mColor = Color.LTGRAY;

        public Builder(Context context) {
            mContext = context;
        }

        /** Sets the left and the right padding. */
        public Builder setPadding(@DimenRes int padding) {
            // Both sides are set from the same dimension resource.
            setLeftPadding(padding);
            setRightPadding(padding);
            return this;
        }

        public Builder setLeftPadding(@DimenRes int leftPadding) {
            // The resource is resolved to whole pixels here, when the setter is called, not in
            // build().
            mLeftPadding = mContext.getResources().getDimensionPixelSize(leftPadding);
            return this;
        }

        public Builder setRightPadding(@DimenRes int rightPadding) {
            mRightPadding = mContext.getResources().getDimensionPixelSize(rightPadding);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorResource) {
            mColor = ContextCompat.getColor(mContext, colorResource);
            return this;
        }

        public DividerDecoration build() {
            // The line is always 1 pixel high, whatever the paddings and colour.
            return new DividerDecoration(1, mLeftPadding, mRightPadding, mColor);
        }
    }
}
