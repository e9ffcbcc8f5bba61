/*
 * Shows the friends already picked for an invite and lets each be removed. It keeps the name and
 * id lists it is given rather than copying them, so removals here change the caller's lists. Row
 * count follows the id list, and each remove click deletes the same index from both lists.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowInvitedFriendsBinding;
import com.telnonix.interfaces.OnItemClickListener;

import java.util.ArrayList;

public class InvitedFriendAdapter extends RecyclerView.Adapter<InvitedFriendAdapter.FriendViewHolder> {

    ArrayList<String> mFriendListName, mFriendListId;
    LayoutInflater mLayoutInflater;
    Context mContext;
    private OnItemClickListener onItemClickListener;

    public InvitedFriendAdapter(ArrayList<String> mFriendListName, ArrayList<String> mFriendListId, Context mContext, OnItemClickListener onItemClickListener) {
        this.mFriendListName = mFriendListName;
        this.mFriendListId = mFriendListId;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowInvitedFriendsBinding mBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.row_invited_friends, parent, false);
        return new FriendViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from the ids, so the name list must be at least as long or binding a row
        // fails.
        return mFriendListId.size();
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        RowInvitedFriendsBinding mBinding;

        public FriendViewHolder(RowInvitedFriendsBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public void set(final int position) {
            mBinding.rowTvInvitedFriendsName.setText(mFriendListName.get(position));

            mBinding.rowIvInvitedFriendsRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is removed from both lists.
                    // notifyItemRangeChanged then rebinds the rows after it so their handlers take
                    // the shifted positions. Example: with three rows, removing row 1 rebinds the
                    // old row 2 as row 1; without that, its handler would still remove index 2,
                    // which no longer exists.
                    mFriendListName.remove(position);
                    mFriendListId.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, getItemCount());
                    if (onItemClickListener != null) {
                        // The listener hears of the removal after both lists have changed, and
                        // gets the removed position.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
