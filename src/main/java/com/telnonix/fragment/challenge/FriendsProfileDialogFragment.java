/*
 * Shows another user's profile in a dialog styled with MainAppTheme: name, company, four score
 * values and a picture. The profile is fetched by the "iUserId" argument when the views are
 * created. On success the fields are filled; on error the loader is hidden and the message is
 * shown through MainActivity. The back image dismisses the dialog. Without a user id, nothing is
 * requested.
 */
package com.telnonix.fragment.challenge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentFriendsProfileDialogBinding;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseUserProfile;
import com.telnonix.retrofit.APICall;

public class FriendsProfileDialogFragment extends DialogFragment implements View.OnClickListener {

    FragmentFriendsProfileDialogBinding mBinding;

    private String TAG = "FRIEND_PROFILE";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MainAppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_profile_dialog, container, false);
        bindWidget();
        return mBinding.getRoot();
    }

    /**
     * Arguments must be set, because getArguments() is dereferenced directly. A null "iUserId"
     * skips the request, so the views keep whatever state the layout gives them.
     */
    private void bindWidget() {
        mBinding.fragFrndProfileImageviewBack.setOnClickListener(this);

        if (getArguments().getString("iUserId") != null) {
            callApi(getArguments().getString("iUserId"));
        }
    }

    private void callApi(String user_id) {
        APICall.getUserProfile(user_id, new OnApiResponseListener<ResponseUserProfile>() {
            @Override
            public void onResponseComplete(ResponseUserProfile clsGson, int requestCode) {
                // The dialog may have been closed before the answer came.
                if (getActivity() == null) return;
                fillData(clsGson.data);
                mBinding.pbLoading.setVisibility(View.GONE);
                mBinding.layoutMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                // The loader is hidden before the activity check. Once detached, the error message
                // is skipped, because the MainActivity cast needs a host.
                mBinding.pbLoading.setVisibility(View.GONE);
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, FriendsProfileDialogFragment.this, true);
            }
        });
    }

    /**
     * The same name fills both the title bar and the profile header. The picture's own loader is
     * hidden once Glide finishes, whether the load succeeded or failed. Returning false lets Glide
     * still apply its normal result or error handling.
     */
    private void fillData(ResponseUserProfile.Data responseUserProfile) {
        mBinding.titleName.setText(responseUserProfile.User_Profile.vFullName);
        mBinding.fragUserProfileName.setText(responseUserProfile.User_Profile.vFullName);
        mBinding.fragUserProfileCompany.setText(responseUserProfile.User_Profile.vCompanyName);
        mBinding.fragUserProfileTotalScore.setText(responseUserProfile.User_Profile.total_score);

        mBinding.fragUserProfileStepScore.setText(responseUserProfile.User_Profile.step_score);
        mBinding.fragUserProfileMealScore.setText(responseUserProfile.User_Profile.meal_score);
        mBinding.fragUserProfileBudgetScore.setText(responseUserProfile.User_Profile.budget_score);
        mBinding.fragUserProfileHabitScore.setText(responseUserProfile.User_Profile.habit_score);
        // pbLoadingImage is hidden when loading the picture ends either way. Returning false lets
        // Glide apply its default error handling.
        Glide.with(getActivity()).load(responseUserProfile.User_Profile.vProfilePicture).listener(new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                mBinding.pbLoadingImage.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                mBinding.pbLoadingImage.setVisibility(View.GONE);
                return false;
            }
        }).into(mBinding.fragUserProfileImage);
        // The main layout is shown here as well as in the success callback, so fillData leaves the
        // screen visible by itself.
        mBinding.layoutMain.setVisibility(View.VISIBLE);
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_frnd_profile_imageview_back:
                dismiss();
                break;
        }
    }
}
