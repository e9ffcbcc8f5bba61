/*
 * Shows one habit's detail list for a given duration as a paged, pull-to-refresh list. The first
 * page is requested only when the tab first becomes visible, using the same refresh listener as
 * the swipe gesture. That listener clears the adapter and resets the shared offset to 0. Each
 * response moves offset forward by a page of 10 or sets it to -1. Scrolling to the end asks for
 * the next page only while offset is not -1, and both request paths report back to this fragment,
 * which hides the indicators and fills the adapter.
 */
package com.telnonix.fragment.habit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.habit.HabitTabAdapter;
import com.telnonix.databinding.FragmentHabitTabBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseHabitData;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabHabitsFragment extends BaseLoadFragment implements OnApiResponseListener<ResponseHabitData>,
        OnLoadMoreListener {

    private FragmentHabitTabBinding mBinding;
    private HabitTabAdapter habitTabAdapter;
    private int offset = 0;
    private int duration = 0;
    private String habitId;

    public static TabHabitsFragment getInstance(int duration, String habitId) {
        TabHabitsFragment fragment = new TabHabitsFragment();
        fragment.duration = duration;
        fragment.habitId = habitId;
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first page loads the first time the tab is shown; isLoaded keeps later visibility
        // changes from reloading it.
        if (isVisibleToUser) {
            if (!isLoaded) {
                isLoaded = true;
                onRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_habit_tab,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).analytics("habit_" + duration);
        mBinding.fragHabitSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragHabitSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragHabitSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));

        mBinding.fragmentHabitTabRecyclerview.setHasFixedSize(true);
        mBinding.fragmentHabitTabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mBinding.fragmentHabitTabRecyclerview.addItemDecoration(getDivider());
        // An adapter that already holds rows is reused, so a recreated view shows the loaded list
        // without fetching again; its load-more listener moves to the new list view.
        if (habitTabAdapter == null || habitTabAdapter.getItemCount() == 0) {
            habitTabAdapter = new HabitTabAdapter(getActivity(), this);
        }
        habitTabAdapter.setOnLoadMoreListner(this, mBinding.fragmentHabitTabRecyclerview);
        mBinding.fragmentHabitTabRecyclerview.setAdapter(habitTabAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // If the tab becomes visible before its view exists, only the request is sent; the
            // spinner, adapter reset and empty text are skipped.
            if (mBinding != null && mBinding.fragHabitSwipeRefresh != null) {
                // Posting defers turning on the spinner until the layout's queued work has run.
                mBinding.fragHabitSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragHabitSwipeRefresh.setRefreshing(true);
                    }
                });
                habitTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            offset = 0;
            APICall.habitDetailList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), habitId, duration,
                    offset, TabHabitsFragment.this);
        }
    };

    @Override
    public void onResponseComplete(ResponseHabitData clsGson, int requestCode) {
        mBinding.fragHabitSwipeRefresh.setRefreshing(false);
        mBinding.frgHabitPbLoading.setVisibility(View.GONE);
        // Only habit detail list responses update the list.
        if (requestCode == APICall.REQUEST_HABIT_DETAIL_LIST) {
            // Advance by one page, or -1 when everything has been loaded
            if (clsGson.data.totalRecords > offset && clsGson.data.habit_list != null && clsGson.data.totalRecords > clsGson.data.habit_list.size()) {
                // With 25 records, pages of 10 move offset from 0 to 10 and then 20, and the page
                // of 5 still gives 30 because 25 > 5. The next reply fails 25 > 30 and sets -1.
                // With 8 records returned in one page, 8 > 8 fails and offset becomes -1 at once.
                offset += 10;
            } else {
                offset = -1;
            }
            // An empty or missing page leaves the rows already shown as they are.
            if (clsGson.data.habit_list != null && clsGson.data.habit_list.size() > 0) {
                habitTabAdapter.setData(clsGson.data.habit_list);
            }
            // The empty text depends on all rows the adapter holds, not just this page.
            mBinding.emptyText.setVisibility(habitTabAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        mBinding.fragHabitSwipeRefresh.setRefreshing(false);
        mBinding.frgHabitPbLoading.setVisibility(View.GONE);
        // Offset is left unchanged on error, so the next load-more asks for the same page again.
        AlertPermissionDialog.show(error);
    }

    @Override
    public void onLoadMore() {
        // Offset -1 marks the end, so further scrolling sends nothing.
        if (offset > -1) {
            mBinding.frgHabitPbLoading.setVisibility(View.VISIBLE);
            APICall.habitDetailList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), habitId, duration,
                    offset, TabHabitsFragment.this);
        }
    }
}
