/*
 * Gives typed access to the views of the frg_login layout: a scroll container, a banner, two
 * buttons, email and password fields, a divider, a forgot-password text, a login-here text, two
 * inner linear layouts and a progress bar. The inflate overloads either go through DataBindingUtil
 * or inflate detached and call bind. bind validates the root's tag before calling the constructor.
 * The constructor assigns every field from one mapBindings pass and ends with invalidateAll. The
 * binding carries no variables, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.telnonix.R;
import com.telnonix.views.Button;
import com.telnonix.views.EditText;
import com.telnonix.views.MyTextView;

public class FrgLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSignIn;
    public final Button btnTest;
    public final EditText etEmail;
    public final EditText etPassword;
    public final ImageView ivBannerImg;
    public final ImageView ivDivider;
    public final MyTextView ivForgotPassword;
    public final LinearLayout llLoginSignup;
    public final LinearLayout llLogindetail;
    public final MyTextView loginHere;
    public final ScrollView loginScroll;
    @NonNull
    private final LinearLayout mboundView0;
    public final ProgressBar pbLoading;

    /**
     * Begins as -1 so that hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.login_scroll, 1);
        sViewsWithIds.put(R.id.iv_banner_img, 2);
        sViewsWithIds.put(R.id.btn_test, 3);
        sViewsWithIds.put(R.id.pb_loading, 4);
        sViewsWithIds.put(R.id.ll_logindetail, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.iv_divider, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.iv_forgot_password, 9);
        sViewsWithIds.put(R.id.btn_sign_in, 10);
        sViewsWithIds.put(R.id.ll_login_signup, 11);
        sViewsWithIds.put(R.id.login_here, 12);
    }

    public FrgLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots hold the root at 0 plus the twelve registered ids. For example, the password
        // field registered as 8 is read from bindings[8], and the sign-in button registered as 10
        // is read from bindings[10].
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSignIn = (Button) bindings[10];
        this.btnTest = (Button) bindings[3];
        this.etEmail = (EditText) bindings[6];
        this.etPassword = (EditText) bindings[8];
        this.ivBannerImg = (ImageView) bindings[2];
        this.ivDivider = (ImageView) bindings[7];
        this.ivForgotPassword = (MyTextView) bindings[9];
        this.llLoginSignup = (LinearLayout) bindings[11];
        this.llLogindetail = (LinearLayout) bindings[5];
        this.loginHere = (MyTextView) bindings[12];
        this.loginScroll = (ScrollView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root. setRootTag then attaches this binding to
        // that root, so the view can no longer pass bind()'s tag check.
        this.mboundView0.setTag(null);
        this.pbLoading = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings running at the same time. Only bit
        // 0x1 is ever set.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, whatever id or object is passed: the binding holds no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags atomically. Nothing else follows, so the only effect of a
        // rebind is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into the given parent, attaching only when
        // attachToRoot is true, and returns the binding typed to this class.
        return (FrgLoginBinding)DataBindingUtil.inflate(inflater, R.layout.frg_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means the root's layout parameters from XML are not applied against a
        // container. The resulting view still goes through bind's tag check.
        return bind(inflater.inflate(R.layout.frg_login, null, false), bindingComponent);
    }
    @NonNull
    public static FrgLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string exactly. Otherwise a RuntimeException
        // reports the tag that was found, which may print as null.
        if (!"layout/frg_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgLoginBinding(bindingComponent, view);
    }
}
