/*
 * Turns Firebase push data messages into a ResponsePush and either posts a system notification or
 * broadcasts the push to the running app. onNewToken stores each new token in MyPrefs under
 * GCMKEY. onMessageReceived drops messages whose senderID equals the stored USER_ID and copies the
 * remaining fields from the data map. It then checks Utills.isRunning: when that is false,
 * sendNotification posts a notification that opens MainActivity with the model; otherwise an
 * ACTION_PUSH broadcast carries the model under "pushmodel". The static notificationId counter is
 * shared by every notification this service posts.
 */
package com.telnonix.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.model.ResponsePush;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM";

    /**
     * Used both as the PendingIntent request code and as the notification id, then advanced after
     * each notify. Being static, it starts again at 0 whenever the process is recreated.
     */
    public static int notificationId = 0;

    // The push token is kept for APICall.deviceToken, which login and sign-up send.
    @Override
    public void onNewToken(String token) {
        MyPrefs.getInstance(this).set(MyPrefs.keys.GCMKEY, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ResponsePush push = null;
        try {
            Log.d(TAG, "Push Notification ");
            // The model is created before parsing so that the fields copied below fill one object,
            // which the notification or broadcast then carries.
            push = new ResponsePush();
            try {
                Map<String, String> data = remoteMessage.getData();
                Log.d(TAG, "Notification Message Body: " + data.toString());
                // A message whose senderID matches the logged-in user's stored id returns here,
                // with no notification and no broadcast.
                if (!MyPrefs.getInstance(this).get(MyPrefs.keys.USER_ID).equals(data.get("senderID"))) {
                    push.bedge = data.get("bedge");
                    push.body = data.get("body");
                    // The username is taken as the first space-separated word of the body; a
                    // missing body throws here, and the push is dropped.
                    push.username = data.get("body").split(" ")[0];
                    push.iChallengeId = data.get("iChallengeId");
                    push.notificationType = data.get("notificationType");
                    push.senderID = data.get("senderID");
                }else
                    return;
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading the data map ends handling here, so a malformed
                // message never reaches the notification or broadcast step.
                return;
            }

            // When Utills.isRunning reports false, a system notification is posted; otherwise the
            // model goes out as an ACTION_PUSH broadcast under the "pushmodel" extra, so the live
            // UI handles it instead.
            if (!Utills.isRunning(this)) {
                sendNotification(push);
            } else {
                Intent pushIntent = new Intent(PushReceiver.ACTION_PUSH);
                pushIntent.putExtra("pushmodel", push);
                sendBroadcast(pushIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(ResponsePush model) {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the same model under the same "pushmodel" key that the broadcast
        // path uses.
        intent.putExtra("pushmodel", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id as request code gives each notification its own PendingIntent, and
        // FLAG_ONE_SHOT lets each be fired only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle("Wellness")
                .setContentText(model.body)
                .setColor(getResources().getColor(R.color.colorNotification))
                .setAutoCancel(true);
        // A notification sound is set only when the stored preference is exactly "y"; for any
        // other value no sound is set on the builder.
        if (MyPrefs.getInstance(getApplicationContext()).get(MyPrefs.keys.NOTIFICATION_SOUND).equals("y"))
            notificationBuilder.setSound(defaultSoundUri);

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // notify reads the current value and then increments it, so the first notification uses id
        // 0 and request code 0 and the next uses 1; earlier notifications are therefore not
        // replaced.
        notificationManager.notify(notificationId++, notificationBuilder.build());
    }

    /**
     * Returns the same drawable on every API level.
     */
    private int getNotificationIcon() {
        return R.drawable.ic_main_trans;
    }
}
