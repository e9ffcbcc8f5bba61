/*
 * Binds the views of the fragment_my_leader_board layout to typed public fields, so callers can
 * reach each view without looking it up by id. The constructor has mapBindings walk the view tree
 * once and place each view that has an id at the slot given by the static id table. It then casts
 * each slot to its field. The binding declares no variables and watches no fields, so invalidating
 * and rebinding only set and clear a dirty flag and never change a view. Instances come from
 * inflate or bind, and bind rejects a view whose tag does not belong to this layout.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

/**
 * Holds one final reference per view with an id in the layout, each set once in the constructor
 * and never reassigned.
 */
public class FragmentMyLeaderBoardBinding extends ViewDataBinding {
    
    public final MyTextView fragBudgetMyLeaderBoardMyAverage;
    public final MyTextView fragBudgetMyLeaderBoardOtherAverage;
    public final MyTextView fragBudgetMyLeaderBoardTitle;
    public final MyTextView fragBudgetMyLeaderBoardTopAverage;
    public final MyTextView fragHabitMyLeaderBoardMyAverage;
    public final MyTextView fragHabitMyLeaderBoardOtherAverage;
    public final MyTextView fragHabitMyLeaderBoardTitle;
    public final MyTextView fragHabitMyLeaderBoardTopAverage;
    public final MyTextView fragMealMyLeaderBoardMyAverage;
    public final MyTextView fragMealMyLeaderBoardOtherAverage;
    public final MyTextView fragMealMyLeaderBoardTitle;
    public final MyTextView fragMealMyLeaderBoardTopAverage;
    public final MyTextView fragMyLeaderBoardName;
    public final MyTextView fragMyLeaderBoardOrganization;
    public final CircularImageView fragMyLeaderBoardUserPic;
    public final MyTextView fragStepMyLeaderBoardMyAverage;
    public final MyTextView fragStepMyLeaderBoardOtherAverage;
    public final MyTextView fragStepMyLeaderBoardTitle;
    public final MyTextView fragStepMyLeaderBoardTopAverage;
    public final FrameLayout frameUserPic;
    public final ImageView imageOffice;
    public final ImageView imageTotalScore;
    public final ScrollView mainScroll;
    public final ProgressBar pbLoading;
    public final MyTextView tvMainTotal;
    /**
     * Slot 0 of the bindings array is the layout's root, which has no entry in the id table and is
     * kept private.
     */
    private final LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so a fresh instance reports pending bindings until its first
     * executeBindings; after that, only bit 0x1, set by invalidateAll, is ever used.
     */
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slots run from 1 to 25, and
     * slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Null because the layout pulls in no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_loading, 1);
        sViewsWithIds.put(R.id.main_scroll, 2);
        sViewsWithIds.put(R.id.frame_user_pic, 3);
        sViewsWithIds.put(R.id.frag_my_leader_board_user_pic, 4);
        sViewsWithIds.put(R.id.frag_my_leader_board_name, 5);
        sViewsWithIds.put(R.id.image_office, 6);
        sViewsWithIds.put(R.id.frag_my_leader_board_organization, 7);
        sViewsWithIds.put(R.id.image_total_score, 8);
        sViewsWithIds.put(R.id.tv_main_total, 9);
        sViewsWithIds.put(R.id.frag_step_my_leader_board_title, 10);
        sViewsWithIds.put(R.id.frag_step_my_leader_board_my_average, 11);
        sViewsWithIds.put(R.id.frag_step_my_leader_board_other_average, 12);
        sViewsWithIds.put(R.id.frag_step_my_leader_board_top_average, 13);
        sViewsWithIds.put(R.id.frag_meal_my_leader_board_title, 14);
        sViewsWithIds.put(R.id.frag_meal_my_leader_board_my_average, 15);
        sViewsWithIds.put(R.id.frag_meal_my_leader_board_other_average, 16);
        sViewsWithIds.put(R.id.frag_meal_my_leader_board_top_average, 17);
        sViewsWithIds.put(R.id.frag_budget_my_leader_board_title, 18);
        sViewsWithIds.put(R.id.frag_budget_my_leader_board_my_average, 19);
        sViewsWithIds.put(R.id.frag_budget_my_leader_board_other_average, 20);
        sViewsWithIds.put(R.id.frag_budget_my_leader_board_top_average, 21);
        sViewsWithIds.put(R.id.frag_habit_my_leader_board_title, 22);
        sViewsWithIds.put(R.id.frag_habit_my_leader_board_my_average, 23);
        sViewsWithIds.put(R.id.frag_habit_my_leader_board_other_average, 24);
        sViewsWithIds.put(R.id.frag_habit_my_leader_board_top_average, 25);
    }

    public FragmentMyLeaderBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 26 is one past the highest slot (25); a smaller count would leave no room for
        // slot 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each index matches the table above: R.id.frag_budget_my_leader_board_my_average was put
        // at 19, so bindings[19] is that view. A cast to the wrong widget type fails with
        // ClassCastException.
        this.fragBudgetMyLeaderBoardMyAverage = (MyTextView) bindings[19];
        this.fragBudgetMyLeaderBoardOtherAverage = (MyTextView) bindings[20];
        this.fragBudgetMyLeaderBoardTitle = (MyTextView) bindings[18];
        this.fragBudgetMyLeaderBoardTopAverage = (MyTextView) bindings[21];
        this.fragHabitMyLeaderBoardMyAverage = (MyTextView) bindings[23];
        this.fragHabitMyLeaderBoardOtherAverage = (MyTextView) bindings[24];
        this.fragHabitMyLeaderBoardTitle = (MyTextView) bindings[22];
        this.fragHabitMyLeaderBoardTopAverage = (MyTextView) bindings[25];
        this.fragMealMyLeaderBoardMyAverage = (MyTextView) bindings[15];
        this.fragMealMyLeaderBoardOtherAverage = (MyTextView) bindings[16];
        this.fragMealMyLeaderBoardTitle = (MyTextView) bindings[14];
        this.fragMealMyLeaderBoardTopAverage = (MyTextView) bindings[17];
        this.fragMyLeaderBoardName = (MyTextView) bindings[5];
        this.fragMyLeaderBoardOrganization = (MyTextView) bindings[7];
        this.fragMyLeaderBoardUserPic = (CircularImageView) bindings[4];
        this.fragStepMyLeaderBoardMyAverage = (MyTextView) bindings[11];
        this.fragStepMyLeaderBoardOtherAverage = (MyTextView) bindings[12];
        this.fragStepMyLeaderBoardTitle = (MyTextView) bindings[10];
        this.fragStepMyLeaderBoardTopAverage = (MyTextView) bindings[13];
        this.frameUserPic = (FrameLayout) bindings[3];
        this.imageOffice = (ImageView) bindings[6];
        this.imageTotalScore = (ImageView) bindings[8];
        this.mainScroll = (ScrollView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks; setRootTag then stores this binding on the root
        // so the view leads back to it.
        this.mboundView0.setTag(null);
        this.pbLoading = (ProgressBar) bindings[1];
        this.tvMainTotal = (MyTextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first pass through executeBindings
        // happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps mDirtyFlags consistent with executeBindings, which reads and
        // clears it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidation (or construction) and the next executeBindings, since
     * nothing else sets a bit.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no binding variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; with no expressions to evaluate, the copied
        // value is never read and no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyLeaderBoardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyLeaderBoardBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; with attachToRoot true, the
        // new view is added to root.
        return (FragmentMyLeaderBoardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_leader_board, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyLeaderBoardBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyLeaderBoardBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is neither attached nor given layout params from a
        // container, then hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_my_leader_board, null, false), bindingComponent);
    }
    public static FragmentMyLeaderBoardBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyLeaderBoardBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/fragment_my_leader_board_0". A view from
        // another layout throws RuntimeException, and so does a view already passed through the
        // constructor, whose tag was cleared to null.
        if (!"layout/fragment_my_leader_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLeaderBoardBinding(bindingComponent, view);
    }
}
