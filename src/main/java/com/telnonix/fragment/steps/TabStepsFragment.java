/*
 * Shows one page of step records for a single duration, loaded from the server in chunks with
 * pull-to-refresh and load-more. The first load waits until the page becomes visible, which calls
 * onRefreshListener. That listener clears the adapter and requests offset 0. Each response either
 * moves offset forward by 10 or sets it to -1 to stop paging, then hands the rows to the adapter.
 * Refresh, load-more and the responses all share the offset field, so a refresh restarts paging
 * from the beginning.
 */
package com.telnonix.fragment.steps;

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
import com.telnonix.adapter.step.StepsTabAdapter;
import com.telnonix.databinding.FragmentStepsTabBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseSteps;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabStepsFragment extends BaseLoadFragment implements OnApiResponseListener<ResponseSteps>, OnLoadMoreListener {
    private FragmentStepsTabBinding mBinding;
    /**
     * The offset to request next. A value of -1 means the last page has been reached.
     */
    private int offset = 0;
    private int duration = 0;
    private StepsTabAdapter stepsTabAdapter;
    private OnDataChangeListener onDataChangeListener;

    /**
     * Sets the fields directly on the new instance instead of going through fragment arguments.
     */
    public static TabStepsFragment getInstance(int duration, OnDataChangeListener onDataChangeListener) {
        TabStepsFragment instance = new TabStepsFragment();
        instance.duration = duration;
        instance.onDataChangeListener = onDataChangeListener;
        return instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLoaded is inherited. It makes the first visibility trigger exactly one initial
        // refresh.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_steps_tab, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).analytics("steps_"+duration);
        mBinding.fragStepsSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragStepsSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragStepsSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));


        mBinding.fragmentStepsTabThreeRecyclerview.setHasFixedSize(true);
        mBinding.fragmentStepsTabThreeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentStepsTabThreeRecyclerview.addItemDecoration(getDivider());

        // The adapter is kept when it already holds rows, so recreating the view does not discard
        // loaded data; its load-more listener moves to the new list view.
        if (stepsTabAdapter == null || stepsTabAdapter.getItemCount() == 0) {
            stepsTabAdapter = new StepsTabAdapter(getActivity(), duration, onDataChangeListener);
        }
        stepsTabAdapter.setOnLoadMoreListener(this, mBinding.fragmentStepsTabThreeRecyclerview);
        mBinding.fragmentStepsTabThreeRecyclerview.setAdapter(stepsTabAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // This may run before onCreateView, while mBinding is still null. In that case only
            // the network request below is made.
            if (mBinding != null && mBinding.fragStepsSwipeRefresh != null) {
                // Posting defers the spinner to a later UI pass, so it shows even when the layout
                // is not finished yet.
                mBinding.fragStepsSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragStepsSwipeRefresh.setRefreshing(true);
                    }
                });
                stepsTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            // The offset is reset even when the view is missing, so the first response always
            // starts paging at 0.
            offset = 0;
            APICall.stepList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, TabStepsFragment.this);
        }
    };

    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity");
        // Once offset is -1 no request is sent, so scrolling past the last page does nothing.
        if (offset > -1) {
            mBinding.frgStepPbLoading.setVisibility(View.VISIBLE);
            APICall.stepList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, TabStepsFragment.this);
        }
    }

    @Override
    public void onResponseComplete(ResponseSteps clsGson, int requestCode) {
        // Both indicators are cleared on any response, whether it came from a refresh or a
        // load-more.
        mBinding.fragStepsSwipeRefresh.setRefreshing(false);
        mBinding.frgStepPbLoading.setVisibility(View.GONE);
        switch (requestCode) {
            case APICall.REQUEST_STEP_LIST:
                // Paging continues while the total is above both offset and this page's size.
                // Example with 25 records: pages of 10, 10 and 5 take offset to 10, 20 and then
                // 30. The next load-more returns an empty page, 25 > 30 fails, and offset becomes
                // -1.
                if (clsGson.data.totalRecords > offset && (clsGson.data.week_steps == null || clsGson.data.totalRecords > clsGson.data.week_steps.size())) {
                    offset += 10;
                } else {
                    offset = -1;
                }

                if (clsGson.data.week_steps != null && clsGson.data.week_steps.size() > 0) {
                    // A null or empty page leaves the adapter unchanged.
                    stepsTabAdapter.setData(clsGson.data.week_steps);
                }
                // The empty text depends on the rows the adapter holds overall, not on this one
                // response.
                mBinding.emptyText.setVisibility(stepsTabAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        mBinding.fragStepsSwipeRefresh.setRefreshing(false);
        mBinding.frgStepPbLoading.setVisibility(View.GONE);
        // Errors leave offset unchanged, so the next load-more asks for the same page again.
        AlertPermissionDialog.show(errorMessage);
    }
}
