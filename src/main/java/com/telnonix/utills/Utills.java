package com.telnonix.utills;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonix.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: argument bundles, today's date, the keyboard, e-mail
 * checks, whether the app is in the foreground, and the asset font.
 */
public class Utills {

    public Utills() {
    }

    /**
     * Puts consecutive pairs as strings: getBundle("k1", "v1", "k2", "v2").
     */
    public static Bundle getBundle(String... keyValues) {
        Bundle bundle = new Bundle();
        // A trailing key with no value is skipped: ("a", "1", "b") stores only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    /**
     * Today as "yyyy-MM-dd", the form the API takes and the screens parse.
     */
    public static String currentDate() {
        // Locale.ENGLISH keeps ASCII digits on any device. The date follows the device's time
        // zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0. A view with no window token, such as a detached one, hides nothing.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isEmailValid(String email) {
        // email must not be null.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True while one of the app's activities is resumed (the app is in the foreground).
     */
    public static boolean isRunning(Context context) {
        // context is unused. Only the resumed activity decides.
        return BaseActivity.resumed != null;
    }

    /**
     * Removes the pages the system restored into a pager host's child manager after a rotation or
     * process restore. They lack what their getInstance set, so the host's adapter adds its own in
     * their place.
     */
    public static void removeRestored(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        // commitNow removes the pages at once, before the adapter adds its own.
        transaction.commitNow();
    }

    /**
     * Loads a font from the assets, e.g. R.string.regular_font.
     */
    public Typeface setTypeFace(Context context, String assetPath) {
        // Each call reads the asset again.
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }
}
