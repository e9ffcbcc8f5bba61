/*
 * Shows the More tab as a vertical list of six fixed menu labels, which are built on each view
 * creation and handed to a MoreAdapter. It reports the screen name "More" to MainActivity's
 * analytics. Unlike the home tab, it calls manageThirdIcon with no arguments.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.other.MoreAdapter;
import com.telnonix.databinding.FragmentMoreBinding;
import com.telnonix.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * More tab
 */

public class MoreFragment extends BaseFragment {

    FragmentMoreBinding mBinding;
    ArrayList<String> mArrayListMore;
    MoreAdapter moreAdapter;

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // The list is filled before bindWidget runs, because bindWidget passes it to the adapter.
        mArrayListMore = getMoreItems();
        bindWidget();
        ((MainActivity) getActivity()).analytics("More");
        return mBinding.getRoot();
    }

    /**
     * Get array of items in More tab
     *
     * @return mMoreArrayList
     */
    private ArrayList<String> getMoreItems() {
        // A new list on every call, and the order here is the order in which the labels are passed
        // to the adapter.
        ArrayList<String> mMoreArrayList = new ArrayList<>();
        mMoreArrayList.add("About US");
        mMoreArrayList.add("Contact Us");
        mMoreArrayList.add("Help (FAQ)");
        mMoreArrayList.add("Rate the App");
        mMoreArrayList.add("Privacy Policy");
        mMoreArrayList.add("Terms and Conditions");
        return mMoreArrayList;
    }

    /**
     * manage action bar layout
     */
    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon();
        // Built after manageThirdIcon, from the list filled in onCreateView.
        moreAdapter = new MoreAdapter(getActivity(), mArrayListMore);
        mBinding.fragMoreRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragMoreRecycler.setAdapter(moreAdapter);
    }
}
