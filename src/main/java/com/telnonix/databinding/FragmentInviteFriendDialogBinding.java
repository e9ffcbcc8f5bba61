/*
 * Gives callers typed references to the views of the invite-friend dialog layout; the layout has
 * no variables or expressions to bind. Callers get an instance from inflate, which ends in bind,
 * or from bind on a root they already inflated; bind checks the root's layout tag before the
 * constructor runs. The constructor finds all views in one mapBindings pass, using the id-to-slot
 * table from the static block, and then marks the binding dirty. A single long flag holds the
 * dirty state: invalidateAll sets it and executeBindings clears it, both while holding the
 * object's lock.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

public class FragmentInviteFriendDialogBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the eight ids fill slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.frag_invite_friend_tv_invite, 2);
        sViewsWithIds.put(R.id.pb_loading, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.frag_invite_friends_search, 5);
        sViewsWithIds.put(R.id.frag_invite_friend_no_result, 6);
        sViewsWithIds.put(R.id.frag_challenge_swipe_refresh, 7);
        sViewsWithIds.put(R.id.frag_invite_friends_recycler, 8);
    }
    // views
    public final android.support.v4.widget.SwipeRefreshLayout fragChallengeSwipeRefresh;
    public final com.telnonix.views.MyTextView fragInviteFriendNoResult;
    public final com.telnonix.views.MyTextView fragInviteFriendTvInvite;
    public final android.support.v7.widget.RecyclerView fragInviteFriendsRecycler;
    public final com.telnonix.views.MyEditText fragInviteFriendsSearch;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout mainLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar pbLoading;

    public FragmentInviteFriendDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 9 is the slot count: eight id-mapped views plus the root in slot 0. Each field below
        // casts one slot, so a number here that disagrees with the table would hand a field the
        // wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.fragChallengeSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.fragInviteFriendNoResult = (com.telnonix.views.MyTextView) bindings[6];
        this.fragInviteFriendTvInvite = (com.telnonix.views.MyTextView) bindings[2];
        this.fragInviteFriendsRecycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.fragInviteFriendsSearch = (com.telnonix.views.MyEditText) bindings[5];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mainLayout = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind on this same view a second time
        // fails that check.
        this.mboundView0.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this layout uses. Any
                // nonzero value makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so an invalidateAll that arrives during
            // this pass is kept for the next pass. With no variables, nothing else is bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentInviteFriendDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInviteFriendDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentInviteFriendDialogBinding>inflate(inflater, com.telnonix.R.layout.fragment_invite_friend_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentInviteFriendDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInviteFriendDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes produce
        // no parent LayoutParams. The view then goes through the same tag check in bind.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_invite_friend_dialog, null, false), bindingComponent);
    }
    public static FragmentInviteFriendDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInviteFriendDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws here before any field is
        // cast.
        if (!"layout/fragment_invite_friend_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInviteFriendDialogBinding(bindingComponent, view);
    }
}
