/*
 * Finds the 21 ID-bearing views of the budget entry layout and exposes them as public final
 * fields, each set once in the constructor from the slots mapBindings fills. Sixteen of them form
 * four repeated groups of start text, tvTo text, end text and MyEditText budget field, held in
 * consecutive slots. The static inflate overloads either inflate through DataBindingUtil or
 * inflate without a parent and pass through bind, which checks the root tag before constructing.
 * There are no variables or observed fields, so the dirty-flag logic only schedules and clears one
 * rebind bit.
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

public class FragmentBudgetEntryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The four groups follow a fixed slot pattern. Group k (1 to 4) puts its start date at
        // 4k+1, its tvTo at 4k+2, its end date at 4k+3 and its budget field at 4k+4, so group 3
        // uses slots 13, 14, 15 and 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_budget_entry_imageview_back, 1);
        sViewsWithIds.put(R.id.frag_budget_entry_imageview_add, 2);
        sViewsWithIds.put(R.id.imageview_calender_select_date, 3);
        sViewsWithIds.put(R.id.frag_add_budget_tv_select_date, 4);
        sViewsWithIds.put(R.id.tv_start_date_1, 5);
        sViewsWithIds.put(R.id.tv_to_1, 6);
        sViewsWithIds.put(R.id.tv_end_date_1, 7);
        sViewsWithIds.put(R.id.frag_add_budget_et_budget_1, 8);
        sViewsWithIds.put(R.id.tv_start_date_2, 9);
        sViewsWithIds.put(R.id.tv_to_2, 10);
        sViewsWithIds.put(R.id.tv_end_date_2, 11);
        sViewsWithIds.put(R.id.frag_add_budget_et_budget_2, 12);
        sViewsWithIds.put(R.id.tv_start_date_3, 13);
        sViewsWithIds.put(R.id.tv_to_3, 14);
        sViewsWithIds.put(R.id.tv_end_date_3, 15);
        sViewsWithIds.put(R.id.frag_add_budget_et_budget_3, 16);
        sViewsWithIds.put(R.id.tv_start_date_4, 17);
        sViewsWithIds.put(R.id.tv_to_4, 18);
        sViewsWithIds.put(R.id.tv_end_date_4, 19);
        sViewsWithIds.put(R.id.frag_add_budget_et_budget_4, 20);
        sViewsWithIds.put(R.id.frag_budget_entry_button_submit, 21);
    }
    // views
    public final MyEditText fragAddBudgetEtBudget1;
    public final MyEditText fragAddBudgetEtBudget2;
    public final MyEditText fragAddBudgetEtBudget3;
    public final MyEditText fragAddBudgetEtBudget4;
    public final MyTextView fragAddBudgetTvSelectDate;
    public final MyTextView fragBudgetEntryButtonSubmit;
    public final ImageView fragBudgetEntryImageviewAdd;
    public final ImageView fragBudgetEntryImageviewBack;
    public final ImageView imageviewCalenderSelectDate;
    private final LinearLayout mboundView0;
    public final MyTextView tvEndDate1;
    public final MyTextView tvEndDate2;
    public final MyTextView tvEndDate3;
    public final MyTextView tvEndDate4;
    public final MyTextView tvStartDate1;
    public final MyTextView tvStartDate2;
    public final MyTextView tvStartDate3;
    public final MyTextView tvStartDate4;
    public final MyTextView tvTo1;
    public final MyTextView tvTo2;
    public final MyTextView tvTo3;
    public final MyTextView tvTo4;

    // status
    private long mDirtyFlags = -1L;

    public FragmentBudgetEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root once into 22 slots, which is the root plus 21 IDs. Each slot is then cast
        // to its field's type, so a view of another type under one of these IDs throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.fragAddBudgetEtBudget1 = (MyEditText) bindings[8];
        this.fragAddBudgetEtBudget2 = (MyEditText) bindings[12];
        this.fragAddBudgetEtBudget3 = (MyEditText) bindings[16];
        this.fragAddBudgetEtBudget4 = (MyEditText) bindings[20];
        this.fragAddBudgetTvSelectDate = (MyTextView) bindings[4];
        this.fragBudgetEntryButtonSubmit = (MyTextView) bindings[21];
        this.fragBudgetEntryImageviewAdd = (ImageView) bindings[2];
        this.fragBudgetEntryImageviewBack = (ImageView) bindings[1];
        this.imageviewCalenderSelectDate = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind tested, so from now on the static bind rejects this root.
        this.mboundView0.setTag(null);
        this.tvEndDate1 = (MyTextView) bindings[7];
        this.tvEndDate2 = (MyTextView) bindings[11];
        this.tvEndDate3 = (MyTextView) bindings[15];
        this.tvEndDate4 = (MyTextView) bindings[19];
        this.tvStartDate1 = (MyTextView) bindings[5];
        this.tvStartDate2 = (MyTextView) bindings[9];
        this.tvStartDate3 = (MyTextView) bindings[13];
        this.tvStartDate4 = (MyTextView) bindings[17];
        this.tvTo1 = (MyTextView) bindings[6];
        this.tvTo2 = (MyTextView) bindings[10];
        this.tvTo3 = (MyTextView) bindings[14];
        this.tvTo4 = (MyTextView) bindings[18];
        setRootTag(root);
        // Replaces the initial -1 flags with the single rebind bit 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable ID is accepted, so callers always get false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps an invalidateAll that arrives during this
            // pass from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentBudgetEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from the layout ID
        // passed in.
        return (FragmentBudgetEntryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_budget_entry, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentBudgetEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind. A returned binding has
        // therefore passed the tag check.
        return bind(inflater.inflate(R.layout.fragment_budget_entry, null, false), bindingComponent);
    }

    public static FragmentBudgetEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBudgetEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string ties the view to fragment_budget_entry. A root from a different layout,
        // or one already bound through this class, throws RuntimeException.
        if (!"layout/fragment_budget_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBudgetEntryBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
