/*
 * Holds typed references to the views of the activity_drawer layout and to the nested
 * DrawerHeaderBinding, with no data variables to bind. The static tables drive mapBindings in the
 * constructor, which fills an 11-slot array: slot 0 is the root, slot 1 is ll_drawer, slot 2 is
 * the included header binding, and slots 3 to 10 are the views looked up by id. After
 * construction, invalidateAll marks this binding and the header dirty, and requestRebind schedules
 * executeBindings, which clears the flags and runs the header's pending bindings. A change
 * reported by the header reaches onFieldChange through the single local field slot and sets flag
 * 0x1.
 */
package com.telnonix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;

/**
 * Binding for the activity_drawer layout. Its root and ll_drawer are found by their binding tags,
 * not through the id map, and drawer_header is included as a nested binding whose changes mark
 * this one dirty.
 */
public class ActivityDrawerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 11 to match the bindings array length passed to mapBindings; setIncludes then says
        // that the view at index 1 holds one include of drawer_header, whose binding is stored at
        // index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"drawer_header"},
            new int[] {2},
            new int[] {com.telnonix.R.layout.drawer_header});
        // Maps resource ids to slots in the bindings array for views that carry no binding tag;
        // for example, frame_container goes to slot 10, so the constructor reads bindings[10] as
        // frameContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingpanel, 3);
        sViewsWithIds.put(R.id.drawer_main_layout, 4);
        sViewsWithIds.put(R.id.tb_main, 5);
        sViewsWithIds.put(R.id.main_textview_title, 6);
        sViewsWithIds.put(R.id.main_imageview_notification, 7);
        sViewsWithIds.put(R.id.textview_notification_count, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.frame_container, 10);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout drawerMainLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final com.telnonix.databinding.DrawerHeaderBinding includeDrawer;
    @NonNull
    public final android.widget.LinearLayout llDrawer;
    @NonNull
    public final android.widget.ImageView mainImageviewNotification;
    @NonNull
    public final com.telnonix.views.MyTextView mainTextviewTitle;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final com.telnonix.views.SlidingPaneLayout slidingpanel;
    @NonNull
    public final android.support.v7.widget.Toolbar tbMain;
    @NonNull
    public final com.telnonix.views.CircularTextView textviewNotificationCount;

    public ActivityDrawerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; the one slot, id 0, is used by
        // the included header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root and ll_drawer were found by their binding tags, which are cleared here. The
        // other views keep theirs.
        this.coordinatorLayout.setTag(null);
        this.drawerMainLayout = (android.widget.LinearLayout) bindings[4];
        this.frameContainer = (android.widget.FrameLayout) bindings[10];
        this.includeDrawer = (com.telnonix.databinding.DrawerHeaderBinding) bindings[2];
        // Registers the header binding as local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeDrawer);
        this.llDrawer = (android.widget.LinearLayout) bindings[1];
        this.llDrawer.setTag(null);
        this.mainImageviewNotification = (android.widget.ImageView) bindings[7];
        this.mainTextviewTitle = (com.telnonix.views.MyTextView) bindings[6];
        this.pbLoading = (android.widget.ProgressBar) bindings[9];
        this.slidingpanel = (com.telnonix.views.SlidingPaneLayout) bindings[3];
        this.tbMain = (android.support.v7.widget.Toolbar) bindings[5];
        this.textviewNotificationCount = (com.telnonix.views.CircularTextView) bindings[8];
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes here and the read-and-clear in executeBindings use the same lock, so a set
        // cannot fall between that read and clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passed on so the header also rebinds on the next pass; hasPendingBindings and
        // executeBindings consult the header too.
        includeDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while only the header has work, even when this binding's own flags are
        // zero.
        if (includeDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Always false because the layout declares no variables, so every variableId is
            // rejected.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists, and it is the header binding; any other id returns false
            // and marks nothing.
            case 0 :
                return onChangeIncludeDrawer((com.telnonix.databinding.DrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDrawer(com.telnonix.databinding.DrawerHeaderBinding IncludeDrawer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true, which asks for a rebind; other field
            // ids are ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so afterwards hasPendingBindings reports
            // false until the header or a new invalidation sets them again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass; the header has no bound
        // expressions, so this only clears its flag.
        executeBindingsOn(includeDrawer);
    }

    public static ActivityDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates activity_drawer into the given parent and
        // returns the binding it creates for the root.
        return android.databinding.DataBindingUtil.<ActivityDrawerBinding>inflate(inflater, com.telnonix.R.layout.activity_drawer, root, attachToRoot, bindingComponent);
    }
    public static ActivityDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrawerBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag in bind.
        return bind(inflater.inflate(com.telnonix.R.layout.activity_drawer, null, false), bindingComponent);
    }
    public static ActivityDrawerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDrawerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout processor puts this tag on the root of activity_drawer; any other view,
        // including one with a null tag, fails the equals test and throws with the actual tag in
        // the message, e.g. "...view:null".
        if (!"layout/activity_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDrawerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
