/*
 * Wraps one inflated habit row so callers reach its views through typed final fields instead of
 * repeated lookups. The static factories either inflate the row layout or take an existing view,
 * and both paths end in the constructor only after the root tag is checked. The constructor walks
 * the view tree once through mapBindings, using the static id table to fill a slot array that each
 * field is cast from. A single dirty flag, shared by invalidateAll, hasPendingBindings and
 * executeBindings, tracks whether a rebind pass is still due, though no data is written into any
 * view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowHabitMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MyTextView fragHabbitTextviewHabbit;
    @NonNull
    public final MyTextView fragHabbitTextviewResponse;
    @NonNull
    public final RelativeLayout fragHabitListDelete;
    @NonNull
    public final RelativeLayout fragHabitListEdit;
    @NonNull
    public final ImageView fragHabitMainSwipeDelete;
    @NonNull
    public final LinearLayout fragmentHabitLinear;
    /**
     * Starts at -1, all bits set, so the object counts as dirty even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.frag_habbit_textview_habbit, 1);
        sViewsWithIds.put(R.id.frag_habbit_textview_response, 2);
        sViewsWithIds.put(R.id.frag_habit_list_edit, 3);
        sViewsWithIds.put(R.id.frag_habit_main_swipe_delete, 4);
        sViewsWithIds.put(R.id.frag_habit_list_delete, 5);
    }

    public RowHabitMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0);
        // The size 6 is one past the highest slot, 5, given to the delete container; a smaller
        // size would put that slot outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragHabbitTextviewHabbit = (MyTextView) bindings[1];
        this.fragHabbitTextviewResponse = (MyTextView) bindings[2];
        this.fragHabitListDelete = (RelativeLayout) bindings[5];
        this.fragHabitListEdit = (RelativeLayout) bindings[3];
        this.fragHabitMainSwipeDelete = (ImageView) bindings[4];
        this.fragmentHabitLinear = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.fragmentHabitLinear.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 before scheduling the rebind means hasPendingBindings reports
            // true until that pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flag is 1, so this returns true; after
            // executeBindings it is 0 and returns false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; the call stores nothing and always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting under the same lock as the writers lets hasPendingBindings report false
            // once this pass has run.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowHabitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowHabitMainBinding) DataBindingUtil.inflate(inflater, R.layout.row_habit_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowHabitMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.row_habit_main, null, false), bindingComponent);
    }

    @NonNull
    public static RowHabitMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails this test, and so does one with no tag, because equals
        // on null gives false; the message then ends in null.
        if ("layout/row_habit_main_0".equals(view.getTag())) {
            return new RowHabitMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
