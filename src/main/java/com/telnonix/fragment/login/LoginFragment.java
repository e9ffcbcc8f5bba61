/*
 * Runs the login screen. It validates email and password and sends them to the login call. On
 * success it saves the returned profile, registers the device token, records the user with
 * Firebase Analytics and replaces this activity with the main one. Other controls open the
 * reset-password fragment, a sign-up dialog or a test alarm through the hosting activity, and the
 * casts here need that host to be a SplashActivity. A global layout listener, attached on the
 * first focus of either field and removed with the view, scrolls the sign-in block into view when
 * the window is taller than the fragment's root by more than the content top.
 */
package com.telnonix.fragment.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnonix.R;
import com.telnonix.activity.BaseActivity;
import com.telnonix.activity.BaseApplication;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.databinding.FrgLoginBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

public class LoginFragment extends BaseFragment implements View.OnFocusChangeListener {

    FrgLoginBinding mBinding;
    ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_login, container, false);
        mProgressDialog = new ProgressDialog(getActivity(), R.style.MyProgressDialog);
        mProgressDialog.setMessage("Please Wait");
        mProgressDialog.setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the scroll halfway down the scroll view's bottom edge, once it has been laid out.
        mBinding.loginScroll.post(new Runnable() {
            @Override
            public void run() {
                // Half the bottom coordinate is used, so a scroll view ending at 1600 scrolls to
                // 800.
                mBinding.loginScroll.smoothScrollTo(0, mBinding.loginScroll.getBottom() / 2);
            }
        });
        mBinding.ivForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields lose the keyboard before the reset fragment is shown, since either
                // may hold focus.
                Utills.hideKeyboard(mBinding.etEmail);
                Utills.hideKeyboard(mBinding.etPassword);
                ((SplashActivity) getActivity()).setFragment(new ForgotFragment(), "", true, false, LoginFragment.this, mBinding.ivForgotPassword, mBinding.btnSignIn, mBinding.etEmail, mBinding.ivBannerImg, mBinding.ivDivider);
            }
        });
        // Focus on either field, not view creation, is what attaches the keyboard listener.
        mBinding.etEmail.setOnFocusChangeListener(this);
        mBinding.etPassword.setOnFocusChangeListener(this);

        mBinding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashActivity)getActivity()).setAlarm(true);
            }
        });
        mBinding.loginHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashActivity) getActivity()).showFragmentDialog(new SignUpDialogFragment());
            }
        });
        mBinding.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValid()) {
                    Utills.hideKeyboard(mBinding.etPassword);
                    mBinding.pbLoading.setVisibility(View.VISIBLE);
                    // Both values are trimmed before sending, while isValid checked the untrimmed
                    // password length, so a password of spaces passes validation and is sent
                    // empty.
                    APICall.login(mBinding.etEmail.getText().toString().trim(), mBinding.etPassword.getText().toString().trim(),
                            new OnApiResponseListener<ResponseProfile>() {
                                @Override
                                public void onResponseComplete(ResponseProfile clsProfile, int requestCode) {
                                    mBinding.pbLoading.setVisibility(View.INVISIBLE);
                                    // The profile is saved before setToken and the device-token
                                    // request run, in that order. The device-token call passes no
                                    // listener, so its result is not handled here.
                                    MyPrefs.getInstance(getActivity()).set(MyPrefs.keys.PROFILE, clsProfile.data);
                                    ((BaseApplication) getActivity().getApplication()).setToken();
                                    APICall.deviceToken(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.GCMKEY), null);

                                    FirebaseAnalytics mFirebaseAnalytics;

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                                    // Each user property takes a field of the returned profile as
                                    // it stands.
                                    mFirebaseAnalytics.setUserId(clsProfile.data.iUserId);
                                    mFirebaseAnalytics.setUserProperty("full_name", clsProfile.data.vFullName);
                                    mFirebaseAnalytics.setUserProperty("city", clsProfile.data.vCity);
                                    mFirebaseAnalytics.setUserProperty("company_name", clsProfile.data.vCompanyName);
                                    mFirebaseAnalytics.setUserProperty("contact_number", clsProfile.data.vContactNumber);
                                    mFirebaseAnalytics.setUserProperty("email", clsProfile.data.vEmail);
                                    mFirebaseAnalytics.setUserProperty("gender", clsProfile.data.vGender);
                                    mFirebaseAnalytics.setUserProperty("license", clsProfile.data.vLicense);
                                    mFirebaseAnalytics.setUserProperty("profile_picture", clsProfile.data.vProfilePicture);
                                    mFirebaseAnalytics.setUserProperty("user_type", clsProfile.data.iUserType);


                                    Bundle params = new Bundle();

                                    // The LOGIN event carries a single parameter naming the method
                                    // android_email.
                                    params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "android_email");
                                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

                                    Intent i = new Intent(getActivity(), MainActivity.class);
                                    startActivity(i);
                                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                    // Finishing removes this activity from the back stack, so
                                    // pressing back on the main screen does not return to login.
                                    getActivity().finish();
                                }

                                @Override
                                public void onResponseError(String error, int requestCode) {
                                    // On failure only the indicator is hidden and the error shown;
                                    // the fields keep their input.
                                    mBinding.pbLoading.setVisibility(View.INVISIBLE);
                                    ((BaseActivity) getActivity()).msg(error);
                                }
                            });
                }
            }
        });
    }

    /**
     * Both fields call attach on focus, so this flag keeps the listener from being added twice and
     * tells onDestroyView whether to remove it.
     */
    private boolean keyboardListenersAttached = false;
    // Scrolls the sign-in area into view once the soft keyboard is shown
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Root view height minus fragment root height. For example, a 1920-pixel window with a
            // 1100-pixel fragment gives 820, which is above a content top of 72, so the scroll is
            // posted.
            int heightDiff = mBinding.getRoot().getRootView().getHeight() - mBinding.getRoot().getHeight();
            int contentViewTop = getActivity().getWindow().findViewById(android.R.id.content).getTop();
            if (heightDiff > contentViewTop) {
                // Every layout pass that meets the test posts its own scroll, each running 200 ms
                // later.
                mBinding.loginScroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.loginScroll.smoothScrollTo(0, mBinding.llLoginSignup.getTop());
                    }
                }, 200);
            }
        }
    };

    protected void attachKeyboardListeners() {
        // Later focus changes return here without touching the observer.
        if (keyboardListenersAttached) {
            return;
        }

        mBinding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed only if it was added, while the view still reaches the window's
        // observer; a new view attaches it again on focus.
        if (keyboardListenersAttached) {
            mBinding.getRoot().getViewTreeObserver()
                    .removeGlobalOnLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = false;
        }
    }

    /**
     * Checks run in order and only the first failing one shows its message; the password is
     * checked only for being non-empty.
     */
    public boolean isValid() {
        if (mBinding.etEmail.getText().length() == 0) {
            ((BaseActivity) getActivity()).msg(getString(R.string.error_email_required));
            return false;
        } else if (!Utills.isEmailValid(mBinding.etEmail.getText().toString().trim())) {
            ((BaseActivity) getActivity()).msg(getString(R.string.error_invalid_email));
            return false;
        } else if (mBinding.etPassword.getText().length() == 0) {
            ((BaseActivity) getActivity()).msg(getString(R.string.error_invalid_password));
            return false;
        }
        return true;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; the listener stays until the view is destroyed.
        if(hasFocus)
        {
            attachKeyboardListeners();
        }
    }
}
