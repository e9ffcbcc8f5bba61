/*
 * Binds the change-password layout's views, three password edit fields among them, to typed final
 * fields. A static id table sets the slots that mapBindings fills, 10 in all, and the constructor
 * casts them into fields. No variables are declared, so a rebind just resets the dirty flags. The
 * inflate and bind paths all end in the constructor after the root tag check.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyEditText;
import com.telnonix.views.MyTextView;

public class FragmentChangePasswordBinding extends ViewDataBinding {
    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; the root takes slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty flags, guarded by synchronized(this); nonzero means a rebind is pending.
     */
    private long mDirtyFlags;
    public final MyTextView fragChangePasswordButtonSave;
    public final MyEditText fragChangePwdConfirmPassword;
    public final MyEditText fragChangePwdNewPassword;
    public final MyEditText fragChangePwdOldPassword;
    public final ImageView imageLockConfirm;
    public final ImageView imageLockNew;
    public final ImageView imageLockOld;
    public final ImageView ivBack;
    public final ImageView ivDivider;
    private final LinearLayout mboundView0;

    static {
        // Indices 1 to 9 with no repeats; each must stay under the count of 10 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.image_lock_old, 2);
        sViewsWithIds.put(R.id.frag_change_pwd_old_password, 3);
        sViewsWithIds.put(R.id.frag_change_pwd_new_password, 4);
        sViewsWithIds.put(R.id.image_lock_new, 5);
        sViewsWithIds.put(R.id.iv_divider, 6);
        sViewsWithIds.put(R.id.image_lock_confirm, 7);
        sViewsWithIds.put(R.id.frag_change_pwd_confirm_password, 8);
        sViewsWithIds.put(R.id.frag_change_password_button_save, 9);
    }

    public FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 slots, the highest index 9 plus one; a smaller count would leave the array too short
        // for the table.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Types here must agree with the layout, or the cast fails when the binding is built.
        this.fragChangePasswordButtonSave = (MyTextView) bindings[9];
        this.fragChangePwdConfirmPassword = (MyEditText) bindings[8];
        this.fragChangePwdNewPassword = (MyEditText) bindings[4];
        this.fragChangePwdOldPassword = (MyEditText) bindings[3];
        this.imageLockConfirm = (ImageView) bindings[7];
        this.imageLockNew = (ImageView) bindings[5];
        this.imageLockOld = (ImageView) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivDivider = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then schedules executeBindings outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after construction or after invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rejects every variable id, since the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags and leaves the views unchanged.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and returns the binding, which is cast here.
        return (FragmentChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation goes through bind, so a wrong tag raises the exception below.
        return bind(inflater.inflate(R.layout.fragment_change_password, null, false), bindingComponent);
    }

    public static FragmentChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag compares false here and does not throw a NullPointerException.
        if ("layout/fragment_change_password_0".equals(view.getTag())) {
            return new FragmentChangePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
