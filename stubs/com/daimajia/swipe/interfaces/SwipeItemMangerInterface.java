/*
 * Stand-in for com.daimajia.swipe.interfaces.SwipeItemMangerInterface of daimajia's AndroidSwipeLayout
 * library (the spelling is the library's), which no reachable registry serves. The members the app's
 * adapters override.
 */
package com.daimajia.swipe.interfaces;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * Opens and closes the swipe rows of a list by adapter position.
 */
public interface SwipeItemMangerInterface {

    void openItem(int position);

    void closeItem(int position);

    void closeAllExcept(SwipeLayout layout);

    void closeAllItems();

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    Attributes.Mode getMode();

    void setMode(Attributes.Mode mode);
}
