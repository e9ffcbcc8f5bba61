package com.telnonix.utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telnonix.model.services.ResponseProfile;

/**
 * The app's stored session and settings, as strings in one SharedPreferences file, each under the
 * name of its key. get returns "" for a key that was never set. Storing the profile also stores its
 * user id under USER_ID, which is how the rest of the app reads the signed-in user, and its
 * notification settings under NOTIFICATION and NOTIFICATION_SOUND, which the settings switches and
 * the push sound read.
 */
public class MyPrefs {

    private static final String PREFS_NAME = "MyPrefs";

    /**
     * PROFILE holds the signed-in user's profile as JSON, USER_ID its iUserId, GCMKEY the push
     * token, NOTIFICATION and NOTIFICATION_SOUND the settings switches ("y" or "n").
     */
    public enum keys {
        /**
         * Stored under key.name(), so renaming a constant loses the value kept under the old name.
         */
        PROFILE, USER_ID, GCMKEY, NOTIFICATION, NOTIFICATION_SOUND
    }

    private static MyPrefs instance;

    private final Context context;
    private final SharedPreferences preferences;

    private MyPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The instance belongs to the application of the given context; a new application (as each
     * Robolectric test has) gets a new instance. A null context (a fragment not yet attached) gets
     * the current instance.
     */
    public static MyPrefs getInstance(Context context) {
        // Compares with the application context the instance keeps. An activity of the same app
        // therefore reuses the instance.
        if (instance == null || context != null && instance.context != context.getApplicationContext()) {
            instance = new MyPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public String get(keys key) {
        // "" rather than null for an unset key, so callers test isEmpty().
        return preferences.getString(key.name(), "");
    }

    public void set(keys key, String value) {
        // apply() writes to disk later, but a get right after already sees the value.
        preferences.edit().putString(key.name(), value).apply();
    }

    /**
     * Stores the profile as JSON, its iUserId under USER_ID, and its eNotificationOnOff and
     * eNotificationSound under NOTIFICATION and NOTIFICATION_SOUND.
     */
    public void set(keys key, ResponseProfile.Profile profile) {
        set(key, new Gson().toJson(profile));
        set(keys.USER_ID, profile.iUserId);
        set(keys.NOTIFICATION, profile.eNotificationOnOff);
        set(keys.NOTIFICATION_SOUND, profile.eNotificationSound);
    }

    /**
     * Removes everything stored (logout).
     */
    public void reset() {
        // Clears every key, GCMKEY among them.
        preferences.edit().clear().apply();
    }
}
