/*
 * Stand-in for com.daimajia.swipe.util.Attributes of daimajia's AndroidSwipeLayout library, which no
 * reachable registry serves. Only the Mode enum the app's adapters name.
 */
package com.daimajia.swipe.util;

/**
 * Holds the swipe manager's open mode.
 */
public class Attributes {

    /**
     * Single: opening a row closes every other row. Multiple: any number of rows stay open.
     */
    public enum Mode {
        Single, Multiple
    }
}
