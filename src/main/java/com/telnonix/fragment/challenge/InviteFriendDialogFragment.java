/*
 * Lets the user search for friends and pick some to invite, then returns the picked names and ids
 * to a registered listener when the invite button is tapped. Searches go through callApi, which
 * pages results ten at a time using offset, where -1 marks that no pages remain. A refresh clears
 * the adapter, resets offset to 0 and fetches the first page; it runs on start, on pull-to-refresh
 * and on each edit of the search box. Scrolling near the end calls onLoadMore for the next page of
 * the same query. The selection lists come from the arguments, are passed to the adapter, and are
 * refilled through onSelectedFriend.
 */
package com.telnonix.fragment.challenge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.adapter.challenge.InviteFriendAdapter;
import com.telnonix.databinding.FragmentInviteFriendDialogBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.interfaces.OnSelectedFriendListener;
import com.telnonix.model.services.ResponseFriends;
import com.telnonix.retrofit.API;
import com.telnonix.retrofit.APICallBack;

import java.util.ArrayList;

import retrofit2.Call;

public class InviteFriendDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnLoadMoreListener, OnSelectedFriendListener {

    private FragmentInviteFriendDialogBinding mBinding;
    private InviteFriendAdapter mInvitedFriendAdapter;
    /**
     * Replaced in bindWidget by the lists passed in the arguments, then given to the adapter's
     * constructor and to the listener on invite.
     */
    private ArrayList<String> filteredListName = new ArrayList<>();
    private ArrayList<String> filteredListId = new ArrayList<>();
    public boolean isLoaded;
    /**
     * Start of the next page to fetch: 0 for the first page, stepped by 10, and -1 once the server
     * reports no more.
     */
    private int offset = 0;
    /**
     * Kept so that a newer search can cancel the request still in flight.
     */
    private Call<ResponseFriends> friendsCall;
    private OnSelectedFriendListener onSelectedFriendListener;

    public InviteFriendDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public String analytics() {
        return "Invite Friend";
    }

    public void setOnSelectedFriendListener(OnSelectedFriendListener onSelectedFriendListener) {
        this.onSelectedFriendListener = onSelectedFriendListener;
    }

    /**
     * Only one search runs at a time. An enqueued call is cancelled before the new one starts, so
     * fast typing leaves just the latest query's reply to fill the list.
     */
    private void callApi(String fullName) {
        if (friendsCall != null && friendsCall.isExecuted()) {
            friendsCall.cancel();
            Log.i("callApi: stopped");
        }
        friendsCall = API.userAppData().searchFriends(offset, fullName);
        friendsCall.enqueue(new APICallBack<>(new OnApiResponseListener<ResponseFriends>() {
            @Override
            public void onResponseComplete(ResponseFriends response, int requestCode) {
                mBinding.fragChallengeSwipeRefresh.setRefreshing(false);
                mBinding.pbLoading.setVisibility(View.GONE);
                mBinding.mainLayout.setVisibility(View.VISIBLE);
                // With total_user 25 and ten users per page, offsets go 0, 10, 20, 30. The reply
                // at offset 30 fails total_user > offset and sets -1, so onLoadMore stops. A null
                // user list also ends paging.
                if (response.data.total_user > offset && response.data.search_user != null && response.data.total_user > response.data.search_user.size()) {
                    offset += 10;
                } else {
                    offset = -1;
                }
                // An empty page leaves the adapter untouched.
                if (response.data.search_user != null && response.data.search_user.size() > 0) {
                    mInvitedFriendAdapter.setData(response.data.search_user);
                }

            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.fragChallengeSwipeRefresh.setRefreshing(false);
            }
        }, 0));
    }

    @Override
    public void onLoadMore() {
        BaseFragment.Log.d("load more activity invite");
        // -1 means the last page was reached. The current search text is reused so that further
        // pages match the same query.
        if (offset > -1) {
            callApi(mBinding.fragInviteFriendsSearch.getText().toString().trim());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.fragChallengeSwipeRefresh.setOnRefreshListener(onRefreshListener);
        mBinding.fragChallengeSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.fragChallengeSwipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(android.R.color.white));
        mBinding.fragInviteFriendsRecycler.setHasFixedSize(true);
        mBinding.fragInviteFriendsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.fragInviteFriendsRecycler.addItemDecoration(getDivider());
        // Reuses an adapter that already holds results when the view is recreated; otherwise
        // builds one around the selection lists.
        if (mInvitedFriendAdapter == null || mInvitedFriendAdapter.getItemCount() == 0) {
            mInvitedFriendAdapter = new InviteFriendAdapter(getActivity(), this, filteredListName, filteredListId);
            mInvitedFriendAdapter.setOnLoadMoreListener(this, mBinding.fragInviteFriendsRecycler);
        }
        mBinding.fragInviteFriendsRecycler.setAdapter(mInvitedFriendAdapter);
        // Loads the first page right away.
        onRefreshListener.onRefresh();

        mBinding.fragInviteFriendsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character typed restarts the search from offset 0, and callApi cancels the
                // previous request.
                onRefreshListener.onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_friend_dialog, container, false);
        // Stores the root in the dialog field inherited from BaseDialogFragment.
        dialog=mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();

    }

    /**
     * Needs arguments holding "listName" and "listId"; with no arguments at all, getArguments()
     * returns null and this throws.
     */
    private void bindWidget() {
        filteredListName = getArguments().getStringArrayList("listName");
        filteredListId = getArguments().getStringArrayList("listId");
        mBinding.fragInviteFriendTvInvite.setOnClickListener(this);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mBinding != null && mBinding.fragChallengeSwipeRefresh != null) {
                // Posted to the view's message queue, so the spinner is turned on after pending
                // layout work.
                mBinding.fragChallengeSwipeRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.fragChallengeSwipeRefresh.setRefreshing(true);
                    }
                });
                mInvitedFriendAdapter.resetData();
            }
            // Starts over from the first page for the current search text.
            offset = 0;
            callApi(mBinding.fragInviteFriendsSearch.getText().toString().trim());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hands the current selection to the listener, if one is set, and closes the dialog in
            // either case.
            case R.id.frag_invite_friend_tv_invite:
                if (onSelectedFriendListener != null) {
                    onSelectedFriendListener.onSelectedFriend(filteredListName, filteredListId);
                }
                dismiss();
                break;
        }
    }

    /**
     * Called by the adapter. It clears and refills the existing lists rather than replacing the
     * fields, so the objects given to the adapter in onActivityCreated stay the ones in use.
     */
    @Override
    public void onSelectedFriend(ArrayList<String> mNameList, ArrayList<String> mIdList) {
        filteredListName.clear();
        filteredListName.addAll(mNameList);
        filteredListId.clear();
        filteredListId.addAll(mIdList);
    }
}
