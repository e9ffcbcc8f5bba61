/*
 * Shows the user's own challenges in a swipe-to-refresh list that loads in pages. The first time
 * the tab becomes visible it runs the refresh listener, which clears the adapter, sets the offset
 * to 0 and requests the first page for the user id stored in MyPrefs. Scrolling to the end calls
 * onLoadMore, which requests the page at the current offset. onResponseComplete then moves the
 * offset on by 10 or sets it to -1, hands the returned items to the adapter, and shows the empty
 * text when the adapter holds nothing. The response callbacks use the binding and adapter without
 * null checks, so they rely on onCreateView and onActivityCreated having run.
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
import com.telnonix.adapter.challenge.MyChallengeTabAdapter;
import com.telnonix.databinding.FragmentMyChallengeTabBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseMyChallenge;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

/**
 * isLoaded, used in setUserVisibleHint, is inherited from BaseLoadFragment; this class sets it but
 * never clears it.
 */
public class TabMyChallengeFragment extends BaseLoadFragment implements OnLoadMoreListener, OnApiResponseListener<ResponseMyChallenge> {
    private FragmentMyChallengeTabBinding mBinding;

    private MyChallengeTabAdapter challengeTabAdapter;
    // Offset of the next page to request; -1 once every challenge is loaded.
    private int offset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_challenge_tab, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tab can become visible before the view exists. onRefresh then skips the UI reset but
        // still sends the request.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true;
            onRefreshListener.onRefresh();

        }
    }

    private void bindWidget() {
        mBinding.fragMyChallengeSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragMyChallengeSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragMyChallengeSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentMyChallengeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragmentMyChallengeRecyclerview.addItemDecoration(getDivider());
        mBinding.fragmentMyChallengeRecyclerview.setAdapter(challengeTabAdapter);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mBinding != null && mBinding.fragMyChallengeSwipeRefresh != null) {
                // Posting defers the spinner until the SwipeRefreshLayout's queue runs, so the
                // call works even when the refresh starts during setup.
                mBinding.fragMyChallengeSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragMyChallengeSwipeRefresh.setRefreshing(true);
                    }
                });
                // The old rows are cleared here, so a refresh starts the list over from offset 0.
                challengeTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            // This runs even without a binding, so a refresh before the view exists still requests
            // page one.
            offset = 0;
            APICall.getMyChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, TabMyChallengeFragment.this);
        }
    };


    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity");
        // An offset of -1 means the last page has been reached, so scrolling to the end sends no
        // further request.
        if (offset > -1) {
            mBinding.frgChallengePbLoading.setVisibility(View.VISIBLE);
            // The request uses the offset left by the last response. The loading bar stays visible
            // until a response or an error hides it.
            APICall.getMyChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, this);
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On first use bindWidget runs before the adapter exists, so it attaches a null adapter.
        // The steps below repeat its setup and attach the real adapter at the end.
        bindWidget();
        mBinding.fragMyChallengeSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragMyChallengeSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragMyChallengeSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragmentMyChallengeRecyclerview.setHasFixedSize(true);
        mBinding.fragmentMyChallengeRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Skipped when bindWidget has already added the divider.
        if (mBinding.fragmentMyChallengeRecyclerview.getItemDecorationCount() == 0)
            mBinding.fragmentMyChallengeRecyclerview.addItemDecoration(getDivider());
        // An adapter that still holds items is kept, so its rows survive a recreated view. A
        // missing or empty adapter is replaced and given this fragment and the RecyclerView
        // through setOnLoadMoreListener.
        if (challengeTabAdapter == null || challengeTabAdapter.getItemCount() == 0) {
            challengeTabAdapter = new MyChallengeTabAdapter(getActivity(), 1);
            challengeTabAdapter.setOnLoadMoreListener(this, mBinding.fragmentMyChallengeRecyclerview);
        }
        mBinding.fragmentMyChallengeRecyclerview.setAdapter(challengeTabAdapter);
    }


    @Override
    public void onResponseComplete(ResponseMyChallenge clsGson, int requestCode) {
        mBinding.fragMyChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);
        // Only the my-challenge list is handled; other codes only reset the spinners.
        if (requestCode == APICall.REQUEST_MY_CHALLENGE_LIST) {

            // Take total_challenge 25 with pages of 10. At offset 0, 25 > 0 and 25 > 10, so offset
            // becomes 10, then 20. A request at 30 reporting 25 fails 25 > 30, so offset becomes
            // -1. With a total of 8 and 8 items on page one, 8 > 8 fails and offset goes straight
            // to -1. A null list also gives -1.
            if (clsGson.data.total_challenge > offset) {
                if (clsGson.data.my_challenge != null && clsGson.data.total_challenge > clsGson.data.my_challenge.size())
                    offset = offset + 10;
                else offset = -1;
            } else {
                offset = -1;
            }
            if (clsGson.data.my_challenge != null && clsGson.data.my_challenge.size() > 0) {
                android.util.Log.i("Tag", "API CALLED" + clsGson.data.my_challenge.get(0).dStartDate);

                challengeTabAdapter.setData(clsGson.data.my_challenge);
            }
            // This is checked after setData. An empty response right after a reset shows the empty
            // text, while an empty later page leaves the existing rows showing.
            mBinding.emptyText.setVisibility(challengeTabAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }


    }


    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        // Only the spinners are reset and offset is left unchanged, so the next scroll to the end
        // asks for the same page again.
        mBinding.fragMyChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);
        android.util.Log.i("Tag", "onResponseError: " + errorMessage);
    }
}
