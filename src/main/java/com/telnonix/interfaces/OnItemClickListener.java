/*
 * A callback that reports a click on a view at a list position.
 */
package com.telnonix.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
