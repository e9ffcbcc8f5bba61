/*
 * Shows a paged list of challenges, each with an image, title, the name of whoever issued it,
 * start and end dates, and category with question. A tap on a row opens the action dialog for that
 * challenge. setOnLoadMoreListener attaches a scroll listener when the RecyclerView uses a
 * LinearLayoutManager, setData appends each loaded page to the adapter's list, and resetData
 * clears the list and resets that listener. Each holder reads its row by position from the list at
 * bind time.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowOtherChallengesBinding;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseOtherChallengeDetail;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;

public class OtherChallengeTabAdapter extends RecyclerView.Adapter<OtherChallengeTabAdapter.ChallengeTabViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Grows with each setData call and is emptied only by resetData.
     */
    private ArrayList<ResponseOtherChallengeDetail> mModelArrayListChallenge;
    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Sent as text in the "action" argument of every dialog this adapter opens.
     */
    private int duration;


    public OtherChallengeTabAdapter(Context mContext,int duration) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.duration=duration;
        mModelArrayListChallenge = new ArrayList<>();

    }


    /**
     * The scroll listener is attached only for a LinearLayoutManager, so the layout manager must
     * be set first; otherwise paging never triggers.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadingListener, RecyclerView recyclerView) {
        this.onLoadMoreListener = onLoadingListener;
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

    @Override
    public ChallengeTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowOtherChallengesBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_other_challenges, parent, false);
        return new ChallengeTabViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ChallengeTabViewHolder holder, final int position) {
        holder.set(position);
    }


    /**
     * Appends, so callers must call resetData before loading the first page again or rows repeat.
     */
    public void setData(ArrayList<ResponseOtherChallengeDetail> data) {
        mModelArrayListChallenge.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The reset is skipped when no scroll listener exists, so clearing still works without paging.
     */
    public void resetData() {
        mModelArrayListChallenge.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelArrayListChallenge.size();
    }


    public class ChallengeTabViewHolder extends RecyclerView.ViewHolder {
        RowOtherChallengesBinding mBinding;

        public ChallengeTabViewHolder(RowOtherChallengesBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * Binds the row at this position; the click handler keeps this position for later taps.
         */
        public void set(final int position) {

            // Returning false from both callbacks lets Glide still set the loaded image or its
            // error drawable itself.
            Glide.with(mContext).load(mModelArrayListChallenge.get(position).vChallengeImage).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // The spinner is hidden once the load ends, on success or failure.
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }
            }).into(mBinding.rowOtherChallengesIvProfileImage);

            mBinding.rowOtherChallengesTvName.setText(mModelArrayListChallenge.get(position).vTitle);
            // The "Challenged by : " label is always prefixed to vFullName; a null name shows as
            // "null".
            mBinding.rowOtherChallengesStatus.setText("Challenged by : "+mModelArrayListChallenge.get(position).vFullName);
            mBinding.rowOtherChallengesTvStartDate.setText(mModelArrayListChallenge.get(position).dStartDate);
            mBinding.rowOtherChallengesTvEndDate.setText(mModelArrayListChallenge.get(position).dEndDate);
            mBinding.rowOtherChallengesDetails.setText(mModelArrayListChallenge.get(position).vCategoryName + " : " + mModelArrayListChallenge.get(position).vQuestion);

            mBinding.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChallengeActionDialogFragment challengeActionDialogFragment=new ChallengeActionDialogFragment();
                    // The dialog receives the adapter's int as "action" and the row's challenge
                    // id; the cast requires the context to be a MainActivity.
                    challengeActionDialogFragment.setArguments(Utills.getBundle("action",String.valueOf(duration), "iChallengeId", mModelArrayListChallenge.get(position).iChallengeId));
                    ((MainActivity)mContext).showFragmentDialog(challengeActionDialogFragment);

                }
            });
        }
    }
}
