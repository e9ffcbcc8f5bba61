/*
 * Shows a paged list of friends, each with a checkbox, a picture and a control that opens their
 * profile. The adapter keeps the current selection in two parallel lists, names and ids, filled at
 * construction from the lists passed in. Ticking or clearing a checkbox updates both lists and
 * hands them to the OnSelectedFriendListener. Pages arrive through setData, which appends.
 * resetData clears them and resets the endless-scroll listener that setOnLoadMoreListener
 * installs.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowInviteFriendsBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.challenge.FriendsProfileDialogFragment;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.interfaces.OnSelectedFriendListener;
import com.telnonix.model.services.ResponseFriends;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.InviteFriendViewHolder> {
    private ArrayList<ResponseFriends.SearchUser> mFriendList;
    private LayoutInflater mLayoutInflater;
    private OnSelectedFriendListener onSelectedFriendListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Index i of the name list pairs with index i of the id list. These are new lists filled by
     * addAll, so toggles change them and not the lists given to the constructor.
     */
    private ArrayList<String> filteredListName = new ArrayList<>();
    private ArrayList<String> filteredListId = new ArrayList<>();
    private Context mContext;
    private EndlessRecyclerOnScrollListener scrollListener;

    public InviteFriendAdapter(Context mContext, OnSelectedFriendListener onSelectedFriendListener, ArrayList<String> mListName, ArrayList<String> mListId) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.onSelectedFriendListener = onSelectedFriendListener;
        this.filteredListName.addAll(mListName);
        this.filteredListId.addAll(mListId);
        mFriendList = new ArrayList<>();
    }

    /**
     * Paging is installed only when the layout manager is a LinearLayoutManager or a subclass;
     * otherwise scrollListener stays null and resetData skips its reset.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener onLoadingListener, RecyclerView recyclerView) {
        onLoadMoreListener = onLoadingListener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Clears only the friend rows; the selection lists survive, so boxes come back ticked when the
     * same friends reload.
     */
    public void resetData() {
        mFriendList.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the rows already shown.
     */
    public void setData(ArrayList<ResponseFriends.SearchUser> data) {
        mFriendList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public InviteFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowInviteFriendsBinding mBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_invite_friends, parent, false);
        return new InviteFriendViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(InviteFriendViewHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return mFriendList.size();
    }

    public class InviteFriendViewHolder extends RecyclerView.ViewHolder {
        RowInviteFriendsBinding mBinding;

        public InviteFriendViewHolder(RowInviteFriendsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void set(final int position) {
            // A box is ticked only when both the name and the id are in the selection lists,
            // checked separately rather than as a pair. It is set on every bind because recycled
            // holders keep their last state.
            mBinding.fragInviteFriendCheck.setChecked(filteredListName.contains(mFriendList.get(position).vFullName) && filteredListId.contains(mFriendList.get(position).iUserId));
            BaseDialogFragment.Log.d(filteredListId.toString() + " " + mFriendList.get(position).iUserId + " " + filteredListId.contains(mFriendList.get(position).iUserId) + " " + filteredListName.toString() + " " + mFriendList.get(position).vFullName + " " + filteredListName.contains(mFriendList.get(position).vFullName));
            mBinding.fragInviteFriendName.setText(mFriendList.get(position).vFullName);
            // Glide loads the friend's profile picture into the row's image view.
            Glide.with(mContext).load(mFriendList.get(position).vProfilePicture).into(mBinding.fragInviteFriendUserPic);

            mBinding.fragInviteFriendCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((CheckBox) view).isChecked()) {
                        // The id check prevents duplicates. A name is removed at its id's index,
                        // so the two lists stay in step when friends share a name.
                        if (!filteredListId.contains(mFriendList.get(position).iUserId)) {
                            filteredListId.add(mFriendList.get(position).iUserId);
                            filteredListName.add(mFriendList.get(position).vFullName);
                        }
                    } else {
                        if (filteredListId.contains(mFriendList.get(position).iUserId)) {
                            // The name index must be taken before the id is removed; reversed,
                            // indexOf would return -1. Example: names [Ann, Bob] and ids ["1",
                            // "2"]; clearing id "2" removes name index 1 (Bob), then "2", leaving
                            // [Ann] and ["1"].
                            filteredListName.remove(filteredListId.indexOf(mFriendList.get(position).iUserId));
                            filteredListId.remove(mFriendList.get(position).iUserId);
                        }
                    }
                    // Runs after every click, even when nothing changed, and passes the adapter's
                    // own lists, so the receiver sees later changes too.
                    onSelectedFriendListener.onSelectedFriend(filteredListName, filteredListId);
                }
            });

            mBinding.fragInviteFriendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the friend's id as its only argument, and mContext must be a
                    // MainActivity to show it.
                    FriendsProfileDialogFragment mFriendsProfileDialogFragment = new FriendsProfileDialogFragment();
                    mFriendsProfileDialogFragment.setArguments(Utills.getBundle("iUserId", mFriendList.get(position).iUserId));
                    ((MainActivity) mContext).showFragmentDialog(mFriendsProfileDialogFragment);
                }
            });
        }
    }

}
