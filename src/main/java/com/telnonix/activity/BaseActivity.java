package com.telnonix.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.telnonix.R;
import com.telnonix.fcm.PushReceiver;
import com.telnonix.model.ResponsePush;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.utills.MyPrefs;
import com.telnonix.utills.Utills;

/**
 * Base of the app's activities: the stored profile, short messages, analytics, the fragments of
 * the splash container, and the in-app end of push notifications.
 * <p>
 * Push: on resume the activity makes itself the target of PushReceiver (new PushReceiver(this)),
 * whose one registered instance BaseApplication keeps, so in-app pushes reach onPushReceive. An
 * intent that starts or reaches the activity with "pushmodel" (a tapped system notification)
 * becomes PushReceiver's click intent, so onPushClick runs.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /**
     * The extra MyFirebaseMessagingService puts the push on its notification's intent.
     */
    private static final String EXTRA_PUSH_MODEL = "pushmodel";

    /**
     * The resumed activity, null while none is: the app is in the foreground exactly while this is
     * set (Utills.isRunning). AlertPermissionDialog.show shows its alerts on it.
     */
    public static BaseActivity resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = this;
        // Done on every resume rather than once in onCreate, so that after another activity has
        // been in front, pushes come to this one again.
        new PushReceiver(this);
        // A notification tapped while the activity was not running arrives in the launch intent.
        // It is handled after the line above so that this activity is already the target when the
        // click is broadcast.
        onPushIntent(getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Between one activity's pause and the next one's resume this is null, so the app briefly
        // counts as not in the foreground.
        resumed = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onResume.
        PushReceiver.release(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent and reads getIntent(). Without this it would read the
        // old launch intent.
        setIntent(intent);
        onPushIntent(intent);
    }

    /**
     * Sends PushReceiver's click intent for a "pushmodel" extra, once.
     */
    private void onPushIntent(Intent intent) {
        if (intent.hasExtra(EXTRA_PUSH_MODEL)) {
            sendBroadcast(PushReceiver.getPushClickIntent((ResponsePush) intent.getSerializableExtra(EXTRA_PUSH_MODEL)));
            // Removing the extra is what makes the click fire once. Otherwise every later onResume
            // would broadcast it again, and so would the onResume that follows onNewIntent.
            intent.removeExtra(EXTRA_PUSH_MODEL);
        }
    }

    /**
     * The profile stored under MyPrefs.keys.PROFILE, read again on every call; null when none is
     * stored.
     */
    public ResponseProfile.Profile getProfile() {
        return new Gson().fromJson(MyPrefs.getInstance(this).get(MyPrefs.keys.PROFILE), ResponseProfile.Profile.class);
    }

    public void msg(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Records a screen view in analytics.
     */
    public void analytics(String screen) {
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", Utills.getBundle("screen_name", screen));
    }

    /**
     * Debug trace of a notification-related event.
     */
    public void setNotify(String title, String text) {
        Log.d(TAG, title + ": " + text);
    }

    /**
     * Does nothing here; MainActivity opens the pushed challenge.
     */
    public void onPushClick(ResponsePush pushModel) {
    }

    /**
     * Does nothing here; MainActivity counts the push.
     */
    public void onPushReceive(ResponsePush pushModel) {
    }

    /**
     * Adds a fragment to the container of R.layout.activity_splash.
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit throws IllegalStateException once the activity's state is saved; setFragment
        // offers commitAllowingStateLoss for that case.
        transaction.commit();
    }

    /**
     * Replaces the fragment in the container of R.layout.activity_splash with the given one. From
     * API 21 the given views (those with a transition name) move into their counterparts in the new
     * fragment. allowStateLoss commits even after the state is saved; currentFragment is the fragment
     * being replaced.
     */
    public void setFragment(Fragment fragment, String tag, boolean addToBackStack, boolean allowStateLoss, Fragment currentFragment, View... sharedElements) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Below API 21 no transition is set and sharedElements is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
            for (View view : sharedElements) {
                // Views without a transition name are skipped rather than added without one.
                if (ViewCompat.getTransitionName(view) != null) {
                    transaction.addSharedElement(view, ViewCompat.getTransitionName(view));
                }
            }
        }
        transaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        if (allowStateLoss) {
            // A fragment committed this way after the state is saved is not in that saved state,
            // so it is gone if the activity is recreated from it.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
