/*
 * Stand-in for com.daimajia.swipe.interfaces.SwipeAdapterInterface of daimajia's AndroidSwipeLayout
 * library, which no reachable registry serves. Only the member the app's adapters implement.
 */
package com.daimajia.swipe.interfaces;

/**
 * Implemented by an adapter whose rows hold a SwipeLayout.
 */
public interface SwipeAdapterInterface {

    /**
     * The id of the SwipeLayout inside the row shown at position; the swipe manager finds the
     * layout with it (the id may be the row root's own id).
     */
    int getSwipeLayoutResourceId(int position);
}
