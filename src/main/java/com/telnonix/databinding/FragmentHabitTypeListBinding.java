/*
 * Binds the habit type list layout, turning the back and add icons, a refresh container with a
 * RecyclerView, an empty text and another text view into typed fields. Entry points reach either
 * DataBindingUtil or bind. bind rejects any root without this layout's tag before the constructor
 * maps the six views in one tree walk. With no variables declared, the dirty flag only marks a
 * pending rebind, which executeBindings clears without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binding for the fragment_habit_type_list layout. It exposes the back and add icons, the refresh
 * container with its list, the empty text and the add-progress button.
 */
public class FragmentHabitTypeListBinding extends ViewDataBinding {

    /**
     * Null, as the layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the views found by id, in layout order. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.frag_habit_button_add, 2);
        sViewsWithIds.put(R.id.frag_habit_swipeview_habit_list, 3);
        sViewsWithIds.put(R.id.frag_habit_recyclerview_habit_list, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
        sViewsWithIds.put(R.id.frag_habit_button_add_data, 6);
    }
    // views
    public final MyTextView emptyText;
    public final ImageView fragHabitButtonAdd;
    public final MyTextView fragHabitButtonAddData;
    public final RecyclerView fragHabitRecyclerviewHabitList;
    public final SwipeRefreshLayout fragHabitSwipeviewHabitList;
    public final ImageView ivBack;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentHabitTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields; none are tracked.
        super(bindingComponent, root, 0);
        // The size 7 is the six id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyText = (MyTextView) bindings[5];
        this.fragHabitButtonAdd = (ImageView) bindings[2];
        // Slot 6 is cast to MyTextView, so the view with that id must be one.
        this.fragHabitButtonAddData = (MyTextView) bindings[6];
        this.fragHabitRecyclerviewHabitList = (RecyclerView) bindings[4];
        this.fragHabitSwipeviewHabitList = (SwipeRefreshLayout) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag once mapping is done; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so hasPendingBindings is true until the first
        // executeBindings.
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
            // Nonzero flags, from the initial -1L or from invalidateAll, report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock means an invalidateAll after the swap sets the
            // bit again. No expression follows, so this is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHabitTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and attachToRoot decides
        // whether the root joins the parent.
        return (FragmentHabitTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_habit_type_list, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentHabitTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout params from the XML are dropped before bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.fragment_habit_type_list, null, false), bindingComponent);
    }

    public static FragmentHabitTypeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHabitTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_habit_type_list_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_habit_type_list_0".equals(view.getTag())) {
            // A view from another layout, or one with a null tag, fails the equals check and
            // throws.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHabitTypeListBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
