/*
 * Binds fragment_tab_other_challenge, giving callers a SwipeRefreshLayout, a RecyclerView, a
 * MyTextView and a ProgressBar as public fields and keeping the FrameLayout root private. Every
 * inflate overload ends in the constructor, either through DataBindingUtil or through bind, which
 * first checks that the root carries the expected layout tag. The constructor fills five slots
 * from sViewsWithIds, casts each to its view type, records the binding on the root and requests a
 * rebind. mDirtyFlags is the only mutable state; invalidateAll sets it and executeBindings clears
 * it under the instance lock.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binding for the fragment_tab_other_challenge layout, shared by the other-challenges and history
 * tabs: a pull-to-refresh list, its empty text and the load-more spinner.
 */
public class FragmentTabOtherChallengeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once when the class loads; every instance reads the same id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the document order of the id views; the RecyclerView sits inside the
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.frag_other_challenge_swipe_refresh, 1);
        sViewsWithIds.put(R.id.fragment_other_challenge_recyclerview, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.frg_challenge_pb_loading, 4);
    }
    // views
    public final MyTextView emptyText;
    public final SwipeRefreshLayout fragOtherChallengeSwipeRefresh;
    public final RecyclerView fragmentOtherChallengeRecyclerview;
    public final ProgressBar frgChallengePbLoading;
    private final FrameLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentTabOtherChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the four ids at 1 to 4; the count must stay one above the
        // highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are paired with slots by the table above, not by declaration order; emptyText
        // takes slot 3, the slot of R.id.empty_text.
        this.emptyText = (MyTextView) bindings[3];
        this.fragOtherChallengeSwipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.fragmentOtherChallengeRecyclerview = (RecyclerView) bindings[2];
        this.frgChallengePbLoading = (ProgressBar) bindings[4];
        // The root reaches slot 0 through its layout tag, not through an id.
        this.mboundView0 = (FrameLayout) bindings[0];
        // The layout tag is removed once the root is mapped.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since the field starts
                // at -1L.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared for this layout, so any id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions to apply; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

    public static FragmentTabOtherChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabOtherChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; the cast narrows it to
        // this type.
        return (FragmentTabOtherChallengeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_other_challenge, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentTabOtherChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabOtherChallengeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent drops the root's layout_ attributes; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_tab_other_challenge, null, false), bindingComponent);
    }

    public static FragmentTabOtherChallengeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabOtherChallengeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_tab_other_challenge_0" is accepted; any other tag throws.
        if (!"layout/fragment_tab_other_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabOtherChallengeBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
