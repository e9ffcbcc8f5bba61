/*
 * Lists the user's past challenges in a pull-to-refresh, paged list inside the challenge pager.
 * Nothing loads until the page first becomes visible. After that, a pull restarts from offset 0,
 * and scrolling near the end asks onLoadMore for the next page of ten. Both requests go through
 * APICall with this fragment as listener. onResponseComplete then advances offset, passes the page
 * to the adapter and shows the empty text when the list has no rows, while -1 in offset marks that
 * no pages remain.
 */
package com.telnonix.fragment.challenge;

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
import com.telnonix.adapter.challenge.MyChallengeTabAdapter;
import com.telnonix.databinding.FragmentTabOtherChallengeBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.meal.AddMealPlanDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseHistoryChallenge;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabHistoryChallengeFragment extends BaseFragment implements OnApiResponseListener<ResponseHistoryChallenge>, OnLoadMoreListener {
    private MyChallengeTabAdapter challengeTabAdapter;
    private String TAG = "TAB_HISTORY";
    private FragmentTabOtherChallengeBinding mBinding;
    /**
     * Set the first time the page is shown, so the automatic first load happens only once per
     * instance.
     */
    private boolean isLoaded;
    /**
     * Start of the next page: 0, 10, 20 and so on, or -1 when the server has no more.
     */
    private int offset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_other_challenge, container, false);
        bindWidget();
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            onRefreshListener.onRefresh();
        }
    }
    private void bindWidget() {
        mBinding.fragOtherChallengeSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragOtherChallengeSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragOtherChallengeSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentOtherChallengeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentOtherChallengeRecyclerview.addItemDecoration(getDivider());
        mBinding.fragmentOtherChallengeRecyclerview.setAdapter(challengeTabAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.fragOtherChallengeSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragOtherChallengeSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragOtherChallengeSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentOtherChallengeRecyclerview.setHasFixedSize(true);
        mBinding.fragmentOtherChallengeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Skipped when bindWidget has already added the divider.
        if (mBinding.fragmentOtherChallengeRecyclerview.getItemDecorationCount() == 0)
            mBinding.fragmentOtherChallengeRecyclerview.addItemDecoration(getDivider());
        // Keeps an adapter that already has rows when the view is rebuilt; otherwise makes a new
        // one wired for load-more on this list.
        if (challengeTabAdapter == null || challengeTabAdapter.getItemCount() == 0) {
            challengeTabAdapter = new MyChallengeTabAdapter(getActivity(), 2);
            challengeTabAdapter.setOnLoadMoreListener(this, mBinding.fragmentOtherChallengeRecyclerview);
        }

        mBinding.fragmentOtherChallengeRecyclerview.setAdapter(challengeTabAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The spinner, adapter and empty text are touched only once the view exists, but
            // offset is reset and the request is sent either way.
            if (mBinding != null && mBinding.fragOtherChallengeSwipeRefresh != null) {
                // Posted so the spinner is turned on after pending layout work.
                mBinding.fragOtherChallengeSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(true);
                    }
                });
                challengeTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            offset = 0;
            // The user id is read from MyPrefs on each call, so the request always uses the
            // currently stored id.
            APICall.getHistoryChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID),offset, TabHistoryChallengeFragment.this);
        }
    };


    @Override
    public void onResponseComplete(ResponseHistoryChallenge response, int requestCode) {
        // Both spinners are cleared first, whatever the request code.
        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);
        switch (requestCode) {
            // Only history replies are handled; other codes are ignored.
            case APICall.REQUEST_HISTORY_CHALLENGE_LIST:
                // With total_challenge 23, offsets go 0, 10, 20, then 30 after the third page,
                // since 23 > 20 and that page of 3 is below 23. The next reply fails 23 > 30 and
                // sets -1. A null history list ends paging at once.
                if (response.data.total_challenge > offset && response.data.my_challenge_history != null && response.data.total_challenge > response.data.my_challenge_history.size()) {
                    offset += 10;
                } else {
                    offset = -1;
                }
                if (response.data.my_challenge_history!=null && response.data.my_challenge_history.size()>0){
                    challengeTabAdapter.setData(response.data.my_challenge_history);
                }else {
                    android.util.Log.i("Tag","null");
                }
                // Decided on the adapter's total rows, so an empty later page does not show the
                // empty text over earlier results.
                mBinding.emptyText.setVisibility(challengeTabAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }


    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        // Spinners are cleared before the error is shown. Offset is left as it was, so a later
        // load-more asks for the same page again.
        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);

        android.util.Log.i(TAG, "onResponseError: " + errorMessage);
        ((MainActivity) getActivity()).showErrorMessage("Sorry \nSomething Went wrong\n Please try again later", 0, new AddMealPlanDialogFragment(), false);
    }

    @Override
    public void onLoadMore() {
        Log.d("load more activity");
        // Skipped once offset is -1. The bottom progress bar stays visible until the reply or the
        // error hides it.
        if (offset > -1) {
            mBinding.frgChallengePbLoading.setVisibility(View.VISIBLE);
            APICall.getHistoryChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID),offset, TabHistoryChallengeFragment.this);
        }
    }

}
