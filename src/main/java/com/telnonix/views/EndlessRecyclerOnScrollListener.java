package com.telnonix.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is within a few rows of its end. After a request it waits
 * until the list has grown before it can ask again, so a page that adds no rows ends the paging
 * until reset(). Pages are counted from 1, the page already shown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /** Rows left below the visible ones at which the next page is requested. */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLinearLayoutManager;
    /** Item count when the last request was answered. */
    private int previousTotal = 0;
    /** True while a requested page has not arrived yet. */
    private boolean loading = true;
    /**
     * Counting starts at 1 because the first page is already shown, so onLoadMore first receives
     * 2.
     */
    private int current_page = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A request counts as answered once the item count grows past the total recorded last
        // time. Equal or smaller counts keep it pending.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 20 items, 8 visible, first visible at 7. Since 20 - 8 = 12 <= 7 + 5, the next
        // page is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            current_page++;
            onLoadMore(current_page);
            // Setting this after the request blocks a second request until the item count grows
            // again.
            loading = true;
        }
    }

    /**
     * Starts paging again from the first page, for a list that is being reloaded.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
        current_page = 1;
    }

    /**
     * @param current_page the page to load, 2 for the first call after the first page
     */
    public abstract void onLoadMore(int current_page);
}
