/*
 * Lists each friend in a challenge beside that friend's challenge status, one row per
 * ResponseChallengeDetail.ChallengeStatus. Entries pile up through setData and are dropped by
 * resetData, with no paging.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowChallengeStatusBinding;
import com.telnonix.model.services.ResponseChallengeDetail;

import java.util.ArrayList;

public class ChallengeStatusAdapter extends RecyclerView.Adapter<ChallengeStatusAdapter.ChallengeStatusHolder> {
    LayoutInflater layoutInflater;
    Context context;
    ArrayList<ResponseChallengeDetail.ChallengeStatus> challengeDetailArrayList;

    public ChallengeStatusAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        challengeDetailArrayList = new ArrayList<>();
    }

    @Override
    public ChallengeStatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowChallengeStatusBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_challenge_status, parent, false);
        return new ChallengeStatusHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ChallengeStatusHolder holder, final int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return challengeDetailArrayList.size();
    }

    /**
     * Appends, so calling it twice with the same data without resetData in between shows every
     * entry twice.
     */
    public void setData(ArrayList<ResponseChallengeDetail.ChallengeStatus> data) {
        challengeDetailArrayList.addAll(data);
        notifyDataSetChanged();
    }

    public void resetData() {
        challengeDetailArrayList.clear();
        notifyDataSetChanged();
    }

    public class ChallengeStatusHolder extends RecyclerView.ViewHolder {
        RowChallengeStatusBinding mBinding;

        public ChallengeStatusHolder(RowChallengeStatusBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * Both texts come straight from the entry at the bound position, with no fallback for
         * missing values.
         */
        public void set(int position) {
            mBinding.textviewFriendName.setText(challengeDetailArrayList.get(position).vFriends);
            mBinding.textviewFriendStatus.setText(challengeDetailArrayList.get(position).vChallengeStatus);
        }
    }
}
