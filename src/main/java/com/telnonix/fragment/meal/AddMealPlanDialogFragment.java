/*
 * Dialog for adding or editing one day's meal plan: the "action" argument picks the mode. Five
 * toggles are folded into a comma-separated code list by getMeals. onClick checks the date and
 * that at least one toggle is on, then sends either addMealPlan or editMealPlan through APICall.
 * In add mode the date comes from a picker limited to yesterday and today and is written into the
 * date view as yyyy-MM-dd. In edit mode the date and toggles are filled from the arguments and the
 * date is locked. A successful call opens a feedback alert, and dismissing it notifies
 * onDataChangeListener and then closes this dialog.
 */
package com.telnonix.fragment.meal;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentMealPlanBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.views.MyTextView;

import java.util.Calendar;
import java.util.TimeZone;

public class AddMealPlanDialogFragment extends BaseDialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private FragmentMealPlanBinding mBinding;
    /**
     * Optional callback run when the feedback alert is dismissed; it may stay null, which the
     * dismiss handler checks before calling it.
     */
    private OnDataChangeListener onDataChangeListener;

    public AddMealPlanDialogFragment() {
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {


        this.onDataChangeListener = onDataChangeListener;
    }

    @Override
    public String analytics() {
        return "Add meal";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_plan, container, false);
        dialog = mBinding.getRoot();
        bindWidget();
        return mBinding.getRoot();
    }

    /**
     * Requires arguments holding "action". When it equals R.string.meal_submit the dialog is in
     * add mode and the date can be picked. Any other value, including a missing one, gives edit
     * mode: the date is locked and setUpMeals fills the fields from the arguments.
     */
    private void bindWidget() {
        mBinding.fragMealSubmit.setOnClickListener(this);
        mBinding.fragAddMealDate.setOnClickListener(this);
        if ((getResources().getString(R.string.meal_submit)).equals(getArguments().getString("action"))) {
            mBinding.fragMealSubmit.setText(getArguments().getString("action"));
            mBinding.fragAddMealDate.setClickable(true);
        } else {
            mBinding.fragMealSubmit.setText(getArguments().getString("action"));
            // This must come after setOnClickListener above, which makes the view clickable again;
            // in the other order the date could still be changed in edit mode.
            mBinding.fragAddMealDate.setClickable(false);
            setUpMeals();
        }
    }

    /**
     * Only the exact value "Y" turns a toggle on; any other value or a missing key leaves it as
     * the layout set it. The "dDate" text is copied unchanged into the date view.
     */
    private void setUpMeals() {
        mBinding.fragAddMealDate.setText(getArguments().getString("dDate"));
        if ("Y".equals(getArguments().getString("mealB"))) {
            mBinding.fragMealToggleB.setChecked(true);
        }

        if ("Y".equals(getArguments().getString("mealMS"))) {
            mBinding.fragMealToggleMs.setChecked(true);
        }
        if ("Y".equals(getArguments().getString("mealL"))) {
            mBinding.fragMealToggleL.setChecked(true);
        }
        if ("Y".equals(getArguments().getString("mealAL"))) {
            mBinding.fragMealToggleAl.setChecked(true);
        }
        if ("Y".equals(getArguments().getString("mealD"))) {
            mBinding.fragMealToggleD.setChecked(true);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_add_meal_date:
                showDateDialog();
                break;
            case R.id.frag_meal_submit:
                // A date view still showing the R.string.select_date text means no date was
                // picked, and an empty getMeals() means no toggle is on; either case shows an
                // error and sends nothing.
                if (mBinding.fragAddMealDate.getText().equals(getString(R.string.select_date))) {
                    ((MainActivity) getActivity()).showErrorMessage("Please Select Date", 0, this, false);

                } else if (getMeals().isEmpty()) {
                    ((MainActivity) getActivity()).showErrorMessage("Please Select anyone one", 0, this, false);

                } else {

                    // The button text, set in bindWidget from "action", picks the call. The submit
                    // text adds a plan for the shown date. Any other text edits the plan named by
                    // the "iMealPlanId" argument and sends no date.
                    if (mBinding.fragMealSubmit.getText().equals(getResources().getString(R.string.meal_submit))) {
                        addMealPlan(getMeals(), mBinding.fragAddMealDate.getText().toString().trim());

                    } else {

                        editMealPlan(getMeals());
                    }
                }
                break;
        }
    }

    /**
     * Sends the current profile's iUserId with the meal codes and date. On success the server
     * message is shown in the feedback alert. On error the message is shown through MainActivity
     * and this dialog stays open for another try.
     */
    public void addMealPlan(String vMeals, String dDate) {
        APICall.addMealPlan(((MainActivity) getActivity()).getProfile().iUserId, vMeals, dDate, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic response, int requestCode) {
                showFeedbackLayout(response.getMessage());
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddMealPlanDialogFragment.this, false);

            }
        });
    }

    /**
     * Unlike addMealPlan, an error here also dismisses this dialog once the message is shown.
     */
    public void editMealPlan(String vMeals) {
        APICall.editMealPlan(vMeals, getArguments().getString("iMealPlanId"), new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic response, int requestCode) {
                showFeedbackLayout(response.getMessage());
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddMealPlanDialogFragment.this, false);
                dismiss();
            }
        });
    }

    /**
     * Builds a separate alert over this dialog. Tapping its root layout, or cancelling it,
     * dismisses it. The dismiss listener then runs the data-change callback before closing this
     * fragment, so the owner refreshes only after the message has been seen.
     */
    public void showFeedbackLayout(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_meal_feedback, null);
        dialogBuilder.setView(dialogView);
        AlertDialog feedbackDialog = dialogBuilder.create();
        RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.dialog_meal_relative_main);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackDialog.dismiss();
            }
        });
        MyTextView mTextViewMessage = (MyTextView) dialogView.findViewById(R.id.frag_add_meal_message);
        mTextViewMessage.setText(message);
        feedbackDialog.setCancelable(true);
        feedbackDialog.show();

        feedbackDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChange();

                }
                dismiss();
            }
        });

    }

    /**
     * Appends ",n" for each checked toggle in the fixed order B, MS, L, AL, D with codes 1 to 5,
     * then drops the leading comma. For example, B and L checked build ",1,3", which becomes
     * "1,3". With no toggle checked it returns the empty string, which onClick treats as an error.
     */
    public String getMeals() {
        String meals = "";
        if (mBinding.fragMealToggleB.isChecked()) {
            meals += ",1";
        }
        if (mBinding.fragMealToggleMs.isChecked()) {
            meals += ",2";
        }
        if (mBinding.fragMealToggleL.isChecked()) {
            meals += ",3";
        }
        if (mBinding.fragMealToggleAl.isChecked()) {
            meals += ",4";
        }
        if (mBinding.fragMealToggleD.isChecked()) {
            meals += ",5";
        }

        if (meals.length() > 0) {
            meals = meals.substring(1);
        }
        return meals;
    }

    /**
     * Opens the material date picker set to today; its own listener formats the chosen day and
     * writes it into the date view.
     */
    private void showDateDialog() {

        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        Calendar calendar_past = Calendar.getInstance(TimeZone.getDefault());

        com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog =
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        // The picker counts months from 0, so 1 is added first. Month and day
                        // below 10 get a leading zero, so month index 2 and day 5 become "03" and
                        // "05" in yyyy-MM-dd.
                        monthOfYear = monthOfYear + 1;

                        String dd = String.valueOf(dayOfMonth);
                        String mm = String.valueOf(monthOfYear);
                        String yyyy = String.valueOf(year);

                        if (monthOfYear < 10)
                            mm = "0" + monthOfYear;

                        if (dayOfMonth < 10)
                            dd = "0" + dayOfMonth;

                        String date = yyyy + "-" + mm +
                                "-" + dd;
                        mBinding.fragAddMealDate.setText(date);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // only today and yesterday can be picked
        calendar_past.add(Calendar.DAY_OF_YEAR, -1);

        datePickerDialog.setMinDate(calendar_past);
        datePickerDialog.setMaxDate(now);
        datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");
    }

    /**
     * Same yyyy-MM-dd formatting as the material picker callback, for the platform
     * DatePickerDialog listener this class implements.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        monthOfYear = monthOfYear + 1;

        String dd = String.valueOf(dayOfMonth);
        String mm = String.valueOf(monthOfYear);
        String yyyy = String.valueOf(year);

        if (monthOfYear < 10)
            mm = "0" + monthOfYear;

        if (dayOfMonth < 10)
            dd = "0" + dayOfMonth;

        String date = yyyy + "-" + mm +
                "-" + dd;
        mBinding.fragAddMealDate.setText(date);
    }


}
