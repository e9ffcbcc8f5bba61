/*
 * Shows a paged list of leaderboard users in a RecyclerView, one data-bound row per user. Pages
 * arrive through setData, which appends to the one list that getItemCount and the view holder both
 * read. setOnLoadMoreListener installs an endless-scroll listener that asks the caller for the
 * next page. resetData empties that list and resets the scroll listener, so a reload has to call
 * resetData before its first setData or the old rows stay in front. Each row is filled in set,
 * which starts an asynchronous picture load and writes the rank and score texts right away.
 */
package com.telnonix.adapter.other;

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
import com.telnonix.databinding.RowLeaderboardBinding;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseLeaderboard;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;

/**
 * Global leaderboard rows in the order the server ranks them. Rows are only appended by setData
 * or removed all at once by resetData, so a row's rank is its position plus one.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {

    /**
     * Built once in the constructor from the same context, so onCreateViewHolder does not create
     * an inflater for every row.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The single list behind every row. The inner view holder reads it directly, so each change to
     * it is followed by a notifyDataSetChanged call.
     */
    private ArrayList<ResponseLeaderboard.UsersList> mModelArrayListUsers;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Stays null until setOnLoadMoreListener finds a LinearLayoutManager, which is why resetData
     * checks it before resetting.
     */
    private EndlessRecyclerOnScrollListener scrollListener;

    public LeaderBoardAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mModelArrayListUsers = new ArrayList<>();
    }

    /**
     * The RecyclerView must already have its layout manager. With any other kind of layout manager
     * the listener is stored but no scroll listener is added, so onLoadMore is never called.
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
    public LeaderBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent only
        // supplies the layout params.
        RowLeaderboardBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_leaderboard, parent, false);
        return new LeaderBoardViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(LeaderBoardViewHolder holder, int position) {
        holder.set(position);
    }

    /**
     * Appends rather than replaces, so two calls with ten users each give twenty rows. A null list
     * makes ArrayList.addAll throw a NullPointerException.
     */
    public void setData(ArrayList<ResponseLeaderboard.UsersList> data) {
        mModelArrayListUsers.addAll(data);
        notifyDataSetChanged();
    }

    public void resetData() {
        mModelArrayListUsers.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelArrayListUsers.size();
    }

    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        RowLeaderboardBinding mBinding;

        public LeaderBoardViewHolder(RowLeaderboardBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public void set(int position) {
            ResponseLeaderboard.UsersList user = mModelArrayListUsers.get(position);
            // Both listener methods return false, so Glide still places the loaded image, or its
            // error drawable, into the target itself. The listener only hides the spinner.
            Glide.with(mContext).load(user.vProfilePicture).listener(new RequestListener<String, GlideDrawable>() {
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
            }).into(mBinding.layoutLeaderboardUserPic);
            mBinding.counter.setText(String.valueOf(position + 1));
            mBinding.layoutLeaderboardTextviewName.setText(user.vFullName);
            mBinding.layoutLeaderboardTextviewCompany.setText(user.vCompanyName);
            mBinding.layoutLeaderboardTextviewTotalScore.setText(user.grandTotal);
            mBinding.layoutLeaderboardTextviewSteps.setText(user.step_point);
            mBinding.layoutLeaderboardTextviewMeal.setText(user.meal_point);
            mBinding.layoutLeaderboardTextviewBudget.setText(user.budget_point);
            mBinding.layoutLeaderboardTextviewHabbit.setText(user.habit_point);
        }
    }
}
