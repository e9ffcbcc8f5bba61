/*
 * Binds fragment_web, giving callers an ImageView, a MyTextView, a WebView and a ProgressBar as
 * public fields and keeping the LinearLayout root private. The inflate overloads reach the
 * constructor either through DataBindingUtil or through bind, which first checks the root's layout
 * tag. The constructor fills the slots that sViewsWithIds defines, casts each one, records the
 * binding on the root and requests a first rebind. mDirtyFlags, declared below the methods, starts
 * with all bits set; invalidateAll narrows it to bit 0 and executeBindings clears it, both under
 * the instance lock.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

/**
 * View binding for fragment_web: the title bar of the web page dialog and its WebView.
 */
public class FragmentWebBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 follow the order the ids are listed; slot 0 is the root view, bound by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag_web_imageview_back, 1);
        sViewsWithIds.put(R.id.frag_web_textview_title, 2);
        sViewsWithIds.put(R.id.frag_web_webview, 3);
        sViewsWithIds.put(R.id.frag_web_pb_loading, 4);
    }
    // views
    public final android.widget.ImageView fragWebImageviewBack;
    public final android.widget.ProgressBar fragWebPbLoading;
    public final com.telnonix.views.MyTextView fragWebTextviewTitle;
    public final android.webkit.WebView fragWebWebview;
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the highest slot (4) plus one; keep it in step with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fields are paired by slot, not by declaration order: fragWebPbLoading, declared second,
        // reads slot 4, the slot of R.id.frag_web_pb_loading.
        this.fragWebImageviewBack = (android.widget.ImageView) bindings[1];
        this.fragWebPbLoading = (android.widget.ProgressBar) bindings[4];
        this.fragWebTextviewTitle = (com.telnonix.views.MyTextView) bindings[2];
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        this.fragWebWebview = (android.webkit.WebView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, and so true, from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no expressions to apply; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The type argument takes the place of a cast; DataBindingUtil builds the binding class
        // that matches the layout id.
        return android.databinding.DataBindingUtil.<FragmentWebBinding>inflate(inflater, com.telnonix.R.layout.fragment_web, root, attachToRoot, bindingComponent);
    }
    public static FragmentWebBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflater drops the root's layout_ attributes.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_web, null, false), bindingComponent);
    }
    public static FragmentWebBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws, so only a fragment_web root is
        // accepted.
        if (!"layout/fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebBinding(bindingComponent, view);
    }
}
