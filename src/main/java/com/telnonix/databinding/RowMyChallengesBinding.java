/*
 * Wraps the row_my_challenges layout in a typed binding so callers get direct references to its
 * views. The static inflate overloads either inflate through DataBindingUtil or inflate the layout
 * themselves and pass the view to bind. bind checks the root tag and then calls the constructor.
 * The constructor collects the views into a slot array using the id table from the static block
 * and casts each slot into a field. The layout declares no variables, so a rebind only clears the
 * dirty flag and writes nothing to the views.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

public class RowMyChallengesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array built by mapBindings; slot 0 is kept for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout contetLayout;
    public final FrameLayout frameProfile;
    public final ProgressBar pbLoadingImage;
    public final MyTextView rowChallengesDetails;
    public final CircularImageView rowChallengesIvProfileImage;
    public final MyTextView rowChallengesTo;
    public final MyTextView rowChallengesTvName;
    public final MyTextView rowMyChallengesTvEndDate;
    public final MyTextView rowMyChallengesTvStartDate;
    public final LinearLayout rootLayout;
    /**
     * Bits of pending work, read and written only under the lock on this; -1 is nonzero, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run 1 to 9. Each field in the constructor reads the slot its id gets here, so
        // renumbering an entry means changing the matching index there too.
        sViewsWithIds.put(R.id.frame_profile, 1);
        sViewsWithIds.put(R.id.row_challenges_iv_profile_image, 2);
        sViewsWithIds.put(R.id.pb_loading_image, 3);
        sViewsWithIds.put(R.id.contet_layout, 4);
        sViewsWithIds.put(R.id.row_challenges_tv_name, 5);
        sViewsWithIds.put(R.id.row_challenges_to, 6);
        sViewsWithIds.put(R.id.row_my_challenges_tv_start_date, 7);
        sViewsWithIds.put(R.id.row_my_challenges_tv_end_date, 8);
        sViewsWithIds.put(R.id.row_challenges_details, 9);
    }

    public RowMyChallengesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 10 covers the root at slot 0 plus the nine ids above. For example,
        // contet_layout maps to 4, so contetLayout reads bindings[4].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.contetLayout = (LinearLayout) bindings[4];
        this.frameProfile = (FrameLayout) bindings[1];
        this.pbLoadingImage = (ProgressBar) bindings[3];

        // Slot 0 holds the root view, which is found by its layout tag; clearing that tag
        // afterwards means it is not read as a layout tag again.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.rowChallengesDetails = (MyTextView) bindings[9];
        this.rowChallengesIvProfileImage = (CircularImageView) bindings[2];
        this.rowChallengesTo = (MyTextView) bindings[6];
        this.rowChallengesTvName = (MyTextView) bindings[5];
        this.rowMyChallengesTvEndDate = (MyTextView) bindings[8];
        this.rowMyChallengesTvStartDate = (MyTextView) bindings[7];

        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);

        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused and false tells the caller nothing
     * was set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole rebind; with no expressions
        // there is nothing to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowMyChallengesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowMyChallengesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (RowMyChallengesBinding) DataBindingUtil.inflate(inflater, R.layout.row_my_challenges, root, attachToRoot, component);
    }

    public static RowMyChallengesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind so the tag check still
     * applies.
     */
    public static RowMyChallengesBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.row_my_challenges, null, false), component);
    }

    public static RowMyChallengesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowMyChallengesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, or one with no tag, with a RuntimeException that
        // includes the tag found.
        if (!"layout/row_my_challenges_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowMyChallengesBinding(bindingComponent, view);
    }
}
