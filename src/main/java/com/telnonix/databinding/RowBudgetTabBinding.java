/*
 * Gives typed access to the views of the row_budget_tab layout, a row with a title text, an
 * expected-budget text and an action area holding compare and delete panels. inflate and bind both
 * end in the constructor. The constructor captures the views from one mapBindings pass, with the
 * root itself exposed as a public field. Rebind state is a single flag word under the instance
 * lock. invalidateAll sets it, executeBindings clears it, and no variables feed any view.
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

import com.telnonix.R;
import com.telnonix.views.MyTextView;

public class RowBudgetTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 1 to 5. Slot 0 is always the root, which needs no id here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout budgetSwipeCompare;

    public final RelativeLayout budgetSwipeDelete;
    public final LinearLayout budgetTabRoot;
    public final com.telnonix.views.MyTextView budgetTabThreeTextviewExpectedBudget;
    public final com.telnonix.views.MyTextView budgetTabThreeTextviewTitle;
    public final LinearLayout manageAction;

    /**
     * All bits set at start, so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.budget_tab_three_textview_title, 1);
        sViewsWithIds.put(R.id.budget_tab_three_textview_expected_budget, 2);
        sViewsWithIds.put(R.id.manage_action, 3);
        sViewsWithIds.put(R.id.budget_swipe_compare, 4);
        sViewsWithIds.put(R.id.budget_swipe_delete, 5);
    }

    public RowBudgetTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root and 1 to 5 for the ids above. The expected-budget text,
        // registered as 2, is read from bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.budgetSwipeCompare = (RelativeLayout) bindings[4];
        this.budgetSwipeDelete = (RelativeLayout) bindings[5];
        // Unlike a private root field, the row's root LinearLayout is public here, so callers
        // reach it through budgetTabRoot.
        this.budgetTabRoot = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag records this binding on it.
        this.budgetTabRoot.setTag(null);
        this.budgetTabThreeTextviewExpectedBudget = (com.telnonix.views.MyTextView) bindings[2];
        this.budgetTabThreeTextviewTitle = (com.telnonix.views.MyTextView) bindings[1];
        this.manageAction = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag 0x1 under the lock that executeBindings also takes. The rebind
        // request is made after the lock is released.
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
        // Rejects every variable id by returning false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. With nothing bound, hasPendingBindings is
        // false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowBudgetTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBudgetTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so that the given component and attachToRoot choice are applied
        // during inflation.
        return (RowBudgetTabBinding) DataBindingUtil.inflate(inflater, R.layout.row_budget_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowBudgetTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBudgetTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.row_budget_tab, null, false), bindingComponent);
    }

    @NonNull
    public static RowBudgetTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBudgetTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's marker, null included, with a
        // RuntimeException that shows the tag found.
        if (!"layout/row_budget_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowBudgetTabBinding(bindingComponent, view);
    }
}
