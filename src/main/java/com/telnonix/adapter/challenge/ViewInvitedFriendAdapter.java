/*
 * Shows a list of invited friends' names, one row per string: the constructor keeps the list and
 * builds an inflater from the context, onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder has the holder write the string at that position into its text view.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowViewInvitedFriendsBinding;

import java.util.ArrayList;

/**
 * Wellness: ViewInvitedFriendAdapter class.
 * populate list of invited friends
 */
public class ViewInvitedFriendAdapter extends RecyclerView.Adapter<ViewInvitedFriendAdapter.ViewInvitedFriendHolder> {

    ArrayList<String> stringArrayList = new ArrayList<>();
    LayoutInflater layoutInflater;
    Context context;

    public ViewInvitedFriendAdapter(ArrayList<String> strings, Context context){
        // The caller's list is kept by reference and replaces the empty list from the field
        // initializer, so later changes to it appear only after the adapter is notified.
        this.stringArrayList = strings;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public ViewInvitedFriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewInvitedFriendsBinding mBinding = DataBindingUtil.inflate(layoutInflater,R.layout.row_view_invited_friends, parent, false);
        return new ViewInvitedFriendHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewInvitedFriendHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    public class ViewInvitedFriendHolder extends RecyclerView.ViewHolder {
        RowViewInvitedFriendsBinding mBinding;
        public ViewInvitedFriendHolder(RowViewInvitedFriendsBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public void set(int position){
            // The outer list is read at bind time, so the position must be below getItemCount.
            mBinding.rowTvInvitedFriendsName.setText(stringArrayList.get(position));
        }
    }
}
