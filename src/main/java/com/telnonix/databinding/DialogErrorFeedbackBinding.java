/*
 * Binds the views of the dialog_error_feedback layout. The constructor maps the inflated tree once
 * into a four-slot array and copies the three id views and the root out of it. The static inflate
 * and bind overloads all lead to that constructor. No variables or observable fields are declared,
 * so setVariable and onFieldChange always return false and a binding pass only resets the dirty
 * flag.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binding for the dialog_error_feedback layout. It exposes the status icon, the message text and
 * the container whose tap closes the dialog.
 */
public class DialogErrorFeedbackBinding extends ViewDataBinding {

    /**
     * Null since the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the views found by id, in layout order. Slot 0 is
        // the root FrameLayout.
        sViewsWithIds.put(R.id.error_touch, 1);
        sViewsWithIds.put(R.id.feedback_icon, 2);
        sViewsWithIds.put(R.id.dialog_error_text, 3);
    }
    // views
    public final MyTextView dialogErrorText;
    public final LinearLayout errorTouch;
    public final ImageView feedbackIcon;
    private final FrameLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public DialogErrorFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the three id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not in declaration order: the text is slot 3, the
        // touch container slot 1 and the icon slot 2.
        this.dialogErrorText = (MyTextView) bindings[3];
        this.errorTouch = (LinearLayout) bindings[1];
        this.feedbackIcon = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping no longer needs it, so calling bind again
        // on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only after all view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this binding has; setting it marks a full pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value, including the starting value of -1L.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the same lock that invalidateAll uses, so an invalidation
            // that arrives in between stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogErrorFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogErrorFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is inflated into root when attachToRoot is true; otherwise root only supplies
        // the layout params.
        return (DialogErrorFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_error_feedback, root, attachToRoot,
                bindingComponent);
    }

    public static DialogErrorFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogErrorFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent gives the root no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.dialog_error_feedback, null, false), bindingComponent);
    }

    public static DialogErrorFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogErrorFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_error_feedback_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/dialog_error_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogErrorFeedbackBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
