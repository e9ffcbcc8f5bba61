/*
 * Gives typed access to the views of the row_habit_detail_tab layout. Its root is a SwipeLayout
 * holding a bottom wrapper with delete and edit images, and a linear area with date and response
 * texts. Callers get an instance from inflate or bind, and the constructor fills each field from a
 * single mapBindings pass. The only mutable state is the dirty-flag word. invalidateAll sets it
 * and schedules executeBindings, which clears it without updating any view, since no variables are
 * declared.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daimajia.swipe.SwipeLayout;
import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowHabitDetailTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six ids to slots 1 to 6. The constructor's casts read those same numbers, so the two
     * must be changed together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout bottomWrapper;
    public final LinearLayout fragHabitTabLinear;
    public final SwipeLayout fragHabitTabOneSwipe;
    public final MyTextView fragHabitTextTabDate;
    public final MyTextView fragHabitTextTabResponse;
    public final ImageView habitSwipeDelete;
    public final ImageView habitSwipeEdit;

    /**
     * -1 makes hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bottom_wrapper, 1);
        sViewsWithIds.put(R.id.habit_swipe_delete, 2);
        sViewsWithIds.put(R.id.habit_swipe_edit, 3);
        sViewsWithIds.put(R.id.frag_habit_tab_linear, 4);
        sViewsWithIds.put(R.id.frag_habit_text_tab_date, 5);
        sViewsWithIds.put(R.id.frag_habit_text_tab_response, 6);
    }

    public RowHabitDetailTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the SwipeLayout root at 0 and six ids. The delete image, registered as 2,
        // comes from bindings[2], and the edit image, registered as 3, comes from bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomWrapper = (LinearLayout) bindings[1];
        this.fragHabitTabLinear = (LinearLayout) bindings[4];
        // Slot 0 is always the root passed in, so fragHabitTabOneSwipe is the same view object as
        // root.
        this.fragHabitTabOneSwipe = (SwipeLayout) bindings[0];
        // Clears the root's layout marker tag. setRootTag then stores this binding on the root
        // instead.
        this.fragHabitTabOneSwipe.setTag(null);
        this.fragHabitTextTabDate = (MyTextView) bindings[5];
        this.fragHabitTextTabResponse = (MyTextView) bindings[6];
        this.habitSwipeDelete = (ImageView) bindings[2];
        this.habitSwipeEdit = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag 0x1 is set under the instance lock shared with executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports false for every variable id: nothing can be set on this binding.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. The method then ends without touching any
        // view.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowHabitDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the given parent, attaching only when attachToRoot
        // is true.
        return (RowHabitDetailTabBinding) DataBindingUtil.inflate(inflater, R.layout.row_habit_detail_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowHabitDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the XML layout parameters of the root are not
        // applied, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.row_habit_detail_tab, null, false), bindingComponent);
    }

    @NonNull
    public static RowHabitDetailTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHabitDetailTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker string. Any other tag, or none,
        // throws a RuntimeException that includes the tag seen.
        if (!"layout/row_habit_detail_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowHabitDetailTabBinding(bindingComponent, view);
    }
}
