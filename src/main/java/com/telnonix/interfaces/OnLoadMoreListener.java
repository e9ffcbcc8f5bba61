/*
 * A callback asking the listener to fetch the next page of data.
 */
package com.telnonix.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
