/*
 * Binds the meal-plan layout to typed fields: a back button, a date row and five meal groups, each
 * with an icon, a label, a ToggleButton between two text views, plus a submit view. The layout
 * declares no variables, so binding only finds views and keeps a dirty flag. Callers start from
 * inflate or bind; bind checks the root tag, and the constructor resolves all 30 id-mapped views
 * plus the root in one mapBindings pass before it marks the binding dirty. invalidateAll and
 * executeBindings set and clear that flag while holding the object's lock, so a pending rebind is
 * neither lost nor repeated.
 */
package com.telnonix.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telnonix.R;

public class FragmentMealPlanBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run in groups of five per meal. Breakfast takes 5 to 9 (image, label, textBN, toggle,
     * textBY), then morning snack 10 to 14, lunch 15 to 19, afternoon lunch 20 to 24 and dinner 25
     * to 29. Slot 30 is the submit view and slot 0 the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 cover the header: back button, myTextView3, calendar image and the date
        // text.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.myTextView3, 2);
        sViewsWithIds.put(R.id.imageview_calender, 3);
        sViewsWithIds.put(R.id.frag_add_meal_date, 4);
        sViewsWithIds.put(R.id.imageview_breakfast, 5);
        sViewsWithIds.put(R.id.textview_breakfast, 6);
        sViewsWithIds.put(R.id.text_b_n, 7);
        sViewsWithIds.put(R.id.frag_meal_toggle_b, 8);
        sViewsWithIds.put(R.id.text_b_y, 9);
        sViewsWithIds.put(R.id.imageview_morningsnack, 10);
        sViewsWithIds.put(R.id.textview_morningsnack, 11);
        sViewsWithIds.put(R.id.text_ms_n, 12);
        sViewsWithIds.put(R.id.frag_meal_toggle_ms, 13);
        sViewsWithIds.put(R.id.text_ms_y, 14);
        sViewsWithIds.put(R.id.imageview_lunch, 15);
        sViewsWithIds.put(R.id.textview_lunch, 16);
        sViewsWithIds.put(R.id.text_l_n, 17);
        sViewsWithIds.put(R.id.frag_meal_toggle_l, 18);
        sViewsWithIds.put(R.id.text_l_y, 19);
        sViewsWithIds.put(R.id.imageview_afternoon_lunch, 20);
        sViewsWithIds.put(R.id.textview_afternoon_lunch, 21);
        sViewsWithIds.put(R.id.text_al_n, 22);
        sViewsWithIds.put(R.id.frag_meal_toggle_al, 23);
        sViewsWithIds.put(R.id.text_al_y, 24);
        sViewsWithIds.put(R.id.imageview_dinner, 25);
        sViewsWithIds.put(R.id.textview_dinner, 26);
        sViewsWithIds.put(R.id.text_d_n, 27);
        sViewsWithIds.put(R.id.frag_meal_toggle_d, 28);
        sViewsWithIds.put(R.id.text_d_y, 29);
        sViewsWithIds.put(R.id.frag_meal_submit, 30);
    }
    // views
    public final com.telnonix.views.MyTextView fragAddMealDate;
    public final com.telnonix.views.MyTextView fragMealSubmit;
    public final android.widget.ToggleButton fragMealToggleAl;
    public final android.widget.ToggleButton fragMealToggleB;
    public final android.widget.ToggleButton fragMealToggleD;
    public final android.widget.ToggleButton fragMealToggleL;
    public final android.widget.ToggleButton fragMealToggleMs;
    public final android.widget.ImageView imageviewAfternoonLunch;
    public final android.widget.ImageView imageviewBreakfast;
    public final android.widget.ImageView imageviewCalender;
    public final android.widget.ImageView imageviewDinner;
    public final android.widget.ImageView imageviewLunch;
    public final android.widget.ImageView imageviewMorningsnack;
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout mboundView0;
    public final com.telnonix.views.MyTextView myTextView3;
    public final com.telnonix.views.MyTextView textAlN;
    public final com.telnonix.views.MyTextView textAlY;
    public final com.telnonix.views.MyTextView textBN;
    public final com.telnonix.views.MyTextView textBY;
    public final com.telnonix.views.MyTextView textDN;
    public final com.telnonix.views.MyTextView textDY;
    public final com.telnonix.views.MyTextView textLN;
    public final com.telnonix.views.MyTextView textLY;
    public final com.telnonix.views.MyTextView textMsN;
    public final com.telnonix.views.MyTextView textMsY;
    public final com.telnonix.views.MyTextView textviewAfternoonLunch;
    public final com.telnonix.views.MyTextView textviewBreakfast;
    public final com.telnonix.views.MyTextView textviewDinner;
    public final com.telnonix.views.MyTextView textviewLunch;
    public final com.telnonix.views.MyTextView textviewMorningsnack;

    public FragmentMealPlanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 31 slots: 30 ids plus the root. Every assignment below reads back the slot
        // number given in the table, so changing one number in the table without changing the
        // matching cast breaks that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.fragAddMealDate = (com.telnonix.views.MyTextView) bindings[4];
        this.fragMealSubmit = (com.telnonix.views.MyTextView) bindings[30];
        // The toggles sit in the middle slot of each group of five: 8, 13, 18, 23 and 28.
        this.fragMealToggleAl = (android.widget.ToggleButton) bindings[23];
        this.fragMealToggleB = (android.widget.ToggleButton) bindings[8];
        this.fragMealToggleD = (android.widget.ToggleButton) bindings[28];
        this.fragMealToggleL = (android.widget.ToggleButton) bindings[18];
        this.fragMealToggleMs = (android.widget.ToggleButton) bindings[13];
        this.imageviewAfternoonLunch = (android.widget.ImageView) bindings[20];
        this.imageviewBreakfast = (android.widget.ImageView) bindings[5];
        this.imageviewCalender = (android.widget.ImageView) bindings[3];
        this.imageviewDinner = (android.widget.ImageView) bindings[25];
        this.imageviewLunch = (android.widget.ImageView) bindings[15];
        this.imageviewMorningsnack = (android.widget.ImageView) bindings[10];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the plain tag means a repeated call to bind on this root throws instead of
        // building a second binding.
        this.mboundView0.setTag(null);
        this.myTextView3 = (com.telnonix.views.MyTextView) bindings[2];
        // Each toggle is flanked by an N text at toggle slot minus one and a Y text at toggle slot
        // plus one. For afternoon lunch that gives 22 and 24 around the toggle at 23.
        this.textAlN = (com.telnonix.views.MyTextView) bindings[22];
        this.textAlY = (com.telnonix.views.MyTextView) bindings[24];
        this.textBN = (com.telnonix.views.MyTextView) bindings[7];
        this.textBY = (com.telnonix.views.MyTextView) bindings[9];
        this.textDN = (com.telnonix.views.MyTextView) bindings[27];
        this.textDY = (com.telnonix.views.MyTextView) bindings[29];
        this.textLN = (com.telnonix.views.MyTextView) bindings[17];
        this.textLY = (com.telnonix.views.MyTextView) bindings[19];
        this.textMsN = (com.telnonix.views.MyTextView) bindings[12];
        this.textMsY = (com.telnonix.views.MyTextView) bindings[14];
        // The meal labels take the second slot of each group: 6, 11, 16, 21 and 26.
        this.textviewAfternoonLunch = (com.telnonix.views.MyTextView) bindings[21];
        this.textviewBreakfast = (com.telnonix.views.MyTextView) bindings[6];
        this.textviewDinner = (com.telnonix.views.MyTextView) bindings[26];
        this.textviewLunch = (com.telnonix.views.MyTextView) bindings[16];
        this.textviewMorningsnack = (com.telnonix.views.MyTextView) bindings[11];
        // Records this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones starting value with bit 0 alone, the only bit
                // this layout needs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which for this layout only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock means a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for fragment_meal_plan, so false is returned for every id and
        // value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock. A flag set after this point waits for
            // the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentMealPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealPlanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. DataBindingUtil then builds
        // this binding from the layout's tag.
        return android.databinding.DataBindingUtil.<FragmentMealPlanBinding>inflate(inflater, com.telnonix.R.layout.fragment_meal_plan, root, attachToRoot, bindingComponent);
    }
    public static FragmentMealPlanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealPlanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and does not attach, then sends the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.telnonix.R.layout.fragment_meal_plan, null, false), bindingComponent);
    }
    public static FragmentMealPlanBinding bind(android.view.View view) {
        // The same as the overload below, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMealPlanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_meal_plan carries this tag. A null tag or another
        // layout's tag throws, and the message includes that tag.
        if (!"layout/fragment_meal_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check, so the casts in the constructor see views from this
        // layout.
        return new FragmentMealPlanBinding(bindingComponent, view);
    }
}
