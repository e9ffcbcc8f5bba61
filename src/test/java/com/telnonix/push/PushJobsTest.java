/*
 * Checks challenge push messages, the push token and the daily reminder alarm. challengedUser()
 * creates two users through the API client and has the second challenge the first, so a push
 * carries a real challenge id. push() feeds a challenge message into the app through PushDelivery.
 * The tests then check the unread count, the in-app bar shown over a dialog, the system
 * notification posted while paused, and that tapping either opens the challenge detail.
 * WebAPI.TOKEN is set only while the challenge is created and cleared right after.
 */
package com.telnonix.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.PushDelivery;
import com.google.firebase.messaging.RemoteMessage;
import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.fcm.MyFirebaseMessagingService;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.fragment.general.ProfileFragment;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.receiver.DailyReceiver;
import com.telnonix.retrofit.API;
import com.telnonix.retrofit.WebAPI;
import com.telnonix.utills.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications, the push token and the daily reminder, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends AppTest {

    /**
     * Used both as the created challenge's title and as the title the opened detail must show.
     */
    private static final String TITLE = "Step week";
    private static final String BODY = "Jane Tester has challenged you";

    @Test
    public void pushWhileRunningCountsShowsBarOverDialogAndOpensChallenge() throws Exception {
        // Holds Ann's email, then Jane's user id, then the challenge id.
        String[] ann = challengedUser();
        MainActivity main = signIn(ann[0]);
        TextView count = main.findViewById(R.id.textview_notification_count);
        // The count starts at 1, from the challenge created during setup.
        waitFor("the unread count", () -> "1".equals(count.getText().toString()));
        // This push comes from Ann's own id and is not counted, while Jane's push after it is.
        push(main, MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID), ann[2]);
        push(main, ann[1], ann[2]);
        shadowOf(getMainLooper()).idle();
        assertEquals("own push dropped, the other counted", "2", count.getText().toString());

        main.findViewById(R.id.drawer_imageview_profile).performClick();
        shadowOf(getMainLooper()).idle();
        // With the profile dialog open, a push shows a bar inside that dialog instead of only on
        // the activity.
        DialogFragment profile = (DialogFragment) dialog(main, ProfileFragment.class);
        push(main, ann[1], ann[2]);
        shadowOf(getMainLooper()).idle();
        TextView bar = profile.getDialog().findViewById(R.id.push_bar);
        assertEquals(BODY, bar.getText().toString());
        assertEquals("3", count.getText().toString());
        bar.performClick();
        assertChallengeOpens(main);
        // Opening the challenge from the bar lowers the unread count by one.
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void pushWhileAwayPostsNotificationThatOpensChallenge() throws Exception {
        String[] ann = challengedUser();
        MainActivity main = signIn(ann[0]);
        // Pausing the activity makes the push go to a system notification instead of the in-app
        // bar.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Sent with challenge id "0" first, so the notification checked below is the one for the
        // real id pushed after it.
        push(main, ann[1], "0");
        push(main, ann[1], ann[2]);
        Notification notification = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(MyFirebaseMessagingService.notificationId - 1);
        assertEquals("Wellness", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(BODY, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("the server's sound setting", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        // Sending the content intent starts a MainActivity, which next() returns.
        notification.contentIntent.send();
        assertChallengeOpens(next(MainActivity.class));
    }

    @Test
    public void pushTokenIsStoredAndSentAfterLogin() throws Exception {
        String email = newUser("Ann");
        // The token is stored in preferences as soon as it is delivered, before any sign-in.
        PushDelivery.deliverToken(RuntimeEnvironment.getApplication(), "token-" + email);
        assertEquals("token-" + email, MyPrefs.getInstance(RuntimeEnvironment.getApplication()).get(MyPrefs.keys.GCMKEY));
        signIn(email);
        // The sign-in sends the stored token to the server. The email in the token ties it to this
        // user.
        waitFor("the token on the server", () -> ("token-" + email).equals(server.pushToken(email)));
    }

    @Test
    public void dailyReminderAtSevenAndTestButtonNow() throws Exception {
        // Launching the splash screen schedules the daily reminder.
        SplashActivity splash = launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar seven = Calendar.getInstance();
        seven.set(Calendar.HOUR_OF_DAY, 19);
        seven.set(Calendar.MINUTE, 0);
        seven.set(Calendar.SECOND, 0);
        // If 19:00 has passed today, the expected trigger moves to tomorrow. At 20:15, for
        // example, it is 19:00:00 the next day.
        if (seven.before(Calendar.getInstance())) {
            seven.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // Both sides are cut to whole seconds, so a milliseconds difference between the two
        // calendars cannot fail the check.
        assertEquals(seven.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);
        // The alarm's PendingIntent targets DailyReceiver.
        assertEquals(DailyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarms.fireAlarm(alarm);
        shadowOf(getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(5);
        assertEquals("Wellness", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        long before = Calendar.getInstance().getTimeInMillis();
        loginScreen(splash).btnTest.performClick();
        long triggerAt = alarms.peekNextScheduledAlarm().triggerAtTime;
        // After the test button, exactly one alarm is scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The test alarm fires at once: its trigger time lies between just before and just after
        // the click.
        assertTrue("test alarm now", triggerAt >= before && triggerAt <= Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Registers Ann and Jane, Jane challenges Ann through the API client; returns Ann's email,
     * Jane's id and the challenge id.
     */
    private static String[] challengedUser() throws Exception {
        String ann = newUser("Ann");
        // Ann is logged in through the API only to learn her user id.
        String annId = API.userAppData().login(ann, PASSWORD).execute().body().data.iUserId;
        ResponseProfile.Profile jane = API.userAppData().login(newUser("Jane"), PASSWORD).execute().body().data;
        // Requests after this run as Jane until TOKEN is cleared, so the challenge is created by
        // her.
        WebAPI.TOKEN = jane.vAuthToken;
        API.userAppData().createChallenge(text(jane.iUserId), text(TITLE), text(""), text(LocalDate.now().toString()),
                text(LocalDate.now().plusDays(7).toString()), text(annId), text("1"), text("1"), text("5000"), text("0")).execute();
        // Jane has only this one challenge, so the first entry of her list is it.
        String id = API.userAppData().getMyChallengeList(jane.iUserId, 0).execute().body().data.my_challenge.get(0).iChallengeId;
        // Cleared so the app's later sign-in does not run under Jane's token.
        WebAPI.TOKEN = null;
        return new String[]{ann, jane.iUserId, id};
    }

    private static RequestBody text(String value) {
        // createChallenge takes its fields as plain-text request parts.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** Delivers a challenge push from senderId through the push stand-in. */
    private static void push(Context context, String senderId, String challengeId) {
        // The data keys are the ones the app reads from a challenge push, including "bedge" as it
        // is spelled.
        PushDelivery.deliverMessage(context, new RemoteMessage.Builder("device").addData("senderID", senderId)
                .addData("body", BODY).addData("bedge", "1").addData("iChallengeId", challengeId)
                .addData("notificationType", "challengeCreated").build());
    }

    private static Fragment dialog(MainActivity main, Class<?> type) {
        // Dialog fragments are found by their class's simple name used as the tag.
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static void assertChallengeOpens(MainActivity main) {
        waitFor("the challenge detail", () -> {
            Fragment detail = dialog(main, ChallengeActionDialogFragment.class);
            // The detail counts as open only once its view exists and shows the challenge's title.
            return detail != null && detail.getView() != null
                    && TITLE.equals(((TextView) detail.getView().findViewById(R.id.tv_challenge_title)).getText().toString());
        });
    }
}
