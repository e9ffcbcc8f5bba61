/*
 * Gives typed fields for thirteen views of the fragment_steps_add layout: the LinearLayout root at
 * slot 0 and twelve views found by id. It binds no data, so construction maps the views and marks
 * one pass pending, and executeBindings later only clears that mark. Callers get an instance
 * through the inflate overloads or bind, and both end in the tag-checked constructor.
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

public class FragmentStepsAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block with twelve id-to-slot pairs covering slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MyEditText fragAddStepEtCycling;
    public final MyEditText fragAddStepEtSteps;
    public final MyEditText fragAddStepEtSwimming;
    public final MyTextView fragStepsEdittextTotalSteps;
    public final MyTextView fragStepsTextViewSwimming;
    public final MyTextView fragStepsTextViewTotal;
    public final MyTextView fragStepsTextviewSelectDate;
    public final MyTextView fragmentAddStepsSubmit;
    public final ImageView icIvInfo;
    public final ImageView imageviewCalender;
    public final ImageView ivBack;
    /**
     * The value -1 keeps hasPendingBindings true until a pass runs. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final LinearLayout zkxjfk;

    public FragmentStepsAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: slot 0 is the root, found by its binding tag, and slots 1 to 12 come
        // from the static id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fragAddStepEtCycling = (MyEditText) bindings[9];
        this.fragAddStepEtSteps = (MyEditText) bindings[6];
        this.fragAddStepEtSwimming = (MyEditText) bindings[8];
        this.fragStepsEdittextTotalSteps = (MyTextView) bindings[11];
        this.fragStepsTextViewSwimming = (MyTextView) bindings[7];
        this.fragStepsTextViewTotal = (MyTextView) bindings[10];
        this.fragStepsTextviewSelectDate = (MyTextView) bindings[5];
        this.fragmentAddStepsSubmit = (MyTextView) bindings[12];
        this.icIvInfo = (ImageView) bindings[3];
        this.imageviewCalender = (ImageView) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping. The views found by id are not touched here.
        this.mboundView0.setTag(null);
        this.zkxjfk = (LinearLayout) bindings[1];
        setRootTag(root);
        // Requests the first rebind, and from then until the rebind runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so changes are never tracked.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags under the lock is the whole pass here.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentStepsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil returns for fragment_steps_add.
        return (FragmentStepsAddBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_steps_add, root, attachToRoot, bindingComponent);
    }

    public static FragmentStepsAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then hands the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_steps_add, null, false), bindingComponent);
    }

    public static FragmentStepsAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStepsAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of this layout is accepted; any other tag, including
        // null, throws.
        if ("layout/fragment_steps_add_0".equals(view.getTag())) {
            return new FragmentStepsAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These id-to-slot pairs are read by mapBindings, and each number must equal the index
        // cast in the constructor; for example, slot 12 is fragmentAddStepsSubmit.
        sViewsWithIds.put(R.id.zkxjfk, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ic_iv_info, 3);
        sViewsWithIds.put(R.id.imageview_calender, 4);
        sViewsWithIds.put(R.id.frag_steps_textview_select_date, 5);
        sViewsWithIds.put(R.id.frag_add_step_et_steps, 6);
        sViewsWithIds.put(R.id.frag_steps_textView_swimming, 7);
        sViewsWithIds.put(R.id.frag_add_step_et_swimming, 8);
        sViewsWithIds.put(R.id.frag_add_step_et_cycling, 9);
        sViewsWithIds.put(R.id.frag_steps_textView_total, 10);
        sViewsWithIds.put(R.id.frag_steps_edittext_total_steps, 11);
        sViewsWithIds.put(R.id.fragment_add_steps_submit, 12);
    }
}
