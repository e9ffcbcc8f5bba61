/*
 * Shows a paged list of step records, each row swipeable to reveal edit and delete buttons. Pages
 * come in through setData, which appends, while resetData empties the list and resets the
 * endless-scroll listener; setOnLoadMoreListener needs a RecyclerView with a LinearLayoutManager
 * before scrolling can ask for more pages. The duration given at construction decides whether
 * dates are shortened to month-day and whether rows can be swiped. Edits open
 * AddStepsDialogFragment with the record's values and the change listener, and deletes call the
 * API and report success through OnDataChangeListener, so the owner can reload.
 */
package com.telnonix.adapter.step;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowStepsTabBinding;
import com.telnonix.fragment.steps.AddStepsDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseSteps;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Steps Tab adapter
 */
public class StepsTabAdapter extends RecyclerView.Adapter<StepsTabAdapter.StepsViewHolderThree> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    private final LayoutInflater mInflater;
    private final OnDataChangeListener onDataChangeListener;
    /**
     * Only the value 1 changes behaviour: dates shown as MM-dd and rows swipeable; any other value
     * shows the raw date and disables swiping.
     */
    private int duration;
    /**
     * Collects every page appended by setData until resetData clears it.
     */
    private ArrayList<ResponseSteps.Steps> mModelArrayListSteps;
    public StepsTabAdapter(Context context, int duration, OnDataChangeListener onStepChangeListener) {
        this.duration = duration;
        mModelArrayListSteps = new ArrayList<>();
        // Keeps swipe state per row; each bound row registers with it through bindView in the view
        // holder.
        mItemManager = new SwipeItemRecyclerMangerImpl(this);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        onDataChangeListener = onStepChangeListener;
    }

    /**
     * Used for strings and preferences and, cast to MainActivity, to show the edit dialog.
     */
    Context mContext;

    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * The load-more listener is stored in any case, but the scroll listener that triggers it is
     * attached only when the layout manager is a LinearLayoutManager; with any other manager no
     * page request ever fires.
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
            // Each call adds a new scroll listener without removing one added before.
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public StepsViewHolderThree onCreateViewHolder(ViewGroup parent, int viewType) {
        RowStepsTabBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_steps_tab, parent, false);
        return new StepsViewHolderThree(mBinding);
    }

    @Override
    public void onBindViewHolder(StepsViewHolderThree holder, int position) {
        // If a date fails to parse, set stops before any view is touched, so the row's views keep
        // their previous content and the stack trace is printed.
        try {
            holder.set(position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setData(ArrayList<ResponseSteps.Steps> data) {
        // Appends rather than replaces, so each page extends the list; call resetData first to
        // start from an empty list.
        mModelArrayListSteps.addAll(data);
        notifyDataSetChanged();
    }

    public void resetData() {
        mModelArrayListSteps.clear();
        // No scroll listener exists until setOnLoadMoreListener attached one, hence the null
        // check.
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelArrayListSteps.size();
    }

    /**
     * Steps Tab viewholder
     */
    public class StepsViewHolderThree extends RecyclerView.ViewHolder {
        RowStepsTabBinding mBinding;

        public StepsViewHolderThree(RowStepsTabBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public void set(final int position) throws ParseException {
            // Dates arrive as yyyy-MM-dd; with duration 1 the year is dropped and month-day shown,
            // otherwise the stored text is shown as is.
            String date = mModelArrayListSteps.get(position).dDate;
            if (duration == 1) {
                // Locale.ENGLISH keeps parsing and formatting independent of the device's locale.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date parsedDate = dateFormat.parse(date);
                DateFormat shortFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
                date = shortFormat.format(parsedDate);
            }
            // A recycled row may still be swiped open from its previous item, so it is closed
            // before rebinding.
            mBinding.fragStepSwipe.close();
            mBinding.layoutStepsTabSteps.setText(mModelArrayListSteps.get(position).vTotalbyweek);
            mBinding.layoutStepsTabDate.setText(date);
            // Alternating backgrounds: even positions transparent, odd ones the footer background,
            // e.g. position 3 gets the footer.
            mBinding.stepsTabRoot.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_transparent : R.drawable.bg_below_tab_footer);
            mBinding.fragStepSwipe.setSwipeEnabled(duration == 1);

            // The dialog receives the stored date, not the shortened one shown in the row, along
            // with the record's id and activity values.
            mBinding.fragStepEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.fragStepSwipe.close();
                    AddStepsDialogFragment mAddStepsDialogFragment = new AddStepsDialogFragment();
                    mAddStepsDialogFragment.setOnStepChangeListener(onDataChangeListener);
                    mAddStepsDialogFragment.setArguments(Utills.getBundle(
                            "action", mContext.getString(R.string.steps_update),
                            "iStepsId", mModelArrayListSteps.get(position).iStepId,
                            "vSteps", mModelArrayListSteps.get(position).vSteps,
                            "vSwimming", mModelArrayListSteps.get(position).vSwimming,
                            "vCycling", mModelArrayListSteps.get(position).vCycling,
                            "dDate", mModelArrayListSteps.get(position).dDate));
                    ((MainActivity) mContext).showFragmentDialog(mAddStepsDialogFragment);
                }
            });
            mBinding.fragStepDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.fragStepSwipe.close();
                    // Deletes by step id and the user id kept in MyPrefs; only a successful
                    // response calls onDataChange, an error does nothing, and the adapter's own
                    // list is not changed here.
                    APICall.deleteSteps(mModelArrayListSteps.get(position).iStepId, MyPrefs.getInstance(mContext).get(MyPrefs.keys.USER_ID), new OnApiResponseListener<ResponseBasic>() {
                        @Override
                        public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                            if (onDataChangeListener != null) {
                                onDataChangeListener.onDataChange();
                            }
                        }

                        @Override
                        public void onResponseError(String errorMessage, int requestCode) {

                        }
                    });

                }
            });
            // Binds this row's swipe layout to its position in the item manager.
            mItemManager.bindView(itemView, position);
        }
    }

    /**
     * Tells the swipe library which view id inside each row is the SwipeLayout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.frag_step_swipe;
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
     * Created in the constructor with this adapter, before any row is bound.
     */
    private SwipeItemRecyclerMangerImpl mItemManager;

    private void setAnimation(View viewToAnimate, int position) {
        int lastPosition = -1;
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
        }
    }


}
