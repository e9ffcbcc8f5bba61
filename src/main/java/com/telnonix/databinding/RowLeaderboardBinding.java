/*
 * Holds typed references to the views of one leaderboard row: a picture frame with a circular
 * image, loading bar and counter, a name and company line, and paired icons and text views for
 * total score, steps, meal, budget and habit. Instances come from inflate, which creates the row
 * layout, or from bind, which wraps an existing view only when its root tag names this layout. The
 * constructor maps the tree once into an eighteen-slot array and casts each slot into a field,
 * keeping the root LinearLayout private. invalidateAll, executeBindings and hasPendingBindings
 * share one dirty flag under the object's lock, but no data is bound into the views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnonix.R;
import com.telnonix.views.CircularImageView;
import com.telnonix.views.CircularTextView;
import com.telnonix.views.MyTextView;

public class RowLeaderboardBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CircularTextView counter;
    @NonNull
    public final FrameLayout frameUserPic;
    @NonNull
    public final ImageView imageBudget;
    @NonNull
    public final ImageView imageHabit;
    @NonNull
    public final ImageView imageMeal;
    @NonNull
    public final ImageView imageOffice;
    @NonNull
    public final ImageView imageSteps;
    @NonNull
    public final ImageView imageTotalScore;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewBudget;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewCompany;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewHabbit;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewMeal;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewName;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewSteps;
    @NonNull
    public final MyTextView layoutLeaderboardTextviewTotalScore;
    @NonNull
    public final CircularImageView layoutLeaderboardUserPic;
    @NonNull
    public final ProgressBar pbLoadingImage;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1 so the binding is dirty from creation, before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.frame_user_pic, 1);
        sViewsWithIds.put(R.id.layout_leaderboard_user_pic, 2);
        sViewsWithIds.put(R.id.pb_loading_image, 3);
        sViewsWithIds.put(R.id.counter, 4);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_name, 5);
        sViewsWithIds.put(R.id.image_office, 6);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_company, 7);
        sViewsWithIds.put(R.id.image_total_score, 8);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_total_score, 9);
        sViewsWithIds.put(R.id.image_steps, 10);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_steps, 11);
        sViewsWithIds.put(R.id.image_meal, 12);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_meal, 13);
        sViewsWithIds.put(R.id.image_budget, 14);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_budget, 15);
        sViewsWithIds.put(R.id.image_habit, 16);
        sViewsWithIds.put(R.id.layout_leaderboard_textview_habbit, 17);
    }

    public RowLeaderboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed local fields, matching an onFieldChange that reports no change.
        super(bindingComponent, root, 0);
        // Eighteen slots cover the root at 0 and the highest mapped slot, 17 for the habit text
        // view; each cast below reads the slot its id was given in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each must use the slot number from
        // the static table; a mismatch would put the wrong view, or a failed cast, in that field.
        this.counter = (CircularTextView) bindings[4];
        this.frameUserPic = (FrameLayout) bindings[1];
        this.imageBudget = (ImageView) bindings[14];
        this.imageHabit = (ImageView) bindings[16];
        this.imageMeal = (ImageView) bindings[12];
        this.imageOffice = (ImageView) bindings[6];
        this.imageSteps = (ImageView) bindings[10];
        this.imageTotalScore = (ImageView) bindings[8];
        this.layoutLeaderboardTextviewBudget = (MyTextView) bindings[15];
        this.layoutLeaderboardTextviewCompany = (MyTextView) bindings[7];
        this.layoutLeaderboardTextviewHabbit = (MyTextView) bindings[17];
        this.layoutLeaderboardTextviewMeal = (MyTextView) bindings[13];
        this.layoutLeaderboardTextviewName = (MyTextView) bindings[5];
        this.layoutLeaderboardTextviewSteps = (MyTextView) bindings[11];
        this.layoutLeaderboardTextviewTotalScore = (MyTextView) bindings[9];
        this.layoutLeaderboardUserPic = (CircularImageView) bindings[2];
        // Slot 0 is the root, taken from the view passed to the constructor rather than from the
        // id table.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.pbLoadingImage = (ProgressBar) bindings[3];
        // Ties this binding to the root view so it can be retrieved from the row later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written inside the lock so a reader in hasPendingBindings sees either the old or the
            // new value, then a rebind is scheduled outside it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: flag -1 or 1 gives true; after a rebind pass sets it to 0 this gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so observed objects never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is cleared under the lock, leaving hasPendingBindings false until
            // invalidateAll runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none has been set, matching the
        // nullable parameter of the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the leaderboard row into the given parent and returns the
        // binding for that layout, which the cast narrows.
        return (RowLeaderboardBinding) DataBindingUtil.inflate(inflater, R.layout.row_leaderboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed to bind so the root tag is
        // still verified.
        return bind(inflater.inflate(R.layout.row_leaderboard, null, false), bindingComponent);
    }

    @NonNull
    public static RowLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLeaderboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and _0 suffix is accepted; any other tag, or
        // none, reaches the exception with the tag shown.
        if ("layout/row_leaderboard_0".equals(view.getTag())) {
            return new RowLeaderboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
