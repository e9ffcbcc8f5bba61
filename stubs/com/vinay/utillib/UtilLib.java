/*
 * Stand-in for com.vinay.utillib.UtilLib of vinay's utillib library, which no reachable registry
 * serves. Only the photo entry point the app calls (EditProfileDialogFragment,
 * NewChallengeDialogFragment).
 */
package com.vinay.utillib;

import android.app.Activity;

/**
 * Entry point of the library's helpers.
 */
public class UtilLib {

    /**
     * Prepares a photo pick from the device's picker in activity; requestCode is the code the pick
     * is started with. Nothing happens until enqueue is called on the result.
     */
    public static ImageChooser getPhoto(Activity activity, int requestCode) {
        return new ImageChooser(activity, requestCode);
    }
}
