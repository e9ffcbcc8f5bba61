/*
 * Shows weekly budget rows in a RecyclerView, one per ResponseBudget.Budget, with delete and
 * compare actions on each row. Rows pile up through setData, which appends, until resetData
 * empties the list. setOnLoadMoreListner installs an endless-scroll listener that asks the caller
 * for the next page, and stores the data-change listener. A successful delete calls that listener,
 * and the compare dialog is handed it too. Both row actions read the shared list at the position
 * captured when the row was bound.
 */
package com.telnonix.adapter.budget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowBudgetTabBinding;
import com.telnonix.fragment.budget.CompareBudgetDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseBudget;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;

public class BudgetTabAdapter extends RecyclerView.Adapter<BudgetTabAdapter.BudgetTabThreeHolder> {
    private final LayoutInflater mInflater;
    private Context context;
    private ArrayList<ResponseBudget.Budget> mModelArrayListBudget;
    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;
    private OnDataChangeListener onDataChangeListener;
    /**
     * Set only by the constructor and read on every bind to choose whether the manage actions
     * show.
     */
    private int duration;

    /**
     * The duration value picks whether rows show the manage actions; only 7 makes them visible.
     */
    public BudgetTabAdapter(Context context, int duration) {
        this.context = context;
        this.duration = duration;
        mModelArrayListBudget = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Paging works only after this call, and only if the layout manager is a LinearLayoutManager
     * or a subclass of it; otherwise scrollListener stays null, though the data-change listener is
     * still stored. Each call adds one more scroll listener to the RecyclerView.
     */
    public void setOnLoadMoreListner(final OnLoadMoreListener onLoadingListener, RecyclerView recyclerView, OnDataChangeListener onDataChangeListener) {
        onLoadMoreListener = onLoadingListener;
        this.onDataChangeListener = onDataChangeListener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    if (onLoadMoreListener != null) {
                        onLoadingListener.onLoadMore();
                    }
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public BudgetTabThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBudgetTabBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_budget_tab, parent, false);
        return new BudgetTabThreeHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final BudgetTabThreeHolder holder, final int position) {
        // Both branches set visibility because recycled holders keep whatever visibility they were
        // last given.
        if (duration == 7) {
            holder.mBinding.manageAction.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.manageAction.setVisibility(View.GONE);
        }

        holder.mBinding.budgetSwipeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is not removed locally on success; it stays until whoever handles
                // onDataChange reloads the data. Errors and the compare dialog both cast context
                // to MainActivity, so the adapter must be built with that activity.
                APICall.deleteWeeklyBudget(mModelArrayListBudget.get(position).iWeekluBudgetId, new OnApiResponseListener<ResponseBasic>() {
                    @Override
                    public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                        if (onDataChangeListener != null) {
                            onDataChangeListener.onDataChange();
                        }
                    }

                    @Override
                    public void onResponseError(String errorMessage, int requestCode) {
                        ((MainActivity) context).showAlert(errorMessage);
                    }
                });
            }
        });

        holder.mBinding.budgetSwipeCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the row's id, date, expected and actual budget as arguments,
                // plus the same data-change listener that a successful delete notifies.
                CompareBudgetDialogFragment mCompareBudgetDialogFragment = new CompareBudgetDialogFragment();
                mCompareBudgetDialogFragment.setOnBudgetChangeListener(onDataChangeListener);
                mCompareBudgetDialogFragment.setArguments(
                        Utills.getBundle(
                                "iWeekluBudgetId", mModelArrayListBudget.get(position).iWeekluBudgetId,
                                "date", mModelArrayListBudget.get(position).date,
                                "vExpectedBudget", mModelArrayListBudget.get(position).vExpectedBudget,
                                "vActualBudget", mModelArrayListBudget.get(position).vActualBudget
                        )
                );
                ((MainActivity) context).showFragmentDialog(mCompareBudgetDialogFragment);
            }
        });

        holder.set(position);

    }

    /**
     * Appends rather than replaces, so each loaded page lands after the rows already shown; call
     * resetData first to start over.
     */
    public void setData(ArrayList<ResponseBudget.Budget> data) {
        mModelArrayListBudget.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Also resets the endless-scroll listener when setOnLoadMoreListner has installed one; with no
     * listener only the list is cleared.
     */
    public void resetData() {
        mModelArrayListBudget.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelArrayListBudget.size();
    }

    public class BudgetTabThreeHolder extends RecyclerView.ViewHolder {
        RowBudgetTabBinding mBinding;

        public BudgetTabThreeHolder(RowBudgetTabBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * Rows alternate by position parity: position 0 is transparent, 1 gets the drawable, 2 is
         * transparent again. Both branches run on every bind for recycled holders.
         */
        public void set(int position) {
            if (position % 2 == 0) {
                mBinding.budgetTabRoot.setBackgroundColor(Color.TRANSPARENT);
            } else {
                mBinding.budgetTabRoot.setBackgroundResource(R.drawable.bg_below_tab_footer);
            }
            mBinding.budgetTabThreeTextviewTitle.setText(mModelArrayListBudget.get(position).date);
            // The message fills the expected-budget view, and "-" appears when vMessage is null or
            // empty, so the view never keeps text from a recycled row.
            if (mModelArrayListBudget.get(position).vMessage != null) {
                if (mModelArrayListBudget.get(position).vMessage.equals("")) {
                    mBinding.budgetTabThreeTextviewExpectedBudget.setText("-");
                } else {
                    mBinding.budgetTabThreeTextviewExpectedBudget.setText(mModelArrayListBudget.get(position).vMessage);
                }
            } else {
                mBinding.budgetTabThreeTextviewExpectedBudget.setText("-");
            }
        }
    }
}
