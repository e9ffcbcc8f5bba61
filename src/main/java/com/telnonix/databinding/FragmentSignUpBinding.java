/*
 * Gives typed fields for seventeen views of the fragment_sign_up layout: the ScrollView root plus
 * sixteen views looked up by id. The layout binds no variables, so the binding only locates views.
 * Every inflate and bind path ends in the constructor, which maps the views and marks one pending
 * pass that executeBindings clears without touching any view.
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
import android.widget.ScrollView;

import com.telnonix.R;
import com.telnonix.views.EditText;
import com.telnonix.views.MyTextView;

public class FragmentSignUpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sixteen view ids to slots 1 to 16 of the bindings array. Slot 0 is the root and has
     * no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivBannerImg;
    public final LinearLayout layoutCondition;
    public final LinearLayout llLoginSignup;
    public final LinearLayout llLogindetail;
    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     * invalidateAll resets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final ScrollView loginScroll;
    public final MyTextView signUpBtn;
    public final EditText signUpCompanyName;
    public final EditText signUpConfirmPassword;
    public final EditText signUpContactNumber;
    public final EditText signUpEmail;
    public final EditText signUpFirstName;
    public final MyTextView signUpHere;
    public final EditText signUpLastName;
    public final EditText signUpPassword;
    public final CheckBox signUpTnc;
    public final MyTextView tvPp;
    public final MyTextView tvTnc;

    public FragmentSignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slots 1 to 16 come from sViewsWithIds. Each cast below must
        // match the type of the view at that slot, or a ClassCastException is thrown here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivBannerImg = (ImageView) bindings[1];
        this.layoutCondition = (LinearLayout) bindings[10];
        this.llLoginSignup = (LinearLayout) bindings[15];
        this.llLogindetail = (LinearLayout) bindings[2];
        this.loginScroll = (ScrollView) bindings[0];
        // The root is the only view located by its binding tag, so it is the only one whose tag is
        // cleared.
        this.loginScroll.setTag(null);
        this.signUpBtn = (MyTextView) bindings[14];
        this.signUpCompanyName = (EditText) bindings[5];
        this.signUpConfirmPassword = (EditText) bindings[9];
        this.signUpContactNumber = (EditText) bindings[6];
        this.signUpEmail = (EditText) bindings[7];
        this.signUpFirstName = (EditText) bindings[3];
        this.signUpHere = (MyTextView) bindings[16];
        this.signUpLastName = (EditText) bindings[4];
        this.signUpPassword = (EditText) bindings[8];
        this.signUpTnc = (CheckBox) bindings[11];
        this.tvPp = (MyTextView) bindings[13];
        this.tvTnc = (MyTextView) bindings[12];
        setRootTag(root);
        // Schedules one pass, which, with no variables, only clears the dirty flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, and nothing follows because no view
            // here takes bound data.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casts whatever binding DataBindingUtil builds for fragment_sign_up. With attachToRoot
        // true the view is added to root.
        return (FragmentSignUpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, and then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_sign_up, null, false), bindingComponent);
    }

    public static FragmentSignUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignUpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact one, null included, raises a RuntimeException that names
        // the tag.
        if ("layout/fragment_sign_up_0".equals(view.getTag())) {
            return new FragmentSignUpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot numbers here must match the indices read in the constructor; for example,
        // sign_up_btn at 14 becomes signUpBtn.
        sViewsWithIds.put(R.id.iv_banner_img, 1);
        sViewsWithIds.put(R.id.ll_logindetail, 2);
        sViewsWithIds.put(R.id.sign_up_first_name, 3);
        sViewsWithIds.put(R.id.sign_up_last_name, 4);
        sViewsWithIds.put(R.id.sign_up_company_name, 5);
        sViewsWithIds.put(R.id.sign_up_contact_number, 6);
        sViewsWithIds.put(R.id.sign_up_email, 7);
        sViewsWithIds.put(R.id.sign_up_password, 8);
        sViewsWithIds.put(R.id.sign_up_confirm_password, 9);
        sViewsWithIds.put(R.id.layout_condition, 10);
        sViewsWithIds.put(R.id.sign_up_tnc, 11);
        sViewsWithIds.put(R.id.tv_tnc, 12);
        sViewsWithIds.put(R.id.tv_pp, 13);
        sViewsWithIds.put(R.id.sign_up_btn, 14);
        sViewsWithIds.put(R.id.ll_login_signup, 15);
        sViewsWithIds.put(R.id.sign_up_here, 16);
    }
}
