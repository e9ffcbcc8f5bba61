/*
 * One paged meal plan list. The duration set by getInstance is sent with every mealPlanList
 * request, together with the stored user id and an offset. onRefreshListener clears the adapter
 * and fetches from offset 0; it runs the first time the page becomes visible and on a swipe. The
 * adapter's load-more callback reaches onLoadMore, which fetches the next batch while offset is
 * not -1. onResponseComplete passes rows to the adapter and moves offset on by 10, or sets it to
 * -1 once no more are expected.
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
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseMealPlan;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabMealplanFragment extends BaseLoadFragment implements OnApiResponseListener<ResponseMealPlan>, OnLoadMoreListener, View.OnClickListener {

    private MealplanTabAdapter mealplanTabAdapter;
    private FragmentMealTabBinding mBinding;
    /**
     * Next offset to request: 0 starts a fresh list, and -1 means no further batch should be
     * requested.
     */
    private int offset = 0;
    private int duration = 0;


    /**
     * Duration is set directly on the field rather than through fragment arguments.
     */
    public static TabMealplanFragment getInstance(int duration) {
        TabMealplanFragment instance = new TabMealplanFragment();
        instance.duration = duration;
        return instance;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isLoaded, from the base class, limits the automatic load to the first time the page
        // becomes visible. Later loads come from a swipe, from load-more, or from other callers of
        // onRefreshListener.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_tab, container, false);
        mBinding.enterLayout.setVisibility(View.GONE);
        mBinding.icInfo.setVisibility(View.GONE);
        bindWidget();
        mBinding.icInfo.setOnClickListener(this);
        return mBinding.getRoot();
    }

    private void bindWidget() {
        mBinding.fragIvIcInfo.setOnClickListener(this);
        mBinding.tvTotalScore.setOnClickListener(this);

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

        // An adapter that already holds rows is kept and attached to the RecyclerView below.
        // Otherwise a new one is made with this duration, and its load-more listener is bound to
        // this RecyclerView.
        if (mealplanTabAdapter == null || mealplanTabAdapter.getItemCount() == 0) {
            mealplanTabAdapter = new MealplanTabAdapter(getActivity(), duration, null);
            mealplanTabAdapter.setOnLoadMoreListener(this, mBinding.fragmentMealplanRecyclerview);
        }
        mBinding.fragmentMealplanRecyclerview.setAdapter(mealplanTabAdapter);
    }

    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity");
        // Once a response has set offset to -1 this does nothing. Otherwise it shows the footer
        // spinner and requests the current offset.
        if (offset > -1) {
            mBinding.frgMealplanPbLoading.setVisibility(View.VISIBLE);
            APICall.mealPlanList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, this);
        }
    }

    @Override
    public void onResponseComplete(ResponseMealPlan response, int requestCode) {
        mBinding.fragMealplanSwipeRefresh.setRefreshing(false);
        mBinding.frgMealplanPbLoading.setVisibility(View.GONE);

        // Only a meal plan list response updates paging and the list; other codes only stop the
        // spinners above.
        if (requestCode == APICall.REQUEST_MEAL_PLAN_LIST) {
            // an offset of -1 means there is nothing more to load
            if (response.data.totalRecords > offset && response.data.week_meal != null && response.data.totalRecords > response.data.week_meal.size()) {
                // Paging continues only while totalRecords is above both the offset and this
                // batch's size. With 25 records and batches of 10, 10 and 5, offset goes 0 to 10
                // to 20 to 30. A fourth request at 30 then gets a response that sets -1.
                offset += 10;
            } else {
                offset = -1;

            }

            // An empty or null batch leaves the adapter untouched. The empty text then shows only
            // if the adapter holds no rows at all.
            if (response.data.week_meal != null && response.data.week_meal.size() > 0) {
                mealplanTabAdapter.setData(response.data.week_meal);
            }
            mBinding.emptyText.setVisibility(mealplanTabAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        mBinding.fragMealplanSwipeRefresh.setRefreshing(false);
        mBinding.frgMealplanPbLoading.setVisibility(View.GONE);
        // On any error the empty text is shown, even when rows are already in the list.
        mBinding.emptyText.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        android.util.Log.i("Tag", "onClick: ");
        // Both info views show the same legend through MainActivity.showErrorMessage with type 1.
        switch (v.getId()) {
            case R.id.frag_iv_ic_info:
                android.util.Log.i("Tag", "onClick: ");

                ((MainActivity) getActivity()).showErrorMessage("B : Breakfast " + "\n" + "MS : Morning Snack" + "\n" + "L : Lunch" + "\n" + "AL : Afternoon Lunch" + "\n" + "D : Dinner", 1, new AddMealPlanDialogFragment(), false);
                break;

            case R.id.ic_info:
                android.util.Log.i("Tag", "onClick: ");

                ((MainActivity) getActivity()).showErrorMessage("B : Breakfast " + "\n" + "MS : Morning Snack" + "\n" + "L : Lunch" + "\n" + "AL : Afternoon Lunch" + "\n" + "D : Dinner", 1, new AddMealPlanDialogFragment(), false);
                break;
        }
    }

    /**
     * Public so that code outside this class can start a refresh. The adapter reset and the
     * spinner happen only once the binding exists, and the spinner is started through post on the
     * swipe layout. The offset reset to 0 and the request happen in every case.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mBinding != null && mBinding.fragMealplanSwipeRefresh != null) {
                mBinding.fragMealplanSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragMealplanSwipeRefresh.setRefreshing(true);
                    }
                });
                mealplanTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);

            }
            offset = 0;
            APICall.mealPlanList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), duration, offset, TabMealplanFragment.this);
        }
    };


}
