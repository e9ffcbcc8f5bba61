/*
 * Gives typed access to the views of the frg_forgot_password layout: the title bar, back and
 * banner images, a progress area, the email field and the submit button. Callers obtain an
 * instance through inflate or bind. Both paths end in the constructor, which fills every field
 * from one mapBindings pass over the tree. The class holds no data variables. Its only state is a
 * dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * all under the instance lock.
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
import android.widget.RelativeLayout;

import com.telnonix.R;
import com.telnonix.views.Button;
import com.telnonix.views.EditText;

public class FrgForgotPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSubmit;
    public final EditText etEmail;
    public final ImageView ivBack;
    public final ImageView ivBannerImg;
    @NonNull
    private final LinearLayout mboundView0;
    public final ProgressBar pbLoading;
    public final LinearLayout progressLayout;
    public final RelativeLayout rlTitle;

    /**
     * -1 sets every bit, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_banner_img, 3);
        sViewsWithIds.put(R.id.progress_layout, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    public FrgForgotPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots: the root at 0 plus seven ids. The email field, registered as 6, comes
        // out of bindings[6], and the submit button out of bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[7];
        this.etEmail = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.ivBannerImg = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed before setRootTag stores this binding on the root. A
        // second bind() on the same root would therefore fail the tag check.
        this.mboundView0.setTag(null);
        this.pbLoading = (ProgressBar) bindings[5];
        this.progressLayout = (LinearLayout) bindings[4];
        this.rlTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Marks only bit 0x1, the single flag this binding uses, then asks for a rebind outside
        // the lock.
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
        // No variable id is recognised, so the result is false for every id and object, null
        // included.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero while holding the lock, so a concurrent invalidateAll is either
        // seen before the swap or leaves a new pending flag after it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and component. Whether the root is
        // attached to the parent follows attachToRoot.
        return (FrgForgotPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.frg_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.frg_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static FrgForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrgForgotPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker, null included, makes the view unusable here and
        // raises a RuntimeException.
        if (!"layout/frg_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgForgotPasswordBinding(bindingComponent, view);
    }
}
