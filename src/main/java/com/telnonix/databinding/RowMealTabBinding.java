/*
 * Wraps one swipeable meal row, giving typed fields for the SwipeLayout root, its edit and delete
 * containers, a date, six short text views and a total score. The inflate methods create the row
 * layout, while bind wraps a view already inflated after checking that its root tag names this
 * layout. The constructor maps the view tree once into a twelve-slot array and casts each slot
 * into a final field. A dirty flag guarded by the object's lock moves from set to cleared as
 * invalidateAll and executeBindings run, and hasPendingBindings reads it; no values are placed
 * into the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daimajia.swipe.SwipeLayout;
import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowMealTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout bottomWrapper;
    @NonNull
    public final RelativeLayout fragMealSwipeDelete;
    @NonNull
    public final RelativeLayout fragMealSwipeEdit;
    @NonNull
    public final SwipeLayout fragMealTabSwipe;
    @NonNull
    public final MyTextView mealTabAs;
    @NonNull
    public final MyTextView mealTabB;
    @NonNull
    public final MyTextView mealTabD;
    @NonNull
    public final MyTextView mealTabDate;
    @NonNull
    public final MyTextView mealTabL;
    @NonNull
    public final LinearLayout mealTabLinear;
    @NonNull
    public final MyTextView mealTabMs;
    @NonNull
    public final MyTextView mealTabTotalScore;
    /**
     * -1 sets every bit, so the row counts as needing a rebind from the moment it exists.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.bottom_wrapper, 1);
        sViewsWithIds.put(R.id.frag_meal_swipe_delete, 2);
        sViewsWithIds.put(R.id.frag_meal_swipe_edit, 3);
        sViewsWithIds.put(R.id.meal_tab_linear, 4);
        sViewsWithIds.put(R.id.meal_tab_date, 5);
        sViewsWithIds.put(R.id.meal_tab_b, 6);
        sViewsWithIds.put(R.id.meal_tab_ms, 7);
        sViewsWithIds.put(R.id.meal_tab_l, 8);
        sViewsWithIds.put(R.id.meal_tab_as, 9);
        sViewsWithIds.put(R.id.meal_tab_d, 10);
        sViewsWithIds.put(R.id.meal_tab_total_score, 11);
    }

    public RowMealTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base that no local fields are observed, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // Twelve slots span the root at 0 through slot 11 for the total score; the array must be
        // at least one past the largest mapped slot.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomWrapper = (LinearLayout) bindings[1];
        this.fragMealSwipeDelete = (RelativeLayout) bindings[2];
        this.fragMealSwipeEdit = (RelativeLayout) bindings[3];
        this.fragMealTabSwipe = (SwipeLayout) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.fragMealTabSwipe.setTag(null);
        // Casts follow the slot numbers from the static table rather than field order, for example
        // mealTabAs comes from slot 9 and mealTabB from slot 6.
        this.mealTabAs = (MyTextView) bindings[9];
        this.mealTabB = (MyTextView) bindings[6];
        this.mealTabD = (MyTextView) bindings[10];
        this.mealTabDate = (MyTextView) bindings[5];
        this.mealTabL = (MyTextView) bindings[8];
        this.mealTabLinear = (LinearLayout) bindings[4];
        this.mealTabMs = (MyTextView) bindings[7];
        this.mealTabTotalScore = (MyTextView) bindings[11];
        // Stores this binding on the root so it can be recovered from the row view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raising the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: flag 1 after invalidateAll returns true; flag 0 after a rebind pass returns
            // false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused; nothing is stored and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the lock marks the pending rebind as done.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowMealTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMealTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The meal row layout is inflated through DataBindingUtil, which returns its binding for
        // the cast.
        return (RowMealTabBinding) DataBindingUtil.inflate(inflater, R.layout.row_meal_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMealTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMealTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.row_meal_tab, null, false), bindingComponent);
    }

    @NonNull
    public static RowMealTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMealTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name and _0 suffix; a different or null
        // tag leads to the exception, which includes the tag found.
        if ("layout/row_meal_tab_0".equals(view.getTag())) {
            return new RowMealTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
