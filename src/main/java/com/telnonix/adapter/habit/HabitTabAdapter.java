/*
 * Lists a habit's data entries as swipeable rows, each showing a start date and a response
 * percentage, with edit and delete buttons behind the swipe. Pages come in through setData, which
 * appends, and resetData empties the list and resets the endless-scroll listener so paging starts
 * again. The load-more callback is attached only when setOnLoadMoreListner gets a RecyclerView
 * whose LinearLayoutManager is already set. Edit opens a dialog and delete calls the API, and both
 * end by asking the owning TabHabitsFragment to refresh through its onRefreshListener.
 */
package com.telnonix.adapter.habit;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowHabitDetailTabBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.habit.AddHabitDataDialogFragment;
import com.telnonix.fragment.habit.TabHabitsFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseHabitData;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wellness: HabitTabAdapter
 * populate list of habit tabs with buttons to edit/delete habits
 */

public class HabitTabAdapter extends  RecyclerView.Adapter<HabitTabAdapter.HabitTabHolder>
        implements SwipeAdapterInterface, SwipeItemMangerInterface {
    private final LayoutInflater mInflater;
    String TAG = "HabitDataAdapter";
    /**
     * Each holder calls bindView on this manager at the end of set, so swipe handling follows the
     * bound rows.
     */
    private SwipeItemRecyclerMangerImpl mItemManager;
    private ArrayList<ResponseHabitData.Habit> modelArrayList;
    private Context mContext;
    private EndlessRecyclerOnScrollListener scrollListener;
    private OnLoadMoreListener onLoadMoreListener;
    private TabHabitsFragment tabHabitsFragment;

    public HabitTabAdapter(Context context, TabHabitsFragment tabHabitsFragment) {

        mContext = context;
        this.tabHabitsFragment = tabHabitsFragment;
        mItemManager = new SwipeItemRecyclerMangerImpl(this);
        modelArrayList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A scroll listener is attached only when the layout manager is a LinearLayoutManager. With
     * any other layout manager, or none, nothing is added and scrollListener stays null, which
     * resetData allows for.
     */
    public void setOnLoadMoreListner(final OnLoadMoreListener onLoadingListener, RecyclerView recyclerView) {
        onLoadMoreListener = onLoadingListener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new EndlessRecyclerOnScrollListener(layoutManager){
                @Override
                public void onLoadMore(int current_page) {
                    if(onLoadMoreListener != null){
                        onLoadingListener.onLoadMore();
                    }
                }
            };
            // Each call adds one more listener and does not remove an earlier one, while
            // scrollListener keeps only the newest for resetData.
            recyclerView.addOnScrollListener(scrollListener);

        }
    }

    @Override
    public HabitTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHabitDetailTabBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_habit_detail_tab, parent, false);
        return new HabitTabHolder(mBinding);

    }

    @Override
    public void onBindViewHolder(HabitTabHolder holder, int position) {
        holder.set(position);
    }


    @Override
    public int getItemCount() {
        return modelArrayList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Names the view id inside each row that the swipe library treats as the row's
        // SwipeLayout.
        return R.id.frag_habit_tab_one_swipe;
    }


    @Override
    public void openItem(int position) {
    }

    @Override
    public void closeItem(int position) {

    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {

    }

    @Override
    public void closeAllItems() {

    }

    @Override
    public List<Integer> getOpenItems() {
        return null;
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return null;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {

    }

    @Override
    public boolean isOpen(int position) {
        return false;
    }

    @Override
    public Attributes.Mode getMode() {
        return null;
    }

    @Override
    public void setMode(Attributes.Mode mode) {

    }

    /**
     * Appends rather than replaces, so two pages of 10 entries give getItemCount 20. Call
     * resetData first to start from an empty list.
     */
    public void setData(ArrayList<ResponseHabitData.Habit> data) {
        modelArrayList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * When a scroll listener is attached it is reset as well, so its paging starts over along with
     * the emptied list.
     */
    public void resetData() {
        modelArrayList.clear();
        if(scrollListener!=null){
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    public class HabitTabHolder extends RecyclerView.ViewHolder {
        RowHabitDetailTabBinding mBinding;

        public HabitTabHolder(RowHabitDetailTabBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }

        /**
         * The click listeners below capture this position, so a click acts on whatever entry sits
         * at that index, which is this row's entry only while the list is unchanged since the last
         * bind.
         */
        public void set(final int position) {
            // Even rows get a transparent background and odd rows get the footer
            // drawable, giving alternating row shading.
            if (position % 2 == 0) {
                mBinding.fragHabitTabLinear.setBackgroundColor(Color.TRANSPARENT);

            }else{
                mBinding.fragHabitTabLinear.setBackgroundResource(R.drawable.bg_below_tab_footer);}

            mBinding.fragHabitTextTabDate.setText(modelArrayList.get(position).dStartDate);
            // The response is followed by a percent sign, so a value of 75 is shown as "75%".
            mBinding.fragHabitTextTabResponse.setText(modelArrayList.get(position).vResponse + "%");

            mBinding.habitSwipeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe layout is closed before the dialog opens, so the buttons are
                    // hidden again.
                    mBinding.fragHabitTabOneSwipe.close();
                    AddHabitDataDialogFragment mDialogFragment = new AddHabitDataDialogFragment();
                    // When the dialog reports a change, the fragment's refresh listener reloads
                    // the list.
                    mDialogFragment.setOnHabitChangeListener(new OnDataChangeListener() {
                        @Override
                        public void onDataChange() {
                            tabHabitsFragment.onRefreshListener.onRefresh();
                        }
                    });
                    // Utills.getBundle takes alternating keys and values: the update action
                    // string, then this entry's id, start date and response. The context is cast
                    // to MainActivity on the next line, so it must be one.
                    mDialogFragment.setArguments(Utills.getBundle("action", mContext.getString(R.string.update_habit_data), "from", "in", "iHabitDataId", modelArrayList.get(position).iHabitDataId, "dStartDate", modelArrayList.get(position).dStartDate, "vResponse", modelArrayList.get(position).vResponse));
                    ((MainActivity) mContext).showFragmentDialog(mDialogFragment);
                    Log.i(TAG, "onClick: "+modelArrayList.get(position).iHabitDataId);

                }
            });
            mBinding.habitSwipeDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is closed before the delete request is sent, whatever its result
                    // turns out to be.
                    mBinding.fragHabitTabOneSwipe.close();
                    Log.i(TAG, "onClick: "+modelArrayList.get(position).iHabitDataId);
                    // On success the list is reloaded through the fragment's refresh listener. On
                    // error the failure is shown and the list stays as it is.
                    APICall.deleteHabitData(modelArrayList.get(position).iHabitDataId, new OnApiResponseListener<ResponseBasic>() {
                        @Override
                        public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                            Log.i(TAG, "onResponseComplete: deleted");
                            tabHabitsFragment.onRefreshListener.onRefresh();
                        }

                        @Override
                        public void onResponseError(String errorMessage, int requestCode) {
                            Log.i(TAG, "onResponseComplete: error in delete");
                            AlertPermissionDialog.show(errorMessage);

                        }
                    });
                }
            });
            // The row view and its current position go to the swipe manager after the listeners
            // are set, so swipe state is tied to the position when rows are recycled.
            mItemManager.bindView(itemView, position);
        }
    }
}
