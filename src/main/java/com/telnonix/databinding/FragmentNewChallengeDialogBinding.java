/*
 * Binds the views of the fragment_new_challenge_dialog layout to public fields, including its edit
 * texts, spinners, checkboxes and recycler views, so a caller can set them up directly. The
 * constructor asks mapBindings to walk the tree once, placing each view with an id at the slot the
 * static table gives it. It then casts every slot to its field. The layout declares no variables
 * or observable fields, so invalidation and rebinding just set and clear a dirty flag and never
 * alter a view. Instances are made through inflate or bind, and bind checks the root tag before
 * building one.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.telnonix.R;
import com.telnonix.views.MyEditText;
import com.telnonix.views.MyTextView;

/**
 * Every view field is final and assigned once in the constructor; the widget types declared here
 * must match those in the layout for the constructor's casts to succeed.
 */
public class FragmentNewChallengeDialogBinding extends ViewDataBinding {
    
    public final LinearLayout challengePerday;
    public final LinearLayout challengeTotal;
    public final CheckBox checkboxPerday;
    public final CheckBox checkboxTotal;
    public final LinearLayout enterValueLayout;
    public final MyTextView etValueMessage;
    public final MyTextView fragNewChallInviteOthers;
    public final RecyclerView fragNewChallRecyclerFriends;
    public final MyEditText fragNewChallengeEtDescription;
    public final MyEditText fragNewChallengeEtEnterValue;
    public final MyEditText fragNewChallengeEtTitle;
    public final ImageView fragNewChallengeImageviewBack;
    public final ImageView fragNewChallengeIvImage;
    public final Spinner fragNewChallengeSpinnerSelectQuetion;
    public final Spinner fragNewChallengeSpinnerSelectValue;
    public final MyTextView fragNewChallengeTvEndDate;
    public final MyTextView fragNewChallengeTvStartDate;
    public final MyTextView fragmentNewChallenegeSubmit;
    public final ImageView imageviewCalenderEnd;
    public final ImageView imageviewCalenderStart;
    public final NestedScrollView mainScroll;
    public final MyTextView myTextView;
    public final MyTextView myTextView5;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerSelectCat;
    public final RecyclerView recyclerSelectQuestion;
    public final RecyclerView recyclerSelectValue;
    public final MyTextView selectCategory;
    public final FrameLayout selectCategoryFrame;
    public final MyTextView selectQuestion;
    public final LinearLayout selectQuestionLayout;
    public final MyTextView selectValue;
    public final FrameLayout selectValueLayout;
    /**
     * The root LinearLayout comes from slot 0, which has no id-table entry, and stays private.
     */
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so a new instance counts as pending until executeBindings first runs; from
     * then on, only bit 0x1 from invalidateAll is set.
     */
    private long mDirtyFlags = -1;
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 1 to 33 of the bindings array; slot 0 belongs to the root
     * and is not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static  {
        // No other bound layouts are included, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_new_challenge_imageview_back, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.main_scroll, 3);
        sViewsWithIds.put(R.id.frag_new_challenge_et_title, 4);
        sViewsWithIds.put(R.id.myTextView5, 5);
        sViewsWithIds.put(R.id.frag_new_challenge_et_description, 6);
        sViewsWithIds.put(R.id.frag_new_challenge_iv_image, 7);
        sViewsWithIds.put(R.id.frag_new_chall_recycler_friends, 8);
        sViewsWithIds.put(R.id.frag_new_chall_invite_others, 9);
        sViewsWithIds.put(R.id.select_category_frame, 10);
        sViewsWithIds.put(R.id.select_category, 11);
        sViewsWithIds.put(R.id.recycler_select_cat, 12);
        sViewsWithIds.put(R.id.select_question_layout, 13);
        sViewsWithIds.put(R.id.frag_new_challenge_spinner_select_quetion, 14);
        sViewsWithIds.put(R.id.select_question, 15);
        sViewsWithIds.put(R.id.recycler_select_question, 16);
        sViewsWithIds.put(R.id.imageview_calender_start, 17);
        sViewsWithIds.put(R.id.frag_new_challenge_tv_start_date, 18);
        sViewsWithIds.put(R.id.myTextView, 19);
        sViewsWithIds.put(R.id.imageview_calender_end, 20);
        sViewsWithIds.put(R.id.frag_new_challenge_tv_end_date, 21);
        sViewsWithIds.put(R.id.challenge_total, 22);
        sViewsWithIds.put(R.id.checkbox_total, 23);
        sViewsWithIds.put(R.id.challenge_perday, 24);
        sViewsWithIds.put(R.id.checkbox_perday, 25);
        sViewsWithIds.put(R.id.enter_value_layout, 26);
        sViewsWithIds.put(R.id.et_value_message, 27);
        sViewsWithIds.put(R.id.frag_new_challenge_et_enter_value, 28);
        sViewsWithIds.put(R.id.frag_new_challenge_spinner_select_value, 29);
        sViewsWithIds.put(R.id.select_value_layout, 30);
        sViewsWithIds.put(R.id.select_value, 31);
        sViewsWithIds.put(R.id.recycler_select_value, 32);
        sViewsWithIds.put(R.id.fragment_new_challenege_submit, 33);
    }

