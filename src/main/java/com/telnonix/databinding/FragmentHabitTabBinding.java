/*
 * Holds typed references to the habit tab layout under a FrameLayout root: a SwipeRefreshLayout, a
 * RecyclerView, an empty text and a progress bar. bind checks the root tag, then the constructor
 * fills the fields from one mapBindings pass and schedules a rebind. Nothing in the layout is
 * bound to data, so the dirty flag and executeBindings only track whether a rebind was asked for.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binding for the fragment_habit_tab layout. It exposes the refresh container, the list, the empty
 * text and the load-more spinner.
 */
public class FragmentHabitTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table; each slot number indexes the array that mapBindings returns in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the views found by id, in layout order. Slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.frag_habit_swipe_refresh, 1);
        sViewsWithIds.put(R.id.fragment_habit_tab_recyclerview, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.frg_habit_pb_loading, 4);
    }
    // views
    public final MyTextView emptyText;
    public final SwipeRefreshLayout fragHabitSwipeRefresh;
    public final RecyclerView fragmentHabitTabRecyclerview;
    public final ProgressBar frgHabitPbLoading;
    /**
     * The root is a FrameLayout, so the cast at slot 0 holds only while the layout keeps that
     * type.
     */
    private final FrameLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentHabitTabBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are passed, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // The size 5 is the four id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyText = (MyTextView) bindings[3];
        this.fragHabitSwipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.fragmentHabitTabRecyclerview = (RecyclerView) bindings[2];
        this.frgHabitPbLoading = (ProgressBar) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the one flag; requestRebind then schedules the pending bindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is due: 0x1 after invalidateAll, or -1 before the
            // constructor has finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags under the lock so a concurrent invalidateAll is not lost;
            // there is nothing else to run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHabitTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentHabitTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_habit_tab, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentHabitTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.fragment_habit_tab, null, false), bindingComponent);
    }

    public static FragmentHabitTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_habit_tab_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_habit_tab_0".equals(view.getTag())) {
            // A root from another layout carries another tag and is rejected here before any cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHabitTabBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
