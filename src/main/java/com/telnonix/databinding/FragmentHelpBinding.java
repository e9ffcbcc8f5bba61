/*
 * Exposes the help layout's back icon and ExpandableListView as typed fields under a LinearLayout
 * root. The bind methods check the root tag, then the constructor fills both fields from one
 * mapBindings pass and schedules a rebind. No variables are declared, so executeBindings only
 * clears the dirty flag.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;

/**
 * Binding for the fragment_help layout. It exposes the back icon and the expandable list of
 * questions.
 */
public class FragmentHelpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table, read by the constructor's mapBindings call.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the views found by id, in layout order. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.frag_help_imageview_back, 1);
        sViewsWithIds.put(R.id.frag_help_expandable_list_view, 2);
    }
    // views
    public final ExpandableListView fragHelpExpandableListView;
    public final ImageView fragHelpImageviewBack;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentHelpBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // The size 3 is the two id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 must hold an ExpandableListView, or the cast throws ClassCastException.
        this.fragHelpExpandableListView = (ExpandableListView) bindings[2];
        this.fragHelpImageviewBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapping is done, the root's layout tag is cleared and setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 replaces the initial -1L; both are nonzero, so the binding reads as pending
            // either way.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout has no variable to set.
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
            // Zeroes the flags under the lock so a later invalidateAll sets the bit again; no view
            // is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast throws if DataBindingUtil returns a binding of another class for this layout
        // id.
        return (FragmentHelpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_help, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.fragment_help, null, false), bindingComponent);
    }

    public static FragmentHelpBinding bind(View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_help_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_help_0".equals(view.getTag())) {
            // Rejects any root not inflated from the help layout, including one with a null tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHelpBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
