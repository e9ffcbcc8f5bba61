package com.telnonix.adapter.meal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.RowMealTabBinding;
import com.telnonix.fragment.meal.AddMealPlanDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnLoadMoreListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseMealPlan;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.Utills;
import com.telnonix.views.EndlessRecyclerOnScrollListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Meal plan tab adapter. With duration 1 each row is a day: its date, the five meal flags
 * (B, MS, L, AL, D, as "Y"/"N" in vMeals) and its score, with swipe edit and delete. Other
 * durations list weeks: the date label and the weekly score only.
 */
public class MealplanTabAdapter extends RecyclerView.Adapter<MealplanTabAdapter.MealViewHolder> implements SwipeAdapterInterface {

    private final LayoutInflater mInflater;
    private final OnDataChangeListener onDataChangeListener;
    private int duration;
    private ArrayList<ResponseMealPlan.Meal> mModelArrayListMeal;
    Context mContext;

    private OnLoadMoreListener onLoadMoreListener;
    private EndlessRecyclerOnScrollListener scrollListener;
    private SwipeItemRecyclerMangerImpl mItemManager;

    public MealplanTabAdapter(Context context, int duration, OnDataChangeListener onMealChangeListener) {
        // Fixed for the adapter's life. 1 means daily rows; anything else means weekly rows.
        this.duration = duration;
        mModelArrayListMeal = new ArrayList<>();
        // The swipe manager calls back into this adapter for the swipe layout id of each row.
        mItemManager = new SwipeItemRecyclerMangerImpl(this);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        onDataChangeListener = onMealChangeListener;
    }

    /**
     * Paging is hooked only for a LinearLayoutManager; any other layout manager leaves
     * scrollListener null and no load-more callbacks fire.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadingListener, RecyclerView recyclerView) {
        this.onLoadMoreListener = onLoadingListener;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The listener may have been passed as null; scrolling then loads nothing
                    // more.
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            };
            // Each call adds another scroll listener. Calling twice on the same RecyclerView fires
            // load-more twice per page.
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMealTabBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.row_meal_tab, parent, false);
        return new MealViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MealViewHolder holder, int position) {
        try {
            // set throws before it writes any view, so on ParseException the row keeps whatever it
            // last displayed.
            holder.set(position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends rather than replaces, so each loaded page extends the list; call resetData first to
     * start over.
     */
    public void setData(ArrayList<ResponseMealPlan.Meal> data) {
        // data must not be null. An empty page adds nothing but still redraws the list.
        mModelArrayListMeal.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The scroll listener is reset together with the data so its paging state restarts from the
     * first page after a refresh.
     */
    public void resetData() {
        mModelArrayListMeal.clear();
        if (scrollListener != null) {
            scrollListener.reset();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mModelArrayListMeal.size();
    }

    /**
     * The flag of meal index (0 = B ... 4 = D), or "" when vMeals is shorter, as in weekly rows.
     */
    private String getMeal(ResponseMealPlan.Meal meal, int index) {
        // For example, vMeals ["Y","N","Y","N","Y"] with index 2 gives "Y". A null vMeals gives ""
        // for every index.
        return meal.vMeals != null && meal.vMeals.size() > index ? meal.vMeals.get(index) : "";
    }

    /**
     * Meal tab viewholder
     */
    public class MealViewHolder extends RecyclerView.ViewHolder {
        RowMealTabBinding mBinding;

        public MealViewHolder(RowMealTabBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        /**
         * When duration is 1 the server date is shortened, e.g. "2020-03-15" becomes "03-15"; a
         * date not in yyyy-MM-dd throws ParseException, which onBindViewHolder catches.
         */
        public void set(final int position) throws ParseException {
            final ResponseMealPlan.Meal meal = mModelArrayListMeal.get(position);
            String date = meal.dDate;
            if (duration == 1) {
                // Locale.ENGLISH keeps the digits ASCII on any device. Parsing is lenient, so
                // "2020-13-01" rolls over to 2021-01-01 and shows "01-01".
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date parsedDate = dateFormat.parse(date);
                DateFormat shortFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
                date = shortFormat.format(parsedDate);
            }
            // Closing first stops a recycled row from showing the open swipe state of the item it
            // displayed before.
            mBinding.fragMealTabSwipe.close();
            mBinding.mealTabDate.setText(date);
            mBinding.mealTabB.setText(getMeal(meal, 0));
            mBinding.mealTabMs.setText(getMeal(meal, 1));
            mBinding.mealTabL.setText(getMeal(meal, 2));
            mBinding.mealTabAs.setText(getMeal(meal, 3));
            mBinding.mealTabD.setText(getMeal(meal, 4));
            // The weekly tabs hide the meal columns of their header, so their rows hide the cells.
            int mealVisibility = duration == 1 ? View.VISIBLE : View.GONE;
            mBinding.mealTabB.setVisibility(mealVisibility);
            mBinding.mealTabMs.setVisibility(mealVisibility);
            mBinding.mealTabL.setVisibility(mealVisibility);
            mBinding.mealTabAs.setVisibility(mealVisibility);
            mBinding.mealTabD.setVisibility(mealVisibility);
            // Daily rows show the day's score; weekly rows show the week's.
            mBinding.mealTabTotalScore.setText(duration == 1 ? meal.vTotalScore : meal.vTotalScoreByWeek);
            // Rows alternate: even positions (0, 2, 4) are transparent and odd ones are striped.
            mBinding.mealTabLinear.setBackgroundResource(position % 2 == 0 ? R.drawable.bg_transparent : R.drawable.bg_below_tab_footer);
            // Editing and deleting are reachable only through the swipe, so only on the daily tab.
            mBinding.fragMealTabSwipe.setSwipeEnabled(duration == 1);

            // Listeners are set again on every bind and capture this position's meal, so a
            // recycled row never acts on the item it showed before.
            mBinding.fragMealSwipeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.fragMealTabSwipe.close();
                    AddMealPlanDialogFragment mAddMealPlanDialogFragment = new AddMealPlanDialogFragment();
                    mAddMealPlanDialogFragment.setOnDataChangeListener(onDataChangeListener);
                    // The keys are the ones AddMealPlanDialogFragment reads; an action other than
                    // meal_submit selects edit mode.
                    mAddMealPlanDialogFragment.setArguments(Utills.getBundle(
                            "action", mContext.getString(R.string.meal_update),
                            "iMealPlanId", String.valueOf(meal.iMealPlanId),
                            "dDate", meal.dDate,
                            "mealB", getMeal(meal, 0),
                            "mealMS", getMeal(meal, 1),
                            "mealL", getMeal(meal, 2),
                            "mealAL", getMeal(meal, 3),
                            "mealD", getMeal(meal, 4)));
                    ((MainActivity) mContext).showFragmentDialog(mAddMealPlanDialogFragment);
                }
            });
            mBinding.fragMealSwipeDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.fragMealTabSwipe.close();
                    // Only a successful response triggers onDataChange, which is the caller's cue
                    // to reload; on error the list stays unchanged.
                    APICall.deleteMealPlan(String.valueOf(meal.iMealPlanId), new OnApiResponseListener<ResponseBasic>() {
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
            // Registers the row with the swipe manager under its position. The manager finds the
            // swipe layout through getSwipeLayoutResourceId.
            mItemManager.bindView(itemView, position);
        }
    }

    /**
     * The id of the SwipeLayout at the root of row_meal_tab.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.frag_meal_tab_swipe;
    }
}
