/*
 * Builds the home tab, a three-column grid of six level names. These are handed to a HomeAdapter
 * together with the user's level, read from the profile that MainActivity holds. Each time the tab
 * resumes, it asks the server for the unread notification count and passes that count to
 * MainActivity. The wellness meter button switches the drawer to position 1.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.other.HomeAdapter;
import com.telnonix.databinding.FragmentHomeBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseNotificationCount;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

import java.util.ArrayList;

/**
 * Home tab navigating to wellness meter
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "HOME_FRAGMENT";

    private FragmentHomeBinding mBinding;
    private ArrayList<String> stringArrayList;

    private HomeAdapter homeAdapter;
    /**
     * Stays 0 when the profile's level text is not a whole number, because a parse failure is only
     * printed and not rethrown.
     */
    private int vUserLevel=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        stringArrayList = getCategory();

        bindWidget();
        ((MainActivity) getActivity()).analytics("Home");

        return mBinding.getRoot();
    }


    private void bindWidget() {
        try {
            // The profile stores the level as text; parsing it gives the adapter an int, so "3"
            // becomes 3.
            vUserLevel=Integer.parseInt(((MainActivity) getActivity()).getProfile().vUserLevel);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        ((MainActivity) getActivity()).manageThirdIcon(new NotificationDialogFragment(),R.drawable.ab_notification);
        // The level is fixed at construction, while the category list is supplied afterwards
        // through set.
        homeAdapter = new HomeAdapter(getActivity(),vUserLevel);
        homeAdapter.set(stringArrayList);

        // Three columns, so the six categories form two rows of three.
        mBinding.fragHomeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.fragHomeRecycler.setAdapter(homeAdapter);
        mBinding.fragHomeButtonMyWellnessMeter.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the count is fetched again after
        // returning to this tab from other screens.
        getNotificationCount();
    }

    private void getNotificationCount() {
        APICall.getNotificationCount(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), new OnApiResponseListener<ResponseNotificationCount>() {
            @Override
            public void onResponseComplete(ResponseNotificationCount clsGson, int requestCode) {
                android.util.Log.i(TAG, "onResponseComplete: "+clsGson.data.vUnreadNotification);
                // Dropped once the home screen has been left.
                if (getActivity() != null)
                    ((MainActivity) getActivity()).visibleNotificationCount(clsGson.data.vUnreadNotification);
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                android.util.Log.i(TAG, "onResponseError: "+errorMessage);
            }
        });
    }

    /**
     * Returns a new list on each call, holding the six level names in this fixed order.
     */
    public ArrayList<String> getCategory() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("IN TRAINING");
        stringArrayList.add("NOVICE");
        stringArrayList.add("TALENT");
        stringArrayList.add("PLAYER");
        stringArrayList.add("ACCOMPLISHED");
        stringArrayList.add("MASTER");
        return stringArrayList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button is the only view registered with this listener, so any other id falls
            // through the switch untouched.
            case R.id.frag_home_button_my_wellness_meter:
                ((MainActivity) getActivity()).setDrawerPosition(1);
                break;
        }
    }
}
