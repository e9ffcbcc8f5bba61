/*
 * Holds typed references to the views of the fragment_add_habit layout and binds no data to them.
 * The constructor has mapBindings fill an 11-slot array, with slot 0 as the root LinearLayout and
 * slots 1 to 10 as the views listed in the id table, then casts each slot to its field. The dirty
 * state is a single bit that invalidateAll sets and executeBindings clears, so a rebind pass does
 * no view work. Every static inflate and bind overload ends in the constructor, and bind checks
 * the root's layout tag first.
 */
package com.telnonix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;

public class FragmentAddHabitBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array slots for views found by id; the numbers must match the indices the constructor
        // reads, e.g. habit_edittext_habit_name at 5 becomes habitEdittextHabitName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zkxjfk, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.habit_title, 3);
        sViewsWithIds.put(R.id.myTextView6, 4);
        sViewsWithIds.put(R.id.habit_edittext_habit_name, 5);
        sViewsWithIds.put(R.id.myTextView5, 6);
        sViewsWithIds.put(R.id.habit_edittext_habit_description, 7);
        sViewsWithIds.put(R.id.imageview_calender_start, 8);
        sViewsWithIds.put(R.id.habit_edittext_start_date, 9);
        sViewsWithIds.put(R.id.habit_button_submit_habit, 10);
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.telnonix.views.MyTextView habitButtonSubmitHabit;
    @NonNull
    public final com.telnonix.views.MyEditText habitEdittextHabitDescription;
    @NonNull
    public final com.telnonix.views.MyEditText habitEdittextHabitName;
    @NonNull
    public final com.telnonix.views.MyTextView habitEdittextStartDate;
    @NonNull
    public final com.telnonix.views.MyTextView habitTitle;
    @NonNull
    public final android.widget.ImageView imageviewCalenderStart;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * The root view, kept private because only its tag needs clearing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.telnonix.views.MyTextView myTextView5;
    @NonNull
    public final com.telnonix.views.MyTextView myTextView6;
    @NonNull
    public final android.widget.LinearLayout zkxjfk;

    public FragmentAddHabitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // 11 is one more than the largest index in sViewsWithIds, which leaves slot 0 for the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the class the layout gives that view, or construction fails with
        // ClassCastException.
        this.habitButtonSubmitHabit = (com.telnonix.views.MyTextView) bindings[10];
        this.habitEdittextHabitDescription = (com.telnonix.views.MyEditText) bindings[7];
        this.habitEdittextHabitName = (com.telnonix.views.MyEditText) bindings[5];
        this.habitEdittextStartDate = (com.telnonix.views.MyTextView) bindings[9];
        this.habitTitle = (com.telnonix.views.MyTextView) bindings[3];
        this.imageviewCalenderStart = (android.widget.ImageView) bindings[8];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        this.myTextView5 = (com.telnonix.views.MyTextView) bindings[6];
        this.myTextView6 = (com.telnonix.views.MyTextView) bindings[4];
        this.zkxjfk = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass, which has no view work
        // to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes when it reads and clears
                // the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for any variableId because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, because no local fields were registered and so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole binding pass here, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAddHabitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_add_habit into root, attaching it if asked, and
        // returns the binding built for it.
        return android.databinding.DataBindingUtil.<FragmentAddHabitBinding>inflate(inflater, com.telnonix.R.layout.fragment_add_habit, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddHabitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_add_habit, null, false), bindingComponent);
    }
    public static FragmentAddHabitBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including a null tag, and
        // puts the tag found into the message.
        if (!"layout/fragment_add_habit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddHabitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
