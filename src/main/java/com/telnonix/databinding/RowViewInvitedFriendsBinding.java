/*
 * Wraps an inflated row_view_invited_friends row and exposes its name text as a field, for rows
 * that show a friend without a remove button. The static methods inflate or check an existing view
 * and then call the constructor, which maps the name by id, clears the root's tag and requests a
 * rebind. With no variables or observed fields, rebinding only resets the dirty flags.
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
 * Binds the name view of row_view_invited_friends by id.
 */
public class RowViewInvitedFriendsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds one entry: row_tv_invited_friends_name goes to slot 1 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_tv_invited_friends_name, 1);
    }
    // views
    public final MyTextView rowTvInvitedFriendsName;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public RowViewInvitedFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots here, the root at 0 and the name at 1, one fewer than in the row that also has
        // a remove icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the "layout/row_view_invited_friends_0" marker that bind tested before building
        // this binding.
        this.mboundView0.setTag(null);
        this.rowTvInvitedFriendsName = (MyTextView) bindings[1];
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
            // True from construction, when the flags are -1L and then 0x1L, until executeBindings
            // sets them to 0.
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
        // No observable fields are tracked (the super call passes 0), so the empty switch falls
        // through and every change is reported as unhandled.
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

    public static RowViewInvitedFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the four-argument form lets DataBindingUtil attach
        // the row to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowViewInvitedFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RowViewInvitedFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.row_view_invited_friends, root,
                attachToRoot, bindingComponent);
    }

    public static RowViewInvitedFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowViewInvitedFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check in bind still runs on
        // the new view.
        return bind(inflater.inflate(R.layout.row_view_invited_friends, null, false), bindingComponent);
    }

    public static RowViewInvitedFriendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowViewInvitedFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/row_view_invited_friends_0" is accepted; any other tag throws.
        if (!"layout/row_view_invited_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowViewInvitedFriendsBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
