/*
 * Exposes the budget header's delete text view as a field once the header layout has been
 * inflated. The constructor maps the tree into a two-slot array, with the root at 0 and the delete
 * view at 1. It then drops the root's layout tag, records the binding on the root and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, and because no variables exist a rebind only resets that field. The inflate
 * overloads reach the constructor either through DataBindingUtil or through bind, which checks the
 * root's tag first.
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
 * Binding for the layout_header_budget layout, included by fragment_budget_tab as headerInclude.
 * The include's id replaces the root's, so the root is unnamed.
 */
public class LayoutHeaderBudgetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only one id is listed, so the largest slot is 1 and the constructor sizes its array as 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.budget_compare_delete, 1);
    }
    // views
    public final MyTextView budgetCompareDelete;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public LayoutHeaderBudgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and puts budget_compare_delete in slot 1. The root
        // itself lands in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.budgetCompareDelete = (MyTextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag covers the whole binding, so assigning 0x1 marks everything dirty at once.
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
            // Returns false for every variable id, because the layout declares none.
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
            // Clearing the flags inside the lock is what makes hasPendingBindings report false
            // after a rebind. For example, the value is 1 before this line and 0 after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutHeaderBudgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderBudgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutHeaderBudgetBinding) DataBindingUtil.inflate(inflater, R.layout.layout_header_budget, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutHeaderBudgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderBudgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach set to false returns a detached view with no parent layout
        // params, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.layout_header_budget, null, false), bindingComponent);
    }

    public static LayoutHeaderBudgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderBudgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/layout_header_budget_0" is accepted; any other tag throws.
        if (!"layout/layout_header_budget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeaderBudgetBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
