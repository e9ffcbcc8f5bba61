/*
 * Maps the views of the friend profile dialog layout into typed public fields. The bind methods,
 * and the inflate overloads that take no parent, check the root tag and then call the constructor.
 * The constructor walks the view tree once with mapBindings, casts each slot into its field and
 * requests the first rebind. The layout declares no variables, so the dirty flag only records that
 * a rebind is pending, and executeBindings changes no view.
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
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

/**
 * Binding for the fragment_friends_profile_dialog layout. It exposes the back icon, the title, the
 * loading spinners, the content container and the picture, name, company and score texts.
 */
public class FragmentFriendsProfileDialogBinding extends ViewDataBinding {

    /**
     * Null because no layout is pulled in by include, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is filled once when
     * the class loads and read by the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are the views found by id, in layout order. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.frag_frnd_profile_imageview_back, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.layout_main, 4);
        sViewsWithIds.put(R.id.frag_user_profile_image, 5);
        sViewsWithIds.put(R.id.pb_loading_image, 6);
        sViewsWithIds.put(R.id.frag_user_profile_name, 7);
        sViewsWithIds.put(R.id.frag_user_profile_company, 8);
        sViewsWithIds.put(R.id.frag_user_profile_total_score, 9);
        sViewsWithIds.put(R.id.frag_user_profile_step_score, 10);
        sViewsWithIds.put(R.id.frag_user_profile_meal_score, 11);
        sViewsWithIds.put(R.id.frag_user_profile_budget_score, 12);
        sViewsWithIds.put(R.id.frag_user_profile_habit_score, 13);
    }
    // views
    public final ImageView fragFrndProfileImageviewBack;
    public final MyTextView fragUserProfileBudgetScore;
    public final MyTextView fragUserProfileCompany;
    public final MyTextView fragUserProfileHabitScore;
    public final CircularImageView fragUserProfileImage;
    public final MyTextView fragUserProfileMealScore;
    public final MyTextView fragUserProfileName;
    public final MyTextView fragUserProfileStepScore;
    public final MyTextView fragUserProfileTotalScore;
    public final LinearLayout layoutMain;
    private final LinearLayout mboundView0;
    public final ProgressBar pbLoading;
    public final ProgressBar pbLoadingImage;
    public final MyTextView titleName;

    // status
    private long mDirtyFlags = -1L;

    /**
     * A missing id leaves its slot null, so the matching field is null. A view of another class
     * throws ClassCastException at its cast.
     */
    public FragmentFriendsProfileDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The size 14 is the thirteen id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.fragFrndProfileImageviewBack = (ImageView) bindings[1];
        this.fragUserProfileBudgetScore = (MyTextView) bindings[12];
        this.fragUserProfileCompany = (MyTextView) bindings[8];
        this.fragUserProfileHabitScore = (MyTextView) bindings[13];
        this.fragUserProfileImage = (CircularImageView) bindings[5];
        this.fragUserProfileMealScore = (MyTextView) bindings[11];
        this.fragUserProfileName = (MyTextView) bindings[7];
        this.fragUserProfileStepScore = (MyTextView) bindings[10];
        this.fragUserProfileTotalScore = (MyTextView) bindings[9];
        this.layoutMain = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.pbLoading = (ProgressBar) bindings[3];
        this.pbLoadingImage = (ProgressBar) bindings[6];
        this.titleName = (MyTextView) bindings[2];
        // Clears the layout tag on the root once mapping is done. setRootTag then stores this
        // binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every final field is set; from here hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L, with all 64 bits set, by bit 0, the only flag in use; both
            // values count as pending.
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
        // No variables exist in this layout, so every id is refused.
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
        // Reads and zeroes the flags under the same lock as invalidateAll, so a rebind asked for
        // after the swap sets the bit again instead of being lost. With no expressions, clearing
        // is the whole effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Goes through DataBindingUtil, which adds the inflated root to the parent only when
     * attachToRoot is true.
     */
    public static FragmentFriendsProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFriendsProfileDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentFriendsProfileDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_friends_profile_dialog, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentFriendsProfileDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFriendsProfileDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not turned
        // into layout params.
        return bind(inflater.inflate(R.layout.fragment_friends_profile_dialog, null, false), bindingComponent);
    }

    public static FragmentFriendsProfileDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFriendsProfileDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_friends_profile_dialog_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_friends_profile_dialog_0".equals(view.getTag())) {
            // A null tag also ends here, since equals on the literal is false for null, and the
            // message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFriendsProfileDialogBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
