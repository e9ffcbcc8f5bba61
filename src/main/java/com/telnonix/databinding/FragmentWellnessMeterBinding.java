/*
 * Gives typed access to the views of the fragment_wellness_meter layout. A static factory either
 * inflates the layout or checks the tag of an existing view, and the constructor then walks the
 * tree once through mapBindings. It keeps the root LinearLayout and five image views in final
 * fields. One dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 * invalidateAll sets that flag and schedules executeBindings, which only clears it, because no
 * variables or observable fields are handled.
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

import com.telnonix.R;

public class FragmentWellnessMeterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView fragWellnessmeterImageviewHabit;
    public final ImageView fragWellnessmeterImageviewNutritionalMealPlan;
    public final ImageView fragWellnessmeterImageviewSteps;
    public final ImageView fragWellnessmeterImageviewWeeklyBudget;
    public final ImageView ivBannerImg;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_banner_img, 1);
        sViewsWithIds.put(R.id.frag_wellnessmeter_imageview_steps, 2);
        sViewsWithIds.put(R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, 3);
        sViewsWithIds.put(R.id.frag_wellnessmeter_imageview_weekly_budget, 4);
        sViewsWithIds.put(R.id.frag_wellnessmeter_imageview_habit, 5);
    }

    public FragmentWellnessMeterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers slot 0 for the root plus the five ids in sViewsWithIds. For example, the
        // steps image is registered under 2 and is read back from bindings[2] below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragWellnessmeterImageviewHabit = (ImageView) bindings[5];
        this.fragWellnessmeterImageviewNutritionalMealPlan = (ImageView) bindings[3];
        this.fragWellnessmeterImageviewSteps = (ImageView) bindings[2];
        this.fragWellnessmeterImageviewWeeklyBudget = (ImageView) bindings[4];
        this.ivBannerImg = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, the same tag bind() checks for. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock because executeBindings reads and resets the same word.
        // requestRebind runs only after the lock is released.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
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

    @NonNull
    public static FragmentWellnessMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWellnessMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWellnessMeterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_wellness_meter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWellnessMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWellnessMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so the root's XML layout parameters are
        // not resolved against any parent. The result is then validated through bind.
        return bind(inflater.inflate(R.layout.fragment_wellness_meter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWellnessMeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWellnessMeterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string. Any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_wellness_meter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWellnessMeterBinding(bindingComponent, view);
    }
}
