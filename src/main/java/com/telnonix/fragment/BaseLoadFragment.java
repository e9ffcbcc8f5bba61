/*
 * Lets a subclass force a fresh load: reload clears isLoaded and then sends the fragment's current
 * visibility hint again.
 */
package com.telnonix.fragment;

public class BaseLoadFragment extends BaseFragment {

    protected boolean isLoaded = false;

    public void reload() {
        isLoaded = false;
        setUserVisibleHint(getUserVisibleHint());
    }

}
