/*
 * Gives typed access to the views of the drawer_header layout, which has no variables, includes or
 * observed fields. The constructor fills an 8-slot array through mapBindings, with slot 0 as the
 * root RelativeLayout and slots 1 to 7 taken from the id table. Its invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag, and
 * ActivityDrawerBinding calls all three when it includes this layout.
 */
package com.telnonix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;

public class DrawerHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout, so mapBindings looks up no nested
        // bindings.
        sIncludes = null;
        // Each id maps to the constructor's array slot; for example, version_code maps to 7 and is
        // read back as versionCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.drawer_imageview_profile, 2);
        sViewsWithIds.put(R.id.drawer_textview_username, 3);
        sViewsWithIds.put(R.id.drawer_textview_company, 4);
        sViewsWithIds.put(R.id.listview_menu, 5);
        sViewsWithIds.put(R.id.drawer_button_logout, 6);
        sViewsWithIds.put(R.id.version_code, 7);
    }
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.telnonix.views.MyTextView drawerButtonLogout;
    @NonNull
    public final com.telnonix.views.CircularImageView drawerImageviewProfile;
    @NonNull
    public final com.telnonix.views.MyTextView drawerTextviewCompany;
    @NonNull
    public final com.telnonix.views.MyTextView drawerTextviewUsername;
    @NonNull
    public final android.widget.ListView listviewMenu;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    /**
     * Private because the root is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.telnonix.views.MyTextView versionCode;

    public DrawerHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawerButtonLogout = (com.telnonix.views.MyTextView) bindings[6];
        this.drawerImageviewProfile = (com.telnonix.views.CircularImageView) bindings[2];
        this.drawerTextviewCompany = (com.telnonix.views.MyTextView) bindings[4];
        this.drawerTextviewUsername = (com.telnonix.views.MyTextView) bindings[3];
        this.listviewMenu = (android.widget.ListView) bindings[5];
        this.llHeader = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the root was matched by, after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.versionCode = (com.telnonix.views.MyTextView) bindings[7];
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, and setting it is enough to make hasPendingBindings
                // true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Always false, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flag under the same lock as invalidateAll; there are no
            // expressions, so clearing the flag is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DrawerHeaderBinding>inflate(inflater, com.telnonix.R.layout.drawer_header, root, attachToRoot, bindingComponent);
    }
    public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DrawerHeaderBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.telnonix.R.layout.drawer_header, null, false), bindingComponent);
    }
    public static DrawerHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DrawerHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one naming another layout throws here, so binding a view from the wrong
        // layout fails at once.
        if (!"layout/drawer_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
