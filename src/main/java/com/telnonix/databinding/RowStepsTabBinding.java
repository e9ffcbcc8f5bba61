/*
 * Provides typed fields for the row_steps_tab layout, whose root is a SwipeLayout holding a button
 * strip with delete and edit areas and a row with date and step-count text. The inflate overloads
 * and bind both end in the constructor, which maps the view tree into seven slots and keeps each
 * slot as a field. The layout has no variables, so the dirty flag is the only state, and rebinding
 * just clears it.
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
import android.widget.RelativeLayout;

import com.daimajia.swipe.SwipeLayout;
import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowStepsTabBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot; the SwipeLayout root takes slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout fragStepDelete;
    public final RelativeLayout fragStepEdit;
    public final SwipeLayout fragStepSwipe;
    public final MyTextView layoutStepsTabDate;
    public final MyTextView layoutStepsTabSteps;
    public final LinearLayout stepsSwipeBtnLayout;
    /**
     * Despite its name, this is the view at slot 4 inside the swipe layout; the actual root is
     * fragStepSwipe.
     */
    public final LinearLayout stepsTabRoot;
    /**
     * Starts nonzero, so a binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.steps_swipe_btn_layout, 1);
        sViewsWithIds.put(R.id.frag_step_delete, 2);
        sViewsWithIds.put(R.id.frag_step_edit, 3);
        sViewsWithIds.put(R.id.steps_tab_root, 4);
        sViewsWithIds.put(R.id.layout_steps_tab_date, 5);
        sViewsWithIds.put(R.id.layout_steps_tab_steps, 6);
    }

    public RowStepsTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus six ids. For example, frag_step_edit is given 3, so
        // fragStepEdit reads bindings[3].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.fragStepDelete = (RelativeLayout) bindings[2];
        this.fragStepEdit = (RelativeLayout) bindings[3];
        // Slot 0 is the root, the SwipeLayout; its layout tag is cleared right after the cast.
        this.fragStepSwipe = (SwipeLayout) bindings[0];
        this.fragStepSwipe.setTag(null);
        this.layoutStepsTabDate = (MyTextView) bindings[5];
        this.layoutStepsTabSteps = (MyTextView) bindings[6];
        this.stepsSwipeBtnLayout = (LinearLayout) bindings[1];
        this.stepsTabRoot = (LinearLayout) bindings[4];
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to mark the binding dirty because there are no
            // per-variable bits.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused since the layout defines none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag under the lock; there are no bound expressions to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowStepsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowStepsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (RowStepsTabBinding) DataBindingUtil.inflate(inflater, R.layout.row_steps_tab, root, attachToRoot, component);
    }

    public static RowStepsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then calls bind, so the tag check runs on this path as well.
     */
    public static RowStepsTabBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.row_steps_tab, null, false), component);
    }

    public static RowStepsTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowStepsTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag does not name this layout, so a view from another layout, or
        // an untagged one, cannot be wrapped.
        if (!"layout/row_steps_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowStepsTabBinding(bindingComponent, view);
    }
}
