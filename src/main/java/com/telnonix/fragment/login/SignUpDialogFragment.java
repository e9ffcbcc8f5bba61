/*
 * Full-screen sign-up dialog that checks the form fields one at a time and registers the user
 * through APICall.signUp. On success it logs in with the same email and password, stores the
 * profile, reports the user to Firebase Analytics and opens MainActivity in place of the host
 * activity. Clicks on every tappable view go through one onClick switch. Validation and error
 * display both cast the host to SplashActivity, so the dialog must be shown from that activity.
 */
package com.telnonix.fragment.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.BaseApplication;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.databinding.FragmentSignUpBinding;
import com.telnonix.fragment.general.WebDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

public class SignUpDialogFragment extends DialogFragment implements
		View.OnClickListener {

	/**
	 * Set in onCreateView, and every handler below reads views through it, so none of them may run
	 * before the view is inflated.
	 */
	FragmentSignUpBinding mBinding;

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Gives the dialog the app theme; setStyle has to be called here, before the dialog is
		// created, or it has no effect.
		setStyle(STYLE_NORMAL, R.style.MainAppTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up,
				container, false);

		bindWidget();
		// Keeps the soft keyboard closed when the dialog first appears, even though the form opens
		// with text fields.
		getDialog().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		return mBinding.getRoot();
	}

	private void bindWidget() {

		mBinding.signUpHere.setOnClickListener(this);
		mBinding.signUpBtn.setOnClickListener(this);
		mBinding.layoutCondition.setOnClickListener(this);
		mBinding.tvTnc.setOnClickListener(this);
		mBinding.tvPp.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sign_up_here:
			// The link back to sign-in only closes this dialog, which returns to the screen
			// beneath it.
			dismiss();
			break;

		case R.id.sign_up_btn:
			// Closes the keyboard before validation, so it is hidden whether or not the form
			// passes.
			Utills.hideKeyboard(mBinding.signUpPassword);
			if (isProper()) {
				// Every value is trimmed before sending, matching the trimmed values that isProper
				// checked.
				signUp(mBinding.signUpFirstName.getText().toString().trim(),
						mBinding.signUpLastName.getText().toString().trim(),
						mBinding.signUpCompanyName.getText().toString().trim(),
						mBinding.signUpContactNumber.getText().toString()
								.trim(), mBinding.signUpEmail.getText()
								.toString().trim(), mBinding.signUpPassword
								.getText().toString().trim());
			}
			break;
		case R.id.layout_condition:
			// Tapping anywhere in the terms row flips the checkbox, so the whole row acts as one
			// toggle.
			mBinding.signUpTnc.setChecked(!mBinding.signUpTnc.isChecked());
			break;
		case R.id.tv_tnc:
			// Both legal links open the same web dialog with a title and page address in its
			// arguments; only those arguments differ between the two cases.
			DialogFragment termDialogFragment = new WebDialogFragment();
			termDialogFragment.setArguments(Utills.getBundle("title",
					"TERMS & CONDITIONS", "url",
					"http://app.portal.example/ws/v1//wellness/webview/2"));
			((SplashActivity) getActivity())
					.showFragmentDialog(termDialogFragment);
			break;
		case R.id.tv_pp:
			DialogFragment privacyDialogFragment = new WebDialogFragment();
			privacyDialogFragment.setArguments(Utills.getBundle("title",
					"PRIVACY POLICY", "url",
					"http://app.portal.example/ws/v1//wellness/webview/3"));
			((SplashActivity) getActivity())
					.showFragmentDialog(privacyDialogFragment);
			break;
		}
	}

	private void signUp(String firstName, String lastName, String companyName,
			String contactNumber, String email, String password) {
		// Chains two requests: sign-up, then login with the same credentials, and the login starts
		// only after sign-up reports success.
		APICall.signUp(firstName, lastName, companyName, contactNumber, email,
				password, new OnApiResponseListener<ResponseBasic>() {

					@Override
					public void onResponseComplete(ResponseBasic clsGson,
							int requestCode) {
						// After sign-up succeeds, logs in with the values sent to signUp, so edits
						// made while the request was in flight are not used. Nothing follows once
						// the dialog has been closed.
						if (getActivity() == null) return;
						APICall.login(email, password,
								new OnApiResponseListener<ResponseProfile>() {

									@Override
									public void onResponseComplete(
											ResponseProfile clsProfile,
											int requestCode) {
										if (getActivity() == null) return;
										// Saves the returned profile before setToken and the
										// device-token upload run; the device-token call passes no
										// listener, so its result is not handled here.
										MyPrefs.getInstance(getActivity())
												.set(MyPrefs.keys.PROFILE,
														clsProfile.data);
										((BaseApplication) getActivity()
												.getApplication()).setToken();
										APICall.deviceToken(MyPrefs
												.getInstance(getActivity())
												.get(MyPrefs.keys.GCMKEY), null);

										// Ties the analytics user id and user properties to the
										// new profile, then logs a LOGIN event tagged with the
										// email sign-up method.
										FirebaseAnalytics mFirebaseAnalytics=FirebaseAnalytics.getInstance(getActivity());

										// Set user properties
										mFirebaseAnalytics.setUserId(clsProfile.data.iUserId);
										mFirebaseAnalytics.setUserProperty("full_name",clsProfile.data.vFullName);
										mFirebaseAnalytics.setUserProperty("city",clsProfile.data.vCity);
										mFirebaseAnalytics.setUserProperty("company_name",clsProfile.data.vCompanyName);
										mFirebaseAnalytics.setUserProperty("contact_number",clsProfile.data.vContactNumber);
										mFirebaseAnalytics.setUserProperty("email",clsProfile.data.vEmail);
										mFirebaseAnalytics.setUserProperty("gender",clsProfile.data.vGender);
										mFirebaseAnalytics.setUserProperty("license",clsProfile.data.vLicense);
										mFirebaseAnalytics.setUserProperty("profile_picture",clsProfile.data.vProfilePicture);
										mFirebaseAnalytics.setUserProperty("user_type",clsProfile.data.iUserType);

										Bundle bundle = new Bundle();
										bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "android_email");
										mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

										Intent intent = new Intent(
												getActivity(),
												MainActivity.class);
										// Starts MainActivity and finishes the host activity, so
										// Back does not return to the sign-up flow.
										startActivity(intent);
										getActivity().finish();
									}

									@Override
									public void onResponseError(
											String errorMessage, int requestCode) {
										// A failed login after a successful sign-up is shown as a
										// plain BaseActivity message, while a failed sign-up goes
										// through SplashActivity.showErrorMessage with true as its
										// last argument, unlike the false used in validation.
										if (getActivity() == null) return;
										((BaseActivity) getActivity())
												.msg(errorMessage);
									}
								});
					}

					@Override
					public void onResponseError(String errorMessage,
							int requestCode) {
						if (getActivity() == null) return;
						((SplashActivity) getActivity()).showErrorMessage(
								errorMessage, 0, SignUpDialogFragment.this,
								true);
					}
				});
	}

	public boolean isProper() {
		// Checks fields from top to bottom and stops at the first failure, so only that error is
		// shown and focus moves to that field. Returns true only if every check passes.
		boolean flag = true;

		if (TextUtils.isEmpty(mBinding.signUpFirstName.getText().toString()
				.trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"First Name is required", 0, this, false);
			mBinding.signUpFirstName.requestFocus();
			flag = false;
		} else if (TextUtils.isEmpty(mBinding.signUpLastName.getText()
				.toString().trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Last Name is required", 0, this, false);
			mBinding.signUpLastName.requestFocus();
			flag = false;
		} else if (TextUtils.isEmpty(mBinding.signUpCompanyName.getText()
				.toString().trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Company Name is required", 0, this, false);
			mBinding.signUpCompanyName.requestFocus();
			flag = false;
		} else if (TextUtils.isEmpty(mBinding.signUpContactNumber.getText()
				.toString().trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Contact Number is required", 0, this, false);
			mBinding.signUpContactNumber.requestFocus();
			flag = false;
		} else if (mBinding.signUpContactNumber.getText().toString().trim()
				.length() < 5
				|| mBinding.signUpContactNumber.getText().toString().trim()
						.length() > 10) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Invalid Contact number", 0, this, false);
			// Reached when the trimmed number has fewer than 5 or more than 10 characters, so 4 or
			// 11 characters fail and 5 through 10 pass; this branch checks only the length, not
			// which characters are used.
			mBinding.signUpContactNumber.requestFocus();
			flag = false;
		} else if (TextUtils.isEmpty(mBinding.signUpEmail.getText().toString()
				.trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Email ID is required", 0, this, false);
			mBinding.signUpEmail.requestFocus();
			flag = false;
		} else if (!Utills.isEmailValid(mBinding.signUpEmail.getText()
				.toString().trim())) {
			((SplashActivity) getActivity()).showErrorMessage("Invalid Email ID",
					0, this, false);
			mBinding.signUpEmail.requestFocus();
			flag = false;
		} else if (TextUtils.isEmpty(mBinding.signUpPassword.getText()
				.toString().trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Password is required", 0, this, false);
			mBinding.signUpPassword.requestFocus();
			flag = false;
		} else if (mBinding.signUpPassword.getText().toString().trim().length() < 8) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Password must be 8 characters long", 0, this, false);
			// Fewer than 8 trimmed characters fails, so a 7-character password is rejected and an
			// 8-character one passes.
			mBinding.signUpPassword.requestFocus();
			flag = false;
		} else if (!mBinding.signUpPassword
				.getText()
				.toString().trim()
				.equals(mBinding.signUpConfirmPassword.getText().toString()
						.trim())) {
			((SplashActivity) getActivity()).showErrorMessage(
					"Password and confirm password must be match", 0, this,
					false);
			// Both passwords are compared after trimming, and on a mismatch focus goes to the
			// password field, not the confirm field.
			mBinding.signUpPassword.requestFocus();
			flag = false;
		} else if (!mBinding.signUpTnc.isChecked()) {
			((SplashActivity) getActivity()).showErrorMessage(
					"You have to agree with Terms and Condition", 0, this,
					false);
			// When the terms are not accepted, the terms row takes focus, not the checkbox itself.
			mBinding.layoutCondition.requestFocus();
			flag = false;
		}
		return flag;
	}
}
