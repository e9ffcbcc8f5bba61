/*
 * Gives typed fields for the eight views of the fragment_steps_tab layout, among them a
 * SwipeRefreshLayout, a RecyclerView, a ProgressBar and a MyTextView. The FrameLayout root is
 * found by its tag at slot 0, and the other seven views are found by id. No data is bound, so the
 * dirty flag only tracks whether the one pass queued by the constructor has run.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class FragmentStepsTabBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block with seven id-to-slot pairs covering slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MyTextView emptyText;
    public final SwipeRefreshLayout fragStepsSwipeRefresh;
    public final RelativeLayout fragTabRelative;
    public final RecyclerView fragmentStepsTabThreeRecyclerview;
    public final ProgressBar frgStepPbLoading;
    public final ImageView imageviewDate;
    public final ImageView imageviewStep;
    /**
     * Holds -1 until invalidateAll sets it to 1, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    public FragmentStepsTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, then 1 to 7 from sViewsWithIds. A cast that does not match
        // the view's class throws ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyText = (MyTextView) bindings[6];
        this.fragStepsSwipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.fragTabRelative = (RelativeLayout) bindings[2];
        this.fragmentStepsTabThreeRecyclerview = (RecyclerView) bindings[5];
        this.frgStepPbLoading = (ProgressBar) bindings[7];
        this.imageviewDate = (ImageView) bindings[1];
        this.imageviewStep = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the tag-located root has its binding tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Queues the first pass through requestRebind.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id reports false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // There is nothing to write after clearing the flag, because no view here takes bound
            // values.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentStepsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only provides
        // layout params.
        return (FragmentStepsTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_steps_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentStepsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Because there is no parent, no parent layout params are applied to the inflated root.
        return bind(inflater.inflate(R.layout.fragment_steps_tab, null, false), bindingComponent);
    }

    public static FragmentStepsTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that did not come from this layout fails here with a RuntimeException carrying
        // its tag.
        if ("layout/fragment_steps_tab_0".equals(view.getTag())) {
            return new FragmentStepsTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot numbers must stay in step with the constructor's indices; for example, 5 is the
        // RecyclerView and 7 the ProgressBar.
        sViewsWithIds.put(R.id.imageview_date, 1);
        sViewsWithIds.put(R.id.frag_tab_relative, 2);
        sViewsWithIds.put(R.id.imageview_step, 3);
        sViewsWithIds.put(R.id.frag_steps_swipe_refresh, 4);
        sViewsWithIds.put(R.id.fragment_steps_tab_three_recyclerview, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.frg_step_pb_loading, 7);
    }
}
