/*
 * Gives callers direct access to a challenge row's two text views without looking them up again.
 * The constructor maps the row into three slots, keeping slot 0 as the private root and slots 1
 * and 2 as the name and status views. It then records the binding on the root and requests a
 * rebind. mDirtyFlags is the only state that changes: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it, each under synchronized(this). The factories differ
 * only in whether a parent and a custom component are passed in, and all of them end in the
 * constructor.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.MyTextView;

/**
 * Binds views in row_challenge_status by id: a friend's name and status in a challenge.
 */
public class RowChallengeStatusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * textview_friend_name is slot 1 and textview_friend_status is slot 2, and the constructor
     * reads the same indexes back.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_friend_name, 1);
        sViewsWithIds.put(R.id.textview_friend_status, 2);
    }
    // views
    public final MyTextView textviewFriendName;
    public final MyTextView textviewFriendStatus;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public RowChallengeStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds three entries: slot 0 for the root plus one for each listed id.
        // mapBindings fills a slot when it finds that id in the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These casts throw ClassCastException if the layout holds a view of another class under
        // either id.
        this.textviewFriendName = (MyTextView) bindings[1];
        this.textviewFriendStatus = (MyTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, a fresh row goes from -1 to 1 here and then to 0 after executeBindings
            // runs.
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
            // No variable id belongs to this layout, so the answer is false every time.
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
            // Copying and zeroing under the lock keeps this in step with invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowChallengeStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowChallengeStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The parent is passed through, so the inflated row takes that parent's layout params and
        // is attached only when attachToRoot is true.
        return (RowChallengeStatusBinding) DataBindingUtil.inflate(inflater, R.layout.row_challenge_status, root,
                attachToRoot, bindingComponent);
    }

    public static RowChallengeStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowChallengeStatusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.row_challenge_status, null, false), bindingComponent);
    }

    public static RowChallengeStatusBinding bind(View view) {
        // Uses the process-wide default component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowChallengeStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/row_challenge_status_0" is accepted; any other tag throws.
        if (!"layout/row_challenge_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowChallengeStatusBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
