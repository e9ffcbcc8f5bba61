/*
 * Posts a fixed reminder notification each time a broadcast reaches onReceive. It builds a tap
 * intent that reopens SplashActivity, then picks the icon, the colour, the default notification
 * sound and a vibration pattern. It shows the result under a fixed id, so a later broadcast
 * replaces the earlier reminder instead of adding another. The private sendMail helper makes a
 * forgotPassword API call and only logs what comes back.
 */
package com.telnonix.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.telnonix.R;
import com.telnonix.activity.SplashActivity;
import com.telnonix.interfaces.OnApiResponseListener;
import com.telnonix.model.services.ResponseBasic;
import com.telnonix.retrofit.APICall;

public class DailyReceiver extends BroadcastReceiver {
    private String TAG = "SET ALARM";

    /**
     * Chooses the small icon by API level; on every level it resolves to ic_main_trans.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_main_trans : R.drawable.ic_main_trans;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive: " + System.currentTimeMillis());

        // Parsed as hex once "#" is stripped, giving 0x651654, then made opaque.
        String color = "#651654";
        int col = Integer.parseInt(color.replaceFirst("^#", ""), 16) | 0xFF000000;

        // Captured once and passed to setWhen, so the shown time is the moment the broadcast was
        // handled.
        final long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are cleared instead of
        // a new copy being stacked on top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces
        // its extras, so repeated alarms do not pile up separate intents.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the reminder once tapped. The vibration pattern reads as delay, on,
        // off, on, off, which gives a 1 s wait and then two 1 s buzzes with a 1 s gap between
        // them.
        final Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle("Wellness")
                .setContentText("Its time to fill your activities in wellness..")
                .setSound(alarmSound)
                .setColor(col)
                .setAutoCancel(true)
                .setWhen(when)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .build();
        // The fixed id 5 makes each new reminder replace the one already shown.
        notificationManager.notify(5, notification);
    }

    private void sendMail() {
        // Both callbacks only log the request code and any error text; the response body is not
        // used.
        APICall.forgotPassword("user@mail.example", new OnApiResponseListener<ResponseBasic>() {
            @Override
            public void onResponseComplete(ResponseBasic clsGson, int requestCode) {
                Log.i(TAG, "onResponseComplete: " + requestCode);
            }

            @Override
            public void onResponseError(String errorMessage, int requestCode) {
                Log.i(TAG, "onResponseError: " + errorMessage + ":" + requestCode);
            }
        });
    }
}
