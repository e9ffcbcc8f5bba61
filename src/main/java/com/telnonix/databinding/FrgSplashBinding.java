/*
 * Holds direct references to the splash layout's banner image and login view, found once when the
 * binding is built. The constructor runs mapBindings over the root, stores each found view in a
 * final field, records the binding on the root and marks it dirty. The mDirtyFlags field is shared
 * by invalidateAll, hasPendingBindings and executeBindings, always under the object's lock. The
 * layout declares no variables, so a rebind only clears that field. Every inflate and bind factory
 * ends in the constructor, and the bind path checks the root's tag first.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnonix.R;

/**
 * Binding for the frg_splash layout. SplashFragment hands both views to the transition to
 * LoginFragment as shared elements.
 */
public class FrgSplashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the listed ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner_img, 1);
        sViewsWithIds.put(R.id.login, 2);
    }
    // views
    public final ImageView ivBannerImg;
    public final View login;
    private final RelativeLayout mboundView0;

    // status
    private long mDirtyFlags = -1L;

    public FrgSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 3 is the highest slot in sViewsWithIds (2) plus one. It has to grow with any
        // slot added there.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBannerImg = (ImageView) bindings[1];
        this.login = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag now that mapping has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0, the only flag this binding has, and then schedules a rebind. For
            // example, after construction the field goes from -1 to 1, and hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so every id is refused.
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
            // The flags are copied and cleared under one lock. An invalidateAll that races with
            // this rebind either lands before the copy or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FrgSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FrgSplashBinding) DataBindingUtil.inflate(inflater, R.layout.frg_splash, root,
                attachToRoot, bindingComponent);
    }

    public static FrgSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgSplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. It then
        // goes through bind, which rejects a root without the expected tag.
        return bind(inflater.inflate(R.layout.frg_splash, null, false), bindingComponent);
    }

    public static FrgSplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgSplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/frg_splash_0" is accepted; any other tag throws.
        if (!"layout/frg_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgSplashBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
