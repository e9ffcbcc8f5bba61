/*
 * Gives typed access to the views of the row_notification layout, an image, three text views, a
 * plain view, a progress bar and the root LinearLayout. Instances come from the inflate overloads
 * or from bind, and every path ends in the constructor. The constructor maps the view tree into
 * seven slots, keeps each slot in a field and then requests a first rebind. There are no variables
 * or observed fields, so rebinding only resets the dirty flag.
 */
package com.telnonix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.MyTextView;

public class RowNotificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the root view is not listed because it takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final CircularImageView fragmentNotificationImageview;
    public final MyTextView fragmentNotificationTextviewDetails;
    public final MyTextView fragmentNotificationTextviewTime;
    public final MyTextView fragmentNotificationTextviewTitle;
    /**
     * Typed as a plain View, so callers can only use View methods on it unless they cast it.
     */
    public final View notificationNew;
    public final LinearLayout notificationView;
    public final ProgressBar pbLoadingImage;
    /**
     * Nonzero from the start, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.notification_new, 1);
        sViewsWithIds.put(R.id.fragment_notification_imageview, 2);
        sViewsWithIds.put(R.id.pb_loading_image, 3);
        sViewsWithIds.put(R.id.fragment_notification_textview_details, 4);
        sViewsWithIds.put(R.id.fragment_notification_textview_title, 5);
        sViewsWithIds.put(R.id.fragment_notification_textview_time, 6);
    }

    public RowNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus the six ids above. For example,
        // fragment_notification_textview_time is given 6, so fragmentNotificationTextviewTime
        // reads bindings[6].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.fragmentNotificationImageview = (CircularImageView) bindings[2];
        this.fragmentNotificationTextviewDetails = (MyTextView) bindings[4];
        this.fragmentNotificationTextviewTime = (MyTextView) bindings[6];
        this.fragmentNotificationTextviewTitle = (MyTextView) bindings[5];
        this.notificationNew = (View) bindings[1];

        this.notificationView = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root has been placed in slot 0, so the tag is not
        // mapped again.
        this.notificationView.setTag(null);

        this.pbLoadingImage = (ProgressBar) bindings[3];

        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is due, and a single bit is enough because nothing
            // is bound per variable.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so it never
     * sees a half-finished reset.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every variable id because the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RowNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil builds the binding for the layout id, and the cast holds because
     * row_notification maps to this class.
     */
    public static RowNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (RowNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.row_notification, root, attachToRoot, component);
    }

    public static RowNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.row_notification, null, false), component);
    }

    public static RowNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name can be bound here; anything else, including
        // an untagged view, throws.
        if (!"layout/row_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNotificationBinding(bindingComponent, view);
    }
}
