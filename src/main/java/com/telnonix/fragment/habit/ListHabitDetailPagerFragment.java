/*
 * Shows one habit's progress: a title, a back button wired to the listener the parent supplies,
 * and three tabs. The tabs are TabHabitsFragment instances built for period values 1, 4 and 0,
 * labelled last 7 days, last 4 weeks and total. The habit and listener are set through
 * getInstance, not the arguments. The add button opens AddHabitDataDialogFragment for this habit
 * unless its start date is still in the future; when that dialog reports a change, the pager
 * adapter reloads all three tabs.
 */
package com.telnonix.fragment.habit;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentHabitDetailListBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.utills.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ListHabitDetailPagerFragment extends BaseFragment implements View.OnClickListener {
    private FragmentHabitDetailListBinding mBinding;
    private ResponseHabit.Habit habit;
    private HabitViewPagerAdapter habitViewPagerAdapter;
    private View.OnClickListener listener;
    private String TAG = "HABIT_DATA";

    public static ListHabitDetailPagerFragment getInstance(ResponseHabit.Habit habit, View.OnClickListener listener) {
        ListHabitDetailPagerFragment fragment = new ListHabitDetailPagerFragment();
        fragment.habit = habit;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page the system rebuilt has no habit; ListHabitTypePagerDialogFragment removes it again
        // and adds one through getInstance.
        if (habit != null) {
            habitViewPagerAdapter = new HabitViewPagerAdapter(getChildFragmentManager(), habit.iHabitId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_habit_detail_list, container, false);
        bindWidget();
        if (habit != null) {
            mBinding.habitTitle.setText(habit.vHabitName);
        }
        mBinding.fragHabitButtonAdd.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(listener);
        return mBinding.getRoot();
    }

    private void bindWidget() {
        // With habit null the adapter is null too, and the pager is left without pages.
        mBinding.fragHabitViewpager.setAdapter(habitViewPagerAdapter);
        // A limit of 3 is more than the two neighbours a page among three can have, so no tab
        // fragment's view is destroyed when swiping.
        mBinding.fragHabitViewpager.setOffscreenPageLimit(3);
        mBinding.fragHabitTab.setupWithViewPager(mBinding.fragHabitViewpager);
        modifyTab();
    }

    private void modifyTab() {
        // Relies on setupWithViewPager having made one tab per adapter page, three here, in the
        // order the adapter lists them.
        mBinding.fragHabitTab.getTabAt(0).setText("Last 7 days");
        mBinding.fragHabitTab.getTabAt(1).setText("Last 4 weeks");
        mBinding.fragHabitTab.getTabAt(2).setText("Total");

        for (int i = 0; i < mBinding.fragHabitTab.getTabCount(); i++) {
            // The tab strip is the TabLayout's first child, and each tab view is one of its
            // children; every tab gets 20 px of margin on the left and right.
            View tab = ((ViewGroup) mBinding.fragHabitTab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }


        // The font is loaded from the app's assets and applied to every TextView directly inside
        // each tab view, so the labels set above use it.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/raleway_regular.ttf");
        ViewGroup vg = (ViewGroup) mBinding.fragHabitTab.getChildAt(0);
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
        switch (v.getId()) {
            case R.id.frag_habit_button_add:

                // Progress may be added from the start date onward; habit must be set here, as its
                // dStartDate is read directly.
                if (hasNotStarted(habit.dStartDate)) {
                    ((MainActivity) getActivity()).showErrorMessage("Your habit starting date is\n" + habit.dStartDate + " So you can't add progress", 0, new AddHabitDataDialogFragment(), false);
                } else {
                    final AddHabitDataDialogFragment mAddHabitDetailDialogFragment = new AddHabitDataDialogFragment();
                    // After data is saved, the adapter reloads all three period tabs so each shows
                    // the new entry.
                    mAddHabitDetailDialogFragment.setOnHabitChangeListener(new OnDataChangeListener() {
                        @Override
                        public void onDataChange() {
                            habitViewPagerAdapter.onDataChange();
                        }
                    });
                    // "from" is "in" here, while ListHabitTypeDialogFragment opens the same dialog
                    // with "out" and a list of habits instead of one habit id.
                    mAddHabitDetailDialogFragment.setArguments(Utills.getBundle("action",
                            getString(R.string.add_habit_detail_submit), "from", "in", "iHabitId",
                            habit.iHabitId, "vHabitName", habit.vHabitName, "dStartDate", habit.dStartDate));
                    ((MainActivity) getActivity()).showFragmentDialog(mAddHabitDetailDialogFragment);
                }

                break;
        }
    }

    /**
     * Holds the three tab fragments for the life of the adapter. getItem hands back the same
     * instances, and their order must match the labels in modifyTab.
     */
    public class HabitViewPagerAdapter extends FragmentPagerAdapter implements OnDataChangeListener {

        private ArrayList<TabHabitsFragment> fragments = new ArrayList<>();

        public HabitViewPagerAdapter(FragmentManager fragmentManager, String habitId) {
            super(fragmentManager);
            fragments.add(TabHabitsFragment.getInstance(1, habitId));
            fragments.add(TabHabitsFragment.getInstance(4, habitId));
            fragments.add(TabHabitsFragment.getInstance(0, habitId));
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the ViewPager treat every page as changed whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the list built in the constructor.
            return 3;
        }

        @Override
        public void onDataChange() {
            fragments.get(0).reload();
            fragments.get(1).reload();
            fragments.get(2).reload();
        }
    }

    // Returns true when the given start date lies after today.
    private boolean hasNotStarted(String date) {
        // Today is formatted to yyyy-MM-dd and parsed back, so its time of day is dropped and only
        // calendar days are compared. The argument must use the same pattern, as
        // AddHabitDialogFragment writes. If the start equals today, compareTo gives 0 and the
        // method returns false, so progress can be added on the start day; only a later start
        // returns true.
        Date today = null;
        Date habitStart = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String currentDate = sdf.format(new Date());

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            habitStart = format.parse(date);
            today = format.parse(currentDate);
            android.util.Log.i(TAG, "moveToTimer: " + date + " : " + currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
            android.util.Log.i(TAG, "moveToTimer: " + e.toString());
        }

        if (today.compareTo(habitStart) >= 0) {
            android.util.Log.i(TAG, "moveToTimer: " + "true");
            return false;
        } else {
            android.util.Log.i(TAG, "moveToTimer: " + "false");
            return true;
        }
    }
}
