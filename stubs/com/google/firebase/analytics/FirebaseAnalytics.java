/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics, whose analytics service cannot run
 * here. Written from the app's calls in SplashFragment, LoginFragment and SignUpDialogFragment.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs what the app reports and keeps nothing.
 */
public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics sInstance;

    /**
     * Event names, with the real library's values.
     */
    public static class Event {
        public static final String LOGIN = "login";
    }

    /**
     * Event parameter names, with the real library's values.
     */
    public static class Param {
        public static final String SIGN_UP_METHOD = "sign_up_method";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        // This only writes to the log; the real library records the event for Analytics.
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    public void setUserId(String id) {
        Log.d(TAG, "setUserId " + id);
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "setUserProperty " + name + "=" + value);
    }
}
