/*
 * Callback that receives a tapped list value and its position.
 */
package com.telnonix.adapter.challenge;

public interface RecyclerViewClick {
    void recyclerViewClicked(String value,int position);
}
