/*
 * Pages through a list of habits, one ListHabitDetailPagerFragment per habit, with a page
 * indicator under the pager. set must be called before the dialog is shown: it supplies the
 * habits, the page to open and a refresh callback. The habits also travel in the arguments as
 * JSON, so a rebuilt dialog can read them back in onCreate. Dismissing the dialog calls the
 * refresh callback when one is set.
 */
package com.telnonix.fragment.habit;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnonix.R;
import com.telnonix.databinding.FragmentHabitPagerBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.utills.Utills;

import java.util.ArrayList;

public class ListHabitTypePagerDialogFragment extends BaseDialogFragment{
    private FragmentHabitPagerBinding mBinding;
    private HabitTypeViewPagerAdapter habitViewPagerAdapter;
    private ArrayList<ResponseHabit.Habit> habits;
    private int position;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    @Override
    public String analytics() {
        return "List of type habit";
    }

    /**
     * Rebuilt by the system, the dialog reads its habits back from the arguments, and the pages
     * restored with it are replaced by the adapter's own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // habits is null only when set was not called on this instance, as after the system
        // rebuilds the dialog. position and onRefreshListener are not in the arguments, so there
        // they stay 0 and null.
        if (habits == null) {
            habits = new Gson().fromJson(getArguments().getString("habits"), new TypeToken<ArrayList<ResponseHabit.Habit>>() {
            }.getType());
        }
        Utills.removeRestored(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_habit_pager, container, false);
        dialog = mBinding.getRoot();
        bindWidget();
        // The starting page is chosen before the indicator is attached, so the indicator starts on
        // it.
        mBinding.fragHabitViewpager.setCurrentItem(position);
        mBinding.indicator.setViewPager(mBinding.fragHabitViewpager);
        return mBinding.getRoot();
    }

    private void bindWidget() {
        habitViewPagerAdapter = new HabitTypeViewPagerAdapter(getChildFragmentManager());
        mBinding.fragHabitViewpager.setAdapter(habitViewPagerAdapter);
        // Keeps up to five pages on each side of the current one attached.
        mBinding.fragHabitViewpager.setOffscreenPageLimit(5);
    }

    /**
     * Saves the list, the opening page and the refresh callback, all used later when the view is
     * built and dismissed; the list also goes into the arguments as JSON.
     */
    public void set(ArrayList<ResponseHabit.Habit> mArrayListHabit, int position, SwipeRefreshLayout.OnRefreshListener onRefreshListener){
        this.habits=mArrayListHabit;
        setArguments(Utills.getBundle("habits", new Gson().toJson(mArrayListHabit)));
        this.position = position;
        this.onRefreshListener = onRefreshListener;
    }

    public class HabitTypeViewPagerAdapter extends FragmentPagerAdapter {
        public HabitTypeViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the ViewPager treat every page as changed whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the habit at the same index and this dialog as its back-button
            // listener.
            return ListHabitDetailPagerFragment.getInstance(habits.get(position), ListHabitTypePagerDialogFragment.this);
        }

        @Override
        public int getCount() {
            // An empty list gives a pager with no pages.
            return habits.size();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }
}
