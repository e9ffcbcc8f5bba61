/*
 * A callback signalling that habit data has changed somewhere.
 */
package com.telnonix.interfaces;

public interface OnHabitChangeListener {

    void habitDataChanged();

}
