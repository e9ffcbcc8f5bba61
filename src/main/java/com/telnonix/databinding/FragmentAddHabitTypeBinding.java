/*
 * Holds typed references to the views of the fragment_add_habit_type layout and binds no data.
 * mapBindings fills a 16-slot array in the constructor: slot 0 is the root LinearLayout and slots
 * 1 to 15 are the views in the id table, among them a RadioGroup at 9 with five RadioButtons at 10
 * to 14 and a RecyclerView at 6. Its dirty state is one bit that invalidateAll sets and
 * executeBindings clears, so hasPendingBindings is true only between those calls. Every static
 * inflate and bind overload ends in the constructor after bind checks the root's tag.
 */
package com.telnonix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;

public class FragmentAddHabitTypeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // The slot numbers here are the indices the constructor reads; habit_type_rb_3 at 12, for
        // instance, becomes habitTypeRb3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zkxjfk, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.habit_name, 3);
        sViewsWithIds.put(R.id.select_habit_frame, 4);
        sViewsWithIds.put(R.id.select_habit, 5);
        sViewsWithIds.put(R.id.recycler_select_habit, 6);
        sViewsWithIds.put(R.id.imageview_calender_start, 7);
        sViewsWithIds.put(R.id.habit_type_textview_start_date, 8);
        sViewsWithIds.put(R.id.habit_radiogp, 9);
        sViewsWithIds.put(R.id.habit_type_rb_1, 10);
        sViewsWithIds.put(R.id.habit_type_rb_2, 11);
        sViewsWithIds.put(R.id.habit_type_rb_3, 12);
        sViewsWithIds.put(R.id.habit_type_rb_4, 13);
        sViewsWithIds.put(R.id.habit_type_rb_5, 14);
        sViewsWithIds.put(R.id.habit_button_submit_habit_detail, 15);
    }
    /**
     * Replaced by 0x1 in the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.telnonix.views.MyTextView habitButtonSubmitHabitDetail;
    @NonNull
    public final com.telnonix.views.MyTextView habitName;
    @NonNull
    public final android.widget.RadioGroup habitRadiogp;
    @NonNull
    public final android.widget.RadioButton habitTypeRb1;
    @NonNull
    public final android.widget.RadioButton habitTypeRb2;
    @NonNull
    public final android.widget.RadioButton habitTypeRb3;
    @NonNull
    public final android.widget.RadioButton habitTypeRb4;
    @NonNull
    public final android.widget.RadioButton habitTypeRb5;
    @NonNull
    public final com.telnonix.views.MyTextView habitTypeTextviewStartDate;
    @NonNull
    public final android.widget.ImageView imageviewCalenderStart;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * The root view, private because it is only needed to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSelectHabit;
    @NonNull
    public final com.telnonix.views.MyTextView selectHabit;
    @NonNull
    public final android.widget.FrameLayout selectHabitFrame;
    @NonNull
    public final android.widget.LinearLayout zkxjfk;

    public FragmentAddHabitTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus the 15 ids, whose highest index is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Each cast must match the class the layout gives that view, or construction throws
        // ClassCastException.
        this.habitButtonSubmitHabitDetail = (com.telnonix.views.MyTextView) bindings[15];
        this.habitName = (com.telnonix.views.MyTextView) bindings[3];
        this.habitRadiogp = (android.widget.RadioGroup) bindings[9];
        this.habitTypeRb1 = (android.widget.RadioButton) bindings[10];
        this.habitTypeRb2 = (android.widget.RadioButton) bindings[11];
        this.habitTypeRb3 = (android.widget.RadioButton) bindings[12];
        this.habitTypeRb4 = (android.widget.RadioButton) bindings[13];
        this.habitTypeRb5 = (android.widget.RadioButton) bindings[14];
        this.habitTypeTextviewStartDate = (com.telnonix.views.MyTextView) bindings[8];
        this.imageviewCalenderStart = (android.widget.ImageView) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag by which mapBindings recognised the root.
        this.mboundView0.setTag(null);
        this.recyclerSelectHabit = (android.support.v7.widget.RecyclerView) bindings[6];
        this.selectHabit = (com.telnonix.views.MyTextView) bindings[5];
        this.selectHabitFrame = (android.widget.FrameLayout) bindings[4];
        this.zkxjfk = (android.widget.LinearLayout) bindings[1];
        // Stores this binding on the root so a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the lock with executeBindings, so this set cannot fall between that
                // method's read and clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for every variableId, since the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, because nothing was registered to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag is all the pass does, since there are no binding expressions.
            mDirtyFlags = 0;
        }
    }

    public static FragmentAddHabitTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_add_habit_type into root, attaching it when asked,
        // and return the matching binding.
        return android.databinding.DataBindingUtil.<FragmentAddHabitTypeBinding>inflate(inflater, com.telnonix.R.layout.fragment_add_habit_type, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddHabitTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitTypeBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_add_habit_type, null, false), bindingComponent);
    }
    public static FragmentAddHabitTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddHabitTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, throws with the tag it found in the message.
        if (!"layout/fragment_add_habit_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddHabitTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
