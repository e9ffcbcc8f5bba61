/*
 * Shows a paged global leaderboard in a list with pull-to-refresh. A refresh clears the adapter,
 * resets the offset to 0 and requests the first page with this fragment as the callback, and it
 * also fires once when the view is created. onResponseComplete passes the users to the adapter and
 * moves the offset forward by 10, or sets it to -1 when no more pages remain. onLoadMore, attached
 * to the adapter in onActivityCreated, requests the next page from the stored offset until it
 * becomes -1. The offset field is the only paging state shared by the refresh, response and
 * load-more paths.
 */
package com.telnonix.fragment.global_leader_board;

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
import com.telnonix.adapter.other.LeaderBoardAdapter;
import com.telnonix.databinding.FragmentLeaderBoardBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.meal.AddMealPlanDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseLeaderboard;
import com.telnonix.retrofit.APICall;

public class LeaderBoardFragment extends BaseFragment implements OnApiResponseListener<ResponseLeaderboard>, OnLoadMoreListener {


    private String TAG = "Tag : GlobalLeaderBoard";
    /**
     * Offset of the next page to request: 0 on refresh, up by 10 per page, and -1 once every
     * record has been loaded, which makes onLoadMore do nothing.
     */
    private int offset = 0;

    FragmentLeaderBoardBinding mBinding; // binding object to get all widget easily

    LeaderBoardAdapter leaderBoardAdapter;

    private boolean isLoaded;


    // fragment use this method to create view of layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leader_board, container, false); // binding root view in fragment

        bindWidget();    // bind all widget in fragment

        ((MainActivity) getActivity()).analytics("Leader Board ");

        // Starts the first load right away; because mBinding is already inflated here, the
        // listener also clears the adapter and shows the spinner.
        onRefreshListener.onRefresh();

        return mBinding.getRoot();
    }

    //Use to bind all widget in fragment
    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon();

        mBinding.fragLeaderBoardSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragLeaderBoardSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragLeaderBoardSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));

        mBinding.fragmentLeaderBoardRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity())); // set layout manager
        mBinding.fragmentLeaderBoardRecyclerview.addItemDecoration(getDivider()); // add divider in recyclerview

        // An adapter that already holds rows is kept, so a recreated view shows the earlier list
        // rather than an empty one.
        if (leaderBoardAdapter == null || leaderBoardAdapter.getItemCount() == 0)
            leaderBoardAdapter = new LeaderBoardAdapter(getActivity());

        mBinding.fragmentLeaderBoardRecyclerview.setAdapter(leaderBoardAdapter); // set adapter to recyclerview


    }


    // if fragment activity created
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.fragLeaderBoardSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragLeaderBoardSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragLeaderBoardSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentLeaderBoardRecyclerview.setHasFixedSize(true);
        mBinding.fragmentLeaderBoardRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity())); // set layout manager
        // Skipped when bindWidget has already added the divider.
        if (mBinding.fragmentLeaderBoardRecyclerview.getItemDecorationCount() == 0)
            mBinding.fragmentLeaderBoardRecyclerview.addItemDecoration(getDivider()); // add divider in recyclerview

        // The load-more listener is attached only when a new adapter is made here; a kept adapter
        // keeps whatever listener it already had.
        if (leaderBoardAdapter == null || leaderBoardAdapter.getItemCount() == 0) {
            leaderBoardAdapter = new LeaderBoardAdapter(getActivity());
            leaderBoardAdapter.setOnLoadMoreListener(this, mBinding.fragmentLeaderBoardRecyclerview);
        }
        mBinding.fragmentLeaderBoardRecyclerview.setAdapter(leaderBoardAdapter); // set adapter to recyclerview

    }

    // call web service to get leader board
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            if (mBinding != null && mBinding.fragLeaderBoardSwipeRefresh != null) {
                // Posted to the view so the spinner is switched on after the current layout pass
                // rather than during it.
                mBinding.fragLeaderBoardSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragLeaderBoardSwipeRefresh.setRefreshing(true);
                    }
                });
                leaderBoardAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }


            // Paging restarts from the first record on every refresh.
            offset = 0;
            APICall.getGlobalLeaderBoard(offset, LeaderBoardFragment.this);

        }
    };

    @Override
    public void onResponseComplete(ResponseLeaderboard clsGson, int requestCode) {
        // Both the pull spinner and the bottom load-more progress bar are hidden, whatever page
        // came back.
        mBinding.fragLeaderBoardSwipeRefresh.setRefreshing(false);
        mBinding.frgLeaderBoardPbLoading.setVisibility(View.GONE);

        switch (requestCode) {
            case APICall.REQUEST_GLOBAL_LEADERBOARD:
                // next page offset, or -1 when all records are loaded
                if ((clsGson.data.totalRecords > offset) && clsGson.data.users_list != null && (clsGson.data.totalRecords > clsGson.data.users_list.size())) {
                    // Example: with 25 records, offset 0 and 10 users returned, the offset becomes
                    // 10, then 20; at offset 20 five users come back and 25 > 20 still holds,
                    // giving 30; the request at 30 fails 25 > 30, so the offset becomes -1.
                    offset = offset + 10;
                } else {
                    offset = -1;
                }

                // An empty or missing page adds nothing, and the only trace is the log line.
                if (clsGson.data.users_list != null && clsGson.data.users_list.size() > 0)
                    leaderBoardAdapter.setData(clsGson.data.users_list);
                else
                    android.util.Log.i("Tag", "null");

                // The empty message follows the adapter's total, so it appears only when no page
                // has produced any rows.
                mBinding.emptyText.setVisibility(leaderBoardAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;


        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestCode) {

        mBinding.fragLeaderBoardSwipeRefresh.setRefreshing(false);
        mBinding.frgLeaderBoardPbLoading.setVisibility(View.GONE);

        android.util.Log.i(TAG, "onResponseError: " + errorMessage);
        // Nothing is shown once the screen has been left.
        if (getActivity() != null)
            ((MainActivity) getActivity()).showErrorMessage("Sorry \nSomething Went wrong\n Please try again later", 0, new AddMealPlanDialogFragment(), false);

    }

    @Override
    public void onLoadMore() {

        BaseFragment.Log.d("load more activity");
        // An offset of -1 means the last page has already arrived, so no request is sent and no
        // progress bar is shown.
        if (offset > -1) {
            mBinding.frgLeaderBoardPbLoading.setVisibility(View.VISIBLE);
            APICall.getGlobalLeaderBoard(offset, LeaderBoardFragment.this);
        }

    }
}
