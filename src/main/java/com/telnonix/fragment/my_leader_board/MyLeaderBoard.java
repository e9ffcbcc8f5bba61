/*
 * Shows the signed-in user's leaderboard averages. onCreateView inflates the layout, fills the
 * header from the profile cached on the activity and requests APICall.getMyLeaderBoard; the scroll
 * content stays hidden behind a loading bar until fillData receives the response and swaps the
 * two.
 */
package com.telnonix.fragment.my_leader_board;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentMyLeaderBoardBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseMyLeaderBoard;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;

public class MyLeaderBoard extends BaseFragment {
    private FragmentMyLeaderBoardBinding mBinding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MyLeaderBoard() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_leader_board, container, false);
        // Runs before the view is returned, so the binding must already be inflated for the
        // widgets it touches.
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon();
        setupProfile();
        getLeaderBoard();
    }

    private void setupProfile() {
        // With no cached profile the header keeps its layout defaults, and the leaderboard request
        // still runs.
        if (((BaseActivity) getActivity()).getProfile() != null) {
            ResponseProfile.Profile profile = ((BaseActivity) getActivity()).getProfile();
            Glide.with(getActivity()).load(profile.vProfilePicture).into(mBinding.fragMyLeaderBoardUserPic);
            mBinding.fragMyLeaderBoardName.setText(profile.vFullName);
            mBinding.fragMyLeaderBoardOrganization.setText(profile.vCompanyName);
        }
    }

    private void getLeaderBoard() {
        APICall.getMyLeaderBoard(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), new OnApiResponseListener<ResponseMyLeaderBoard>() {
            @Override
            public void onResponseComplete(ResponseMyLeaderBoard clsGson, int requestCode) {
                // Only the data field of the response is read.
                fillData(clsGson.data);
            }

            // On error the loading bar is hidden and the error shown; the content stays hidden.
            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                mBinding.pbLoading.setVisibility(View.GONE);
                AlertPermissionDialog.show(errorMessage);
            }
        });
    }

    public void fillData(ResponseMyLeaderBoard.LeaderBoard data) {

        // Each of the four categories gives three values: the user's own average, the average over
        // all users and the top ten average, one row per category.
        mBinding.fragStepMyLeaderBoardMyAverage.setText(data.Steps.user);
        mBinding.fragStepMyLeaderBoardOtherAverage.setText(data.Steps.all);
        mBinding.fragStepMyLeaderBoardTopAverage.setText(data.Steps.top_ten);
        mBinding.fragBudgetMyLeaderBoardMyAverage.setText(data.Budget.user);
        mBinding.fragBudgetMyLeaderBoardOtherAverage.setText(data.Budget.all);
        mBinding.fragBudgetMyLeaderBoardTopAverage.setText(data.Budget.top_ten);
        mBinding.fragMealMyLeaderBoardMyAverage.setText(data.Meal.user);
        mBinding.fragMealMyLeaderBoardOtherAverage.setText(data.Meal.all);
        mBinding.fragMealMyLeaderBoardTopAverage.setText(data.Meal.top_ten);
        mBinding.fragHabitMyLeaderBoardMyAverage.setText(data.Habit.user);
        mBinding.fragHabitMyLeaderBoardOtherAverage.setText(data.Habit.all);
        mBinding.fragHabitMyLeaderBoardTopAverage.setText(data.Habit.top_ten);
        mBinding.tvMainTotal.setText(data.vMainTotal);
        // Content is revealed only here, after every field is set, so a half-filled board is never
        // shown.
        mBinding.mainScroll.setVisibility(View.VISIBLE);
        mBinding.pbLoading.setVisibility(View.GONE);


    }
}
