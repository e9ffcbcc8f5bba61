/*
 * Wraps an inflated fragment_profile_challenge tree in a binding that holds only its LinearLayout
 * root. Each inflate overload either goes through DataBindingUtil or inflates the layout itself
 * and passes the view to bind, which checks the root tag before it constructs the binding. The
 * constructor maps the root, records the binding on it and schedules a first rebind. The only
 * mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, both under the
 * instance lock, and hasPendingBindings reports whether it is nonzero.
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

/**
 * Binding for the fragment_profile_challenge layout. No view of it is read by the code, so it
 * exposes only the root through getRoot().
 */
public class FragmentProfileChallengeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // The layout has no view with an id, so only the root is mapped.
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentProfileChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a one-slot array; since sViewsWithIds is null, the only entry is slot
        // 0, the root, found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has served its purpose once the root is mapped, so it is removed from the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the -1L start value to bit 0, the one flag this layout has; requestRebind
            // then schedules executeBindings.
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
            // No variables are declared for this layout, so any id is refused.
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
            // Clearing the flags is the whole rebind, as there are no expressions to apply;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static FragmentProfileChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentProfileChallengeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_challenge, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentProfileChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileChallengeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflater drops the root's layout_ attributes; the view still has
        // to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_profile_challenge, null, false), bindingComponent);
    }

    public static FragmentProfileChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_profile_challenge_0" is accepted; any other tag throws.
        if (!"layout/fragment_profile_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileChallengeBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
