/*
 * Shows a paged list of challenge records as rows with an image, title, start and end dates,
 * category with question, and a summary of the invited friends, and opens an action dialog when a
 * row is tapped. Callers attach paging with setOnLoadMoreListener, then append each fetched page
 * with setData. They call resetData to empty the list and reset the scroll listener before loading
 * from the start again. Each holder reads its row by position from the adapter's list, which only
 * setData and resetData change. Images load through Glide, whose listener hides the row's progress
 * bar when the load ends.
 */
package com.telnonix.adapter.challenge;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowMyChallengesBinding;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseOtherChallengeDetail;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;

public class MyChallengeTabAdapter extends RecyclerView.Adapter<MyChallengeTabAdapter.ChallengeTabViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Accumulates every page passed to setData and is emptied only by resetData.
     */
    private ArrayList<ResponseOtherChallengeDetail> mModelArrayListChallenge;
    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Passed as text in the "action" argument of every dialog opened from a row.
     */
    private int duration;

    public MyChallengeTabAdapter(Context mContext, int duration) {
        this.mContext = mContext;
        this.duration = duration;
        mInflater = LayoutInflater.from(mContext);
        mModelArrayListChallenge = new ArrayList<>();
    }

    /**
     * Stores the callback, but attaches a scroll listener only when the RecyclerView already has a
     * LinearLayoutManager. With any other layout manager, or none yet, the callback never fires
     * and scrollListener stays null, so set the layout manager before calling this.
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
        RowMyChallengesBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_my_challenges, parent, false);
        return new ChallengeTabViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ChallengeTabViewHolder holder, final int position) {
        holder.set(position);
    }

    /**
     * Appends rather than replaces, so loading the first page again without resetData shows its
     * rows twice. A null list throws at data.size() before anything is added.
     */
    public void setData(ArrayList<ResponseOtherChallengeDetail> data) {
        Log.i("MyChallengeTabAdapter", "setData: " + data.size());
        mModelArrayListChallenge.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The reset is skipped when no scroll listener was attached, so clearing still works with a
     * non-linear layout manager.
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
        RowMyChallengesBinding mBinding;

        public ChallengeTabViewHolder(RowMyChallengesBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * Binds the row at this position: it starts the image load, fills the text fields and sets
         * a click handler that keeps this position for later taps.
         */
        public void set(final int position) {

            // Both listener callbacks return false, so Glide still puts the loaded image or its
            // error drawable into the view itself.
            Glide.with(mContext).load(mModelArrayListChallenge.get(position).vChallengeImage).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // The spinner is hidden once the load ends, on success or failure; because the
                    // view is reused, a later row keeps it hidden.
                    mBinding.pbLoadingImage.setVisibility(View.GONE);
                    return false;
                }
            }).into(mBinding.rowChallengesIvProfileImage);
            mBinding.rowChallengesTvName.setText(mModelArrayListChallenge.get(position).vTitle);
            mBinding.rowMyChallengesTvStartDate.setText(mModelArrayListChallenge.get(position).dStartDate);
            mBinding.rowMyChallengesTvEndDate.setText(mModelArrayListChallenge.get(position).dEndDate);
            mBinding.rowChallengesDetails.setText(mModelArrayListChallenge.get(position).vCategoryName + " : " + mModelArrayListChallenge.get(position).vQuestion);
            mBinding.rowChallengesTo.setText(getInvitedFriends(mModelArrayListChallenge.get(position).vFriends));

            mBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChallengeActionDialogFragment challengeActionDialogFragment = new ChallengeActionDialogFragment();
                    // The dialog gets the adapter's int as "action" and the row's challenge id as
                    // "iChallengeId". The context must be a MainActivity, or the cast throws
                    // ClassCastException on tap.
                    challengeActionDialogFragment.setArguments(Utills.getBundle("action",String.valueOf(duration), "iChallengeId", mModelArrayListChallenge.get(position).iChallengeId));
                    ((MainActivity) mContext).showFragmentDialog(challengeActionDialogFragment);
                }
            });
        }

        /**
         * Turns a comma-separated list into a short summary. For example, "A, B , C" is trimmed
         * and split on commas with any spaces around them into three names, giving "A & 2 other
         * friends". A string with no comma comes back unchanged, and "A," splits to one name and
         * gives "A & 0 other friends". A null value throws inside the try and comes back as the
         * error text.
         */
        private String getInvitedFriends(String vFriends) {
            Log.i("TAB_WELLNESS", "getInvitedFriends: ");
            try {
                if (vFriends.contains(",")) {
                    String[] list = vFriends.trim().split("\\s*,\\s*");
                    vFriends=list[0] + " & " + String.valueOf(list.length - 1) + " other friends";
                }
            } catch (Exception e) {
                e.printStackTrace();
                vFriends="Error while fetching Friends";
            }
            return vFriends;
        }
    }


}
