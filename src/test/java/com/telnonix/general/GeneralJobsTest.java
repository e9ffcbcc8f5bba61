/*
 * Drives the profile, settings, home, notification, wellness meter and more screens of a signed-in
 * app. It checks what each screen shows and what it writes to the server, preferences and stored
 * profile. Helpers at the end reach each screen the way a user would, through the drawer header,
 * drawer rows and clicks. They wait for dialog fragments by their class-name tag and read the
 * latest feedback dialog as a tick or cross with its text. Some tests also call the API directly,
 * either to set up data or to confirm a change reached the server.
 */
package com.telnonix.general;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.ActivityDrawerBinding;
import com.telnonix.databinding.FragmentChallengeActionDialogBinding;
import com.telnonix.databinding.FragmentChangePasswordBinding;
import com.telnonix.databinding.FragmentEditProfileBinding;
import com.telnonix.databinding.FragmentHelpBinding;
import com.telnonix.databinding.FragmentHomeBinding;
import com.telnonix.databinding.FragmentMoreBinding;
import com.telnonix.databinding.FragmentNotificationBinding;
import com.telnonix.databinding.FragmentProfileBinding;
import com.telnonix.databinding.FragmentSettingsBinding;
import com.telnonix.databinding.FragmentWebBinding;
import com.telnonix.databinding.FragmentWellnessMeterBinding;
import com.telnonix.fragment.budget.ListBudgetDialogFragment;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.fragment.general.ChangePasswordDialogFragment;
import com.telnonix.fragment.general.EditProfileDialogFragment;
import com.telnonix.fragment.general.HelpDialogFragment;
import com.telnonix.fragment.general.HomeFragment;
import com.telnonix.fragment.general.NotificationDialogFragment;
import com.telnonix.fragment.general.ProfileFragment;
import com.telnonix.fragment.general.WebDialogFragment;
import com.telnonix.fragment.habit.ListHabitTypeDialogFragment;
import com.telnonix.fragment.meal.ListMealplanDialogFragment;
import com.telnonix.fragment.steps.ListStepsDialogFragment;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.API;
import com.telnonix.retrofit.WebAPI;
import com.telnonix.utills.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, settings, home, notification, wellness meter and more jobs, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class GeneralJobsTest extends AppTest {

    /**
     * Base64 text for an image. The edit-profile test decodes it into the bytes the content
     * resolver serves for the picked photo.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Test
    public void drawerRowsOpenTheirScreensUnderTheProfileHeader() throws Exception {
        MainActivity main = signIn(newUser("Ann"));
        ActivityDrawerBinding drawer = drawer(main);
        assertEquals("Ann Tester", drawer.includeDrawer.drawerTextviewUsername.getText().toString());
        // The company line under the name shows the profile's vLicense field.
        assertEquals(main.getProfile().vLicense, drawer.includeDrawer.drawerTextviewCompany.getText().toString());
        assertEquals("Version: 1.0 (1)", drawer.includeDrawer.versionCode.getText().toString());
        // Each pair is the title expected in the toolbar and the simple class name of the fragment
        // in frame_container, indexed by drawer row.
        String[][] screens = {{"HOME", "HomeFragment"}, {"WELLNESS METER", "WellnessMeterFragment"},
                {"CHALLENGE", "ListChallengeFragment"}, {"MY LEADER BOARD", "MyLeaderBoard"},
                {"SETTINGS", "SettingsFragment"}, {"LEADER BOARD", "LeaderBoardFragment"}, {"MORE", "MoreFragment"}};
        // The app starts on HOME (row 0). Walking from the last row down means the first click
        // changes the screen and the loop ends back on HOME.
        for (int i = 6; i >= 0; i--) {
            menu(main, i);
            assertEquals(screens[i][0], drawer.mainTextviewTitle.getText().toString());
            assertEquals(screens[i][1], content(main).getClass().getSimpleName());
        }
        // Home is left before its unread count arrives.
        leftBeforeAnswer(main, new HomeFragment(), "HOME");
    }

    @Test
    public void avatarShowsTheProfileRefreshedFromTheServer() throws Exception {
        String email = newUser("Dan");
        MainActivity main = signIn(email);
        // The name, phone and city are changed on the server only, so the screen can show them
        // only after fetching the profile again.
        API.userAppData().editProfile(main.getProfile().iUserId, "Dan Renamed", "Male", "Acme", email, "5550199", "Oslo").execute();
        // Clearing the cached profile makes the profile screen load it from the server instead of
        // using the stored copy.
        MyPrefs.getInstance(main).set(MyPrefs.keys.PROFILE, "");
        drawer(main).includeDrawer.drawerImageviewProfile.performClick();
        FragmentProfileBinding profile = binding(shown(main, ProfileFragment.class));
        waitFor("the server's profile", () -> profile.fragProfileTextviewName.getText().toString().equals("Dan Renamed"));
        assertEquals(email, profile.fragProfileTextviewEmail.getText().toString());
        assertEquals("5550199", profile.fragProfileTextviewPhone.getText().toString());
        // The fetched profile also replaces the activity's profile, and the drawer header shows
        // the new name.
        assertEquals("Oslo", main.getProfile().vCity);
        assertEquals("Dan Renamed", drawer(main).includeDrawer.drawerTextviewUsername.getText().toString());

        offline();
        // A fresh activity, started while offline, must report the lost connection in its alert.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Internet Connection seems to be offline", alert());
    }

    @Test
    public void editProfileSavesTheFormWithANewPhoto() throws Exception {
        MainActivity main = signIn(newUser("Eve"));
        FragmentEditProfileBinding form = editProfile(main);
        form.fragEditProfileFullName.setText("Eve Changed");
        form.fragEditProfileCity.setText("Bergen");
        form.fragEditProfileGenderMaleLayout.performClick();
        Uri photo = Uri.parse("content://photos/1");
        // Registers bytes for the content URI, so the app's read of the picked photo gets a real
        // image.
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(Base64.decode(PNG, 0)));
        form.fragEditProfileChangePic.performClick();
        // The one-slot array lets the wait lambda store the intent it finds, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        waitFor("the image pick", () -> (pick[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, pick[0].intent.getAction());
        // Answers the pick request with RESULT_OK and the photo URI, as a gallery would.
        shadowOf(main).receiveResult(pick[0].intent, MainActivity.RESULT_OK, new Intent().setData(photo));
        waitFor("the picked photo in the form", () -> form.fragEditProfileImageviewProfile.getDrawable() != null);
        form.fragEditProfileButtonSave.performClick();
        // "v " marks the tick icon, so this waits for the success dialog, not just any message.
        waitFor("the saved profile", () -> feedback().equals("v Profile Updated Successfully"));
        ResponseProfile.Profile saved = main.getProfile();
        assertEquals("Eve Changed", saved.vFullName);
        assertEquals("Male", saved.vGender);
        assertEquals("Bergen", saved.vCity);
        // The picture path doubles as the failure message, so a failed check shows the stored
        // value.
        assertTrue(saved.vProfilePicture, saved.vProfilePicture.contains("/uploads/profile/"));
        assertEquals("Eve Changed", drawer(main).includeDrawer.drawerTextviewUsername.getText().toString());
        // The edit dialog is found by its class-name tag and must be gone once saving succeeds.
        waitFor("the form to close", () -> main.getSupportFragmentManager().findFragmentByTag("EditProfileDialogFragment") == null);
    }

    @Test
    public void editProfileChecksItsFieldsAndShowsAFailureAsAnError() throws Exception {
        String taken = newUser("Fay");
        MainActivity main = signIn(newUser("Gus"));
        FragmentEditProfileBinding form = editProfile(main);
        // Each case is a field, a bad value and the message id expected. The phone cases cover a
        // number that is too short ("1234") and one that is too long ("12345678901").
        Object[][] cases = {{form.fragEditProfileFullName, " ", R.string.name_is_required},
                {form.fragEditProfileEmail, "", R.string.email_is_required},
                {form.fragEditProfileEmail, "gus@", R.string.invalid_email_id},
                {form.fragEditProfileOrganization, "", R.string.org_is_required},
                {form.fragEditProfilePhone, "", R.string.phone_is_required},
                {form.fragEditProfilePhone, "1234", R.string.invalid_phone},
                {form.fragEditProfilePhone, "12345678901", R.string.invalid_phone},
                {form.fragEditProfileCity, " ", R.string.city_is_required}};
        // Gives the city a value, so the form is valid apart from the one field each case breaks.
        form.fragEditProfileCity.setText("Oslo");
        for (Object[] c : cases) {
            EditText field = (EditText) c[0];
            // The current text is kept and restored after the case, so only one field is invalid
            // at a time.
            String good = field.getText().toString();
            field.setText((String) c[1]);
            form.fragEditProfileButtonSave.performClick();
            // The message is checked right after the click with no wait, so these checks must run
            // before any request is sent.
            assertEquals("x " + main.getString((Integer) c[2]), feedback());
            field.setText(good);
        }
        // The email of another existing account passes the form checks, but the server rejects it,
        // giving the generic failure text.
        form.fragEditProfileEmail.setText(taken);
        form.fragEditProfileButtonSave.performClick();
        waitFor("the failure", () -> feedback().equals("x Something Went Wrong \nPlease try again later..!"));
        // A rejected save must leave the stored profile's email unchanged.
        assertFalse(main.getProfile().vEmail.equals(taken));
    }

    @Test
    public void changePasswordReplacesTheSignInPassword() throws Exception {
        String email = newUser("Hal");
        FragmentChangePasswordBinding form = changePassword(signIn(email));
        fill(form, PASSWORD, "newpass123", "newpass123");
        waitFor("the server's answer", () -> feedback().equals("v Password changed successfully"));
        // Logging in through the API with the new password confirms the server, not just the form,
        // took the change.
        assertTrue(API.userAppData().login(email, "newpass123").execute().isSuccessful());
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPasswordOnTheServer() throws Exception {
        String email = newUser("Ida");
        MainActivity main = signIn(email);
        FragmentChangePasswordBinding form = changePassword(main);
        // The cases and the messages below are parallel arrays. For example, "short" has 5
        // characters and fails the 8-character rule for the new password before the match check is
        // reached.
        String[][] cases = {{"", "newpass123", "newpass123"}, {PASSWORD, " ", "newpass123"}, {PASSWORD, "newpass123", ""},
                {PASSWORD, "short", "short"}, {PASSWORD, "newpass123", "short"}, {PASSWORD, "newpass123", "newpass124"}};
        int[] messages = {R.string.old_pwd_required, R.string.new_password_is_required, R.string.confir_password_is_required,
                R.string.new_pass_must_8_char, R.string.confirm_pass_must_8_char, R.string.both_pwd_must_match};
        for (int i = 0; i < cases.length; i++) {
            fill(form, cases[i][0], cases[i][1], cases[i][2]);
            assertEquals("x " + main.getString(messages[i]), feedback());
        }
        // This form passes every local check, so only the server can reject the old password.
        fill(form, "wrongpass1", "newpass123", "newpass123");
        waitFor("the server's answer", () -> feedback().equals("x Old password is incorrect"));
        // After the server refuses, the dialog stays open for another attempt.
        assertTrue(shown(main, ChangePasswordDialogFragment.class).getDialog().isShowing());
        // The original password still signs in, so the refused change left the account as it was.
        assertTrue(API.userAppData().login(email, PASSWORD).execute().isSuccessful());
    }

    @Test
    public void settingsSwitchesAreSavedAndSentOnLeaving() throws Exception {
        MainActivity main = signIn(newUser("Jon"));
        String id = main.getProfile().iUserId;
        // The first pass expects both switches on, turns them off and expects "n". The second pass
        // expects them off, turns them on and expects "y".
        for (boolean on : new boolean[]{false, true}) {
            menu(main, 4);
            FragmentSettingsBinding settings = binding(content(main));
            assertEquals(!on, settings.settingNotification.isChecked());
            assertEquals(!on, settings.settingSound.isChecked());
            settings.settingNotification.performClick();
            settings.settingSound.performClick();
            // Leaving settings for HOME is what sends the switches, so the check waits for the
            // server to hold the new values.
            menu(main, 0);
            String yn = on ? "y" : "n";
            waitFor("the server's settings", () -> {
                ResponseProfile.Profile p = body(API.userAppData().getProfile(id)).data;
                return yn.equals(p.eNotificationOnOff) && yn.equals(p.eNotificationSound);
            });
            // The same "y"/"n" value must also be saved in the local preferences.
            assertEquals(yn, MyPrefs.getInstance(main).get(MyPrefs.keys.NOTIFICATION));
            assertEquals(yn, MyPrefs.getInstance(main).get(MyPrefs.keys.NOTIFICATION_SOUND));
        }
    }

    @Test
    public void homeShowsTheLevelsAndTheUnreadCount() throws Exception {
        // The challenge created for this user counts as one unread notification.
        MainActivity main = signIn(challengedUser());
        TextView count = drawer(main).textviewNotificationCount;
        waitFor("the unread count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        FragmentHomeBinding home = binding(content(main));
        // The home list holds six levels, and each level's name must appear in the visible text.
        assertEquals(6, home.fragHomeRecycler.getAdapter().getItemCount());
        String text = visibleText(main);
        for (String level : new String[]{"IN TRAINING", "NOVICE", "TALENT", "PLAYER", "ACCOMPLISHED", "MASTER"}) {
            assertTrue(text, text.contains(level));
        }
    }

    @Test
    public void bellListsNotificationsMarksThemReadAndOpensTheChallenge() throws Exception {
        MainActivity main = signIn(challengedUser());
        String id = main.getProfile().iUserId;
        drawer(main).mainImageviewNotification.performClick();
        NotificationDialogFragment bell = shown(main, NotificationDialogFragment.class);
        FragmentNotificationBinding list = binding(bell);
        View row = row(list.fragmentNotificationRecyclerview, 0);
        assertEquals("Walk off", ((TextView) row.findViewById(R.id.fragment_notification_textview_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.notification_new).getVisibility());
        // Opening the list marks the notifications read on the server, so the unread count reaches
        // 0 even before any row is tapped.
        waitFor("the notifications marked read",
                () -> body(API.userAppData().getNotificationCount(id)).data.vUnreadNotification == 0);
        row.performClick();
        // Tapping the row hides its new marker and opens that challenge's detail dialog.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.notification_new).getVisibility());
        FragmentChallengeActionDialogBinding detail = binding(shown(main, ChallengeActionDialogFragment.class));
        waitFor("the challenge", () -> detail.tvChallengeTitle.getText().toString().equals("Walk off"));

        offline();
        // A pull-to-refresh while offline must show the offline alert and stop the refresh
        // spinner.
        bell.onRefreshListener.onRefresh();
        assertEquals("Internet Connection seems to be offline", alert());
        assertFalse(list.swipeRefresh.isRefreshing());
    }

    @Test
    public void wellnessMeterImagesOpenTheirLists() throws Exception {
        MainActivity main = signIn(newUser("Kim"));
        ((FragmentHomeBinding) binding(content(main))).fragHomeButtonMyWellnessMeter.performClick();
        idle();
        assertEquals("WELLNESS METER", drawer(main).mainTextviewTitle.getText().toString());
        FragmentWellnessMeterBinding meter = binding(content(main));
        // The images and lists are parallel arrays. Each image click must show the list dialog at
        // the same index.
        View[] images = {meter.fragWellnessmeterImageviewSteps, meter.fragWellnessmeterImageviewNutritionalMealPlan,
                meter.fragWellnessmeterImageviewWeeklyBudget, meter.fragWellnessmeterImageviewHabit};
        Class<?>[] lists = {ListStepsDialogFragment.class, ListMealplanDialogFragment.class,
                ListBudgetDialogFragment.class, ListHabitTypeDialogFragment.class};
        for (int i = 0; i < images.length; i++) {
            images[i].performClick();
            // asSubclass narrows Class<?> to a Fragment class, as shown requires.
            shown(main, lists[i].asSubclass(Fragment.class));
        }
    }

    @Test
    public void moreRowsOpenPagesMailAndHelp() throws Exception {
        MainActivity main = signIn(newUser("Lea"));
        menu(main, 6);
        RecyclerView rows = ((FragmentMoreBinding) binding(content(main))).fragMoreRecycler;
        String site = "http://app.company.example/ws/v1//wellness/webview/";
        // Each entry is a row position, the title the web dialog shows and the URL its web view
        // loads. Rows 1 and 2 are checked separately below.
        String[][] pages = {{"0", "ABOUT APP", site + "4"}, {"3", "RATE THE APP",
                "https://play.google.com/store/apps/details?id=com.example.healthgame"},
                {"4", "PRIVACY POLICY", site + "3"}, {"5", "TERMS & CONDITIONS", site + "2"}};
        for (String[] page : pages) {
            row(rows, Integer.parseInt(page[0])).performClick();
            FragmentWebBinding web = binding(shown(main, WebDialogFragment.class));
            assertEquals(page[1], web.fragWebTextviewTitle.getText().toString());
            assertEquals(page[2], shadowOf(web.fragWebWebview).getLastLoadedUrl());
            web.fragWebImageviewBack.performClick();
            // The next row is clicked only after the page dialog has closed, so shown finds the
            // new dialog rather than the one closing.
            waitFor("the page to close", () -> main.getSupportFragmentManager().findFragmentByTag("WebDialogFragment") == null);
        }
        row(rows, 1).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Row 1 starts a mail view intent with a fixed recipient and subject instead of opening a
        // dialog.
        assertEquals("mailto:contact@company.example", mail.getDataString());
        assertEquals("CONTACT US", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        row(rows, 2).performClick();
        FragmentHelpBinding help = binding(shown(main, HelpDialogFragment.class));
        ExpandableListAdapter faq = help.fragHelpExpandableListView.getExpandableListAdapter();
        assertEquals(11, faq.getGroupCount());
        for (int i = 0; i < faq.getGroupCount(); i++) {
            // No help answer may show a literal backslash. The first child of each of the 11
            // groups is checked.
            assertFalse(faq.getChild(i, 0).toString(), faq.getChild(i, 0).toString().contains("\\"));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A new user whom a second user has challenged through the API ("Walk off"); returns the email. */
    private static String challengedUser() throws Exception {
        // Creates two users and logs both in through the API. The second user creates a challenge
        // that names the first as the challenged user.
        String email = newUser("Cy");
        String friend = newUser("Bea");
        String id = API.userAppData().login(email, PASSWORD).execute().body().data.iUserId;
        ResponseProfile.Profile bea = API.userAppData().login(friend, PASSWORD).execute().body().data;
        // The create call is made with the second user's auth token set in WebAPI.TOKEN. The token
        // is cleared afterwards so it does not stay set for the rest of the test.
        WebAPI.TOKEN = bea.vAuthToken;
        // The parts are, in order, the creator's id, title, description, a start of today, an end
        // seven days later and the challenged user's id, followed by four more values.
        assertTrue(API.userAppData().createChallenge(part(bea.iUserId), part("Walk off"), part("Most steps"),
                part(LocalDate.now().toString()), part(LocalDate.now().plusDays(7).toString()), part(id),
                part("1"), part("1"), part("10000"), part("0")).execute().isSuccessful());
        WebAPI.TOKEN = null;
        return email;
    }

    /** Runs an API call from the test (not through a screen) and returns the answer's body. */
    private static <T> T body(Call<T> call) {
        try {
            // IOException is rethrown unchecked so this can be called inside the wait conditions'
            // lambdas.
            return call.execute().body();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static RequestBody part(String value) {
        // Each multipart field of the create-challenge call is sent as a plain-text body.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private static ActivityDrawerBinding drawer(MainActivity main) {
        // The drawer layout's binding is taken from its root view, coordinatorLayout.
        return DataBindingUtil.getBinding(main.findViewById(R.id.coordinatorLayout));
    }

    /** Clicks the drawer's menu row and lets the delayed switch run. */
    private static void menu(MainActivity main, int row) {
        ListView list = drawer(main).includeDrawer.listviewMenu;
        // The row's view is built from the adapter, so the click carries the same view, position
        // and id a real tap would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    private static void idle() {
        // Advances the main looper by 500 ms, running any tasks posted with a delay up to that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Waits for the dialog fragment of the given class to be shown, and returns it. */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        Fragment[] f = new Fragment[1];
        // Dialogs are tagged with their class's simple name. A fragment that is being removed or
        // has no view yet is skipped, so a closing copy is never returned and binding() always
        // gets a view.
        waitFor(type.getSimpleName(), () -> (f[0] = main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName())) != null
                && !f[0].isRemoving() && f[0].getView() != null);
        return type.cast(f[0]);
    }

    private static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Waits for the list's row at position to be laid out, and returns it. */
    private static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // The holder is looked up again after the wait, since the lambda's result is only a yes or
        // no.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The latest feedback message: "x " (cross) or "v " (tick) and its text, or "" if none shows. */
    private static String feedback() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Other dialogs have no feedback_icon, so a non-feedback latest dialog yields "".
        ImageView icon = dialog == null ? null : dialog.findViewById(R.id.feedback_icon);
        if (icon == null || !dialog.isShowing()) {
            return "";
        }
        // The icon is told apart by the drawable resource it was made from. For example, a cross
        // with "Old password is incorrect" gives "x Old password is incorrect", and any other icon
        // gives "v ".
        boolean cross = shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_cross;
        return (cross ? "x " : "v ") + ((TextView) dialog.findViewById(R.id.dialog_error_text)).getText();
    }

    private static FragmentEditProfileBinding editProfile(MainActivity main) {
        // Follows the user's path: the drawer avatar opens the profile, and its edit icon opens
        // the edit form.
        drawer(main).includeDrawer.drawerImageviewProfile.performClick();
        ((FragmentProfileBinding) binding(shown(main, ProfileFragment.class))).fragProfileImageviewEditProfile.performClick();
        return binding(shown(main, EditProfileDialogFragment.class));
    }

    private static FragmentChangePasswordBinding changePassword(MainActivity main) {
        // Drawer row 4 is SETTINGS, whose change-password entry opens the form.
        menu(main, 4);
        ((FragmentSettingsBinding) binding(content(main))).fragSettingsChangePassword.performClick();
        return binding(shown(main, ChangePasswordDialogFragment.class));
    }

    /**
     * Fills all three fields, even empty ones, so no value from an earlier case is left behind,
     * then presses save.
     */
    private static void fill(FragmentChangePasswordBinding form, String old, String fresh, String confirm) {
        form.fragChangePwdOldPassword.setText(old);
        form.fragChangePwdNewPassword.setText(fresh);
        form.fragChangePwdConfirmPassword.setText(confirm);
        form.fragChangePasswordButtonSave.performClick();
    }
}
