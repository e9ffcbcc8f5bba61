/*
 * Shows one pager page that lists weekly budgets for the duration passed to getInstance, loaded
 * from the server page by page, with swipe-to-refresh and load-more. Loading starts only the first
 * time the page becomes visible: setUserVisibleHint calls onRefreshListener, which clears the
 * adapter, sets offset to 0 and asks for the first page. onLoadMore asks for the next page at the
 * current offset. Both requests reply through onResponseComplete or onResponseError on this
 * fragment, which moves offset on or ends paging. The OnDataChangeListener from getInstance is
 * passed on to the list adapter.
 */
package com.telnonix.fragment.budget;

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
import com.telnonix.adapter.budget.BudgetTabAdapter;
import com.telnonix.databinding.FragmentBudgetTabBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseBudget;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabBudgetFragment extends BaseLoadFragment implements OnApiResponseListener<ResponseBudget>, OnLoadMoreListener{
    private BudgetTabAdapter budgetTabAdapter;
    private FragmentBudgetTabBinding mBinding;
    private OnDataChangeListener onDataChangeListener;
    /**
     * Offset of the next page to request; it grows by 10 per page, and -1 stops further loads.
     */
    private int offset = 0;
    /**
     * Sent with every request; a value of 7 also shows the compare/delete header control.
     */
    private int duration = 0;

    public static TabBudgetFragment getInstance(int duration, OnDataChangeListener onDataChangeListener){
        TabBudgetFragment instance = new TabBudgetFragment();
        instance.onDataChangeListener = onDataChangeListener;
        instance.duration = duration;
        return instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLoaded comes from BaseLoadFragment and makes the first visible time the only one that
        // triggers a load.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_budget_tab, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).analytics("budget_"+duration);
        mBinding.fragBudgetSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragBudgetSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragBudgetSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));

        if(duration == 7){
            mBinding.headerInclude.budgetCompareDelete.setVisibility(View.VISIBLE);
        }else {
            mBinding.headerInclude.budgetCompareDelete.setVisibility(View.GONE);
        }

        mBinding.fragmentBudgetTabRecyclerview.setHasFixedSize(true);
        mBinding.fragmentBudgetTabRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentBudgetTabRecyclerview.addItemDecoration(getDivider());
        // An adapter that already has rows is kept, so re-creating the view keeps the list; an
        // empty or missing adapter is rebuilt.
        if (budgetTabAdapter == null || budgetTabAdapter.getItemCount() == 0) {
            budgetTabAdapter = new BudgetTabAdapter(getActivity(),duration);
            budgetTabAdapter.setOnLoadMoreListner(this, mBinding.fragmentBudgetTabRecyclerview,onDataChangeListener);
        }
        mBinding.fragmentBudgetTabRecyclerview.setAdapter(budgetTabAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The hint can arrive before onCreateView; then the views are skipped and only the
            // request is sent.
            if (mBinding != null && mBinding.fragBudgetSwipeRefresh != null) {
                // Posting runs setRefreshing after the current layout pass, so the spinner shows
                // even when the view was just created.
                mBinding.fragBudgetSwipeRefresh.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                mBinding.fragBudgetSwipeRefresh.setRefreshing(true);
                            }
                        }
                );
                // Clears the old rows so the first page replaces the list instead of adding to it.
                budgetTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            offset = 0;
            APICall.budgetList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, TabBudgetFragment.this);
        }
    };


    @Override
    public void onLoadMore() {
        // Once offset is -1, load-more does nothing.
        if (offset > -1) {
            mBinding.frgBudgetPbLoading.setVisibility(View.VISIBLE);
            APICall.budgetList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, TabBudgetFragment.this);
        }
    }

    @Override
    public void onResponseComplete(ResponseBudget clsGson, int requestCode) {
        mBinding.fragBudgetSwipeRefresh.setRefreshing(false);
        mBinding.frgBudgetPbLoading.setVisibility(View.GONE);

        if (requestCode == APICall.REQUEST_BUDGET_LIST) {

            // An offset of -1 means there are no more pages to load
            if (clsGson.data.totalRecords > offset && clsGson.data.totalRecords > clsGson.data.weekly_budget.size()) {
                // With 25 records and pages of 10: offset goes 0 to 10, 10 to 20, then 20 to 30
                // because 25 > 20 and 25 > 5; the next reply, at offset 30, sets it to -1.
                offset = offset + 10;
            } else {
                offset = -1;
            }

            // An empty page leaves the adapter as it is.
            if (clsGson.data.weekly_budget != null && clsGson.data.weekly_budget.size() > 0) {
                budgetTabAdapter.setData(clsGson.data.weekly_budget);
            }

            // The empty text shows only when the adapter has no rows after this reply.
            mBinding.emptyText.setVisibility(budgetTabAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        // Both indicators stop, and offset is not changed, so the next load-more asks for the same
        // page again.
        mBinding.fragBudgetSwipeRefresh.setRefreshing(false);
        mBinding.frgBudgetPbLoading.setVisibility(View.GONE);
        AlertPermissionDialog.show(errorMessage);
    }
}
