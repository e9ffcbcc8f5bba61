/*
 * Binds the views of the fragment_edit_profile layout, a LinearLayout root holding fourteen id
 * views. These are the back icon, the cover and circular profile pictures, the change-picture
 * text, five text fields, the male and female check boxes each with its own row, and the save
 * button. The constructor maps the inflated tree once into a fifteen-slot array and copies each
 * view out by slot number; every static inflate and bind overload leads to it. The layout declares
 * no variables, so no values are bound here and a binding pass only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyEditText;
import com.telnonix.views.MyTextView;

/**
 * Binding for the fragment_edit_profile layout. It exposes the back icon, the cover and profile
 * pictures with the change-picture link, the form fields, the two gender boxes with their rows
 * and the save button.
 */
public class FragmentEditProfileBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A new id view needs an entry here, a field, a cast in the constructor and a larger array
     * size, all kept in step.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are the views found by id, in layout order. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.frag_edit_profile_imageview_cover, 2);
        sViewsWithIds.put(R.id.frag_edit_profile_imageview_profile, 3);
        sViewsWithIds.put(R.id.frag_edit_profile_change_pic, 4);
        sViewsWithIds.put(R.id.frag_edit_profile_full_name, 5);
        // Each gender check box sits next to its own row layout: slots 6 and 7 for male, slots 8
        // and 9 for female.
        sViewsWithIds.put(R.id.frag_edit_profile_gender_male_layout, 6);
        sViewsWithIds.put(R.id.frag_edit_profile_gender_male, 7);
        sViewsWithIds.put(R.id.frag_edit_profile_gender_female_layout, 8);
        sViewsWithIds.put(R.id.frag_edit_profile_gender_female, 9);
        sViewsWithIds.put(R.id.frag_edit_profile_email, 10);
        sViewsWithIds.put(R.id.frag_edit_profile_organization, 11);
        sViewsWithIds.put(R.id.frag_edit_profile_phone, 12);
        sViewsWithIds.put(R.id.frag_edit_profile_city, 13);
        // The save button holds the last slot; adding a view after it would mean slot 15 and an
        // array of 16.
        sViewsWithIds.put(R.id.frag_edit_profile_button_save, 14);
    }
    // views
    public final MyTextView fragEditProfileButtonSave;
    public final MyTextView fragEditProfileChangePic;
    public final MyEditText fragEditProfileCity;
    public final MyEditText fragEditProfileEmail;
    public final MyEditText fragEditProfileFullName;
    public final CheckBox fragEditProfileGenderFemale;
    public final LinearLayout fragEditProfileGenderFemaleLayout;
    public final CheckBox fragEditProfileGenderMale;
    public final LinearLayout fragEditProfileGenderMaleLayout;
    public final ImageView fragEditProfileImageviewCover;
    /**
     * The profile picture is the custom CircularImageView, so the cast in the constructor throws a
     * ClassCastException if the layout puts a plain ImageView there.
     */
    public final CircularImageView fragEditProfileImageviewProfile;
    public final MyEditText fragEditProfileOrganization;
    public final MyEditText fragEditProfilePhone;
    /**
     * The back icon takes slot 1, the first id in the map.
     */
    public final ImageView ivBack;
    private final LinearLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 15 is the fourteen id slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Slots are read by number, not in field order: the save button is slot 14, the city field
        // slot 13 and the email slot 10, matching the ids above.
        this.fragEditProfileButtonSave = (MyTextView) bindings[14];
        this.fragEditProfileChangePic = (MyTextView) bindings[4];
        this.fragEditProfileCity = (MyEditText) bindings[13];
        this.fragEditProfileEmail = (MyEditText) bindings[10];
        this.fragEditProfileFullName = (MyEditText) bindings[5];
        this.fragEditProfileGenderFemale = (CheckBox) bindings[9];
        this.fragEditProfileGenderFemaleLayout = (LinearLayout) bindings[8];
        this.fragEditProfileGenderMale = (CheckBox) bindings[7];
        this.fragEditProfileGenderMaleLayout = (LinearLayout) bindings[6];
        this.fragEditProfileImageviewCover = (ImageView) bindings[2];
        this.fragEditProfileImageviewProfile = (CircularImageView) bindings[3];
        this.fragEditProfileOrganization = (MyEditText) bindings[11];
        this.fragEditProfilePhone = (MyEditText) bindings[12];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means calling bind again on this root throws; setRootTag
        // keeps the binding reachable from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only after all fifteen view fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag; setting it marks a full pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the starting -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every variableId is declined and nothing is stored.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock that invalidateAll also holds, so a flag set in
            // between survives for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is attached to root only when attachToRoot is true; otherwise root only
        // supplies the layout params.
        return (FragmentEditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent gives the root no container layout params, then bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_edit_profile, null, false), bindingComponent);
    }

    public static FragmentEditProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEditProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_edit_profile_0" is accepted. Any other tag throws a
        // RuntimeException.
        if (!"layout/fragment_edit_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEditProfileBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
