/*
 * Stand-in for com.daimajia.swipe.SwipeLayout of daimajia's AndroidSwipeLayout library, which no
 * reachable registry serves. Written from the app's calls (the row bindings' casts, open/close and
 * setSwipeEnabled in the adapters) and the swipe listener SwipeItemRecyclerMangerImpl adds.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose last child is the surface and whose child just before it is the bottom view.
 * Closed, the surface covers the row and the bottom view is hidden. A horizontal swipe to the left
 * (or open()) slides the surface left by the bottom view's width and pulls the bottom view in at
 * the right edge; a swipe back (or close()) hides it again. Released half way, the row settles to
 * the nearer state. Positions change at once, without animation.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Told when the row settles open or closed after having been in the other state.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private boolean mSwipeEnabled = true;
    private boolean mOpen;
    private boolean mDragging;
    /** Horizontal shift of the surface: 0 when closed, minus the bottom view's width when open. */
    private int mSurfaceOffset;
    /** Surface left as FrameLayout placed it, before the shift. */
    private int mSurfaceBaseLeft;
    private float mDownX;
    private float mDownY;
    private int mDownOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    /**
     * When false, swipes are ignored; open() and close() still work.
     */
    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private void setOpen(boolean open) {
        boolean changed = open != mOpen;
        mOpen = open;
        mDragging = false;
        placeChildren();
        if (changed) {
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                if (open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            mSurfaceBaseLeft = surface.getLeft();
        }
        placeChildren();
    }

    /**
     * Shifts the surface by the current offset (the settled one unless a drag is under way) and
     * puts the bottom view right after the surface's right edge, visible only while it shows.
     */
    private void placeChildren() {
        View surface = getSurfaceView();
        View bottomView = getBottomView();
        if (surface == null || bottomView == null) {
            return;
        }
        if (!mDragging) {
            mSurfaceOffset = mOpen ? -bottomView.getWidth() : 0;
        }
        surface.offsetLeftAndRight(mSurfaceBaseLeft + mSurfaceOffset - surface.getLeft());
        bottomView.offsetLeftAndRight(surface.getRight() - bottomView.getLeft());
        bottomView.setVisibility(mOpen || mSurfaceOffset != 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                if (mDragging) {
                    int width = getBottomView().getWidth();
                    int offset = mDownOffset + (int) (ev.getX() - mDownX);
                    mSurfaceOffset = Math.max(-width, Math.min(0, offset));
                    placeChildren();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    setOpen(mSurfaceOffset < -getBottomView().getWidth() / 2);
                }
                return true;
        }
        return true;
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownOffset = mSurfaceOffset;
        mDragging = false;
    }

    /**
     * A move wider than the touch slop and more horizontal than vertical starts a drag, which the
     * parent (the list) may then no longer take over for scrolling.
     */
    private void startDragIfHorizontal(MotionEvent ev) {
        if (mDragging) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
