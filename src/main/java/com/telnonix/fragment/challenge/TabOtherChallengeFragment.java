/*
 * Lists the challenges returned by the other-challenge API call for the stored user id, loading
 * them in pages with swipe-to-refresh. The first visible hint runs the refresh listener, which
 * clears the adapter, sets the offset to 0 and requests page one. onLoadMore requests the page at
 * the current offset. onResponseComplete moves the offset on by 10 or sets it to -1, passes the
 * items to the adapter, and toggles the empty text. Unlike the my-challenge tab, this fragment
 * keeps its own load flag and sets up the binding in onCreateView. It also reports failed requests
 * through a MainActivity error dialog.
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
import com.telnonix.adapter.challenge.OtherChallengeTabAdapter;
import com.telnonix.databinding.FragmentTabOtherChallengeBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.meal.AddMealPlanDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseOtherChallenge;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class TabOtherChallengeFragment extends BaseFragment implements OnApiResponseListener<ResponseOtherChallenge>, OnLoadMoreListener {
    private FragmentTabOtherChallengeBinding mBinding;

    private OtherChallengeTabAdapter challengeTabAdapter;
    /**
     * This is set on the first visible hint and never cleared here, so the automatic load runs at
     * most once per fragment instance.
     */
    private boolean isLoaded;

    private String TAG = "TabOtherChallenge";
    // Offset of the next page to request; -1 once every challenge is loaded.
    private int offset = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_other_challenge, container, false);
        // This runs before onActivityCreated has built the adapter, so on first creation it
        // attaches a null adapter. onActivityCreated repeats the setup and attaches the real one.
        bindWidget();

        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isLoaded) {
            android.util.Log.i(TAG, "setUserVisibleHint:true");
            isLoaded = true;
            // If the hint arrives before onCreateView, the binding is null. onRefresh then skips
            // the spinner and reset but still requests page one.
            onRefreshListener.onRefresh();

        } else {
            android.util.Log.i(TAG, "setUserVisibleHint: " + false);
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

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mBinding != null && mBinding.fragOtherChallengeSwipeRefresh != null) {
                // Posting defers the spinner until the SwipeRefreshLayout's queue runs, so
                // starting a refresh during setup still shows it.
                mBinding.fragOtherChallengeSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(true);
                    }
                });
                // Clearing here lets a pull-to-refresh start the list over from offset 0.
                challengeTabAdapter.resetData();
                mBinding.emptyText.setVisibility(View.GONE);
            }
            offset = 0;
            APICall.getOtherChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, TabOtherChallengeFragment.this);
        }
    };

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
        // A non-empty adapter is reused, so its rows remain when the view is recreated. Otherwise
        // a new adapter is built and wired to this fragment for load-more on this RecyclerView.
        if (challengeTabAdapter == null || challengeTabAdapter.getItemCount() == 0) {
            challengeTabAdapter = new OtherChallengeTabAdapter(getActivity(), 0);
            challengeTabAdapter.setOnLoadMoreListener(this, mBinding.fragmentOtherChallengeRecyclerview);
        }
        mBinding.fragmentOtherChallengeRecyclerview.setAdapter(challengeTabAdapter);

    }

    @Override
    public void onResponseComplete(ResponseOtherChallenge clsGson, int requestCode) {
        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);
        if (requestCode == APICall.REQUEST_OTHER_CHALLENGE_LIST) {

            // Take total_challenge 25 with 10 items per page. From offset 0, 25 > 0 and 25 > 10,
            // so offset becomes 10, then 20. A call at 30 reporting 25 fails 25 > 30 and sets -1.
            // With a total of 8 and all 8 returned at once, 8 > 8 fails, so offset is -1
            // immediately. A null list also gives -1.
            if (clsGson.data.total_challenge > offset) {
                if (clsGson.data.other_challenge != null && clsGson.data.total_challenge > clsGson.data.other_challenge.size())
                    offset = offset + 10;
                else offset = -1;
            } else {
                offset = -1;
            }
            if (clsGson.data.other_challenge != null && clsGson.data.other_challenge.size() > 0) {
                challengeTabAdapter.setData(clsGson.data.other_challenge);
            } else {
                android.util.Log.i("Tag", "null");
            }
            // This is checked after setData, so the empty text appears only when no rows exist at
            // all. An empty later page keeps earlier rows visible.
            mBinding.emptyText.setVisibility(challengeTabAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        mBinding.fragOtherChallengeSwipeRefresh.setRefreshing(false);
        mBinding.frgChallengePbLoading.setVisibility(View.GONE);
        // The cast below needs the host activity to be a MainActivity. offset is not touched, so
        // the next scroll to the end retries the same page.
        android.util.Log.i(TAG, "onResponseError: " + errorMessage);
        ((MainActivity) getActivity()).showErrorMessage("Sorry \nSomething Went wrong\n Please try again later", 0, new AddMealPlanDialogFragment(), false);


    }

    @Override
    public void onLoadMore() {
        Log.d("load more activity");
        // -1 marks the last page, so nothing is sent. Otherwise the bottom loading bar shows until
        // the response or error callback hides it.
        if (offset > -1) {
            mBinding.frgChallengePbLoading.setVisibility(View.VISIBLE);

            APICall.getOtherChallengeList(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), offset, this);


        }


    }
}