    public FragmentNewChallengeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 34 slots cover the root at 0 plus the highest table slot, 33; the array must reach index
        // 33 or the last mapping has nowhere to go.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // R.id.challenge_perday was put at 24, so bindings[24] is cast to LinearLayout; every cast
        // below follows the same table, and a wrong type throws ClassCastException.
        this.challengePerday = (LinearLayout) bindings[24];
        this.challengeTotal = (LinearLayout) bindings[22];
        this.checkboxPerday = (CheckBox) bindings[25];
        this.checkboxTotal = (CheckBox) bindings[23];
        this.enterValueLayout = (LinearLayout) bindings[26];
        this.etValueMessage = (MyTextView) bindings[27];
        this.fragNewChallInviteOthers = (MyTextView) bindings[9];
        this.fragNewChallRecyclerFriends = (RecyclerView) bindings[8];
        this.fragNewChallengeEtDescription = (MyEditText) bindings[6];
        this.fragNewChallengeEtEnterValue = (MyEditText) bindings[28];
        this.fragNewChallengeEtTitle = (MyEditText) bindings[4];
        this.fragNewChallengeImageviewBack = (ImageView) bindings[1];
        this.fragNewChallengeIvImage = (ImageView) bindings[7];
        this.fragNewChallengeSpinnerSelectQuetion = (Spinner) bindings[14];
        this.fragNewChallengeSpinnerSelectValue = (Spinner) bindings[29];
        this.fragNewChallengeTvEndDate = (MyTextView) bindings[21];
        this.fragNewChallengeTvStartDate = (MyTextView) bindings[18];
        this.fragmentNewChallenegeSubmit = (MyTextView) bindings[33];
        this.imageviewCalenderEnd = (ImageView) bindings[20];
        this.imageviewCalenderStart = (ImageView) bindings[17];
        // This is the support NestedScrollView, not a plain ScrollView, so the layout must use the
        // same class for the cast to hold.
        this.mainScroll = (NestedScrollView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind tests for; setRootTag below then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.myTextView = (MyTextView) bindings[19];
        this.myTextView5 = (MyTextView) bindings[5];
        this.pbLoading = (ProgressBar) bindings[2];
        this.recyclerSelectCat = (RecyclerView) bindings[12];
        this.recyclerSelectQuestion = (RecyclerView) bindings[16];
        this.recyclerSelectValue = (RecyclerView) bindings[32];
        this.selectCategory = (MyTextView) bindings[11];
        this.selectCategoryFrame = (FrameLayout) bindings[10];
        this.selectQuestion = (MyTextView) bindings[15];
        this.selectQuestionLayout = (LinearLayout) bindings[13];
        this.selectValue = (MyTextView) bindings[31];
        this.selectValueLayout = (FrameLayout) bindings[30];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the write consistent with executeBindings, which reads and clears
        // the flags under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass of executeBindings instead of running it at once, so
        // repeated invalidations before that pass collapse into one.
        requestRebind();
    }

    /**
     * Any nonzero flag means a pass of executeBindings is still owed; only construction and
     * invalidateAll set bits here.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No binding variables exist in this layout, so any variable id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock so a concurrent invalidateAll is not lost;
        // with no expressions, the copy is unused and no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentNewChallengeDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewChallengeDialogBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_new_challenge_dialog and returns its binding class;
        // root supplies layout params and, if attachToRoot is true, becomes the parent.
        return (FragmentNewChallengeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_new_challenge_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewChallengeDialogBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewChallengeDialogBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply and the view is detached,
        // then passes it to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_new_challenge_dialog, null, false), bindingComponent);
    }
    public static FragmentNewChallengeDialogBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewChallengeDialogBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_new_challenge_dialog_0" is accepted; a view from
        // another layout, or one whose tag the constructor already cleared to null, throws
        // RuntimeException.
        if (!"layout/fragment_new_challenge_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewChallengeDialogBinding(bindingComponent, view);
    }
}
