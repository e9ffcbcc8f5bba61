/*
 * Shows a full-screen dialog with three tabs of weekly budgets, backed by a ViewPager whose pages
 * are TabBudgetFragment instances built with durations 7, 4 and 0. The pager adapter is created
 * once in onCreate, attached in onCreateView, and modifyTab then relabels the tabs and changes
 * their margins and font. The add button opens AddBudgetDialogFragment, whose change callback
 * calls the adapter's onDataChange, which reloads all three pages. Each page also gets the adapter
 * as its own change listener, so a change raised inside any page reloads every tab.
 */
package com.telnonix.fragment.budget;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentBudgetListBinding;
import com.telnonix.fragment.BaseLoadFragment;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

public class ListBudgetDialogFragment extends DialogFragment implements View.OnClickListener{
    private FragmentBudgetListBinding mBinding;
    private BudgetViewPagerAdapter budgetViewPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utills.removeRestored(getChildFragmentManager());
        // Built on the child fragment manager so the pages belong to this dialog, not to the
        // activity.
        budgetViewPagerAdapter = new BudgetViewPagerAdapter(getChildFragmentManager());
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_budget_list, container, false);
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget(){
        mBinding.fragBudgetViewpager.setAdapter(budgetViewPagerAdapter);
        // With three pages, a limit of 3 keeps every page attached, so swiping never destroys a
        // loaded tab.
        mBinding.fragBudgetViewpager.setOffscreenPageLimit(3);
        // This creates the tabs from the adapter's pages, so the getTabAt calls in modifyTab must
        // come after it.
        mBinding.fragBudgetTab.setupWithViewPager(mBinding.fragBudgetViewpager);
        mBinding.fragBudgetButtonAdd.setOnClickListener(this);
        mBinding.fragBudgetButtonBack.setOnClickListener(this);
        modifyTab();
    }

    /**
     * Labels are set by index and must match the adapter's order of 7, 4, then 0; the loops rely
     * on the TabLayout's first child being the strip that holds one view per tab.
     */
    private void modifyTab(){
        mBinding.fragBudgetTab.getTabAt(0).setText(R.string.last_seven_week);
        mBinding.fragBudgetTab.getTabAt(1).setText(R.string.last_four_weeks);
        mBinding.fragBudgetTab.getTabAt(2).setText(R.string.all);

        for (int i = 0; i < mBinding.fragBudgetTab.getTabCount(); i++) {
            View tab = ((ViewGroup) mBinding.fragBudgetTab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // setMargins takes raw pixels, so the 20-pixel gap does not scale with screen density.
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/raleway_regular.ttf");
        ViewGroup vg = (ViewGroup) mBinding.fragBudgetTab.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                // Only direct TextView children of each tab view get the font.
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frag_budget_button_back:
                getDialog().dismiss();
                break;
            case R.id.frag_budget_button_add:
                // A new add dialog is made on each press; its callback reloads the tabs after a
                // budget is added.
                final AddBudgetDialogFragment mAddBudgetDialogFragment = new AddBudgetDialogFragment();
                mAddBudgetDialogFragment.setOnBudgetChangeListener(new OnDataChangeListener() {
                    @Override
                    public void onDataChange() {
                        budgetViewPagerAdapter.onDataChange();
                    }
                });
                ((MainActivity)getActivity()).showFragmentDialog(mAddBudgetDialogFragment);
                break;
        }
    }

    /**
     * Holds the three page fragments for the pager's lifetime; returning POSITION_NONE makes the
     * pager treat every page as changed whenever notifyDataSetChanged is called.
     */
    public class BudgetViewPagerAdapter extends FragmentPagerAdapter implements OnDataChangeListener {
        private ArrayList<BaseLoadFragment> fragments;

        public BudgetViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = new ArrayList<>();
            // The order 7, 4, 0 has to match the tab labels set in modifyTab.
            fragments.add(TabBudgetFragment.getInstance(7,this));
            fragments.add(TabBudgetFragment.getInstance(4,this));
            fragments.add(TabBudgetFragment.getInstance(0,this));
        }

        @Override
        public int getItemPosition(Object object) {
            return FragmentPagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 3 to match the three fragments added in the constructor.
            return 3;
        }

        @Override
        public void onDataChange() {
            // Reloads every tab, not just the one in view, since a change can alter the rows of
            // all three.
            fragments.get(0).reload();
            fragments.get(1).reload();
            fragments.get(2).reload();
        }
    }
}
