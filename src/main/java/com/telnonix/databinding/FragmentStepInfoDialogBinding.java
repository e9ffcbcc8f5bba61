/*
 * Binds fragment_step_info_dialog and exposes only its LinearLayout root, as stepInfoRoot. The
 * inflate overloads either call DataBindingUtil or inflate directly and pass the view to bind,
 * which checks the root tag and constructs the binding. The constructor maps the single slot,
 * records the binding on the root and requests a first rebind. mDirtyFlags, declared below the
 * methods, starts with all 64 bits set; invalidateAll narrows it to bit 0 and executeBindings
 * clears it.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * View binding for fragment_step_info_dialog; only its root, which closes the dialog on a tap, is named.
 */
public class FragmentStepInfoDialogBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // No view in this layout has an id, so only the root is bound.
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout stepInfoRoot;

    public FragmentStepInfoDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 leaves room only for slot 0, the root, which mapBindings finds through its
        // layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.stepInfoRoot = (android.widget.LinearLayout) bindings[0];
        // The root keeps its id; its layout tag is cleared after binding.
        this.stepInfoRoot.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each method that touches mDirtyFlags takes the instance lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, whether the field holds
            // all bits set or just bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions to apply; resetting the flags is all that executeBindings
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentStepInfoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStepInfoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentStepInfoDialogBinding>inflate(inflater, com.telnonix.R.layout.fragment_step_info_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentStepInfoDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStepInfoDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent makes the inflater drop the root's layout_ attributes.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_step_info_dialog, null, false), bindingComponent);
    }
    public static FragmentStepInfoDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStepInfoDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this equals check, so a view never inflated from this layout
        // throws.
        if (!"layout/fragment_step_info_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStepInfoDialogBinding(bindingComponent, view);
    }
}
