/*
 * Dialog for recording a habit progress score for one day, for a habit either passed in or picked
 * from a list. The arguments decide the mode: when "from" equals "in", the habit, start date and
 * button label come from the bundle, and any other value builds a selectable list from the habits
 * given to the constructor. After isProper checks the form, the button's label is compared with
 * the add_habit_detail_submit string to choose between creating an entry with addHabitData and
 * editing one with updateHabitData. The checked radio button maps to a score string, and the
 * selected habit's start date bounds the dates the picker allows. On success the registered
 * listeners are told and the dialog closes.
 */
package com.telnonix.fragment.habit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.adapter.challenge.RecyclerViewClick;
import com.telnonix.adapter.challenge.SpinnerAdapter;
import com.telnonix.databinding.FragmentAddHabitTypeBinding;
import com.telnonix.fragment.BaseDialogFragment;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.interfaces.OnDataChangeListener;
import com.telnonix.interfaces.OnHabitChangeListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.retrofit.APICall;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AddHabitDataDialogFragment extends BaseDialogFragment implements View.OnClickListener, RecyclerViewClick {

    private final String TAG = "AddHabitData";
    /**
     * response caches the last score from getResponse; dStartDate and iHabitId describe the chosen
     * habit and are set from the arguments or from a list click.
     */
    private String response, dStartDate = "", iHabitId = "";
    private FragmentAddHabitTypeBinding mBinding;
    /**
     * Set through setOnHabitChangeListener and told about both successful adds and successful
     * edits.
     */
    private OnDataChangeListener onHabitChangeListener;

    ArrayList<String> habitList;

    /**
     * Passed to the constructor and told only about successful adds.
     */
    OnHabitChangeListener onHabitDataChangeListener;

    /**
     * Habits offered in the picker; the positions given to recyclerViewClicked index into this
     * list.
     */
    ArrayList<ResponseHabit.Habit> mHabitList;

    /**
     * Whole days between the two instants in either order, truncated: 36 hours apart gives 1, and
     * so does 47 hours.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        long end = endDate.getTimeInMillis();
        long start = startDate.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(Math.abs(end - start));
    }

    public AddHabitDataDialogFragment() {

    }

    /**
     * Used for the picker mode, which reads mHabitList in bindWidget and in recyclerViewClicked.
     */
    public AddHabitDataDialogFragment(ArrayList<ResponseHabit.Habit> mHabitList, OnHabitChangeListener onHabitDataChangeListener) {
        this.mHabitList = mHabitList;
        this.onHabitDataChangeListener = onHabitDataChangeListener;

    }

    @Override
    public String analytics() {
        return "Add habit detail";
    }

    public void setOnHabitChangeListener(OnDataChangeListener onHabitChangeListener) {

        this.onHabitChangeListener = onHabitChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_habit_type, container, false); // binding root view in fragment

        dialog = mBinding.getRoot();
        // Keeps the soft keyboard closed when the dialog opens.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        bindWidget();    // bind all widget in fragment

        return mBinding.getRoot();
    }


    private void bindWidget() {
        mBinding.habitButtonSubmitHabitDetail.setOnClickListener(this);
        mBinding.habitTypeTextviewStartDate.setOnClickListener(this);
        mBinding.selectHabit.setOnClickListener(this);
        mBinding.habitTypeTextviewStartDate.setText(Utills.currentDate());

        // getArguments() is dereferenced without a check, so a bundle must be set; a bundle
        // without a "from" value only logs.
        if (getArguments().getString("from") != null) {

            android.util.Log.i(TAG, "bindWidget: " + getArguments().getString("from"));

            if ("in".equals(getArguments().getString("from"))) { // if it's in then get data from arguments
                if (getArguments().getString("action") != null) {

                    dStartDate = getArguments().getString("dStartDate");
                    mBinding.habitName.setText(getArguments().getString("vHabitName"));
                    iHabitId = getArguments().getString("iHabitId");

                    android.util.Log.i(TAG, "bindWidget: id " + getArguments().getString("iHabitDataId"));

                    mBinding.selectHabitFrame.setVisibility(View.GONE);

                    // The add label keeps the date editable; any other label is treated as edit
                    // mode, where the stored date and score are shown and the date cannot be
                    // changed.
                    if (getActivity().getResources().getString(R.string.add_habit_detail_submit).equals(getArguments().getString("action"))) {
                        mBinding.habitTypeTextviewStartDate.setClickable(true);
                    } else {
                        mBinding.habitTypeTextviewStartDate.setClickable(false);
                        mBinding.habitName.setText("Habit");
                        mBinding.habitTypeTextviewStartDate.setText(getArguments().getString("dStartDate"));
                        setResponse(getArguments().getString("vResponse"));
                    }

                    // onClick later compares this label to choose between add and update.
                    mBinding.habitButtonSubmitHabitDetail.setText(getArguments().getString("action"));


                } else {
                    android.util.Log.i(TAG, "bindWidget: main null");
                }
            } else {
                // Picker mode builds one name per habit, in the same order as mHabitList, so click
                // positions line up with the habits.
                habitList = new ArrayList<>();
                try {
                    for (int i = 0; i < mHabitList.size(); i++) {
                        habitList.add(mHabitList.get(i).vHabitName);
                    }

                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity(), habitList, this);

                    mBinding.recyclerSelectHabit.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mBinding.recyclerSelectHabit.setAdapter(spinnerAdapter);

                    mBinding.habitTypeTextviewStartDate.setText(Utills.currentDate());

                    android.util.Log.i(TAG, "bindWidget: " + mHabitList.size());
                    mBinding.selectHabit.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    android.util.Log.i(TAG, "bindWidget: " + e.toString());
                }
            }
        } else {
            android.util.Log.i(TAG, "bindWidget: null");
        }


        // The same regular font is applied to each of the five score options.
        mBinding.habitTypeRb1.setTypeface(new Utills().setTypeFace(getActivity(), getResources().getString(R.string.regular_font)));
        mBinding.habitTypeRb2.setTypeface(new Utills().setTypeFace(getActivity(), getResources().getString(R.string.regular_font)));
        mBinding.habitTypeRb3.setTypeface(new Utills().setTypeFace(getActivity(), getResources().getString(R.string.regular_font)));
        mBinding.habitTypeRb4.setTypeface(new Utills().setTypeFace(getActivity(), getResources().getString(R.string.regular_font)));
        mBinding.habitTypeRb5.setTypeface(new Utills().setTypeFace(getActivity(), getResources().getString(R.string.regular_font)));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_habit:
                manageRecyclerHabit();
                break;
            case R.id.habit_type_textview_start_date:
                showDateDialog();


                break;

            case R.id.habit_button_submit_habit_detail:

                if (isProper()) {
                    // A label equal to the add text creates an entry for iHabitId on the shown
                    // date; otherwise the entry id from the arguments is edited with only the new
                    // score.
                    if (mBinding.habitButtonSubmitHabitDetail.getText().toString().equals(getActivity().getResources().getString(R.string.add_habit_detail_submit))) {


                        addHabitData(iHabitId, mBinding.habitTypeTextviewStartDate.getText().toString().trim(), getResponse());
                    } else {
                        updateHabitData(getArguments().getString("iHabitDataId"), getResponse());
                    }
                }
                break;
        }
    }


    /**
     * Resets the label to the placeholder and toggles the habit list open or closed.
     */
    private void manageRecyclerHabit() {
        mBinding.selectHabit.setText(R.string.select_habit);
        mBinding.selectHabit.setBackgroundResource(R.drawable.bg_spinner_open);
        mBinding.selectHabit.setTextColor(getResources().getColor(R.color.hintColor));

        if (mBinding.recyclerSelectHabit.getVisibility() == View.VISIBLE) {
            mBinding.recyclerSelectHabit.setVisibility(View.GONE);
        } else {
            mBinding.recyclerSelectHabit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message each: a date chosen,
     * one score chosen, then a habit chosen, but that last check runs only when the habit frame is
     * visible. In argument mode the frame is hidden, so the habit check is skipped.
     */
    private boolean isProper() {
        boolean valid = true;

        if (mBinding.habitTypeTextviewStartDate.getText().toString().trim().equals(getString(R.string.select_date))) {
            ((MainActivity) getActivity()).showErrorMessage("Please Select Date", 0, null, false);
            valid = false;
        } else {

            if (!mBinding.habitTypeRb1.isChecked() && !mBinding.habitTypeRb2.isChecked() && !mBinding.habitTypeRb3.isChecked() && !mBinding.habitTypeRb4.isChecked() && !mBinding.habitTypeRb5.isChecked()) {

                ((MainActivity) getActivity()).showErrorMessage("Please Select any one", 0, null, false);
                valid = false;
            } else if (mBinding.selectHabitFrame.getVisibility() == View.VISIBLE) {
                android.util.Log.i(TAG, "isProper: VISISBLE");
                if (getResources().getString(R.string.select_habit).equals(mBinding.selectHabit.getText().toString().trim())) {
                    ((MainActivity) getActivity()).showErrorMessage("Please Select Category", 0, null, false);
                    valid = false;
                }
            } else {
                android.util.Log.i(TAG, "isProper: gone");
            }

        }
        return valid;
    }


    /**
     * Maps the first checked option, top to bottom, to the scores 100, 80, 60, 40 and 15; with
     * none checked it returns the previous value of response, null at first, and isProper prevents
     * that case on submit.
     */
    private String getResponse() {
        if (mBinding.habitTypeRb1.isChecked())
            response = "100";
        else if (mBinding.habitTypeRb2.isChecked())
            response = "80";
        else if (mBinding.habitTypeRb3.isChecked())
            response = "60";
        else if (mBinding.habitTypeRb4.isChecked())
            response = "40";
        else if (mBinding.habitTypeRb5.isChecked())
            response = "15";

        return response;
    }

    /**
     * Inverse of getResponse; a value outside the five scores leaves every option as it was, and
     * vResponse must not be null because a switch on a null String throws NullPointerException.
     */
    private void setResponse(String vResponse) {

        switch (vResponse) {
            case "100":
                mBinding.habitTypeRb1.setChecked(true);
                break;
            case "80":
                mBinding.habitTypeRb2.setChecked(true);
                break;
            case "60":
                mBinding.habitTypeRb3.setChecked(true);
                break;
            case "40":
                mBinding.habitTypeRb4.setChecked(true);
                break;
            case "15":
                mBinding.habitTypeRb5.setChecked(true);
                break;
        }
    }


    private void addHabitData(String iHabitId, String dDate, String vResponse) {

        // The user id comes from saved preferences, and the date is sent exactly as shown in the
        // date field.
        APICall.addHabitData(MyPrefs.getInstance(getActivity()).get(MyPrefs.keys.USER_ID), iHabitId, vResponse, dDate, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, AddHabitDataDialogFragment.this, false);
                // Both listeners are optional; each one that is set is told before the dialog
                // closes.
                if (onHabitChangeListener != null)
                    onHabitChangeListener.onDataChange();

                if (onHabitDataChangeListener != null)
                    onHabitDataChangeListener.habitDataChanged();

                dismiss();

            }

            // On failure the message is shown and the dialog stays open, so the same form can be
            // submitted again.
            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddHabitDataDialogFragment.this, false);

            }
        });
    }


    /**
     * Called with the iHabitDataId argument, so iHabitId holds an entry id here, and only the
     * score is sent with it.
     */
    private void updateHabitData(String iHabitId, String vResponse) {
        android.util.Log.i(TAG, "updateHabitData: " + iHabitId);

        APICall.editHabitData(iHabitId, vResponse, new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(clsGson.getMessage(), 1, AddHabitDataDialogFragment.this, false);
                // Only the listener from the setter is told about edits.
                if (onHabitChangeListener != null)
                    onHabitChangeListener.onDataChange();
                else
                    android.util.Log.i(TAG, "onResponseComplete: null");

                dismiss();
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                ((MainActivity) getActivity()).showErrorMessage(errorMessage, 0, AddHabitDataDialogFragment.this, false);
            }
        });


    }

    private void showDateDialog() {

        // The picker opens on today and allows no date after it.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            // The returned Date is unused: only the effect on the format's calendar matters, and a
            // parse failure is only printed.
            sdf.parse(dStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // the format's calendar holds the last parsed start date
        Calendar minDate = sdf.getCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                        // The picker counts months from 0, so 1 is added; month index 2 and day 5
                        // become "03" and "05" after the padding below.
                        month = month + 1;
                        String formattedDay = String.valueOf(day);
                        String formattedMonth = String.valueOf(month);
                        String formattedYear = String.valueOf(year);
                        if (month < 10) {

                            formattedMonth = "0" + month;
                        }
                        if (day < 10) {

                            formattedDay = "0" + day;
                        }

                        // Stored as yyyy-MM-dd, the same form that isValid parses and that the
                        // start date is parsed with.
                        String date = formattedYear + "-" + formattedMonth + "-" + formattedDay;
                        mBinding.habitTypeTextviewStartDate.setText(date);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setMaxDate(now);
        // Example: a start ten days ago gives 10, so the earliest allowed day is yesterday; a
        // start today gives 0, and the start date itself becomes the minimum.
        int daysSinceStart = (int) daysBetween(minDate, now);
        android.util.Log.i(TAG, "showDateDialog: " + daysSinceStart);
        // Progress can be set for today and at most one earlier day: the start date when it is no
        // more than a day back, otherwise yesterday.
        if (daysSinceStart <= 1) {
            datePickerDialog.setMinDate(minDate);
            android.util.Log.i(TAG, "showDateDialog: true" + minDate);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            datePickerDialog.setMinDate(calendar);
            android.util.Log.i(TAG, "showDateDialog: false" + minDate);
        }
        datePickerDialog.show(getActivity().getFragmentManager(), "DialogFragment");
    }


    @Override
    public void recyclerViewClicked(String text, int position) {
        android.util.Log.i(TAG, "recyclerViewClicked: " + mHabitList.get(position).dStartDate);
        // Only habits whose start date is today or earlier can be chosen; choosing one also sets
        // the id and the start date that bounds the picker.
        if (isValid(mHabitList.get(position).dStartDate)) {
            mBinding.selectHabit.setText(text);
            iHabitId = mHabitList.get(position).iHabitId;
            dStartDate = mHabitList.get(position).dStartDate;
            mBinding.selectHabit.setTextColor(getResources().getColor(R.color.regularColor));
        } else {
            ((MainActivity) getActivity()).showErrorMessage("Your habit starting date is\n" + mHabitList.get(position).dStartDate + " So you can't add progress", 0, null, false);
            mBinding.selectHabit.setTextColor(getResources().getColor(R.color.hintColor));
            mBinding.selectHabit.setText(R.string.select_habit);
        }
        // Whatever the outcome, the list closes and the date resets to today, since the allowed
        // range may have changed.
        mBinding.recyclerSelectHabit.setVisibility(View.GONE);
        mBinding.habitTypeTextviewStartDate.setText(Utills.currentDate());
        mBinding.selectHabit.setBackgroundResource(R.drawable.bg_spinner_close);

    }

    /**
     * Expects date in yyyy-MM-dd; today is formatted and parsed back so both values fall at
     * midnight and only calendar days are compared.
     */
    private boolean isValid(String date) {

        Date today = null, habitStart = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        String todayString = format.format(new Date());

        SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            habitStart = newFormat.parse(date);
            today = newFormat.parse(todayString);
            android.util.Log.i(TAG, "moveToTimer: " + date + " : " + todayString);
        } catch (ParseException e) {
            e.printStackTrace();
            android.util.Log.i(TAG, "moveToTimer: " + e.toString());
        }

        // True when the habit starts today or earlier.
        if (today.compareTo(habitStart) >= 0) {
            android.util.Log.i(TAG, "moveToTimer: true");
            return true;
        } else {
            android.util.Log.i(TAG, "moveToTimer: false");
            return false;
        }
    }
}
