/*
 * Shows an edit-profile dialog that fills its fields from the profile held by MainActivity and
 * lets the user pick a new picture and a gender. On save it validates the fields and sends them
 * through APICall.editProfile, with this fragment as the response listener. A modal progress
 * dialog appears when save is pressed and is dismissed either by the first failing validation rule
 * or by whichever API callback arrives. On success the returned profile is stored in MyPrefs under
 * the PROFILE key and passed to an optional OnProfileChange listener. Paired checkbox listeners
 * and taps on the surrounding layouts keep the male and female boxes mutually exclusive.
 */
package com.telnonix.fragment.general;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.vinay.utillib.ImageChooser.OnImageChooserListener;
import com.vinay.utillib.UtilLib;
import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentEditProfileBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

import java.io.File;

public class EditProfileDialogFragment extends BaseDialogFragment implements View.OnClickListener, OnApiResponseListener<ResponseProfile> {

    private String TAG = "EditProfile";
    private FragmentEditProfileBinding mBinding;
    private int PIC_CROP = 2;
    /**
     * Local path of a picture chosen in this dialog. It stays null until the image chooser
     * returns, and it decides which editProfile overload is used.
     */
    private String path;
    private Uri mCropImageUri;
    /**
     * Created in onCreateView as non-cancelable, so the user cannot back out of it while a save is
     * in flight.
     */
    private ProgressDialog mProgressDialog;
    private int PROFILE_PIC_COUNT = 1;
    /**
     * Optional receiver of the updated profile after a successful save; it is null unless
     * setOnProfileChangeListener was called.
     */
    private OnProfileChange onProfileChangeListener;

    /**
     * Callback for code that needs the new profile once the server accepts an edit; it receives
     * the profile returned in the response.
     */
    interface OnProfileChange {
        public void onProfileChange(ResponseProfile.Profile mProfile);
    }

    @Override
    public String analytics() {
        return "Edit Profile";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        dialog = mBinding.getRoot();
        mProgressDialog = new ProgressDialog(getActivity(), R.style.MyProgressDialog);
        mProgressDialog.setMessage("Please Wait");
        mProgressDialog.setCancelable(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_HIDDEN);
        // bindWidget installs the gender listeners before setProfileData sets the initial
        // selection. The initial setChecked(true) therefore passes through the exclusivity logic
        // and unchecks the other box.
        bindWidget();
        setProfileData();
        return mBinding.getRoot();
    }

    private void setProfileData() {
        ResponseProfile.Profile profile = ((MainActivity) getActivity()).getProfile();
        mBinding.fragEditProfileFullName.setText(profile.vFullName);
        mBinding.fragEditProfileGenderMaleLayout.setOnClickListener(this);
        mBinding.fragEditProfileGenderFemaleLayout.setOnClickListener(this);
        // Any value other than exactly Male, including differently cased text, selects the female
        // box.
        if (profile.vGender.equals("Male")) {
            mBinding.fragEditProfileGenderMale.setChecked(true);
        } else {
            mBinding.fragEditProfileGenderFemale.setChecked(true);
        }
        mBinding.fragEditProfileEmail.setText(profile.vEmail);
        mBinding.fragEditProfileOrganization.setText(profile.vCompanyName);
        mBinding.fragEditProfilePhone.setText(profile.vContactNumber);
        mBinding.fragEditProfileCity.setText(profile.vCity);
    }

    private void bindWidget() {
        mBinding.fragEditProfileChangePic.setOnClickListener(this);
        mBinding.fragEditProfileButtonSave.setOnClickListener(this);
        manageGender();
        // Loads the stored picture into both the profile and cover image views. When no profile is
        // available, the views keep their layout defaults.
        if (((BaseActivity) getActivity()).getProfile() != null) {
            ResponseProfile.Profile profile = ((BaseActivity) getActivity()).getProfile();
            Glide.with(getActivity()).load(profile.vProfilePicture).into(mBinding.fragEditProfileImageviewProfile);
            Glide.with(getActivity()).load(profile.vProfilePicture).into(mBinding.fragEditProfileImageviewCover);
        }
    }

