/*
 * A single callback signalling that shown data changed and should be reloaded.
 */
package com.telnonix.interfaces;

public interface OnDataChangeListener {
    void onDataChange();
}
