/*
 * Binds the budget tab layout. The constructor maps the root FrameLayout, a LinearLayout, four
 * ID-bearing views and a nested LayoutHeaderBudgetBinding for an included header into fields.
 * Unlike the flat bindings, this one observes the header binding as local field 0. It forwards
 * invalidation, pending checks and execution to the header, so refreshing this binding also
 * refreshes the header. Bit 0x1 records a header change and bit 0x2 a full invalidate.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class FragmentBudgetTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. setIncludes says the view at slot 1 contains one include,
        // layout_header_budget, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_header_budget"}, new int[]{2}, new int[]{R.layout.layout_header_budget});
        sViewsWithIds = new SparseIntArray();
        // Mapped IDs start at 3 because slots 0 to 2 are taken by the root, the LinearLayout and
        // the include.
        sViewsWithIds.put(R.id.frg_budget_pb_loading, 3);
        sViewsWithIds.put(R.id.frag_budget_swipe_refresh, 4);
        sViewsWithIds.put(R.id.fragment_budget_tab_recyclerview, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
    }
    // views
    public final MyTextView emptyText;
    public final SwipeRefreshLayout fragBudgetSwipeRefresh;
    public final RecyclerView fragmentBudgetTabRecyclerview;
    public final ProgressBar frgBudgetPbLoading;
    public final LayoutHeaderBudgetBinding headerInclude;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    // status
    private long mDirtyFlags = -1L;

    public FragmentBudgetTabBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one local field observer, id 0, which is used for headerInclude.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyText = (MyTextView) bindings[6];
        this.fragBudgetSwipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.fragmentBudgetTabRecyclerview = (RecyclerView) bindings[5];
        this.frgBudgetPbLoading = (ProgressBar) bindings[3];
        // Slot 2 holds a binding object rather than a view; mapBindings created it from the
        // include entry.
        this.headerInclude = (LayoutHeaderBudgetBinding) bindings[2];
        // Registers this binding as the header's container, so rebind requests from the header are
        // routed through it.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both layout roots lose their tags. The root at slot 0 is the one bind checks.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 0x2, which drops any pending header bit. It then
            // invalidates the header so both rebind in the next pass.
            mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first. If they are clear, pending work in the header
        // still counts.
        if (headerInclude.hasPendingBindings()) {
            return true;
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
            case 0:
                // Local field 0 is headerInclude, so change notifications from the header are
                // handled here.
                return onChangeHeaderInclude((LayoutHeaderBudgetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInclude(LayoutHeaderBudgetBinding HeaderInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Any other id is ignored and returns
            // false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock before the header's own bindings run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings in this same pass.
        executeBindingsOn(headerInclude);
    }

    public static FragmentBudgetTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentBudgetTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_budget_tab, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentBudgetTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_budget_tab, null, false), bindingComponent);
    }

    public static FragmentBudgetTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag throws a RuntimeException.
        if (!"layout/fragment_budget_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBudgetTabBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
