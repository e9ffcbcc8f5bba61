/*
 * Binds fragment_steps_list, giving callers an ImageView, a TabLayout and a ViewPager as public
 * fields and keeping the LinearLayout root private. The inflate overloads either go through
 * DataBindingUtil or inflate the layout directly and call bind, which rejects a root whose tag
 * doesn't match. The constructor reads views from the slots given in sViewsWithIds, casts them,
 * records the binding on the root and requests a first rebind. mDirtyFlags starts at -1L and is
 * read and written only under the instance lock.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;

/**
 * Binding for the fragment_steps_list layout: the add-steps button, the period tab strip and the
 * ViewPager it drives.
 */
public class FragmentStepsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads and shared by all instances; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_step_button_add_step, 1);
        sViewsWithIds.put(R.id.frag_step_tab, 2);
        sViewsWithIds.put(R.id.frag_steps_viewpager, 3);
    }
    // views
    public final ImageView fragStepButtonAddStep;
    public final TabLayout fragStepTab;
    public final ViewPager fragStepsViewpager;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentStepsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three ids at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each slot is cast to the type the layout gives that view; a mismatch throws
        // ClassCastException here.
        this.fragStepButtonAddStep = (ImageView) bindings[1];
        this.fragStepTab = (TabLayout) bindings[2];
        this.fragStepsViewpager = (ViewPager) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and schedules executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True until the first executeBindings runs, because the field starts at -1L and
                // invalidateAll leaves it at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so any id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is the whole rebind, as there are no expressions.
            mDirtyFlags = 0;
        }
    }

    public static FragmentStepsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast narrows it to
        // this type.
        return (FragmentStepsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_steps_list, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentStepsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes are dropped before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_steps_list, null, false), bindingComponent);
    }

    public static FragmentStepsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_steps_list_0" is accepted; any other tag throws.
        if (!"layout/fragment_steps_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStepsListBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
