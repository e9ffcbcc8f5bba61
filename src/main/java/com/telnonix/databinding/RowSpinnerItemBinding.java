/*
 * Wraps an inflated row_spinner_item row and exposes its text, its view-id child and its root as
 * fields. Both bind and inflate end in the constructor, which looks the views up by id once and
 * schedules a rebind. There are no layout variables, so a rebind clears the dirty flags and leaves
 * the views as inflated.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binds views in row_spinner_item by id. The root carries the id layout, so it is the named field
 * layout rather than mboundView0.
 */
public class RowSpinnerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id its slot in the mapped array: text_spinner_item 1, view 2, with slot 0 kept
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_spinner_item, 1);
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    public final LinearLayout layout;
    public final MyTextView textSpinnerItem;
    public final View view;

    // status
    private long mDirtyFlags = -1L;

    public RowSpinnerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root and the two ids; it must track the ids in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // Drops the "layout/row_spinner_item_0" marker from the root once bind has accepted it.
        this.layout.setTag(null);
        this.textSpinnerItem = (MyTextView) bindings[1];
        // Typed as a plain View, so any widget class under that id casts here, while
        // textSpinnerItem must really be a MyTextView.
        this.view = (View) bindings[2];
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so every id gets false and nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RowSpinnerItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_spinner_item, root,
                attachToRoot, bindingComponent);
    }

    public static RowSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowSpinnerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent: the row is not attached, and its root layout params are not
        // resolved against any container.
        return bind(inflater.inflate(R.layout.row_spinner_item, null, false), bindingComponent);
    }

    public static RowSpinnerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowSpinnerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/row_spinner_item_0" is accepted; any other tag throws.
        if (!"layout/row_spinner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSpinnerItemBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
