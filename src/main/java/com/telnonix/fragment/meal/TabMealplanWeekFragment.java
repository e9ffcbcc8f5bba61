/*
 * Shows one duration's meal plans as a paged list fed by APICall.mealPlanWeekList. The first time
 * the tab becomes visible, or on swipe-to-refresh, onRefreshListener clears the adapter and
 * requests offset 0, and scrolling to the end calls onLoadMore for the next page.
 * onResponseComplete advances offset by 10 or sets it to -1 and hands the page to the adapter,
 * while both response callbacks stop the swipe and bottom spinners. offset is shared by these
 * three paths, so a refresh must reset it before its request.
 */
package com.telnonix.fragment.meal;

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
import com.telnonix.adapter.meal.MealplanTabAdapter;
import com.telnonix.databinding.FragmentMealTabBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseMealPlan;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

/**
 * Meal plan list for one duration, loaded page by page; offset is that of the next page or -1
 * when done.
 */
public class TabMealplanWeekFragment extends BaseLoadFragment implements OnApiResponseListener<ResponseMealPlan>, OnLoadMoreListener {
    private OnDataChangeListener onDataChangeListener;
    private MealplanTabAdapter mealplanTabAdapter;
    private FragmentMealTabBinding mBinding;
    private int offset = 0;
    private int duration = 1;
    /**
     * The listener is kept on the instance and passed to the adapter once onActivityCreated builds
     * it.
     */
    public static TabMealplanWeekFragment getInstance(OnDataChangeListener onDataChangeListener){
        TabMealplanWeekFragment frag = new TabMealplanWeekFragment();
        frag.onDataChangeListener=onDataChangeListener;
        return frag;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isLoaded flag limits the automatic load to the first visible call, so switching back
        // to this tab does not reload it each time.
        if(isVisibleToUser && !isLoaded){
            isLoaded=true;
            onRefreshListener.onRefresh();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_tab, container, false);
        return mBinding.getRoot();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).analytics("mealplan_" + duration);
        mBinding.fragMealplanSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragMealplanSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragMealplanSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentMealplanRecyclerview.setHasFixedSize(true);
        mBinding.fragmentMealplanRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentMealplanRecyclerview.addItemDecoration(getDivider());
        mBinding.fragIvIcInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showFullForm();
            }
        });
        // An adapter that already holds items is reused, so a recreated view shows the loaded list
        // and its paging state instead of starting empty.
        if(mealplanTabAdapter==null || mealplanTabAdapter.getItemCount()==0){
            mealplanTabAdapter = new MealplanTabAdapter(getActivity(), duration,onDataChangeListener);
            mealplanTabAdapter.setOnLoadMoreListener(this,mBinding.fragmentMealplanRecyclerview);
        }
        mBinding.fragmentMealplanRecyclerview.setAdapter(mealplanTabAdapter);
    }
    String TAG ="HAYAN_MEAL";

    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity");
        // An offset of -1 means the last page was reached, so no further request is sent.
        if (offset > -1) {
            mBinding.frgMealplanPbLoading.setVisibility(View.VISIBLE);
            APICall.mealPlanWeekList(MyPrefs.getInstance(getActivity())
                    .get(MyPrefs.keys.USER_ID), duration, offset, this);
        }
    }

    @Override
    public void onResponseComplete(ResponseMealPlan clsGson, int requestCode) {
        mBinding.fragMealplanSwipeRefresh.setRefreshing(false);
        mBinding.frgMealplanPbLoading.setVisibility(View.GONE);
        // Only meal plan list responses update paging and the list; any other code just stops the
        // spinners above.
        if (requestCode == APICall.REQUEST_MEAL_PLAN_LIST) {
            // Paging continues only if more records exist than the current offset and than this
            // page holds; for 25 total records and a first page of 10 at offset 0, offset becomes
            // 10, while 8 records returned as one page of 8 fail the last test and set offset to
            // -1.
            if (clsGson.data.totalRecords > offset
                    && clsGson.data.week_meal != null
                    && clsGson.data.totalRecords > clsGson.data.week_meal.size())
                offset = offset + 10;
            else
                offset = -1;
            // An empty or missing page leaves the adapter untouched, so the empty text depends
            // only on what earlier pages loaded.
            if (clsGson.data.week_meal != null && clsGson.data.week_meal.size() > 0) {
                mealplanTabAdapter.setData(clsGson.data.week_meal);
            }
            mBinding.emptyText.setVisibility(mealplanTabAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        // offset is left as it was, so the next onLoadMore asks for the same page again.
        mBinding.fragMealplanSwipeRefresh.setRefreshing(false);
        mBinding.frgMealplanPbLoading.setVisibility(View.GONE);
        AlertPermissionDialog.show(errorMessage);
    }
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mBinding != null && mBinding.fragMealplanSwipeRefresh != null) {
                // Posting defers the spinner to the view's message queue, so it still shows when
                // the refresh starts before layout.
                mBinding.fragMealplanSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragMealplanSwipeRefresh.setRefreshing(true);
                    }
                });
                // Clearing the adapter before the request keeps the first page from being appended
                // to old rows.
                mealplanTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            // offset is reset outside the null check, so the request always starts from the first
            // page.
            offset = 0;
            APICall.mealPlanWeekList(MyPrefs.getInstance(getActivity())
                    .get(MyPrefs.keys.USER_ID), duration, offset, TabMealplanWeekFragment.this);
        }
    };
}
