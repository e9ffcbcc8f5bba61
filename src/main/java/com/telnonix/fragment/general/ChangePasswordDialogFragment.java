/*
 * Shows a change-password dialog whose save button checks three text fields. Only when every check
 * passes does it send the trimmed old, new and confirmation passwords through
 * APICall.changePasswword. Validation stops at the first failing rule and reports it through
 * MainActivity.showErrorMessage. The API listener then either reports the server's message and
 * closes the dialog, or reports the error text and leaves the dialog open so the user can retry.
 * The binding is created in onCreateView and must exist before any click or validation runs.
 */
package com.telnonix.fragment.general;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentChangePasswordBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;

public class ChangePasswordDialogFragment extends BaseDialogFragment
        implements View.OnClickListener {
    @Override
    public String analytics() {
        return "change password";
    }

    FragmentChangePasswordBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout through data binding and keeps the binding in mBinding for the field
        // reads below. The root view is also handed to the inherited dialog field.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        dialog = mBinding.getRoot();
        // Keeps the soft keyboard hidden when the dialog first appears, so no field pops it up on
        // its own.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_HIDDEN);
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {

        mBinding.fragChangePasswordButtonSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_change_password_button_save:
                // Nothing is sent when validation fails, because isValidData has already shown the
                // reason.
                if (isValidData()) {
                    changePassword(mBinding.fragChangePwdOldPassword.getText().toString().trim(),
                            mBinding.fragChangePwdNewPassword.getText().toString().trim(),
                            mBinding.fragChangePwdConfirmPassword.getText().toString().trim());
                }
                break;
        }
    }

    private void changePassword(String oldPassword, String newPassword, String cPassword) {
        // Success shows the server's message with flags 1 and true and then closes the dialog.
        // Failure shows the error text with flags 0 and false and keeps the dialog open.
        APICall.changePasswword(oldPassword, newPassword, cPassword, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage()
                        , 1, ChangePasswordDialogFragment.this, true);
                getDialog().dismiss();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage
                        , 0, ChangePasswordDialogFragment.this, false);
            }
        });
    }

    /**
     * Checks rules in a fixed order and reports only the first failure: empty old, empty new,
     * empty confirm, new shorter than 8, confirm shorter than 8, then mismatch. Every check uses
     * trimmed text, so "  pass1234 " counts as 8 characters. Example: new "abcdefg" and confirm
     * "abcdefg" fail at the length rule, before the match check is reached.
     */
    public boolean isValidData() {
        boolean valid = true;
        if (mBinding.fragChangePwdOldPassword.getText().toString().trim().length() == 0) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.old_pwd_required), 0,
                    this, false);
        } else if (mBinding.fragChangePwdNewPassword.getText().toString().trim().length() == 0) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.new_password_is_required), 0,
                    this, false);
        } else if (mBinding.fragChangePwdConfirmPassword.getText().toString().trim().length() == 0) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.confir_password_is_required), 0,
                    this, false);
        } else if (mBinding.fragChangePwdNewPassword.getText().toString().trim().length() < 8) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.new_pass_must_8_char), 0,
                    this, false);
        } else if (mBinding.fragChangePwdConfirmPassword.getText().toString().trim().length() < 8) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.confirm_pass_must_8_char), 0,
                    this, false);
        } else if (!mBinding.fragChangePwdConfirmPassword.getText().toString().trim()
                .equals(mBinding.fragChangePwdNewPassword.getText().toString().trim())) {
            valid = false;
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.both_pwd_must_match), 0,
                    this, false);
        }

        return valid;
    }
}
