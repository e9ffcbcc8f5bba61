package com.telnonix.adapter.other;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.databinding.RowHomeBinding;

import java.util.ArrayList;

/**
 * Home grid of the six levels. userLevel is the 0-based index of the user's level in the list, so
 * the profile's default 0 is the first level, "IN TRAINING".
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    private LayoutInflater mInflater;
    private int userLevel;
    /**
     * Starts empty, so the grid shows nothing until set is called.
     */
    private ArrayList<String> mArrayListCategory = new ArrayList<>();

    public HomeAdapter(Context context, int userLevel) {
        // Fixed at construction; showing a changed level needs a new adapter.
        this.userLevel = userLevel;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the level names, in order from the lowest level.
     */
    public void set(ArrayList<String> categories) {
        // The list is kept as given, not copied. Passing null makes getItemCount throw.
        mArrayListCategory = categories;
        notifyDataSetChanged();
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHomeBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_home, parent, false);
        return new HomeViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return mArrayListCategory.size();
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        RowHomeBinding mBinding;

        public HomeViewHolder(RowHomeBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * Levels up to the user's own show a filled star, and the user's own level is highlighted.
         */
        public void set(int position) {
            mBinding.rowHomeTextviewTitle.setText(mArrayListCategory.get(position));
            // With userLevel 2, positions 0 to 2 get a filled star and positions 3 to 5 an empty
            // one.
            mBinding.rowHomeImageviewStar.setImageResource(position <= userLevel ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
            // Reset to transparent on every other row, because a recycled row could still carry
            // the highlight.
            mBinding.getRoot().setBackgroundResource(position == userLevel ? R.color.row_selected : android.R.color.transparent);
        }
    }
}
