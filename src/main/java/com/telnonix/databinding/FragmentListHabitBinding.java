/*
 * Binds the habit-list screen layout to typed fields for its back and add buttons, title, tab
 * strip and content frame; no variables or expressions are involved. The inflate overloads inflate
 * the layout and pass the root to bind, which checks the root's tag and then builds the binding.
 * The constructor fills every field from one mapBindings pass and sets the shared dirty flag,
 * which executeBindings later clears under the same lock.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

public class FragmentListHabitBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 to the five views with ids; slot 0 always holds the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag_habit_list_button_back, 1);
        sViewsWithIds.put(R.id.habit_title, 2);
        sViewsWithIds.put(R.id.frag_habit_list_button_add, 3);
        sViewsWithIds.put(R.id.frag_habit_tab, 4);
        sViewsWithIds.put(R.id.container_habit, 5);
    }
    // views
    public final android.widget.FrameLayout containerHabit;
    public final android.widget.ImageView fragHabitListButtonAdd;
    public final android.widget.ImageView fragHabitListButtonBack;
    public final android.support.design.widget.TabLayout fragHabitTab;
    public final com.telnonix.views.MyTextView habitTitle;
    private final android.widget.LinearLayout mboundView0;

    public FragmentListHabitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 6 slots, five for the id table plus one for the root. The casts below depend on
        // each slot holding the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerHabit = (android.widget.FrameLayout) bindings[5];
        this.fragHabitListButtonAdd = (android.widget.ImageView) bindings[3];
        this.fragHabitListButtonBack = (android.widget.ImageView) bindings[1];
        this.fragHabitTab = (android.support.design.widget.TabLayout) bindings[4];
        this.habitTitle = (com.telnonix.views.MyTextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's plain tag cleared, a later call to bind on this root no longer finds
        // "layout/fragment_list_habit_0" and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules one rebind, so hasPendingBindings returns true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Writing it under the lock keeps it consistent with the
                // read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables to accept, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so any change is ignored.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step is the whole pass; there are no
            // views whose values depend on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentListHabitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListHabitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentListHabitBinding>inflate(inflater, com.telnonix.R.layout.fragment_list_habit, root, attachToRoot, bindingComponent);
    }
    public static FragmentListHabitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListHabitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, so the inflated root is left detached. bind then validates it as
        // it would a caller's view.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_list_habit, null, false), bindingComponent);
    }
    public static FragmentListHabitBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListHabitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The string matches only the root of fragment_list_habit; a view from any other layout
        // makes this throw.
        if (!"layout/fragment_list_habit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListHabitBinding(bindingComponent, view);
    }
}
