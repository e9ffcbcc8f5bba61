/*
 * Binds the views of the frag_subscribe_dialog layout: a LinearLayout root with the subscribe
 * button and the message text. The constructor maps the inflated tree once and copies the two id
 * views and the root out of the slot array. Each static inflate and bind overload leads there.
 * With no variables declared, setVariable returns false and executeBindings only clears the dirty
 * flag.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

/**
 * View binding for frag_subscribe_dialog, the subscription offer with its button and outcome text.
 */
public class FragSubscribeDialogBinding extends ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 2 follow the order the ids are listed; slot 0 is the root view, bound by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag_subscribe_button_subscribe, 1);
        sViewsWithIds.put(R.id.frag_subscribe_textview_message, 2);
    }
    // views
    public final com.telnonix.views.MyTextView fragSubscribeButtonSubscribe;
    public final com.telnonix.views.MyTextView fragSubscribeTextviewMessage;
    private final android.widget.LinearLayout mboundView0;

    public FragSubscribeDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2) plus one; keep it in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragSubscribeButtonSubscribe = (com.telnonix.views.MyTextView) bindings[1];
        this.fragSubscribeTextviewMessage = (com.telnonix.views.MyTextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With its tag cleared, this root can no longer pass the check in bind; setRootTag keeps
        // the binding reachable from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last, so the first pass starts only after both view fields and the root are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag of this binding; any pending pass is a full one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is due, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock shared with invalidateAll, so a flag set meanwhile
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragSubscribeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSubscribeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root just lends its
        // layout params.
        return android.databinding.DataBindingUtil.<FragSubscribeDialogBinding>inflate(inflater, com.telnonix.R.layout.frag_subscribe_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragSubscribeDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSubscribeDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root gets no layout params from a container.
        return bind(inflater.inflate(com.telnonix.R.layout.frag_subscribe_dialog, null, false), bindingComponent);
    }
    public static FragSubscribeDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragSubscribeDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root that was already bound and had its tag
        // cleared in the constructor, fails this check and throws.
        if (!"layout/frag_subscribe_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragSubscribeDialogBinding(bindingComponent, view);
    }
}
