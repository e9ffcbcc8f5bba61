/*
 * Shows the signed-in user's profile in a dialog-style fragment. bindWidget first fills the
 * binding and both images from the profile the host activity already holds, then asks the server
 * for a fresh copy keyed by the stored user id. A successful response is saved to preferences,
 * rebinds the views, reloads the same picture URL into both the avatar and the cover image, and
 * refreshes the activity's drawer. Each image load hides its own progress bar whether it succeeds
 * or fails. The edit icon opens an edit dialog whose change callback repeats that refresh with the
 * edited profile, and the pending request is kept in call so onDestroyView can cancel it.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentProfileBinding;
import com.telnonix.dialog.AlertPermissionDialog;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.API;
import com.telnonix.retrofit.APICall;
import com.telnonix.retrofit.APICallBack;
import com.telnonix.utills.MyPrefs;

import retrofit2.Call;

public class ProfileFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Binding for fragment_profile, set in onCreateView; the response and edit callbacks reach the
     * views only through it.
     */
    private FragmentProfileBinding mBinding;
    /**
     * Profile request started in bindWidget, kept so onDestroyView can cancel it.
     */
    private Call<ResponseProfile> call;

    @Override
    public String analytics() {
        return "Profile";
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The inflated root is also stored in the inherited dialog field before bindWidget runs.
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        ((MainActivity) getActivity()).manageThirdIcon(new NotificationDialogFragment(), R.drawable.ab_notification);
        mBinding.fragProfileImageviewEditProfile.setOnClickListener(this);
        // A profile already held by the host activity is shown at once, so the screen has content
        // while the request is pending; if the activity holds none, the views stay as inflated
        // until the response arrives.
        if (((BaseActivity) getActivity()).getProfile() != null) {
            ResponseProfile.Profile profile = ((BaseActivity) getActivity()).getProfile();
            // The same picture URL feeds both the avatar and the cover image, here and in every
            // refresh below.
            Glide.with(getActivity()).load(profile.vProfilePicture).into(mBinding.fragProfileImageviewProfilePic);
            Glide.with(getActivity()).load(profile.vProfilePicture).into(mBinding.fragProfileImageviewCover);
            mBinding.setProfile(profile);
        }

        // The request names the signed-in user's stored id, so it goes out with no cached profile.
        call = API.userAppData().getProfile(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID));
        // APICallBack wraps the listener and carries REQUEST_GET_PROFILE as the request code
        // handed back to both callbacks.
        call.enqueue(new APICallBack<>(new OnApiResponseListener<ResponseProfile>() {
            @Override
            public void onResponseComplete(ResponseProfile profile, int requestCode) {
                // A null body is ignored, leaving whatever the cached profile put on screen.
                if (profile != null) {
                    // Any exception thrown while storing or displaying the profile is printed and
                    // swallowed, so the steps after the failing one are skipped.
                    try {
                        // The fresh profile is stored under PROFILE in preferences before the
                        // views are touched.
                        MyPrefs.getInstance(getActivity()).set(MyPrefs.keys.PROFILE, profile.data);
                        Glide.with(getActivity()).load(profile.data.vProfilePicture).
                                listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.pbLoadingImageProfile.setVisibility(View.GONE);
                                        // Returning false lets Glide go on to put the image or its
                                        // error into the target, so this listener only hides the
                                        // spinner.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.pbLoadingImageProfile.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(mBinding.fragProfileImageviewProfilePic);
                        Glide.with(getActivity()).load(profile.data.vProfilePicture).
                                listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.pbLoadingImageCover.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.pbLoadingImageCover.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(mBinding.fragProfileImageviewCover);
                        // The binding and the activity's drawer both receive the same fresh
                        // profile, keeping the two displays in step.
                        mBinding.setProfile(profile.data);
                        ((MainActivity) getActivity()).setDrawerProfile(profile.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                // Request failures are shown to the user as a dialog carrying the error message.
                AlertPermissionDialog.show(errorMessage);
            }
        }, APICall.REQUEST_GET_PROFILE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isExecuted becomes true once bindWidget enqueues the request, so this cancels it whether
        // or not a response has already arrived.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_profile_imageview_edit_profile:
                // A new edit dialog is built on each click, and its listener is set before it is
                // shown.
                EditProfileDialogFragment editProfile = new EditProfileDialogFragment();
                editProfile.setOnProfileChangeListener(new EditProfileDialogFragment.OnProfileChange() {
                    @Override
                    public void onProfileChange(ResponseProfile.Profile profile) {
                        // Both spinners are shown again before reloading; each listener below
                        // hides only its own spinner when that load succeeds or fails.
                        mBinding.pbLoadingImageProfile.setVisibility(View.VISIBLE);
                        mBinding.pbLoadingImageCover.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(profile.vProfilePicture).
                                listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.pbLoadingImageProfile.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.pbLoadingImageProfile.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(mBinding.fragProfileImageviewProfilePic);
                        Glide.with(getActivity()).load(profile.vProfilePicture).
                                listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        mBinding.pbLoadingImageCover.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        mBinding.pbLoadingImageCover.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(mBinding.fragProfileImageviewCover);
                        // The edited profile is bound and pushed to the drawer the same way as a
                        // server refresh, but this callback does not write it to preferences.
                        mBinding.setProfile(profile);
                        ((MainActivity) getActivity()).setDrawerProfile(profile);
                    }
                });
                ((MainActivity) getActivity()).showFragmentDialog(editProfile);
                break;
        }
    }
}
