/*
 * Gives typed access to the views of the "view my challenge details" layout, following the same
 * steps as the other binding classes here. mapBindings uses the static id table to fill a 16-slot
 * array, and the constructor casts each slot into a public field. Because the layout has no
 * variables, a rebind only resets the dirty flags. Every factory ends in the constructor, and bind
 * accepts a view only when its tag names this layout.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

public class FragmentChallengeViewMyDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts; passed to mapBindings as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flags, read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    public final MyTextView fragChallengeTextviewEndDate;
    public final MyTextView fragChallengeTextviewStartDate;
    public final MyTextView fragNewChallInviteOthers;
    public final RecyclerView fragNewChallengeRecyclerFriends;
    public final ImageView imageviewCalenderEnd;
    public final ImageView imageviewCalenderStart;
    public final ImageView ivBack;
    public final MyTextView ivChallengeDesc;
    public final MyTextView ivChallengeDetails;
    public final ImageView ivChallengePic;
    public final MyTextView ivChallengeTitle;
    public final CircularImageView ivChallengeUserPic;
    public final MyTextView ivChallengeValue;
    private final LinearLayout mboundView0;
    public final MyTextView myTextView;
    public final MyTextView tvChallengeUserName;

    static {
        // Indices 1 to 15, each used once; all must stay below the 16 passed to mapBindings, so
        // adding a view means a new index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_challenge_user_pic, 2);
        sViewsWithIds.put(R.id.tv_challenge_user_name, 3);
        sViewsWithIds.put(R.id.iv_challenge_title, 4);
        sViewsWithIds.put(R.id.iv_challenge_details, 5);
        sViewsWithIds.put(R.id.iv_challenge_value, 6);
        sViewsWithIds.put(R.id.iv_challenge_pic, 7);
        sViewsWithIds.put(R.id.iv_challenge_desc, 8);
        sViewsWithIds.put(R.id.frag_new_challenge_recycler_friends, 9);
        sViewsWithIds.put(R.id.frag_new_chall_invite_others, 10);
        sViewsWithIds.put(R.id.imageview_calender_start, 11);
        sViewsWithIds.put(R.id.frag_challenge_textview_start_date, 12);
        sViewsWithIds.put(R.id.myTextView, 13);
        sViewsWithIds.put(R.id.imageview_calender_end, 14);
        sViewsWithIds.put(R.id.frag_challenge_textview_end_date, 15);
    }

    public FragmentChallengeViewMyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills slot 0 with the root and each listed id with its view found under root; 16 is the
        // top index, 15, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // A cast that does not match the view type in the layout throws ClassCastException here.
        this.fragChallengeTextviewEndDate = (MyTextView) bindings[15];
        this.fragChallengeTextviewStartDate = (MyTextView) bindings[12];
        this.fragNewChallInviteOthers = (MyTextView) bindings[10];
        this.fragNewChallengeRecyclerFriends = (RecyclerView) bindings[9];
        this.imageviewCalenderEnd = (ImageView) bindings[14];
        this.imageviewCalenderStart = (ImageView) bindings[11];
        this.ivBack = (ImageView) bindings[1];
        this.ivChallengeDesc = (MyTextView) bindings[8];
        this.ivChallengeDetails = (MyTextView) bindings[5];
        this.ivChallengePic = (ImageView) bindings[7];
        this.ivChallengeTitle = (MyTextView) bindings[4];
        this.ivChallengeUserPic = (CircularImageView) bindings[2];
        this.ivChallengeValue = (MyTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has served bind's check.
        this.mboundView0.setTag(null);
        this.myTextView = (MyTextView) bindings[13];
        this.tvChallengeUserName = (MyTextView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind scheduled.
        invalidateAll();
    }

    /**
     * Flag change is locked; requestRebind runs after the lock is released and only schedules
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean executeBindings has not run since the last invalidation.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No layout variables exist, so false is returned for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so field changes never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there are no expressions to apply to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    public static FragmentChallengeViewMyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeViewMyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and create the binding, then casts
        // the result.
        return (FragmentChallengeViewMyDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_view_my_details, root, attachToRoot, bindingComponent);
    }

    public static FragmentChallengeViewMyDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeViewMyDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_challenge_view_my_details, null, false), bindingComponent);
    }

    public static FragmentChallengeViewMyDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeViewMyDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checked as literal.equals(tag), so a null tag fails the check instead of throwing a
        // NullPointerException.
        if ("layout/fragment_challenge_view_my_details_0".equals(view.getTag())) {
            return new FragmentChallengeViewMyDetailsBinding(bindingComponent, view);
        }
        // Reports the tag that was found, for example "null" for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
