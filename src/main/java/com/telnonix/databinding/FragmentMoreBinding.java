/*
 * Wraps an inflated fragment_more view tree, exposing its RecyclerView as the one public field and
 * keeping the LinearLayout root private. Factories lead to DataBindingUtil.inflate or to bind,
 * which checks the root tag and then builds the binding. The constructor maps the two slots and
 * marks the binding dirty. No data is bound, so the dirty bit only shows whether executeBindings
 * has run since the last invalidateAll.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnonix.R;

/**
 * Binding for the fragment_more layout. It exposes the list of More entries.
 */
public class FragmentMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the view found by id. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.frag_more_recycler, 1);
    }
    // views
    public final RecyclerView fragMoreRecycler;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 2 is the id slot plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 from sViewsWithIds. If no view has frag_more_recycler, this field is null,
        // because casting null does not throw.
        this.fragMoreRecycler = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout marker here, so bind on it afterwards throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so a fresh binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags is only ever -1, 1 or 0 in this class, and every value but 0 returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the super call passed zero local fields, so there is no id
        // to dispatch on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock, so an invalidateAll from another thread cannot fall
        // between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root gets no LayoutParams from its layout_ attributes. The view
        // then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_more, null, false), bindingComponent);
    }

    public static FragmentMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_more_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            // The message reports the tag actually found on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
