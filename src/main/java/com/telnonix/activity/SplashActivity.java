/*
 * Shows SplashFragment as the launch screen and, on every create, schedules a daily wake-up
 * broadcast to DailyReceiver at 19:00 local time. It also offers dialog helpers for its fragments,
 * like those in MainActivity.
 */
package com.telnonix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.telnonix.R;
import com.telnonix.databinding.DialogErrorFeedbackBinding;
import com.telnonix.fragment.login.SplashFragment;
import com.telnonix.receiver.DailyReceiver;

import java.util.Calendar;

public class SplashActivity extends BaseActivity {


    private String TAG = "SET ALARM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        addFragment(new SplashFragment(), "", false);
        setAlarm(false);
    }

    /**
     * Unlike MainActivity's version it has no already-added check and no try, so any exception
     * from show reaches the caller.
     */
    public void showFragmentDialog(DialogFragment dialogFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        dialogFragment.show(fragmentTransaction, dialogFragment.getClass().getSimpleName());
    }

    /**
     * An ic of 0 shows the cross icon and any other value the check icon. Here the given fragment
     * is dismissed only when the message is touched, and only if wantToClose is true.
     */
    public void showErrorMessage(String message, int ic, final DialogFragment dialogFragment, final boolean wantToClose) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        DialogErrorFeedbackBinding errorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_error_feedback, null, false);
        dialogBuilder.setView(errorBinding.getRoot());
        final AlertDialog errorDialog = dialogBuilder.create();
        errorBinding.feedbackIcon.setImageResource((ic == 0 ? R.drawable.ic_cross : R.drawable.ic_correct));
        errorBinding.dialogErrorText.setText(message);
        errorDialog.show();
        errorBinding.errorTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (errorDialog.isShowing())
                    errorDialog.dismiss();
                if (wantToClose) {
                    dialogFragment.dismiss();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * The fixed request code 10000 and FLAG_UPDATE_CURRENT give the same PendingIntent on every
     * call, so each call replaces the earlier alarm instead of adding another.
     */
    public void setAlarm(boolean isTest) {
        Log.i(TAG, "setAlarm: method called");
        Calendar calendar = Calendar.getInstance();
        if (!isTest) {
            calendar.set(Calendar.HOUR_OF_DAY, 19);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }
        Calendar cur = Calendar.getInstance();
        // If 19:00 has already passed today, the first run moves to tomorrow. For example, called
        // at 20:15, it first fires at 19:00 the next day. With isTest the first run stays now.
        if (!isTest && cur.after(calendar)) {
            Log.i(TAG, "setAlarm: true");
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent myIntent = new Intent(this, DailyReceiver.class);
        int ALARM1_ID = 10000;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, ALARM1_ID, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Log.i(TAG, "setAlarm: " + calendar.getTimeInMillis() + " time  " + calendar.getTime());
        Log.i(TAG, "setAlarm: " + System.currentTimeMillis());
        Log.i(TAG, "setAlarm: " + cur.getTime());
        // RTC_WAKEUP wakes the device at the wall-clock time and INTERVAL_DAY repeats it daily;
        // since API 19 such repeating alarms are inexact, so delivery can drift from 19:00.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


    }


}
