/*
 * Dialog for entering one day's steps, swimming and cycling, either as a new record or as an edit
 * of an existing one. The "action" argument chooses the mode in bindWidget, and the submit
 * button's text carries it to onClick, which validates through checkRequiredField and calls
 * addSteps or editSteps. Each text change in the three inputs recomputes a total shown in a
 * separate field, and that total is what validation caps. A successful save opens a feedback
 * dialog whose dismissal notifies onStepChangeListener and closes this dialog.
 */
package com.telnonix.fragment.steps;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentStepsAddBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.fragment.general.StepInfoDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.MyTextView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Acts as its own click listener and text watcher, so onClick dispatches by view id and the
 * TextWatcher methods serve all three inputs.
 */
public class AddStepsDialogFragment extends BaseDialogFragment implements View.OnClickListener , TextWatcher{



    private FragmentStepsAddBinding mBinding;
    private String currentDate = Utills.currentDate();
    /**
     * Notified only after a successful save, when the feedback dialog closes.
     */
    private OnDataChangeListener onStepChangeListener;

    public void setOnStepChangeListener(OnDataChangeListener onStepChangeListener){
        this.onStepChangeListener=onStepChangeListener;
    }
    @Override
    public String analytics() {
        return "Add Steps";
    }

    private View view;

    public AddStepsDialogFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_steps_add, container, false);
        dialog= mBinding.getRoot();
        // Keeps the keyboard from opening as the dialog appears.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        mBinding.fragmentAddStepsSubmit.setOnClickListener(this);
        mBinding.fragAddStepEtSteps.addTextChangedListener(this);
        mBinding.fragAddStepEtSwimming.addTextChangedListener(this);
        mBinding.fragAddStepEtCycling.addTextChangedListener(this);
        mBinding.fragStepsTextviewSelectDate.setOnClickListener(this);
        mBinding.icIvInfo.setOnClickListener(this);
        // When action equals the submit label the dialog is in add mode and the date can be
        // picked; any other action means edit mode, with fields prefilled from the arguments and
        // the date locked, and editSteps sends no date.
        if (getResources().getString(R.string.steps_submit).equals(getArguments().getString("action"))) {
            mBinding.fragmentAddStepsSubmit.setText(getArguments().getString("action"));
            mBinding.fragStepsTextviewSelectDate.setClickable(true);
        } else {
            mBinding.fragStepsTextviewSelectDate.setClickable(false);
            mBinding.fragmentAddStepsSubmit.setText(getArguments().getString("action"));
            mBinding.fragAddStepEtSteps.setText(getArguments().getString("vSteps"));
            mBinding.fragAddStepEtSwimming.setText(getArguments().getString("vSwimming"));
            mBinding.fragAddStepEtCycling.setText(getArguments().getString("vCycling"));
            // Setting these texts fires the text watcher, so the total field is filled for the
            // prefilled values too.
            mBinding.fragStepsTextviewSelectDate.setText(getArguments().getString("dDate"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_iv_info:
                showInformation();
                break;
            case R.id.frag_steps_textview_select_date:
                showDateDialog();
                break;
            case R.id.fragment_add_steps_submit:
                // All three inputs are asked to hide the keyboard, since focus may be in any of
                // them.
                Utills.hideKeyboard(mBinding.fragAddStepEtSteps);
                Utills.hideKeyboard(mBinding.fragAddStepEtSwimming);
                Utills.hideKeyboard(mBinding.fragAddStepEtCycling);
                if (checkRequiredField()) {
                    // The mode is read back from the button text set in bindWidget; empty swimming
                    // or cycling is sent as "0", while steps is required by validation.
                    if (mBinding.fragmentAddStepsSubmit.getText().equals(getResources().getString(R.string.steps_submit)))
                        addSteps(mBinding.fragStepsTextviewSelectDate.getText().toString().trim(), mBinding.fragAddStepEtSteps.getText().toString().trim(),
                                mBinding.fragAddStepEtSwimming.getText().toString().trim().length() == 0 ? "0" : mBinding.fragAddStepEtSwimming.getText().toString().trim(),
                                mBinding.fragAddStepEtCycling.getText().toString().trim().length() == 0 ? "0" : mBinding.fragAddStepEtCycling.getText().toString().trim());
                    else
                        editSteps(getArguments().getString("iStepsId"), mBinding.fragAddStepEtSteps.getText().toString().trim(),
                                mBinding.fragAddStepEtSwimming.getText().toString().trim().length() == 0 ? "0" : mBinding.fragAddStepEtSwimming.getText().toString().trim(),
                                mBinding.fragAddStepEtCycling.getText().toString().trim().length() == 0 ? "0" : mBinding.fragAddStepEtCycling.getText().toString().trim());
                }
                break;
            default:

                break;
        }
    }

    private void showInformation() {
        ((MainActivity)getActivity()).showFragmentDialog(new StepInfoDialogFragment());

    }


    /**
     * Only this path sends the picked date; on error the message is shown through the activity and
     * this dialog is not dismissed, so the input can be corrected.
     */
    public void addSteps(String vDate, String vSteps, String vSwimming, String vCycling) {
        APICall.addSteps(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), vSteps, vSwimming, vCycling, vDate, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                showFeedbackLayout(clsGson.getMessage(), true);
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                Log.i("STEPS ERROR:" + errorMessage);
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddStepsDialogFragment.this, false);
            }
        });
    }

    /**
     * Edits the record named by the iStepsId argument; only the three counts are sent.
     */
    public void editSteps(String iStepsId, String vSteps, String vSwimming, String vCycling) {
        APICall.editSteps(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), iStepsId, vSteps, vSwimming, vCycling, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                // The lists reload when the feedback dialog is dismissed.
                showFeedbackLayout(clsGson.getMessage(), true);
                // This dialog closes right away, while the feedback dialog, built on the activity,
                // stays shown.
                dismiss();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddStepsDialogFragment.this, false);
                android.util.Log.i("GifHeaderParser", "onResponseError: " + errorMessage);
            }
        });
    }

    public void showFeedbackLayout(String message,boolean status) {
        // The feedback dialog is built from the activity's context rather than from this dialog.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_step_feedback, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog feedbackDialog = dialogBuilder.create();
        RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.main_dialog);
        // Tapping anywhere on the main layout closes the feedback dialog, as does back, since it
        // is cancelable.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackDialog.dismiss();
            }
        });

        MyTextView mTextViewMessage = (MyTextView) dialogView.findViewById(R.id.dialog_steps_feedback_text);
        mTextViewMessage.setText(message);

        feedbackDialog.setCancelable(true);
        feedbackDialog.show();
        // The listener is set after show() and still catches the later dismissal; with status true
        // the caller is notified, and both callers pass true.
        feedbackDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(status&&onStepChangeListener!=null)onStepChangeListener.onDataChange();
                dismiss();
            }
        });
    }

    public boolean checkRequiredField() {
        boolean valid;
        // Checks run in order and stop at the first failure: the date still shows its placeholder,
        // steps is empty, or the total exceeds 99999.
        if (mBinding.fragStepsTextviewSelectDate.getText().toString().trim().equals(getResources().getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage("Please Select Date", 0, AddStepsDialogFragment.this, false);
            valid = false;
        } else if (TextUtils.isEmpty(mBinding.fragAddStepEtSteps.getText().toString().trim())) {
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.setps_required), 0, AddStepsDialogFragment.this, false);
            mBinding.fragAddStepEtSteps.requestFocus();
            valid = false;
        } else if (Integer.parseInt(mBinding.fragStepsEdittextTotalSteps.getText().toString().trim()) > 99999) {
            ((MainActivity) getActivity()).showErrorMessage("Total Steps shouldn't more than 100000", 0, AddStepsDialogFragment.this, false);
            valid = false;
        } else
            valid = true;


        return valid;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves all three inputs, so any edit re-sums every field; steps 5000, empty
        // swimming and cycling 1200 give a total of 6200.
        int totalSteps = 0;
        if (mBinding.fragAddStepEtSteps.getText().length() != 0) {
            totalSteps = totalSteps + Integer.parseInt(mBinding.fragAddStepEtSteps.getText().toString().trim());
        }
        if (mBinding.fragAddStepEtSwimming.getText().length() != 0) {
            totalSteps = totalSteps + Integer.parseInt(mBinding.fragAddStepEtSwimming.getText().toString().trim());
        }
        if (mBinding.fragAddStepEtCycling.getText().length() != 0) {
            totalSteps = totalSteps + Integer.parseInt(mBinding.fragAddStepEtCycling.getText().toString().trim());
        }
        mBinding.fragStepsEdittextTotalSteps.setText(String.valueOf(totalSteps));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void showDateDialog() {

        // The picker opens on today.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        Calendar calendarPast = Calendar.getInstance(TimeZone.getDefault());
        final DatePickerDialog datePickerDialog
                = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based; month 2 and day 5 become "03" and "05", giving
                // a yyyy-MM-dd text that also replaces the placeholder checkRequiredField looks
                // for.
                int displayMonth = month + 1;
                String dd = String.valueOf(dayOfMonth);
                String mm = String.valueOf(displayMonth);
                String yyyy = String.valueOf(year);
                if (displayMonth < 10)
                    mm = "0" + displayMonth;
                if (dayOfMonth < 10)
                    dd = "0" + dayOfMonth;
                String date = yyyy + "-" + mm + "-" + dd;
                mBinding.fragStepsTextviewSelectDate.setText(date);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The allowed range is yesterday through today, so steps can be logged only for those two
        // days.
        calendarPast.add(Calendar.DAY_OF_YEAR, -1);
        datePickerDialog.setMinDate(calendarPast);
        datePickerDialog.setMaxDate(now);
        datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");

    }

}