    /**
     * Each checkbox's listener forces the other box into the opposite state. CompoundButton only
     * notifies on a real change, so the chain stops after one hop: unchecking male checks female,
     * whose listener then sets male to false, which it already is. The pair therefore settles with
     * exactly one box checked.
     */
    private void manageGender() {
        mBinding.fragEditProfileGenderMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.fragEditProfileGenderFemale.setChecked(false);
                } else {
                    mBinding.fragEditProfileGenderFemale.setChecked(true);
                }
            }
        });
        mBinding.fragEditProfileGenderFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.fragEditProfileGenderMale.setChecked(false);
                } else {
                    mBinding.fragEditProfileGenderMale.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_edit_profile_change_pic:
                // The chosen image is only previewed here and its path remembered; nothing is
                // uploaded until save.
                UtilLib.getPhoto(getActivity(), 292).enqueue(new OnImageChooserListener() {
                    @Override
                    public void onImageChoose(String imagePath) {
                        path = imagePath;
                        Glide.with(getActivity()).load(new File(imagePath)).into(mBinding.fragEditProfileImageviewProfile);
                        Glide.with(getActivity()).load(new File(imagePath)).into(mBinding.fragEditProfileImageviewCover);
                    }
                });
                break;
            // A tap on either gender row flips the selection, whichever box is currently checked.
            case R.id.frag_edit_profile_gender_male_layout:
                if (mBinding.fragEditProfileGenderMale.isChecked()) {
                    mBinding.fragEditProfileGenderMale.setChecked(false);
                    mBinding.fragEditProfileGenderFemale.setChecked(true);
                } else {
                    mBinding.fragEditProfileGenderFemale.setChecked(false);
                    mBinding.fragEditProfileGenderMale.setChecked(true);
                }
                break;
            case R.id.frag_edit_profile_gender_female_layout:
                if (mBinding.fragEditProfileGenderFemale.isChecked()) {
                    mBinding.fragEditProfileGenderMale.setChecked(true);
                    mBinding.fragEditProfileGenderFemale.setChecked(false);
                } else {
                    mBinding.fragEditProfileGenderMale.setChecked(false);
                    mBinding.fragEditProfileGenderFemale.setChecked(true);
                }
                break;

            case R.id.frag_edit_profile_button_save:
                // Hides the keyboard for every text field before the progress dialog appears.
                Utills.hideKeyboard(mBinding.fragEditProfileCity);
                Utills.hideKeyboard(mBinding.fragEditProfileEmail);
                Utills.hideKeyboard(mBinding.fragEditProfileFullName);
                Utills.hideKeyboard(mBinding.fragEditProfileOrganization);
                Utills.hideKeyboard(mBinding.fragEditProfilePhone);
                // Shown before validation. isProper dismisses it on each failure; when validation
                // passes it stays up until an API callback dismisses it.
                mProgressDialog.show();
                if (isProper()) {
                    // Gender is sent as the literal Male or Female, matching the value
                    // setProfileData compares against.
                    String gender = "";
                    if (mBinding.fragEditProfileGenderMale.isChecked()) {
                        gender = "Male";
                    } else {
                        gender = "Female";
                    }
                    // The user id comes from the profile that MainActivity holds, not from any
                    // edited field, and every text value is trimmed before sending.
                    editProfile(((MainActivity)getActivity()).getProfile().iUserId
                            , mBinding.fragEditProfileFullName.getText().toString()
                                    .trim(), gender,
                            mBinding.fragEditProfileOrganization.getText().toString()
                                    .trim(), mBinding.fragEditProfileEmail.getText().toString()
                                    .trim(), mBinding.fragEditProfilePhone.getText().toString()
                                    .trim(), mBinding.fragEditProfileCity.getText().toString()
                                    .trim());
                }
                break;
        }
    }

    /**
     * Uses the overload that takes the picture path only when a picture was chosen in this dialog;
     * an empty path counts as none. Both overloads report back to this fragment's
     * onResponseComplete or onResponseError.
     */
    public void editProfile(String iUserId, String vFullName, String vGender,
                            String vCompanyName, String vEmail, String vContactNumber, String vCity) {
        if (path != null && path.length() > 0) {
            APICall.editProfile(path, iUserId, vFullName, vGender, vCompanyName, vEmail,
                    vContactNumber, vCity, this);
        } else {
            APICall.editProfile(iUserId, vFullName, vGender, vCompanyName, vEmail,
                    vContactNumber, vCity, this);
        }
    }

    /**
     * Persists the returned profile before notifying the listener, so a listener that reads
     * MyPrefs sees the new data. The dialog is left open, and the success message is shown with
     * flags 1 and true.
     */
    @Override
    public void onResponseComplete(ResponseProfile clsGson, int requestCode) {
        mProgressDialog.dismiss();
        MyPrefs.getInstance(getActivity()).set(MyPrefs.keys.PROFILE, clsGson.data);
        if (onProfileChangeListener != null) {
            onProfileChangeListener.onProfileChange(clsGson.data);
        }
        ((MainActivity) getActivity()).showErrorMessage("Profile Updated Successfully"
                , 1, this, true);
    }

    /**
     * The server's errorMessage is not shown; a fixed message is shown instead. The dialog is then
     * dismissed, so any unsaved edits are gone.
     */
    @Override
    public void onResponseError(String errorMessage, int requestCode) {
        mProgressDialog.dismiss();
        ((MainActivity) getActivity()).showErrorMessage("Something Went Wrong \nPlease try " +
                "again later..!", 0, this, true);
        dismiss();
    }

    /**
     * Validates trimmed fields in order and stops at the first failure: name, email present, email
     * format via Utills.isEmailValid, organization, phone present, phone length, city. Each
     * failure dismisses the progress dialog and shows its message. The phone must be 5 to 10
     * characters inclusive: "1234" and an 11-digit number fail, while "12345" passes.
     */
    public boolean isProper() {
        boolean valid = true;
        if (mBinding.fragEditProfileFullName.getText().toString().trim().length() == 0) {
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.name_is_required)
                    , 0, this, false);
            valid = false;
            mProgressDialog.dismiss();
        } else if (mBinding.fragEditProfileEmail.getText().toString().trim().length() == 0) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.email_is_required)
                    , 0, this, false);
        } else if (!Utills.isEmailValid(mBinding.fragEditProfileEmail.getText().
                toString().trim())) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.invalid_email_id)
                    , 0, this, false);
        } else if (mBinding.fragEditProfileOrganization.getText().toString()
                .trim().length() == 0) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.org_is_required)
                    , 0, this, false);
        } else if (mBinding.fragEditProfilePhone.getText().
                toString().trim().length() == 0) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.phone_is_required)
                    , 0, this, false);
        } else if (mBinding.fragEditProfilePhone.getText().
                toString().trim().length() < 5 ||
                mBinding.fragEditProfilePhone.getText().
                        toString().trim().length() > 10) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.invalid_phone)
                    , 0, this, false);
        } else if (mBinding.fragEditProfileCity.getText().
                toString().trim().length() == 0) {
            valid = false;
            mProgressDialog.dismiss();
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.city_is_required)
                    , 0, this, false);
        }

        return valid;
    }

    public void setOnProfileChangeListener(OnProfileChange onProfileChangeListener) {
        this.onProfileChangeListener = onProfileChangeListener;
    }
}
