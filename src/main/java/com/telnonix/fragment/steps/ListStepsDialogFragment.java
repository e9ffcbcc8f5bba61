/*
 * Shows a dialog with three tabbed pages of step records and a button that opens a dialog for
 * adding steps. onCreateView inflates the layout and calls bindWidget, which builds a pager
 * adapter of three TabStepsFragment pages, links the tab strip to the pager and then restyles the
 * tabs. When the add dialog reports a change, the adapter asks all three pages to reload.
 * modifyTab works on the tabs that setupWithViewPager creates, so it must run after that call.
 */
package com.telnonix.fragment.steps;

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
import com.telnonix.databinding.FragmentStepsListBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

public class ListStepsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private FragmentStepsListBinding mBinding;
    private StepsViewPagerAdapter stepsViewPagerAdapter;

    public ListStepsDialogFragment() {
    }

    @Override
    public String analytics() {
        return "List of Steps";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_steps_list, container, false);
        // The inherited dialog field is given the same root view that this method returns.
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void bindWidget() {
        // Runs on the child fragment manager before the new adapter is attached to it.
        Utills.removeRestored(getChildFragmentManager());
        stepsViewPagerAdapter = new StepsViewPagerAdapter(getChildFragmentManager());
        mBinding.fragStepsViewpager.setAdapter(stepsViewPagerAdapter);
        // A limit of 3 with only three pages keeps every page attached, so switching tabs does not
        // destroy and recreate a page's view.
        mBinding.fragStepsViewpager.setOffscreenPageLimit(3);
        // This creates one tab per adapter page. The adapter supplies no page titles, so modifyTab
        // sets the labels afterwards.
        mBinding.fragStepTab.setupWithViewPager(mBinding.fragStepsViewpager);
        mBinding.fragStepButtonAddStep.setOnClickListener(this);
        modifyTab();
    }

    /**
     * The fixed indexes 0 to 2 assume exactly three tabs. Tab 0 pairs with the duration 1 page,
     * tab 1 with 4, and tab 2 with 0, matching the order of the adapter's list.
     */
    public void modifyTab() {
        mBinding.fragStepTab.getTabAt(0).setText(R.string.last_seven_days);
        mBinding.fragStepTab.getTabAt(1).setText(R.string.last_four_weeks);
        mBinding.fragStepTab.getTabAt(2).setText(R.string.total);
        for (int i = 0; i < mBinding.fragStepTab.getTabCount(); i++) {
            // Child 0 of the tab layout is its inner strip, which holds one view per tab.
            View tab = ((ViewGroup) mBinding.fragStepTab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // The margins are raw pixels, not dp, so the visible gap changes with screen density.
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }
        // The font is loaded from assets on every call. It is then set on each TextView that is a
        // direct child of a tab view.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/raleway_regular.ttf");
        ViewGroup vg = (ViewGroup) mBinding.fragStepTab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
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
        // Only the add-step button is handled. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.frag_step_button_add_step:
                AddStepsDialogFragment mAddStepsDialogFragment = new AddStepsDialogFragment();
                mAddStepsDialogFragment.setArguments(Utills.getBundle("action", getString(R.string.steps_submit)));
                // The callback refreshes every tab after a step is added, so the totals in all
                // three pages stay in step.
                mAddStepsDialogFragment.setOnStepChangeListener(new OnDataChangeListener() {
                    @Override
                    public void onDataChange() {
                        stepsViewPagerAdapter.onDataChange();
                    }
                });
                ((MainActivity) getActivity()).showFragmentDialog(mAddStepsDialogFragment);
                break;
        }

    }

    /**
     * Holds the three pages, created once in the constructor. Returning POSITION_NONE makes the
     * pager treat every page as changed whenever the adapter's data set is notified.
     */
    public class StepsViewPagerAdapter extends FragmentPagerAdapter implements OnDataChangeListener {
        private ArrayList<TabStepsFragment> fragments = new ArrayList<>();

        public StepsViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The adapter passes itself as the listener, so a change reported inside any page
            // reaches onDataChange and reloads all three pages.
            fragments.add(TabStepsFragment.getInstance(1, this));
            fragments.add(TabStepsFragment.getInstance(4, this));
            fragments.add(TabStepsFragment.getInstance(0, this));
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // This count must match the size of the fragments list and the tab indexes used in
            // modifyTab.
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
