/*
 * Binds the budget comparison layout to its views. The static inflate and bind methods either
 * inflate that layout or accept a root already inflated from it, then check the root's layout tag
 * and run the constructor. The constructor finds each view listed in sViewsWithIds and stores it
 * in a public final field. The class has no variables or observed fields, so the dirty-flag
 * methods track only one full-rebind bit, and executeBindings just clears it.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyEditText;
import com.telnonix.views.MyTextView;

public class FragmentBudgetCompareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ten IDs take slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_budget_compare_imageview_back, 1);
        sViewsWithIds.put(R.id.frag_budget_compare_imageview_add, 2);
        sViewsWithIds.put(R.id.imageview_calender_start, 3);
        sViewsWithIds.put(R.id.frag_comapre_budget_start_date, 4);
        sViewsWithIds.put(R.id.myTextView, 5);
        sViewsWithIds.put(R.id.imageview_calender_end, 6);
        sViewsWithIds.put(R.id.frag_comapre_budget_end_date, 7);
        sViewsWithIds.put(R.id.frag_compare_budget_expected, 8);
        sViewsWithIds.put(R.id.frag_compare_budget_actual, 9);
        sViewsWithIds.put(R.id.frag_budget_compare_textview_compare, 10);
    }
    // views
    public final ImageView fragBudgetCompareImageviewAdd;
    public final ImageView fragBudgetCompareImageviewBack;
    public final MyTextView fragBudgetCompareTextviewCompare;
    public final MyTextView fragComapreBudgetEndDate;
    public final MyTextView fragComapreBudgetStartDate;
    public final MyEditText fragCompareBudgetActual;
    public final MyTextView fragCompareBudgetExpected;
    public final ImageView imageviewCalenderEnd;
    public final ImageView imageviewCalenderStart;
    private final LinearLayout mboundView0;
    public final MyTextView myTextView;

    // status
    private long mDirtyFlags = -1L;

    public FragmentBudgetCompareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 11 is the root plus the ten mapped IDs. For example,
        // R.id.frag_compare_budget_actual maps to 9, so bindings[9] is cast to MyEditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fragBudgetCompareImageviewAdd = (ImageView) bindings[2];
        this.fragBudgetCompareImageviewBack = (ImageView) bindings[1];
        this.fragBudgetCompareTextviewCompare = (MyTextView) bindings[10];
        this.fragComapreBudgetEndDate = (MyTextView) bindings[7];
        this.fragComapreBudgetStartDate = (MyTextView) bindings[4];
        this.fragCompareBudgetActual = (MyEditText) bindings[9];
        this.fragCompareBudgetExpected = (MyTextView) bindings[8];
        this.imageviewCalenderEnd = (ImageView) bindings[6];
        this.imageviewCalenderStart = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to the static bind
        // again fails that check and throws.
        this.mboundView0.setTag(null);
        this.myTextView = (MyTextView) bindings[5];
        setRootTag(root);
        // mDirtyFlags starts at -1, with every bit set. invalidateAll narrows it to the single
        // rebind bit and schedules executeBindings for a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This monitor guards mDirtyFlags in every method that reads or writes it.
        synchronized (this) {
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
            // Rejects every variable ID by returning false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change made during a pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentBudgetCompareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetCompareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflating under the given parent lets the root's layout parameters be resolved against
        // it. DataBindingUtil returns the binding it picks for this layout ID, which is why the
        // result is cast.
        return (FragmentBudgetCompareBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_budget_compare, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentBudgetCompareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetCompareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved, and bind still checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_budget_compare, null, false), bindingComponent);
    }

    public static FragmentBudgetCompareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetCompareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that was not inflated as this layout's root, including one with a null tag,
        // throws a RuntimeException naming the tag found.
        if (!"layout/fragment_budget_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBudgetCompareBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
