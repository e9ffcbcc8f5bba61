/*
 * Hub screen of four image tiles, each opening a list dialog through MainActivity: steps, meal
 * plans, weekly budget or habit types. The layout is inflated in onCreateView. Click listeners are
 * attached in onViewCreated, once the binding exists, and the screen name is sent to the
 * activity's analytics in onActivityCreated.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentWellnessMeterBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.fragment.budget.ListBudgetDialogFragment;
import com.telnonix.fragment.habit.ListHabitTypeDialogFragment;
import com.telnonix.fragment.meal.ListMealplanDialogFragment;
import com.telnonix.fragment.steps.ListStepsDialogFragment;

public class WellnessMeterFragment extends BaseFragment implements View.OnClickListener {

    FragmentWellnessMeterBinding mBinding;

    public WellnessMeterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wellness_meter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set mBinding, which bindWidget needs for every tile.
        bindWidget();
    }

    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon();
        mBinding.fragWellnessmeterImageviewSteps.setOnClickListener(this);
        mBinding.fragWellnessmeterImageviewNutritionalMealPlan.setOnClickListener(this);
        mBinding.fragWellnessmeterImageviewWeeklyBudget.setOnClickListener(this);
        mBinding.fragWellnessmeterImageviewHabit.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).analytics("Wellness Meter");
    }

    @Override
    public void onClick(View v) {
        // Each tile id opens a new dialog fragment instance on every click; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.frag_wellnessmeter_imageview_steps:
                ((MainActivity) getActivity()).showFragmentDialog(new ListStepsDialogFragment());
                break;
            case R.id.frag_wellnessmeter_imageview_nutritional_meal_plan:
                ((MainActivity) getActivity()).showFragmentDialog(new ListMealplanDialogFragment());
                break;
            case R.id.frag_wellnessmeter_imageview_weekly_budget:
                ((MainActivity) getActivity()).showFragmentDialog(new ListBudgetDialogFragment());
                break;
            case R.id.frag_wellnessmeter_imageview_habit:
                ((MainActivity) getActivity()).showFragmentDialog(new ListHabitTypeDialogFragment());
                break;

        }
    }
}
