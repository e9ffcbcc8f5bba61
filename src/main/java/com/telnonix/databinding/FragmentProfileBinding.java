/*
 * Binds the views of the fragment_profile layout to typed fields and copies seven strings from a
 * ResponseProfile.Profile into its text views. Every static inflate or bind path ends in the
 * constructor, which resolves fourteen views through mapBindings and then calls invalidateAll to
 * schedule a first pass. setProfile and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads the flags and zeroes them under the same lock, and if bit 1
 * or bit 2 was set it writes the profile strings into the views.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

public class FragmentProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The static block at the end fills it, and it
     * covers only slots 8 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView fragProfileImageviewCover;
    public final ImageView fragProfileImageviewEditProfile;
    public final CircularImageView fragProfileImageviewProfilePic;
    public final MyTextView fragProfileTextviewCompany;
    public final MyTextView fragProfileTextviewEmail;
    public final MyTextView fragProfileTextviewGenderCity;
    public final MyTextView fragProfileTextviewLicence;
    public final MyTextView fragProfileTextviewName;
    public final MyTextView fragProfileTextviewPhone;
    public final ImageView ivBack;
    /**
     * Bit 1 marks a new profile and bit 2 a full invalidation, and access is guarded by
     * synchronized(this). The starting value of -1 has every bit set, so hasPendingBindings
     * reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final MyTextView mboundView4;
    private ResponseProfile.Profile mProfile;
    public final ProgressBar pbLoadingImageCover;
    public final ProgressBar pbLoadingImageProfile;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 14 views. Slots 0 to 7 have no id entry here and are found by the
        // library through their binding tags, with slot 0 being the root LinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.fragProfileImageviewCover = (ImageView) bindings[9];
        this.fragProfileImageviewEditProfile = (ImageView) bindings[13];
        this.fragProfileImageviewProfilePic = (CircularImageView) bindings[10];
        this.fragProfileTextviewCompany = (MyTextView) bindings[2];
        // Clears the binding tag on each tag-located view once mapping is done, so setTag is free
        // for other use.
        this.fragProfileTextviewCompany.setTag(null);
        this.fragProfileTextviewEmail = (MyTextView) bindings[6];
        this.fragProfileTextviewEmail.setTag(null);
        this.fragProfileTextviewGenderCity = (MyTextView) bindings[3];
        this.fragProfileTextviewGenderCity.setTag(null);
        this.fragProfileTextviewLicence = (MyTextView) bindings[5];
        this.fragProfileTextviewLicence.setTag(null);
        this.fragProfileTextviewName = (MyTextView) bindings[1];
        this.fragProfileTextviewName.setTag(null);
        this.fragProfileTextviewPhone = (MyTextView) bindings[7];
        this.fragProfileTextviewPhone.setTag(null);
        this.ivBack = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLoadingImageCover = (ProgressBar) bindings[12];
        this.pbLoadingImageProfile = (ProgressBar) bindings[11];
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first pass fills the text views, with
        // nulls if no profile has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending profile bit is replaced. Since 2 & 3 is still
            // nonzero, executeBindings runs its text step either way.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 1 is the only variable, and a value of any other type fails the cast with
     * ClassCastException. Returning false tells the caller that the id is not known here.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setProfile((ResponseProfile.Profile) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProfile(ResponseProfile.Profile Profile) {
        // Stored outside the lock. executeBindings reads mProfile after leaving its own
        // synchronized block, so the rebind sees whichever profile was set last.
        this.mProfile = Profile;
        synchronized (this) {
            // Example: flags of 0 become 1, and because 1 & 3 != 0, the next executeBindings
            // copies the new fields.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ResponseProfile.Profile getProfile() {
        return this.mProfile;
    }

    /**
     * The super constructor was given a count of 0, so no observable fields are registered and
     * there is nothing to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String profileGender = null;
        String profileName = null;
        String profileEmail = null;
        String profilePhoneNumber = null;
        String profileCompanyName = null;
        String profileCity = null;
        String profileLicense = null;
        synchronized (this) {
            // Reading and clearing in one lock means a setProfile that races with this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResponseProfile.Profile profile = this.mProfile;
        // A null profile leaves all seven strings null, and they are still written below, which
        // blanks out the previous values.
        if ((dirtyFlags & 3) != 0 && profile != null) {
            profileGender = profile.vGender;
            profileName = profile.vFullName;
            profileEmail = profile.vEmail;
            profilePhoneNumber = profile.vContactNumber;
            profileCompanyName = profile.vCompanyName;
            profileCity = profile.vCity;
            profileLicense = profile.vLicense;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.fragProfileTextviewCompany, profileCompanyName);
            TextViewBindingAdapter.setText(this.fragProfileTextviewEmail, profileEmail);
            // This view receives only the gender; the city goes to mboundView4 below.
            TextViewBindingAdapter.setText(this.fragProfileTextviewGenderCity, profileGender);
            TextViewBindingAdapter.setText(this.fragProfileTextviewLicence, profileLicense);
            TextViewBindingAdapter.setText(this.fragProfileTextviewName, profileName);
            TextViewBindingAdapter.setText(this.fragProfileTextviewPhone, profilePhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView4, profileCity);
        }
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding cast to this type. With
        // attachToRoot false, root only supplies layout params.
        return (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params apply, and then bind validates the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
    }

    public static FragmentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag names this layout and its variant 0. A view from another layout, or one with a
        // null tag, throws with that tag in the message, and a null view throws
        // NullPointerException.
        if ("layout/fragment_profile_0".equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // These are the id-located slots 8 to 13, and each number must match the cast at that
        // index in the constructor.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.frag_profile_imageview_cover, 9);
        sViewsWithIds.put(R.id.frag_profile_imageview_profile_pic, 10);
        sViewsWithIds.put(R.id.pb_loading_image_profile, 11);
        sViewsWithIds.put(R.id.pb_loading_image_cover, 12);
        sViewsWithIds.put(R.id.frag_profile_imageview_edit_profile, 13);
    }
}
