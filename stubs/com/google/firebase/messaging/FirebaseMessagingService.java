/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging,
 * whose push service cannot run here. Written from the app's MyFirebaseMessagingService
 * (onMessageReceived) and what the push token needs (onNewToken). Messages and tokens reach the
 * app's declared service through PushDelivery.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. PushDelivery creates the subclass the manifest declares and calls
 * these callbacks on the caller's thread.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Called for each data message delivered to the app.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /**
     * Called when the push service hands the app a (new) registration token.
     */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Gives a service created outside the framework its context, as the framework does when it
     * starts a service.
     */
    void attachContext(Context context) {
        attachBaseContext(context);
    }
}
