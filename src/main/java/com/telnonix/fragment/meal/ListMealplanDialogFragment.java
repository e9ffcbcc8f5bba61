/*
 * Dialog that shows meal plans on three ViewPager pages linked to a TabLayout, with an add button
 * that opens AddMealPlanDialogFragment in add mode. The inner MealplanViewPagerAdapter creates all
 * three page fragments up front and implements OnDataChangeListener. The add dialog's callback
 * forwards to it, so every page reloads after a plan is saved. modifyTab relabels and styles the
 * tabs, so it must run after setupWithViewPager has created them.
 */
package com.telnonix.fragment.meal;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentMealListBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

public class ListMealplanDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private FragmentMealListBinding mBinding;
    private MealplanViewPagerAdapter mealplanViewPagerAdapter;

    public ListMealplanDialogFragment() {
    }

    @Override
    public String analytics() {
        return "List of meal";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_list, container, false);
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        Utills.removeRestored(getChildFragmentManager());
        mealplanViewPagerAdapter = new MealplanViewPagerAdapter(getChildFragmentManager());
        mBinding.fragMealplanViewpager.setAdapter(mealplanViewPagerAdapter);
        // A limit of 3 keeps up to three pages alive on each side of the current one, so with only
        // three pages none is destroyed while switching tabs.
        mBinding.fragMealplanViewpager.setOffscreenPageLimit(3);
        mBinding.fragMealTab.setupWithViewPager(mBinding.fragMealplanViewpager);
        mBinding.fragMealListButtonBack.setOnClickListener(this);
        mBinding.fragMealListButtonAdd.setOnClickListener(this);
        modifyTab();
    }


    /**
     * Tab indexes 0 to 2 follow the adapter's page order, so both must change together. It reaches
     * into the TabLayout's first child, the strip with one view per tab. There it sets 20 pixel
     * side margins on each tab and applies the raleway_regular asset font to every TextView inside
     * each tab view.
     */
    public void modifyTab() {
        mBinding.fragMealTab.getTabAt(0).setText(R.string.last_seven_days);
        mBinding.fragMealTab.getTabAt(1).setText(R.string.last_four_weeks);
        mBinding.fragMealTab.getTabAt(2).setText(R.string.all);
        for (int i = 0; i < mBinding.fragMealTab.getTabCount(); i++) {
            View tab = ((ViewGroup) mBinding.fragMealTab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/raleway_regular.ttf");
        ViewGroup tabStrip = (ViewGroup) mBinding.fragMealTab.getChildAt(0);

        int tabsCount = tabStrip.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) tabStrip.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_meal_list_button_back:
                getDialog().dismiss();
                break;
            // The add dialog gets only an "action" equal to R.string.meal_submit, which puts it in
            // add mode. Its callback reloads all pages through the adapter.
            case R.id.frag_meal_list_button_add:
                AddMealPlanDialogFragment mMealPlanDialogFragment = new AddMealPlanDialogFragment();
                mMealPlanDialogFragment.setOnDataChangeListener(new OnDataChangeListener() {
                    @Override
                    public void onDataChange() {
                        mealplanViewPagerAdapter.onDataChange();
                    }
                });
                mMealPlanDialogFragment.setArguments(Utills.getBundle("action", getString(R.string.meal_submit)));
                ((MainActivity) getActivity()).showFragmentDialog(mMealPlanDialogFragment);

                break;
        }
    }
    /**
     * Builds its page fragments once in the constructor and keeps them in a list. getItem
     * therefore returns the same instances, and onDataChange can reach each one to reload it.
     * getCount is fixed at 3 to match that list.
     */
    public class MealplanViewPagerAdapter extends FragmentPagerAdapter implements OnDataChangeListener{
        private ArrayList<BaseLoadFragment> fragments = new ArrayList<>();

        public MealplanViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Page 0 is the week fragment, which is handed this adapter. Pages 1 and 2 are
            // TabMealplanFragment with duration 4 and 0, and each sends its value unchanged in its
            // list request.
            fragments.add(TabMealplanWeekFragment.getInstance(this));
            fragments.add(TabMealplanFragment.getInstance(4));
            fragments.add(TabMealplanFragment.getInstance(0));


        }


        /**
         * Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed rather
         * than keeping its place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public int getCount() {
            return 3;
        }

        @Override
        public void onDataChange() {
            fragments.get(0).reload();
            fragments.get(1).reload();
            fragments.get(2).reload();
        }
    }
}
