/*
 * Gives typed access to the views of one swipeable habit row: a SwipeLayout root holding edit and
 * delete containers and text views for a date, a response and two day counts. Callers obtain an
 * instance through inflate, which creates the row layout, or bind, which accepts a view already
 * inflated and rejects it unless its root tag names this layout. Construction maps the view tree
 * once into a nine-slot array and casts each slot into a final field. A dirty flag guarded by the
 * object's lock is raised by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings; no values are bound into the views.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daimajia.swipe.SwipeLayout;
import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowHabitTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout bottomWrapper;
    @NonNull
    public final RelativeLayout fragHabitMainSwipeDelete;
    @NonNull
    public final RelativeLayout fragHabitMainSwipeEdit;
    @NonNull
    public final LinearLayout fragHabitTabOneLinear;
    @NonNull
    public final SwipeLayout fragHabitTabOneSwipe;
    @NonNull
    public final MyTextView fragHabitTextTabOneDate;
    @NonNull
    public final MyTextView fragHabitTextTabOneHabitForDays;
    @NonNull
    public final MyTextView fragHabitTextTabOneMaintainedDays;
    @NonNull
    public final MyTextView fragHabitTextTabOneResponse;
    /**
     * -1 marks every bit dirty from the start, ahead of the explicit invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bottom_wrapper, 1);
        sViewsWithIds.put(R.id.frag_habit_main_swipe_delete, 2);
        sViewsWithIds.put(R.id.frag_habit_main_swipe_edit, 3);
        sViewsWithIds.put(R.id.frag_habit_tab_one_linear, 4);
        sViewsWithIds.put(R.id.frag_habit_text_tab_one_date, 5);
        sViewsWithIds.put(R.id.frag_habit_text_tab_one_habit_for_days, 6);
        sViewsWithIds.put(R.id.frag_habit_text_tab_one_maintained_days, 7);
        sViewsWithIds.put(R.id.frag_habit_text_tab_one_response, 8);
    }

    public RowHabitTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable local fields, so onFieldChange is never needed to
        // react.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids mapped to 1 through 8; an id mapped above 8
        // would overrun this array.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomWrapper = (LinearLayout) bindings[1];
        this.fragHabitMainSwipeDelete = (RelativeLayout) bindings[2];
        this.fragHabitMainSwipeEdit = (RelativeLayout) bindings[3];
        this.fragHabitTabOneLinear = (LinearLayout) bindings[4];
        this.fragHabitTabOneSwipe = (SwipeLayout) bindings[0];
        // The root's layout tag is dropped after mapping so the view no longer carries it.
        this.fragHabitTabOneSwipe.setTag(null);
        this.fragHabitTextTabOneDate = (MyTextView) bindings[5];
        this.fragHabitTextTabOneHabitForDays = (MyTextView) bindings[6];
        this.fragHabitTextTabOneMaintainedDays = (MyTextView) bindings[7];
        this.fragHabitTextTabOneResponse = (MyTextView) bindings[8];
        // Stores this binding on the root so later lookups from the row view return this same
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag goes to 1 inside the lock before requestRebind schedules the pass that
            // calls executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll return true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so callers get false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag here is what lets hasPendingBindings turn false after a rebind
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowHabitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the row layout, which builds this binding type, so the
        // cast matches.
        return (RowHabitTabBinding) DataBindingUtil.inflate(inflater, R.layout.row_habit_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowHabitTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent and no attaching, then checked and
        // wrapped by bind.
        return bind(inflater.inflate(R.layout.row_habit_tab, null, false), bindingComponent);
    }

    @NonNull
    public static RowHabitTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's name with the _0 suffix; otherwise, including a null
        // tag, a RuntimeException reports the tag actually found.
        if ("layout/row_habit_tab_0".equals(view.getTag())) {
            return new RowHabitTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
