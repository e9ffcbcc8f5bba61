/*
 * Turns an inflated row_other_challenges view into an object with one typed field per view: the
 * image frame and its progress bar, the circular profile image, five text views and the root
 * LinearLayout. Callers either inflate through the static overloads or hand an existing view to
 * bind, which checks the root tag before the constructor maps the views. The constructor fills
 * nine slots from the view tree, copies them into fields and leaves the binding dirty. No
 * variables are declared, so rebinding only clears the pending flag.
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

public class RowOtherChallengesBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids and slot numbers used by mapBindings; slot 0 is not listed because it belongs to the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout frameImage;
    public final LinearLayout parentLayout;
    public final ProgressBar pbLoadingImage;
    public final MyTextView rowOtherChallengesDetails;
    public final CircularImageView rowOtherChallengesIvProfileImage;
    public final MyTextView rowOtherChallengesStatus;
    public final MyTextView rowOtherChallengesTvEndDate;
    public final MyTextView rowOtherChallengesTvName;
    public final MyTextView rowOtherChallengesTvStartDate;
    /**
     * -1 is nonzero, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 8 follow this order, and each cast in the constructor must use the number
        // given to its id here.
        sViewsWithIds.put(R.id.frame_image, 1);
        sViewsWithIds.put(R.id.row_other_challenges_iv_profile_image, 2);
        sViewsWithIds.put(R.id.pb_loading_image, 3);
        sViewsWithIds.put(R.id.row_other_challenges_tv_name, 4);
        sViewsWithIds.put(R.id.row_other_challenges_status, 5);
        sViewsWithIds.put(R.id.row_other_challenges_tv_start_date, 6);
        sViewsWithIds.put(R.id.row_other_challenges_tv_end_date, 7);
        sViewsWithIds.put(R.id.row_other_challenges_details, 8);
    }

    public RowOtherChallengesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus eight ids. For example, row_other_challenges_tv_name is
        // given 4, so rowOtherChallengesTvName reads bindings[4].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.frameImage = (FrameLayout) bindings[1];

        this.parentLayout = (LinearLayout) bindings[0];
        // The root sits in slot 0 because its layout tag ends in _0; that tag is cleared once the
        // root has been mapped.
        this.parentLayout.setTag(null);

        this.pbLoadingImage = (ProgressBar) bindings[3];

        this.rowOtherChallengesDetails = (MyTextView) bindings[8];
        this.rowOtherChallengesIvProfileImage = (CircularImageView) bindings[2];
        this.rowOtherChallengesStatus = (MyTextView) bindings[5];
        this.rowOtherChallengesTvEndDate = (MyTextView) bindings[7];
        this.rowOtherChallengesTvName = (MyTextView) bindings[4];
        this.rowOtherChallengesTvStartDate = (MyTextView) bindings[6];

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Schedules the first rebind and sets the dirty bit, so the binding reports pending work
        // until executeBindings runs.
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
     * No variables exist in this layout, so every variable id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock so that a concurrent invalidateAll is either
        // seen here or leaves the flag set for the next pass; nothing is written to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowOtherChallengesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowOtherChallengesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (RowOtherChallengesBinding) DataBindingUtil.inflate(inflater, R.layout.row_other_challenges, root, attachToRoot, component);
    }

    public static RowOtherChallengesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout params from a parent are not applied, and then runs the
     * tag check in bind.
     */
    public static RowOtherChallengesBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.row_other_challenges, null, false), component);
    }

    public static RowOtherChallengesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowOtherChallengesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names both the layout and slot 0; a view with any other tag, or none,
        // fails with a RuntimeException.
        if (!"layout/row_other_challenges_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowOtherChallengesBinding(bindingComponent, view);
    }
}
