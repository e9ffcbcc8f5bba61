/*
 * A budget dialog where the user picks a Sunday start date and enters four weekly amounts, which
 * are submitted through APICall.addWeeklyBudget. Choosing a date in the picker from showDateDialog
 * calls manageDate, which derives four consecutive seven-day ranges. manageDate stores those
 * ranges in the startDateWeekN and endDateWeekN fields that addBudget later sends, so a date must
 * be picked before submitting; isValid checks this through the date label. On success, the
 * listener set through setOnBudgetChangeListener is notified and the dialog dismisses itself.
 * getDate separately shifts a date held in the dd, mm and yyyy fields.
 */
package com.telnonix.fragment.budget;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentBudgetEntryBinding;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;
import com.telnonix.views.MyTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AddBudgetDialogFragment extends DialogFragment implements View.OnClickListener {

    FragmentBudgetEntryBinding mBinding;
    String TAG = "AddBudget";
    /**
     * Holds the last selectable day, two months after the picker was opened; it is set again on
     * each showDateDialog call.
     */
    private Calendar gc;
    /**
     * Read and rewritten only by getDate, which needs all three to hold digit strings before it is
     * called; while dd is still null, getDate fails at charAt.
     */
    private String dd, mm, yyyy;
    /**
     * Week boundaries as yyyy-MM-dd strings, written by manageDate; they stay empty until a date
     * is picked, and addBudget sends them unchanged.
     */
    private String startDateWeek1 = "";
    private String startDateWeek2 = "";
    private String startDateWeek3 = "";
    private String startDateWeek4 = "";
    private String endDateWeek1 = "";
    private String endDateWeek2 = "";
    private String endDateWeek3 = "";
    private String endDateWeek4 = "";

    /**
     * Called after a successful save and after the feedback dialog closes itself, so the caller
     * can refresh its data.
     */
    private OnDataChangeListener onBudgetChangeListener;

    public void setOnBudgetChangeListener(OnDataChangeListener onBudgetChangeListener) {
        this.onBudgetChangeListener = onBudgetChangeListener;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MainAppTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_budget_entry, container, false);
        bindWidget();
        // Keeps the soft keyboard hidden when the dialog opens, even though the budget fields can
        // take focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        return mBinding.getRoot();
    }

    private void bindWidget() {
        // The "to" labels stay blank until manageDate fills in the week ranges.
        mBinding.tvTo1.setText("");
        mBinding.tvTo2.setText("");
        mBinding.tvTo3.setText("");
        mBinding.tvTo4.setText("");


        mBinding.fragBudgetEntryButtonSubmit.setOnClickListener(this);
        mBinding.fragBudgetEntryImageviewBack.setOnClickListener(this);
        mBinding.fragAddBudgetTvSelectDate.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The keyboard is closed for all four fields on every click, before any action, so it does
        // not remain over a date picker or an error message.
        Utills.hideKeyboard(mBinding.fragAddBudgetEtBudget1);
        Utills.hideKeyboard(mBinding.fragAddBudgetEtBudget2);
        Utills.hideKeyboard(mBinding.fragAddBudgetEtBudget3);
        Utills.hideKeyboard(mBinding.fragAddBudgetEtBudget4);

        switch (view.getId()) {
            case R.id.frag_budget_entry_imageview_back:
                getDialog().dismiss();
                break;
            case R.id.frag_add_budget_tv_select_date:
                showDateDialog();
                break;
            case R.id.frag_budget_entry_button_submit:
                if (isValid()) {
                    addBudget();
                }
                break;

            default:
                break;
        }
    }

    private boolean isValid() {

        // If the date label still shows the select_date text, no date has been picked and the week
        // fields are still empty, so submitting stops here.
        if (mBinding.fragAddBudgetTvSelectDate.getText().equals(getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage("Please Select date", 0, this, false);
            return false;
        } else if (TextUtils.isEmpty(mBinding.fragAddBudgetEtBudget1.getText().toString().trim())) {
            ((MainActivity) getActivity()).showErrorMessage("Please enter budget value for week 1", 0, this, false);
            mBinding.fragAddBudgetEtBudget1.requestFocus();
            return false;

        } else if (Integer.parseInt(mBinding.fragAddBudgetEtBudget1.getText().toString().trim()) <= 0) {
            ((MainActivity) getActivity()).showErrorMessage("Please Enter week 1 Budget Amount value more than 0", 0, this, false);
            mBinding.fragAddBudgetEtBudget1.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(mBinding.fragAddBudgetEtBudget2.getText().toString().trim())) {
            ((MainActivity) getActivity()).showErrorMessage("Please enter budget value for week 2", 0, this, false);
            mBinding.fragAddBudgetEtBudget2.requestFocus();
            return false;
        } else if (Integer.parseInt(mBinding.fragAddBudgetEtBudget2.getText().toString().trim()) <= 0) {
            ((MainActivity) getActivity()).showErrorMessage("Please Enter week 2 Budget Amount value more than 0", 0, this, false);
            mBinding.fragAddBudgetEtBudget2.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(mBinding.fragAddBudgetEtBudget3.getText().toString().trim())) {
            ((MainActivity) getActivity()).showErrorMessage("Please enter budget value for week 3", 0, this, false);
            mBinding.fragAddBudgetEtBudget3.requestFocus();
            return false;
        } else if (Integer.parseInt(mBinding.fragAddBudgetEtBudget3.getText().toString().trim()) <= 0) {
            ((MainActivity) getActivity()).showErrorMessage("Please Enter week 3 Budget Amount value more than 0", 0, this, false);
            mBinding.fragAddBudgetEtBudget3.requestFocus();
            return false;

        } else if (TextUtils.isEmpty(mBinding.fragAddBudgetEtBudget4.getText().toString().trim())) {
            ((MainActivity) getActivity()).showErrorMessage("Please enter budget value for week 4", 0, this, false);
            mBinding.fragAddBudgetEtBudget4.requestFocus();
            return false;

        } else if (Integer.parseInt(mBinding.fragAddBudgetEtBudget4.getText().toString().trim()) <= 0) {
            ((MainActivity) getActivity()).showErrorMessage("Please Enter week 4 Budget Amount value more than 0", 0, this, false);
            mBinding.fragAddBudgetEtBudget4.requestFocus();
            return false;

        }

        // Reached only when a date is set and all four amounts are whole numbers above 0.
        return true;

    }


    private void showDateDialog() {
        // Supplies today's date to the picker and is then reused as the minimum date.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                manageDate(year, monthOfYear, dayOfMonth);
            }


        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        // It is moved back one week only after newInstance has read today's fields, so the picker
        // opens on today while the earliest allowed date is a week earlier.
        now.add(Calendar.WEEK_OF_MONTH, -1);
        datePickerDialog.setMinDate(now);
        datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");

        gc = Calendar.getInstance();
        // The upper bound for the Sunday scan below.
        gc.add(Calendar.MONTH, 2);

        // Only Sundays from six days ago up to two months ahead can be picked
        List<Calendar> dayslist = new LinkedList<>();
        Calendar cAux = Calendar.getInstance();

        // Starting six days back means the scan's first seven days contain exactly one Sunday. For
        // example, on a Wednesday the scan starts on the previous Thursday and finds the Sunday
        // three days ago.
        cAux.add(Calendar.DAY_OF_YEAR, -6);
        while (cAux.getTimeInMillis() <= gc.getTimeInMillis()) {
            if (cAux.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                // Each match is copied into a new Calendar because cAux keeps advancing; adding
                // cAux itself would leave every entry holding the final scanned time.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(cAux.getTimeInMillis());
                dayslist.add(c);
            }
            // A fixed one-day step in milliseconds can drift by an hour across a DST change, but it
            // stays on the same weekday.
            cAux.setTimeInMillis(cAux.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        }

        // The list is copied into an array because setSelectableDays takes Calendar[].
        Calendar[] daysArray = new Calendar[dayslist.size()];
        for (int i = 0; i < daysArray.length; i++) {
            daysArray[i] = dayslist.get(i);
        }
        datePickerDialog.setSelectableDays(daysArray);
    }

    /**
     * Shows the selected date and the start and end dates of weeks 1, 2, 3 and 4
     *
     * @param year
     * @param month
     * @param dayOfMonth
     */
    public void manageDate(int year, int month, int dayOfMonth) {
        mBinding.tvTo1.setText("to");
        mBinding.tvTo2.setText("to");
        mBinding.tvTo3.setText("to");
        mBinding.tvTo4.setText("to");

        String mm, dd;
        // The picker's month is zero-based, so 1 is added before padding; for example, month 2 and
        // day 5 give "03" and "05".
        if ((month + 1) < 10) {
            mm = "0" + String.valueOf((month + 1));
        } else {
            mm = String.valueOf(month + 1);
        }

        if (dayOfMonth < 10) {
            dd = "0" + String.valueOf(dayOfMonth);
        } else {
            dd = String.valueOf(dayOfMonth);
        }
        String date = String.valueOf(year) + "-" + (mm) + "-" + dd;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing the built string gives a Calendar at local midnight of the chosen day, which
            // all the week steps below start from.
            calendar.setTime(dateFormat.parse(date));
            // Once the label shows the yyyy-MM-dd text, the select_date check in isValid passes.
            mBinding.fragAddBudgetTvSelectDate.setText(dateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: Selected" + calendar.getTime() + " : " + date);

            // The on-screen ranges show only MM-dd, while the stored fields keep the full
            // yyyy-MM-dd form that is sent to the server.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
            mBinding.tvStartDate1.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            startDateWeek1 = dateFormat.format(calendar.getTime());
            // Each week is start, then start plus 6 for its end, then end plus 1 for the next
            // start, so the four weeks cover 28 consecutive days; starting on day 1 of a month
            // gives 1–7, 8–14, 15–21 and 22–28. Calendar.add carries over into the next month or
            // year.
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            mBinding.tvEndDate1.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            endDateWeek1 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mBinding.tvStartDate2.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            startDateWeek2 = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            mBinding.tvEndDate2.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            endDateWeek2 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mBinding.tvStartDate3.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            startDateWeek3 = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            mBinding.tvEndDate3.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            endDateWeek3 = dateFormat.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mBinding.tvStartDate4.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            startDateWeek4 = dateFormat.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            mBinding.tvEndDate4.setText(simpleDateFormat.format(calendar.getTime()));
            Log.i(TAG, "onClick: " + dateFormat.format(calendar.getTime()));
            endDateWeek4 = dateFormat.format(calendar.getTime());
        } catch (ParseException e) {
            Log.i(TAG, "onSelectedDayChange: " + e.toString());
            Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
        }

    }


    private void addBudget() {

        // Sends the stored user id followed by start, end and trimmed amount for each week in
        // order, all taken from the last manageDate call.
        APICall.addWeeklyBudget(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), startDateWeek1, endDateWeek1,
                mBinding.fragAddBudgetEtBudget1.getText().toString().trim(),
                startDateWeek2, endDateWeek2, mBinding.fragAddBudgetEtBudget2.getText().toString().trim(),
                startDateWeek3, endDateWeek3, mBinding.fragAddBudgetEtBudget3.getText().toString().trim(),
                startDateWeek4, endDateWeek4, mBinding.fragAddBudgetEtBudget4.getText().toString().trim(), new OnApiResponseListener<ResponseBasic>() {
                    @Override
                    public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                        ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, AddBudgetDialogFragment.this, false);

                        if (onBudgetChangeListener != null) {
                            onBudgetChangeListener.onDataChange();
                        }
                        dismiss();
                    }

                    @Override
                    public void onResponseError(String errorMessage, int requestCode) {
                        ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddBudgetDialogFragment.this, false);

                    }
                });

    }

    /**
     * Shows the message in a dialog that cannot be cancelled and closes it after 2000 ms. At that
     * point the budget listener is notified and this fragment is dismissed as well.
     */
    public void showFeedbackLayout(String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_budget_feedback, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog feedbackDialog = dialogBuilder.create();
        MyTextView mTextViewMessage = (MyTextView) dialogView.findViewById(R.id.dialog_budget_feeddback_message);
        mTextViewMessage.setText(message);
        feedbackDialog.setCancelable(false);
        feedbackDialog.show();

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The isShowing check makes the callback do nothing if the feedback dialog is
                // already gone.
                if (feedbackDialog.isShowing()) {
                    feedbackDialog.dismiss();

                    if (onBudgetChangeListener != null) {
                        onBudgetChangeListener.onDataChange();
                    }

                    dismiss();
                }
            }
        };

        // If the feedback dialog is closed any other way, the pending callback is removed, so
        // neither the listener nor this fragment's dismiss is triggered.
        feedbackDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(runnable);
            }
        });

        handler.postDelayed(runnable, 2000);

    }

    /**
     * Moves the date held in dd, mm and yyyy by datediff days, which may be negative, and writes
     * the result back into those fields in zero-padded form.
     */
    public void getDate(int datediff) {


        // A leading "0" is dropped, so "05" becomes "5"; Integer.parseInt reads both forms as the
        // same number.
        String _dd = String.valueOf((dd.charAt(0)));
        String _mm = String.valueOf((mm.charAt(0)));

        if (_dd.equals("0")) {
            dd = dd.substring(1);
        }

        if (_mm.equals("0")) {
            mm = mm.substring(1);
        }

        Calendar c = Calendar.getInstance();
        // mm is passed directly as Calendar's zero-based month and is read back the same way
        // below, so the fields keep that zero-based convention.
        c.set(Integer.parseInt(yyyy), Integer.parseInt(mm), Integer.parseInt(dd), 0, 0);
        Log.i(TAG, "getDate: before" + dd + "-" + mm + "-" + yyyy);

        // Adding days carries over month and year boundaries. For example, dd "28" and mm "01"
        // (February, non-leap) plus 3 gives March 3, stored as mm "02" and dd "03".
        c.add(Calendar.DAY_OF_YEAR, datediff);

        int end_year = c.get(Calendar.YEAR);
        int end_month = (c.get(Calendar.MONTH));
        int end_day = c.get(Calendar.DAY_OF_MONTH);

        String end_dd = String.valueOf(end_day);
        String end_mm = String.valueOf(end_month);
        String end_yyyy = String.valueOf(end_year);

        if (end_month < 10) {
            end_mm = "0" + end_month;
        }

        if (end_day < 10) {
            end_dd = "0" + end_day;
        }

        // A result in month index 0 is written as "12" instead of "00".
        if (end_mm.equals("00")) {
            end_mm = "12";
        }

        dd = end_dd;
        mm = end_mm;
        yyyy = end_yyyy;


        Log.i(TAG, "\ngetDate: after" + dd + "-" + mm + "-" + yyyy);
    }
}
