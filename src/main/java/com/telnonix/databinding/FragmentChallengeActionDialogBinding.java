/*
 * Wraps one inflated challenge action dialog layout and exposes its views as typed final fields,
 * so callers need no view lookups. A static table maps each view id to a slot. The constructor has
 * mapBindings fill a 30-slot array from the view tree, casts each slot into its field, then tags
 * the root with this binding and marks it dirty. The layout declares no variables or observed
 * fields, so a rebind only clears the dirty flags. The inflate and bind factories all end in this
 * constructor, and bind first checks the root view's layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyButton;
import com.telnonix.views.MyTextView;

public class FragmentChallengeActionDialogBinding extends ViewDataBinding {
    /**
     * Null means no included sub-layouts are mapped; it is passed straight to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 belongs to the root
     * layout, which is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    public final LinearLayout actionLayout;
    public final MyButton buttonAccept;
    public final MyButton buttonReject;
    public final RecyclerView fragNewChallengeRecyclerFriends;
    public final FrameLayout frameInProgress;
    public final FrameLayout frameLoss;
    public final FrameLayout frameWon;
    public final ImageView imageviewCalenderEnd;
    public final ImageView imageviewCalenderStart;
    public final ImageView ivBack;
    public final ImageView ivChallenegeImage;
    public final CircularImageView ivProfilePic;
    public final LinearLayout linearChallengeStatusTitle;
    public final ScrollView mainScroll;
    /**
     * Root LinearLayout of the layout, kept private because only the constructor touches it.
     */
    private final LinearLayout mboundView0;
    public final MyTextView myTextView;
    public final MyTextView myTextView2;
    public final ProgressBar pbLoading;
    public final ProgressBar pbLoadingImage;
    public final RecyclerView recyclerInProgress;
    public final RecyclerView recyclerLoss;
    public final RecyclerView recyclerWon;
    public final MyTextView recyclerviewInvitedFriends;
    public final MyTextView tvChallengeDesc;
    public final MyTextView tvChallengeQuestion;
    public final MyTextView tvChallengeTitle;
    public final MyTextView tvChallengeValue;
    public final MyTextView tvEndDate;
    public final MyTextView tvProfileName;
    public final MyTextView tvStartDate;

    static {
        // Slots run 1 to 29 with no gaps or repeats, and each must stay below the count of 30
        // given to mapBindings; a new view needs a fresh index and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.main_scroll, 3);
        sViewsWithIds.put(R.id.iv_profile_pic, 4);
        sViewsWithIds.put(R.id.tv_profile_name, 5);
        sViewsWithIds.put(R.id.tv_challenge_title, 6);
        sViewsWithIds.put(R.id.tv_challenge_question, 7);
        sViewsWithIds.put(R.id.tv_challenge_value, 8);
        sViewsWithIds.put(R.id.iv_challenege_image, 9);
        sViewsWithIds.put(R.id.pb_loading_image, 10);
        sViewsWithIds.put(R.id.tv_challenge_desc, 11);
        sViewsWithIds.put(R.id.frag_new_challenge_recycler_friends, 12);
        sViewsWithIds.put(R.id.recyclerview_invited_friends, 13);
        sViewsWithIds.put(R.id.imageview_calender_start, 14);
        sViewsWithIds.put(R.id.tv_start_date, 15);
        sViewsWithIds.put(R.id.myTextView, 16);
        sViewsWithIds.put(R.id.imageview_calender_end, 17);
        sViewsWithIds.put(R.id.tv_end_date, 18);
        sViewsWithIds.put(R.id.linear_challenge_status_title, 19);
        sViewsWithIds.put(R.id.frame_in_progress, 20);
        sViewsWithIds.put(R.id.recycler_in_progress, 21);
        sViewsWithIds.put(R.id.frame_won, 22);
        sViewsWithIds.put(R.id.recycler_won, 23);
        sViewsWithIds.put(R.id.frame_loss, 24);
        sViewsWithIds.put(R.id.recycler_loss, 25);
        sViewsWithIds.put(R.id.myTextView2, 26);
        sViewsWithIds.put(R.id.action_layout, 27);
        sViewsWithIds.put(R.id.button_accept, 28);
        sViewsWithIds.put(R.id.button_reject, 29);
    }

    public FragmentChallengeActionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree under root and stores each view whose id is in the table
        // at that id's slot, with the root at slot 0; 30 is the highest index, 29, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        this.actionLayout = (LinearLayout) bindings[27];
        this.buttonAccept = (MyButton) bindings[28];
        this.buttonReject = (MyButton) bindings[29];
        this.fragNewChallengeRecyclerFriends = (RecyclerView) bindings[12];
        this.frameInProgress = (FrameLayout) bindings[20];
        this.frameLoss = (FrameLayout) bindings[24];
        this.frameWon = (FrameLayout) bindings[22];
        this.imageviewCalenderEnd = (ImageView) bindings[17];
        this.imageviewCalenderStart = (ImageView) bindings[14];
        this.ivBack = (ImageView) bindings[1];
        this.ivChallenegeImage = (ImageView) bindings[9];
        this.ivProfilePic = (CircularImageView) bindings[4];
        this.linearChallengeStatusTitle = (LinearLayout) bindings[19];
        this.mainScroll = (ScrollView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.myTextView = (MyTextView) bindings[16];
        this.myTextView2 = (MyTextView) bindings[26];
        this.pbLoading = (ProgressBar) bindings[2];
        this.pbLoadingImage = (ProgressBar) bindings[10];
        this.recyclerInProgress = (RecyclerView) bindings[21];
        this.recyclerLoss = (RecyclerView) bindings[25];
        this.recyclerWon = (RecyclerView) bindings[23];
        this.recyclerviewInvitedFriends = (MyTextView) bindings[13];
        this.tvChallengeDesc = (MyTextView) bindings[11];
        this.tvChallengeQuestion = (MyTextView) bindings[7];
        this.tvChallengeTitle = (MyTextView) bindings[6];
        this.tvChallengeValue = (MyTextView) bindings[8];
        this.tvEndDate = (MyTextView) bindings[18];
        this.tvProfileName = (MyTextView) bindings[5];
        this.tvStartDate = (MyTextView) bindings[15];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Starts the binding in the pending state; the rebind it schedules only clears the flags.
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock but calls requestRebind outside it, which schedules
     * executeBindings rather than running it here.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings has reset the flags to 0.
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
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock and updates no views, because the layout holds no
     * binding expressions; after this, hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    public static FragmentChallengeActionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeActionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it built for it,
        // which is cast to this type.
        return (FragmentChallengeActionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_action_dialog, root, attachToRoot, bindingComponent);
    }

    public static FragmentChallengeActionDialogBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeActionDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.fragment_challenge_action_dialog, null, false), bindingComponent);
    }

    public static FragmentChallengeActionDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChallengeActionDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is on the left, so a null tag gives false instead of a NullPointerException;
        // for example, a view with no tag ends in the exception below with "null" in its message.
        if ("layout/fragment_challenge_action_dialog_0".equals(view.getTag())) {
            return new FragmentChallengeActionDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
