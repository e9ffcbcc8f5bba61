/*
 * Wraps an inflated fragment_notification view tree with typed fields for the back ImageView, the
 * SwipeRefreshLayout, the RecyclerView and the empty-state MyTextView, while the LinearLayout root
 * stays private. Creation runs through bind, which checks the root tag, or through
 * DataBindingUtil.inflate. The constructor casts the five slots that mapBindings fills. There are
 * no variables or observed fields, so only one lock-guarded dirty bit is tracked between
 * invalidateAll and executeBindings.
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
 * Binding for the fragment_notification layout: the back button, the pull-to-refresh notification
 * list and its empty text.
 */
public class FragmentNotificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 4 in this order. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.frag_notification_imageview_back, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.fragment_notification_recyclerview, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }
    // views
    public final MyTextView emptyText;
    public final ImageView fragNotificationImageviewBack;
    public final RecyclerView fragmentNotificationRecyclerview;
    public final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 5 covers slot 0 for the root plus the four slots put above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // empty_text was put at slot 4, so it is read from the last index.
        this.emptyText = (MyTextView) bindings[4];
        this.fragNotificationImageviewBack = (ImageView) bindings[1];
        this.fragmentNotificationRecyclerview = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Assigned after the root's tag is cleared. The order doesn't matter, because the array is
        // already filled.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with bit 0, the only flag in the mapping below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: the super call passed zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from landing
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class from
        // R.layout.fragment_notification.
        return (FragmentNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notification, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes give no LayoutParams. The view still
        // passes bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_notification, null, false), bindingComponent);
    }

    public static FragmentNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_notification_0" is accepted; any other tag throws.
        if (!"layout/fragment_notification_0".equals(view.getTag())) {
            // The exception text includes the tag the view actually carried.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
