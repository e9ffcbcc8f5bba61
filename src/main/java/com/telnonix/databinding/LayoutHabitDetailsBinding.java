/*
 * Turns an inflated habit tips sheet into fields for its scrolling root, content text and continue
 * button. The constructor maps the view tree into a three-slot array and casts slot 0 to the
 * scroll view and slots 1 and 2 to the text views. It then records the binding on the root and
 * requests a first rebind. mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings
 * and is read and written only inside synchronized blocks. With no layout variables,
 * executeBindings has nothing to push to the views. Each static inflate or bind method leads to
 * the constructor.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binding for the layout_habit_details layout (habit tips bottom sheet). MainActivity inflates that
 * layout without binding and finds both views by id; the class is here for the mapper.
 */
public class LayoutHabitDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slot numbers here must match the indexes the constructor reads back: tv_habit_content is
     * slot 1 and btn_continue is slot 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_habit_content, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
    }
    // views
    public final MyTextView btnContinue;
    public final MyTextView tvHabitContent;
    private final NestedScrollView mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public LayoutHabitDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each cast depends on the view type in the layout. A view of another class under
        // btn_continue would throw ClassCastException here.
        this.btnContinue = (MyTextView) bindings[2];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's layout tag is cleared only after mapBindings has used it. setRootTag, two
        // lines below, then stores the binding on the root.
        this.mboundView0.setTag(null);
        this.tvHabitContent = (MyTextView) bindings[1];
        setRootTag(root);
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // sees the latest value either of them wrote.
        synchronized (this) {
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
        // No observable fields are registered, so no local field id matches and every change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutHabitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHabitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the given parent, so the root gets that parent's
        // layout params. It then casts the binding that comes back.
        return (LayoutHabitDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_habit_details, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutHabitDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHabitDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view comes back detached, and bind verifies its root tag before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.layout_habit_details, null, false), bindingComponent);
    }

    public static LayoutHabitDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHabitDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/layout_habit_details_0" is accepted; any other tag throws.
        if (!"layout/layout_habit_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHabitDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
