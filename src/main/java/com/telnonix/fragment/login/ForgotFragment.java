/*
 * Lets the user request a password reset by email. Submit hides the keyboard, validates the
 * address, swaps the form's progress layout for a loading indicator and sends the trimmed email.
 * Success shows the server's message and goes back; failure shows the error and restores the form.
 */
package com.telnonix.fragment.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonix.R;
import com.telnonix.activity.SplashActivity;
import com.telnonix.databinding.FrgForgotPasswordBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.Utills;

public class ForgotFragment extends BaseFragment {

    private FrgForgotPasswordBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frg_forgot_password, container, false);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utills.hideKeyboard(mBinding.etEmail);
                if (isValid()) {
                    // The form stays in its loading state until one of the two callbacks restores
                    // it.
                    mBinding.pbLoading.setVisibility(View.VISIBLE);
                    mBinding.progressLayout.setVisibility(View.INVISIBLE);
                    APICall.forgotPassword(mBinding.etEmail.getText().toString().trim(), new OnApiResponseListener<ResponseBasic>() {
                        @Override
                        public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                            // Nothing is shown once the user has gone back.
                            if (getActivity() == null) return;
                            ((SplashActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, null, false);
                            getActivity().onBackPressed();
                            // The indicators are reset after going back, using the binding this
                            // fragment still holds.
                            mBinding.pbLoading.setVisibility(View.GONE);
                            mBinding.progressLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponseError(String error, int requestCode) {
                            // As with success, the error is dropped if the fragment is no longer
                            // attached.
                            if (getActivity() == null) return;
                            ((SplashActivity) getActivity()).showErrorMessage(error, 0, null, false);
                            mBinding.pbLoading.setVisibility(View.GONE);
                            mBinding.progressLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Shows the first problem found and returns false; true means the request may be sent.
     */
    public boolean isValid() {
        // The empty check uses the raw length, so input of only spaces passes it and is left to
        // the email check on the trimmed text.
        if (mBinding.etEmail.getText().length() == 0) {
            ((SplashActivity) getActivity()).showErrorMessage("Email ID is Required", 0, null, false);
            return false;
        } else if (!Utills.isEmailValid(mBinding.etEmail.getText().toString().trim())) {
            ((SplashActivity) getActivity()).showErrorMessage("Invalid Email ID", 0, null, false);
            return false;
        }
        return true;
    }
}
