/*
 * Delivers the chosen friends as a list of ids and a list of names.
 */
package com.telnonix.interfaces;

import java.util.ArrayList;

public interface OnSelectedFriendListener {

    void onSelectedFriend(ArrayList<String> selectedIds, ArrayList<String> selectedNames);
}
