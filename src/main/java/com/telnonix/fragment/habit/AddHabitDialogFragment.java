/*
 * Shows a form for creating a habit or editing an existing one. The mode comes from the "action"
 * argument and is later read back from the submit button's text. bindWidget fills the fields from
 * the arguments and labels the button; onClick validates, then sends either addHabit or
 * updateHabit through APICall. Both calls report the server's message through MainActivity and, on
 * success, call the refresh listener the host passed in. The start date comes from a picker
 * limited to today and the six days after it, written as yyyy-MM-dd.
 */
package com.telnonix.fragment.habit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentAddHabitBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

import java.util.Calendar;
import java.util.TimeZone;

public class AddHabitDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    FragmentAddHabitBinding mBinding;
    String TAG = "AddHabitDialog";

    //region OnRefreshListener
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /**
     * Optional; when set, it is called after a successful add or update so the caller's list
     * reloads, and null means nothing is notified.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    //endregion

    @Override
    public String analytics() {
        return "Add Habit";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_habit, container, false);
        dialog = mBinding.getRoot();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        bindWidget();
        return mBinding.getRoot();
    }

    /**
     * Arguments must be set before the view is built, since getArguments() is read without a null
     * check. The button's text becomes the "action" value, and onClick later compares that text
     * with R.string.habit_update to choose between update and add, so the two must stay in step.
     */
    private void bindWidget() {
        mBinding.habitButtonSubmitHabit.setOnClickListener(this);
        mBinding.habitEdittextStartDate.setOnClickListener(this);
        if (getArguments().getString("action") != null) {
            // Edit mode: the start date is shown but locked, and updateHabit sends only the id,
            // name and description.
            if (getResources().getString(R.string.habit_update).equals(getArguments().getString("action"))) {
                mBinding.habitEdittextStartDate.setClickable(false);
                mBinding.habitEdittextHabitName.setText(getArguments().getString("vHabitName"));
                mBinding.habitEdittextHabitDescription.setText(getArguments().getString("vDescription"));
                mBinding.habitEdittextStartDate.setText(getArguments().getString("dStartDate"));
                mBinding.habitEdittextStartDate.setClickable(false);
                mBinding.habitButtonSubmitHabit.setText(getArguments().getString("action"));
            } else {
                // Add mode: the start date field ends clickable, so onClick can open the picker.
                mBinding.habitEdittextStartDate.setClickable(false);
                mBinding.habitButtonSubmitHabit.setText(getArguments().getString("action"));
                mBinding.habitEdittextStartDate.setClickable(true);
            }
        } else {
            Log.i("update null");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.habit_edittext_start_date:
                showDateDialog();
                break;
            case R.id.habit_button_submit_habit:
                if (isValidData()) {
                    // The mode is chosen by the button text set in bindWidget; any other action
                    // text, such as habit_submit, falls through to addHabit.
                    if (mBinding.habitButtonSubmitHabit.getText().equals(getResources().getString(R.string.habit_update))) {
                        Utills.hideKeyboard(mBinding.habitEdittextHabitDescription);
                        // "iHabitId" must be in the arguments in edit mode; the stored start date
                        // is not sent.
                        updateHabit(getArguments().getString("iHabitId"), mBinding.habitEdittextHabitName.getText().toString().trim(), mBinding.habitEdittextHabitDescription.getText().toString().trim());
                    } else {
                        Utills.hideKeyboard(mBinding.habitEdittextHabitDescription);
                        addHabit(mBinding.habitEdittextHabitName.getText().toString().trim(), mBinding.habitEdittextHabitDescription.getText().toString().trim(), mBinding.habitEdittextStartDate.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Sends the signed-in user's id from MyPrefs along with the trimmed fields; the date is the
     * picker's yyyy-MM-dd text.
     */
    private void addHabit(String habitName, String habitDesc, String startDate) {
        APICall.addHabit(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), habitName, habitDesc, startDate, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, AddHabitDialogFragment.this, false);
                // On success the host is refreshed and the dialog closes; on error the dialog
                // stays open with the entered values.
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
                dismiss();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddHabitDialogFragment.this, false);
            }
        });
    }

    private void updateHabit(String iHabitId, String vHabitName, String vDescription) {
        APICall.editHabit(iHabitId, vHabitName, vDescription, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, AddHabitDialogFragment.this, true);
                Log.i(clsGson.getMessage());
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddHabitDialogFragment.this, false);
            }
        });
    }

    private void showDateDialog() {
        // The picker opens on today in the default time zone, and today is also the earliest date
        // allowed.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                        // The picker's month is zero-based, so one is added, and a month or day
                        // under 10 gets a leading zero. For example, month index 2 and day 5 give
                        // "03" and "05", producing year-03-05. This is the pattern that
                        // hasNotStarted in ListHabitDetailPagerFragment parses.
                        String monthS = String.valueOf(month + 1), dayS = String.valueOf(day), yearS = String.valueOf(year);
                        if (month + 1 < 10) {
                            monthS = "0" + (month + 1);
                        }
                        if (day < 10) {
                            dayS = "0" + (day);
                        }
                        String date = yearS + "-" + monthS + "-" + dayS;
                        mBinding.habitEdittextStartDate.setText(date);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        );

        Calendar calendar = Calendar.getInstance();
        // Six days ahead makes the range today plus six days, seven choices in all.
        calendar.add(Calendar.DAY_OF_YEAR,6);
        datePickerDialog.setMinDate(now);
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");

    }


    /**
     * Checks run in the order date, name, description; only the first failure shows a message, and
     * the rest are not checked. The date counts as missing while the field still shows the
     * R.string.select_date placeholder text. Name and description fail when empty after trimming,
     * so a value of only spaces is rejected.
     */
    public boolean isValidData() {
        boolean flag;
        if (mBinding.habitEdittextStartDate.getText().toString().trim().equals(getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage("Please Select Date", 0, AddHabitDialogFragment.this, false);
            flag = false;
        } else if (mBinding.habitEdittextHabitName.getText().toString().trim().length() == 0) {
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.habit_name_requird), 0, AddHabitDialogFragment.this, false);
            flag = false;
        } else if (mBinding.habitEdittextHabitDescription.getText().toString().trim().length() == 0) {
            ((MainActivity) getActivity()).showErrorMessage(getString(R.string.habit_desc_required), 0, AddHabitDialogFragment.this, false);
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }
}
