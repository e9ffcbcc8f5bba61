/*
 * Not part of Firebase: the stand-ins' replacement for the push service's delivery to the device,
 * for a test. It reaches the service the app's manifest declares for
 * com.google.firebase.MESSAGING_EVENT, as the push service would.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Delivers a data message or a registration token to the app's declared FirebaseMessagingService
 * subclass: creates it by its manifest class name with the application context, calls onCreate,
 * the callback (onMessageReceived or onNewToken) and onDestroy, all on the caller's thread.
 */
public class PushDelivery {

    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /**
     * Delivers message to the app's declared service's onMessageReceived.
     */
    public static void deliverMessage(Context context, RemoteMessage message) {
        FirebaseMessagingService service = createService(context);
        try {
            // Unlike Firebase, which runs onMessageReceived on a background thread of a
            // system-started service, this calls it directly.
            service.onMessageReceived(message);
        } finally {
            service.onDestroy();
        }
    }

    /**
     * Hands token to the app's declared service's onNewToken, as the push service does when it
     * issues a token.
     */
    public static void deliverToken(Context context, String token) {
        FirebaseMessagingService service = createService(context);
        try {
            service.onNewToken(token);
        } finally {
            service.onDestroy();
        }
    }

    private static FirebaseMessagingService createService(Context context) {
        Context appContext = context.getApplicationContext();
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(appContext.getPackageName());
        List<ResolveInfo> services = appContext.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            throw new IllegalStateException("no service declared for " + ACTION_MESSAGING_EVENT);
        }
        String className = services.get(0).serviceInfo.name;
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
        service.attachContext(appContext);
        service.onCreate();
        return service;
    }
}
