/*
 * Stand-in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl of daimajia's
 * AndroidSwipeLayout library (package and class spelled as the library does), which no reachable
 * registry serves. Written from the app's calls: the constructor and bindView in the list adapters.
 */
package com.daimajia.swipe.implments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which adapter position is open, so a recycled row shows the state of the item it is
 * bound to. One row is open at a time: opening a row closes the others.
 */
public class SwipeItemRecyclerMangerImpl {

    private static final int INVALID_POSITION = -1;

    private final SwipeAdapterInterface mSwipeAdapterInterface;
    private int mOpenPosition = INVALID_POSITION;
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();

    /**
     * The adapter must implement SwipeAdapterInterface, which names the SwipeLayout in each row.
     */
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        mSwipeAdapterInterface = (SwipeAdapterInterface) adapter;
    }

    /**
     * Ties the SwipeLayout in a bound row to position and gives it that position's state.
     */
    public void bindView(View view, int position) {
        int resId = mSwipeAdapterInterface.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(resId);
        PositionListener listener = (PositionListener) swipeLayout.getTag(resId);
        if (listener == null) {
            listener = new PositionListener(position);
            swipeLayout.addSwipeListener(listener);
            swipeLayout.setTag(resId, listener);
        } else {
            listener.position = position;
        }
        mShownLayouts.add(swipeLayout);
        if (mOpenPosition == position) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
    }

    /**
     * Records a row's swipes under the adapter position the row is currently bound to.
     */
    private class PositionListener implements SwipeLayout.SwipeListener {
        int position;

        PositionListener(int position) {
            this.position = position;
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            for (SwipeLayout s : new ArrayList<>(mShownLayouts)) {
                if (s != layout) {
                    s.close();
                }
            }
            mOpenPosition = position;
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mOpenPosition == position) {
                mOpenPosition = INVALID_POSITION;
            }
        }
    }
}
