/*
 * Lists habits, each row showing the habit name and response percentage with edit and delete
 * buttons, and a tap on the row opens a pager dialog over the whole list. The
 * SwipeRefreshLayout.OnRefreshListener given to the constructor is the way back to the owner: a
 * successful delete calls it, and it is passed into the edit and pager dialogs. setData appends a
 * page and resetData clears it. The context must be a MainActivity, because the row actions cast
 * it to show dialogs and alerts.
 */
package com.telnonix.adapter.habit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowHabitMainBinding;
import com.telnonix.fragment.habit.AddHabitDialogFragment;
import com.telnonix.fragment.habit.ListHabitTypePagerDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

/**
 * Wellness: ListHabitTypeAdapter
 * populate list of habit with buttons to edit/delete habits
 */

public class ListHabitTypeAdapter extends RecyclerView.Adapter<ListHabitTypeAdapter.ListHabitHolder> {
    private final LayoutInflater mInflater;
    String TAG = "HabitTypeAdapter";
    private Context context;
    /**
     * May be null: the delete path checks for that, but the edit and pager dialogs receive it as
     * it is.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private ArrayList<ResponseHabit.Habit> mArrayListHabit;

    public ListHabitTypeAdapter(Context context, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.context = context;
        this.onRefreshListener = onRefreshListener;
        mArrayListHabit = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ListHabitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHabitMainBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_habit_main, parent, false);
        return new ListHabitHolder(mBinding);

    }

    /**
     * Appends to the rows already held and does not replace them, so call resetData first for a
     * fresh list.
     */
    public void setData(ArrayList<ResponseHabit.Habit> data) {
        mArrayListHabit.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Unlike HabitTabAdapter, there is no scroll listener here to reset, so clearing and notifying
     * is all.
     */
    public void resetData() {
        mArrayListHabit.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ListHabitHolder holder, int position) {
        holder.set(position);
    }

    @Override
    public int getItemCount() {
        return mArrayListHabit.size();
    }

    public class ListHabitHolder extends RecyclerView.ViewHolder {
        RowHabitMainBinding mBinding;

        public ListHabitHolder(RowHabitMainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        /**
         * Every bind sets the listeners again and captures this position, so each click acts on
         * the entry at the index bound last.
         */
        public void set(final int position) {
            mBinding.fragHabbitTextviewHabbit.setText(mArrayListHabit.get(position).vHabitName);
            mBinding.fragHabbitTextviewResponse.setText(mArrayListHabit.get(position).vResponse + "%");

            mBinding.fragHabitListDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is not removed locally. On success the refresh listener reloads the
                    // list, and on failure MainActivity shows the error while the list stays as it
                    // is.
                    APICall.deleteHabit(mArrayListHabit.get(position).iHabitId, new OnApiResponseListener<ResponseBasic>() {
                        @Override
                        public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                            if (onRefreshListener != null) {
                                onRefreshListener.onRefresh();
                            }
                        }

                        @Override
                        public void onResponseError(String errorMessage, int requestCode) {
                            ((MainActivity) context).showAlert(errorMessage);
                        }
                    });
                }
            });

            mBinding.fragHabitListEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddHabitDialogFragment mAddHabitDialogFragment = new AddHabitDialogFragment();
                    mAddHabitDialogFragment.setOnRefreshListener(onRefreshListener);
                    // Keys and values alternate: the update action string marks an edit, followed
                    // by the habit's id, name, description and start date.
                    mAddHabitDialogFragment.setArguments(Utills.getBundle("action", context.getString(R.string.habit_update), "iHabitId", mArrayListHabit.get(position).iHabitId, "vHabitName", mArrayListHabit.get(position).vHabitName, "vDescription", mArrayListHabit.get(position).vDescription,
                            "dStartDate", mArrayListHabit.get(position).dStartDate));
                    ((MainActivity) context).showFragmentDialog(mAddHabitDialogFragment);
                    Log.i(TAG, "onClick: iHabitId : " + mArrayListHabit.get(position).iHabitId);
                }
            });


            // Even rows are transparent and odd rows use the footer drawable, giving
            // alternating row shading.
            if (position % 2 == 0) {
                mBinding.fragmentHabitLinear.setBackgroundColor(Color.TRANSPARENT);

            }else{
                mBinding.fragmentHabitLinear.setBackgroundResource(R.drawable.bg_below_tab_footer);}

            // A tap on the row body opens the pager dialog with the whole list and this row's
            // index, so the third row passes 2.
            mBinding.fragmentHabitLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListHabitTypePagerDialogFragment fragment = new ListHabitTypePagerDialogFragment();
                    // The adapter's own list object is handed over, not a copy, together with the
                    // same refresh listener.
                    fragment.set(mArrayListHabit,position,onRefreshListener);
                    ((MainActivity) context).showFragmentDialog(fragment);
                }
            });

        }
    }
}
