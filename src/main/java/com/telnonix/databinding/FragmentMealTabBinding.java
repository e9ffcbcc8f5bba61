/*
 * Binds the meal tab layout to typed fields: a date image and an entry row of five meal images, a
 * score area with info icons, and a swipe-to-refresh list with its empty text and loading bar.
 * Because the layout declares no variables, the binding only finds views and keeps a single dirty
 * flag. inflate goes through bind, which checks the root tag, and the constructor fills every
 * field from one mapBindings pass. invalidateAll and executeBindings set and clear the flag while
 * holding the object's lock.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

public class FragmentMealTabBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 go to the id-mapped views. Slots 3 to 7 are the five meal images, from
     * imageviewB to imageviewD, and slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_date, 1);
        sViewsWithIds.put(R.id.enter_layout, 2);
        sViewsWithIds.put(R.id.imageview_b, 3);
        sViewsWithIds.put(R.id.imageview_ms, 4);
        sViewsWithIds.put(R.id.imageview_l, 5);
        sViewsWithIds.put(R.id.imageview_as, 6);
        sViewsWithIds.put(R.id.imageview_d, 7);
        sViewsWithIds.put(R.id.frag_iv_ic_info, 8);
        sViewsWithIds.put(R.id.tv_total_score, 9);
        sViewsWithIds.put(R.id.ic_info, 10);
        sViewsWithIds.put(R.id.frag_mealplan_swipe_refresh, 11);
        sViewsWithIds.put(R.id.fragment_mealplan_recyclerview, 12);
        sViewsWithIds.put(R.id.empty_text, 13);
        sViewsWithIds.put(R.id.frg_mealplan_pb_loading, 14);
    }
    // views
    public final com.telnonix.views.MyTextView emptyText;
    public final android.widget.LinearLayout enterLayout;
    public final android.widget.LinearLayout fragIvIcInfo;
    public final android.support.v4.widget.SwipeRefreshLayout fragMealplanSwipeRefresh;
    public final android.support.v7.widget.RecyclerView fragmentMealplanRecyclerview;
    public final android.widget.ProgressBar frgMealplanPbLoading;
    public final android.widget.ImageView icInfo;
    public final android.widget.ImageView imageviewAs;
    public final android.widget.ImageView imageviewB;
    public final android.widget.ImageView imageviewD;
    public final android.widget.ImageView imageviewDate;
    public final android.widget.ImageView imageviewL;
    public final android.widget.ImageView imageviewMs;
    private final android.widget.LinearLayout mboundView0;
    public final com.telnonix.views.MyTextView tvTotalScore;

    public FragmentMealTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Requests 15 slots: 14 from the table plus the root. Each cast below must match the view
        // type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.emptyText = (com.telnonix.views.MyTextView) bindings[13];
        this.enterLayout = (android.widget.LinearLayout) bindings[2];
        // fragIvIcInfo is a LinearLayout (slot 8), not an image; the ImageView sits in icInfo at
        // slot 10.
        this.fragIvIcInfo = (android.widget.LinearLayout) bindings[8];
        this.fragMealplanSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[11];
        // The list (slot 12) sits inside the SwipeRefreshLayout (slot 11); emptyText and the
        // progress bar take slots 13 and 14.
        this.fragmentMealplanRecyclerview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.frgMealplanPbLoading = (android.widget.ProgressBar) bindings[14];
        this.icInfo = (android.widget.ImageView) bindings[10];
        this.imageviewAs = (android.widget.ImageView) bindings[6];
        this.imageviewB = (android.widget.ImageView) bindings[3];
        this.imageviewD = (android.widget.ImageView) bindings[7];
        this.imageviewDate = (android.widget.ImageView) bindings[1];
        this.imageviewL = (android.widget.ImageView) bindings[5];
        this.imageviewMs = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag makes a later call to bind on this root throw, because getTag() no
        // longer returns the layout tag.
        this.mboundView0.setTag(null);
        this.tvTotalScore = (com.telnonix.views.MyTextView) bindings[9];
        // Attaches this binding to the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Leaves one pass pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it under the lock keeps it in step with the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks for a rebind; when it runs, executeBindings just clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still pending. The check runs under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout exposes no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps an invalidateAll that arrives
            // later from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentMealTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_meal_tab into root, optionally attached, and
        // create this binding.
        return android.databinding.DataBindingUtil.<FragmentMealTabBinding>inflate(inflater, com.telnonix.R.layout.fragment_meal_tab, root, attachToRoot, bindingComponent);
    }
    public static FragmentMealTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealTabBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the root through bind.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_meal_tab, null, false), bindingComponent);
    }
    public static FragmentMealTabBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealTabBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/fragment_meal_tab_0", including a null tag, throws
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_meal_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMealTabBinding(bindingComponent, view);
    }
}
