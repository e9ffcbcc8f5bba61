/*
 * Resolves the four named views of an invite-friend row, plus its root, into fields: a container,
 * the picture and name inside it, and a check box. The constructor maps the tree into five slots
 * and casts each slot to its declared type. It then clears the root's layout tag, records the
 * binding on the root and requests a rebind. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under synchronized(this). Because the layout has
 * no variables, rebinding leaves the views untouched and only resets that field. All the inflate
 * and bind factories end in the constructor.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

/**
 * Binds views in row_invite_friends by id: the clickable picture-and-name area and the check box
 * that selects the friend.
 */
public class RowInviteFriendsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The four ids take slots 1 to 4, in the order they are put. Slot 0 stays free for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The picture and the name sit inside frag_invite_friend_view, so they follow it in document
        // order.
        sViewsWithIds.put(R.id.frag_invite_friend_view, 1);
        sViewsWithIds.put(R.id.frag_invite_friend_user_pic, 2);
        sViewsWithIds.put(R.id.frag_invite_friend_name, 3);
        sViewsWithIds.put(R.id.frag_invite_friend_check, 4);
    }
    // views
    public final CheckBox fragInviteFriendCheck;
    public final MyTextView fragInviteFriendName;
    public final CircularImageView fragInviteFriendUserPic;
    public final LinearLayout fragInviteFriendView;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public RowInviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 5 is the highest slot (4) plus one; adding an id means raising this count to
        // match.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The check box and the CircularImageView casts depend on the layout using exactly those
        // classes, or a ClassCastException is thrown here.
        this.fragInviteFriendCheck = (CheckBox) bindings[4];
        this.fragInviteFriendName = (MyTextView) bindings[3];
        this.fragInviteFriendUserPic = (CircularImageView) bindings[2];
        // The container is bound separately from the picture and the name it holds, so each of the
        // three views has its own field.
        this.fragInviteFriendView = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is dropped now that mapping has read it, and setRootTag then stores the
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, a fresh row goes from -1 to 1 here and is pending until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock so it sees the value invalidateAll or executeBindings last
            // wrote.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist in this row, so every id gets false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags together with the copy, so a later invalidateAll sets them again
            // for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static RowInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates into the given parent, which supplies the row's layout params, and casts the
        // result.
        return (RowInviteFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.row_invite_friends, root,
                attachToRoot, bindingComponent);
    }

    public static RowInviteFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowInviteFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the row is returned detached, and bind must still find its expected
        // root tag.
        return bind(inflater.inflate(R.layout.row_invite_friends, null, false), bindingComponent);
    }

    public static RowInviteFriendsBinding bind(View view) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowInviteFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/row_invite_friends_0" is accepted; any other tag throws.
        if (!"layout/row_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowInviteFriendsBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
