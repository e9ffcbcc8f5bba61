/*
 * Drives the challenge screens through the app's own UI. The flows covered are the paged tabs, the
 * new-challenge form with its ordered checks, photo upload, friend search and invites, a friend's
 * scores, and accepting or declining an invitation. Setup runs through the app's API client: login
 * stores the user's token in the static WebAPI.TOKEN, so each setup call acts as whichever user
 * logged in last. The UI is entered afterwards with signIn. The package-level static helpers find
 * dialogs by the simple name of their class. They wait for answers with waitFor while the main
 * looper runs.
 */
package com.telnonix.challenge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentChallengeActionDialogBinding;
import com.telnonix.databinding.FragmentFriendsProfileDialogBinding;
import com.telnonix.databinding.FragmentInviteFriendDialogBinding;
import com.telnonix.databinding.FragmentNewChallengeDialogBinding;
import com.telnonix.databinding.RowInviteFriendsBinding;
import com.telnonix.fragment.challenge.ChallengeActionDialogFragment;
import com.telnonix.fragment.challenge.FriendsProfileDialogFragment;
import com.telnonix.fragment.challenge.InviteFriendDialogFragment;
import com.telnonix.fragment.challenge.NewChallengeDialogFragment;
import com.telnonix.model.services.ResponseOtherChallengeDetail;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.API;
import com.telnonix.retrofit.WebAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The challenge jobs, through the app's own screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeJobsTest extends AppTest {

    /**
     * Fixed once when the class loads, so all dates in a run share the same today.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void challengeTabsListOthersMineAndHistoryPaged() throws Exception {
        String me = newUser("Lina"), other = newUser("Omar");
        // Both logins happen before any challenge exists, only to get the user ids that create
        // needs.
        String meId = login(me).iUserId, otherId = login(other).iUserId;
        // Each round adds one challenge from the other user (Others tab), one current challenge by
        // this user (My tab), and one that ended two days ago (History tab). That gives eleven of
        // each.
        for (int i = 0; i < 11; i++) {
            create(other, meId, TODAY, TODAY.plusDays(7));
            create(me, otherId, TODAY, TODAY.plusDays(7));
            create(me, otherId, TODAY.minusDays(9), TODAY.minusDays(2));
        }
        // Signs in through the UI only after the setup, so the first load already sees all
        // thirty-three challenges.
        MainActivity main = signIn(me);
        drawer(main, 2);
        RecyclerView others = tab(main, 0);
        // allRows keeps scrolling to the end until all eleven rows have loaded.
        assertEquals(11, allRows(others, 11));
        String row = rowText(others, 0);
        assertTrue(row, row.contains("Challenged by : Omar Tester") && row.contains("Steps : Who can walk the most steps?"));
        RecyclerView mine = tab(main, 1);
        assertEquals(11, allRows(mine, 11));
        assertTrue(rowText(mine, 0), rowText(mine, 0).contains("Omar Tester"));
        RecyclerView history = tab(main, 2);
        assertEquals(11, allRows(history, 11));
        // The history rows show the past end date, two days before today.
        assertTrue(rowText(history, 0), rowText(history, 0).contains(TODAY.minusDays(2).toString()));
    }

    @Test
    public void newChallengeWithPhotoAndFriendReachesTheServerAndMyTab() throws Exception {
        String me = newUser("Nadia");
        // The second user must exist, because steps() invites that user by name.
        newUser("Pavel");
        MainActivity main = signIn(me);
        drawer(main, 2);
        // The My tab's list is fetched before the form opens, so its reload after the submit can
        // be watched.
        RecyclerView mine = tab(main, 1);
        FragmentNewChallengeDialogBinding form = steps(main, "8000");
        form.challengePerday.performClick();
        // A small byte array whose upload is compared byte for byte below.
        byte[] photo = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 7, 7};
        choosePhoto(main, form.fragNewChallengeIvImage, photo);
        assertEquals("Challenge created successfully", submit(form));
        // The success message shows the ic_correct icon.
        assertEquals(R.drawable.ic_correct, messageIcon());
        // A successful submit closes the form.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(NewChallengeDialogFragment.class.getSimpleName()));
        waitFor("the reloaded My tab", () -> mine.getAdapter().getItemCount() == 1);
        String row = rowText(mine, 0);
        assertTrue(row, row.contains("Steps : 8000") && row.contains("Steps : Who can reach the step goal?")
                && row.contains("Pavel Tester") && row.contains(TODAY.plusDays(6).toString()));
        // Downloads the image from the URL the server gives for the newest challenge and compares
        // it with the picked bytes.
        try (InputStream uploaded = new URL(newest(me).vChallengeImage).openStream()) {
            assertArrayEquals(photo, uploaded.readAllBytes());
        }
        // A second challenge is submitted, this time without picking a photo.
        steps(main, "3000").fragmentNewChallenegeSubmit.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Right after the tap, the latest dialog is a showing ProgressDialog.
        assertTrue("further taps held off", progress instanceof ProgressDialog && progress.isShowing());
        // The wait ends when another dialog has replaced the progress dialog and the progress
        // dialog is hidden.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != progress && !progress.isShowing());
        // The newest challenge is now the second one: its title and image field joined must read
        // only its own title, with nothing carried over from the first one's photo.
        assertEquals("Steps : 3000", newest(me).vTitle + newest(me).vChallengeImage);
    }

    @Test
    public void newChallengeFormChecksComeInOrder() throws Exception {
        String me = newUser("Ruth");
        newUser("Sven");
        MainActivity main = signIn(me);
        drawer(main, 2);
        FragmentNewChallengeDialogBinding form = newChallenge(main);
        // Each submit fills in one more field. The messages thus show the checks in their order:
        // friends, category, question, start, end, end after start, value.
        assertEquals("Invite at least one friend", submit(form));
        assertEquals(R.drawable.ic_cross, messageIcon());
        invite(main, form, "Sven");
        assertEquals("Please Select Category", submit(form));
        choose(form, "Steps", null);
        assertEquals("Please Select Question", submit(form));
        pick(form.selectQuestion, form.recyclerSelectQuestion, "Who can reach the step goal?");
        assertEquals("Please Select Start Date", submit(form));
        date(main, form.fragNewChallengeTvStartDate, TODAY.plusDays(1));
        assertEquals("Please Select End Date", submit(form));
        date(main, form.fragNewChallengeTvEndDate, TODAY);
        assertEquals("End date should be after start date", submit(form));
        date(main, form.fragNewChallengeTvEndDate, TODAY.plusDays(1));
        assertEquals("Please Enter Value", submit(form));
        choose(form, "Weekly Budget", null);
        // Switching the category asks for the question again, so the earlier choice does not carry
        // over.
        assertEquals("Please Select Question", submit(form));
        pick(form.selectQuestion, form.recyclerSelectQuestion, "Who can stay within the weekly budget?");
        LocalDate sunday = TODAY.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        date(main, form.fragNewChallengeTvStartDate, sunday);
        // For a weekly budget, picking a Sunday start fills the end date itself, six days later.
        assertEquals(sunday.plusDays(6).toString(), form.fragNewChallengeTvEndDate.getText().toString());
        form.fragNewChallengeEtEnterValue.setText("0");
        // A budget value of 0 is refused with its own message.
        assertEquals("Budget should more than 0", submit(form));
        choose(form, "Meal Plan", "Who can keep up all five meals?");
        date(main, form.fragNewChallengeTvStartDate, TODAY);
        date(main, form.fragNewChallengeTvEndDate, TODAY);
        // With matching dates accepted, the meal-plan form stops at its value, which has to be
        // selected rather than typed.
        assertEquals("Please Select Value", submit(form));
        // After all the refusals, the form is still on screen.
        assertTrue(form.getRoot().isShown());
    }

    @Test
    public void inviteFriendsFindsUsersByNameAndHandsBackThePicked() throws Exception {
        String me = newUser("Tova");
        newUser("Quillon");
        newUser("Quillan");
        newUser("Ursula");
        MainActivity main = signIn(me);
        drawer(main, 2);
        FragmentNewChallengeDialogBinding form = newChallenge(main);
        // The search is typed in lower case while the names are capitalised.
        FragmentInviteFriendDialogBinding invite = search(main, form, "quill");
        // Exactly the two matching users are listed: the third user and the signed-in user do not
        // match the search text.
        assertEquals(2, invite.fragInviteFriendsRecycler.getAdapter().getItemCount());
        friendRow(invite, "Quillan").fragInviteFriendCheck.performClick();
        friendRow(invite, "Quillon").fragInviteFriendCheck.performClick();
        invite.fragInviteFriendTvInvite.performClick();
        shadowOf(getMainLooper()).idle();
        // Both picked users appear in the form's friend list.
        assertEquals("Quillan Tester\nQuillon Tester\n", texts(form.fragNewChallRecyclerFriends));
        // Reopening the search shows the earlier picks already ticked.
        FragmentInviteFriendDialogBinding again = search(main, form, "quill");
        assertTrue(friendRow(again, "Quillan").fragInviteFriendCheck.isChecked());
        assertTrue(friendRow(again, "Quillon").fragInviteFriendCheck.isChecked());
    }

    @Test
    public void friendProfileShowsTheirScores() throws Exception {
        String me = newUser("Vera"), friend = newUser("Wendel");
        // Today's scores for the friend: 6000 steps and five meals.
        scores(friend, "6000", "1,2,3,4,5");
        MainActivity main = signIn(me);
        drawer(main, 2);
        FragmentInviteFriendDialogBinding invite = search(main, newChallenge(main), "Wendel");
        // Opens and dismisses the profile before its answer comes. The next line reopens it, so
        // the late answer to a closed dialog must not break the screen.
        closedBeforeAnswer(main, friendRow(invite, "Wendel").fragInviteFriendView, FriendsProfileDialogFragment.class);
        friendRow(invite, "Wendel").fragInviteFriendView.performClick();
        FragmentFriendsProfileDialogBinding profile = binding(main, FriendsProfileDialogFragment.class);
        waitFor("the profile", () -> profile.layoutMain.getVisibility() == View.VISIBLE);
        // The total, 160, is the sum of the four scores shown: 60 + 100 + 0 + 0.
        assertEquals("Wendel Tester Acme 60 100 0 0 160", joined(profile.fragUserProfileName, profile.fragUserProfileCompany,
                profile.fragUserProfileStepScore, profile.fragUserProfileMealScore, profile.fragUserProfileBudgetScore,
                profile.fragUserProfileHabitScore, profile.fragUserProfileTotalScore));
    }

    @Test
    public void invitedFriendsAcceptOrDeclineAndTheCreatorSeesIt() throws Exception {
        String creator = newUser("Xenia"), yes = newUser("Yusuf"), no = newUser("Zora");
        // Java evaluates both logins in the arguments before the call, and create then logs in the
        // creator, so the challenge is made with the creator's token.
        create(creator, login(yes).iUserId + "," + login(no).iUserId, TODAY, TODAY.plusDays(3));
        MainActivity main = signIn(yes);
        // The invitation shows in the Others tab, position 0.
        FragmentChallengeActionDialogBinding detail = detail(main, 0);
        assertEquals("Xenia Tester Steps : 5000 Steps : Who can walk the most steps? Challenge Value : 5000 " + TODAY.plusDays(3),
                joined(detail.tvProfileName, detail.tvChallengeTitle, detail.tvChallengeQuestion, detail.tvChallengeValue, detail.tvEndDate));
        // The detail lists everyone invited.
        assertEquals("Yusuf Tester\nZora Tester\n", texts(detail.fragNewChallengeRecyclerFriends));
        detail.buttonAccept.performClick();
        // Accepting moves the challenge into progress and hides the accept and reject actions.
        waitFor("the reload", () -> detail.frameInProgress.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.actionLayout.getVisibility());
        signOut(main);
        // main is replaced by the activity of the newly signed-in user.
        main = signIn(no);
        FragmentChallengeActionDialogBinding declined = detail(main, 0);
        assertEquals(View.VISIBLE, declined.actionLayout.getVisibility());
        declined.buttonReject.performClick();
        // After rejecting, the test waits for the reloaded detail, whose actions are hidden too.
        waitFor("the reload", () -> declined.mainScroll.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, declined.actionLayout.getVisibility());
        signOut(main);
        main = signIn(creator);
        drawer(main, 2);
        RecyclerView created = tab(main, 1);
        waitFor("the row", () -> created.getAdapter().getItemCount() > 0);
        // Open and close the creator's detail before its answer, as done above for the profile.
        closedBeforeAnswer(main, created.findViewHolderForAdapterPosition(0).itemView, ChallengeActionDialogFragment.class);
        // The creator's copy is in the My tab, position 1. Its in-progress list holds only the
        // user who accepted, and it has no actions.
        FragmentChallengeActionDialogBinding mine = detail(main, 1);
        assertEquals("Yusuf Tester\n", texts(mine.recyclerInProgress));
        assertEquals(View.GONE, mine.actionLayout.getVisibility());
    }

    /** Taps to open the dialog and closes it at once; then lets the server's answer arrive. */
    static void closedBeforeAnswer(MainActivity main, View tap, Class<? extends DialogFragment> type) throws Exception {
        // The test taps, then closes the dialog fragment at once without waiting for the server's
        // answer.
        tap.performClick();
        FragmentManager fragments = main.getSupportFragmentManager();
        // show() commits asynchronously, so pending transactions are run to make the dialog
        // findable by its tag.
        fragments.executePendingTransactions();
        ((DialogFragment) fragments.findFragmentByTag(type.getSimpleName())).dismissAllowingStateLoss();
        // Runs the dismissal now, so the dialog is gone before any answer is let through.
        fragments.executePendingTransactions();
        // The answers arrive only after the dialog is gone, so they reach a closed dialog.
        letAnswersArrive();
    }

    /** Opens the form and fills in a steps challenge with Pavel invited. */
    static FragmentNewChallengeDialogBinding steps(MainActivity main, String value) {
        FragmentNewChallengeDialogBinding form = newChallenge(main);
        // Fields are filled in this order: category and question, value, the two dates, and the
        // invite last.
        choose(form, "Steps", "Who can reach the step goal?");
        form.fragNewChallengeEtEnterValue.setText(value);
        date(main, form.fragNewChallengeTvStartDate, TODAY);
        date(main, form.fragNewChallengeTvEndDate, TODAY.plusDays(6));
        invite(main, form, "Pavel");
        return form;
    }

    /** Opens the tab's first challenge; its detail once loaded. */
    static FragmentChallengeActionDialogBinding detail(MainActivity main, int tab) {
        drawer(main, 2);
        RecyclerView rows = tab(main, tab);
        // Waits for the tab's first row before tapping it, since the tap needs its laid-out view.
        waitFor("the row", () -> rows.getAdapter().getItemCount() > 0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentChallengeActionDialogBinding detail = binding(main, ChallengeActionDialogFragment.class);
        // The detail counts as loaded once its scroll view is VISIBLE.
        waitFor("the detail", () -> detail.mainScroll.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Signs out through the drawer's logout and its confirmation. */
    static void signOut(MainActivity main) {
        main.findViewById(R.id.drawer_button_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The sign-out is done once the activity is finishing.
        waitFor("the sign-out", main::isFinishing);
    }

    /** Taps the toolbar's "+"; the form once the questions are in. */
    static FragmentNewChallengeDialogBinding newChallenge(MainActivity main) {
        main.findViewById(R.id.main_imageview_notification).performClick();
        FragmentNewChallengeDialogBinding form = binding(main, NewChallengeDialogFragment.class);
        // The form counts as ready once its scroll view is VISIBLE, which the wait treats as the
        // questions having arrived.
        waitFor("the questions", () -> form.mainScroll.getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * The binding type comes from what the caller assigns the result to. The cast is unchecked, so
     * a mismatched type fails only where the binding is used.
     */
    static <T extends ViewDataBinding> T binding(MainActivity main, Class<?> dialog) {
        // Runs the pending commit first. If no dialog of that type is added, findFragmentByTag
        // returns null and getView throws.
        shadowOf(getMainLooper()).idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag(dialog.getSimpleName()).getView());
    }

    static void choose(FragmentNewChallengeDialogBinding form, String category, String question) {
        pick(form.selectCategory, form.recyclerSelectCat, category);
        // A null question leaves the question unpicked, which lets a test check the "Please Select
        // Question" message.
        if (question != null) {
            pick(form.selectQuestion, form.recyclerSelectQuestion, question);
        }
    }

    static void pick(View dropDown, RecyclerView entries, String entry) {
        dropDown.performClick();
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < entries.getChildCount(); i++) {
            View row = entries.getChildAt(i);
            // A row matches only when its whole text is the entry and one newline, that is, a
            // single non-empty text equal to it.
            if (texts(row).equals(entry + "\n")) {
                row.performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // Only laid-out children are searched, and the error lists what was there.
        throw new AssertionError(entry + " not in " + texts(entries));
    }

    /** Taps the field and picks the day in the date picker. */
    static void date(MainActivity main, View field, LocalDate day) {
        field.performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("DialogFragment");
        // Months are counted from 0 here as well, so the LocalDate month is lowered by one.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Unlike BudgetJobsTest.pick, there is no range check, and OK is found through the
        // picker's dialog.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the image and answers the system pick with a content Uri of the bytes. */
    static void choosePhoto(MainActivity main, View image, byte[] bytes) {
        Uri uri = Uri.parse("content://com.telnonix.test.photos/picked/7");
        // The shadow resolver will hand these bytes to the app when it opens this Uri.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        image.performClick();
        shadowOf(getMainLooper()).idle();
        // Takes the intent the image tap started for a result, so it can be answered.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Answers the pick with RESULT_OK and the Uri, as the system picker would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(getMainLooper()).idle();
    }

    /** Invites the friend through "Invite others": search, tick, Invite. */
    static void invite(MainActivity main, FragmentNewChallengeDialogBinding form, String name) {
        FragmentInviteFriendDialogBinding invite = search(main, form, name);
        friendRow(invite, name).fragInviteFriendCheck.performClick();
        invite.fragInviteFriendTvInvite.performClick();
        // Runs the pending work, so the form shows the invited friend before the caller goes on.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps "Invite others", types the search once the first list is in; the list with its answer. */
    static FragmentInviteFriendDialogBinding search(MainActivity main, FragmentNewChallengeDialogBinding form, String text) {
        form.fragNewChallInviteOthers.performClick();
        FragmentInviteFriendDialogBinding invite = binding(main, InviteFriendDialogFragment.class);
        RecyclerView rows = invite.fragInviteFriendsRecycler;
        // Waits for the unfiltered list first, so the search is typed into a loaded dialog.
        waitFor("the users", () -> rows.getAdapter().getItemCount() > 0);
        invite.fragInviteFriendsSearch.setText(text);
        // The wait ends once refreshing has stopped and the first laid-out row contains the search
        // text, ignoring case.
        waitFor("the found users", () -> !invite.fragChallengeSwipeRefresh.isRefreshing() && rows.getChildCount() > 0
                && texts(rows.getChildAt(0)).toLowerCase().contains(text.toLowerCase()));
        return invite;
    }

    static RowInviteFriendsBinding friendRow(FragmentInviteFriendDialogBinding invite, String name) {
        RecyclerView rows = invite.fragInviteFriendsRecycler;
        for (int i = 0; i < rows.getChildCount(); i++) {
            RowInviteFriendsBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // Every test user is shown as the given name followed by " Tester". Only laid-out rows
            // are checked.
            if (row.fragInviteFriendName.getText().toString().equals(name + " Tester")) {
                return row;
            }
        }
        throw new AssertionError(name + " not in " + texts(rows));
    }

    /** Taps Submit; the text of the message dialog that follows. */
    static String submit(FragmentNewChallengeDialogBinding form) {
        // The latest dialog is noted before the tap, so the wait below only accepts a newer one.
        Dialog before = ShadowDialog.getLatestDialog();
        form.fragmentNewChallenegeSubmit.performClick();
        // The message view is part of the condition, so a dialog without it, such as the progress
        // dialog, does not end the wait.
        waitFor("a message", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_error_text) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_error_text)).getText().toString();
    }

    static int messageIcon() {
        // Returns the resource id the icon's drawable was created from, to compare with ic_correct
        // or ic_cross.
        return shadowOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.feedback_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Logs in through the app's API client (setup); later calls carry this user's token. */
    static ResponseProfile.Profile login(String email) throws Exception {
        ResponseProfile.Profile profile = API.userAppData().login(email, PASSWORD).execute().body().data;
        // The static token is shared by every later API client call, until the next login replaces
        // it.
        WebAPI.TOKEN = profile.vAuthToken;
        return profile;
    }

    /** The creator's steps challenge for the friends, through the API client (setup). */
    static void create(String creator, String friends, LocalDate start, LocalDate end) throws Exception {
        String id = login(creator).iUserId;
        // The title, question, dates and comma-separated friend ids are followed by fixed values.
        // The call must succeed.
        assertTrue(API.userAppData().createChallenge(part(id), part("Steps : 5000"), part("Who can walk the most steps?"),
                part(start.toString()), part(end.toString()), part(friends), part("1"), part("1"), part("5000"), part("0"))
                .execute().isSuccessful());
    }

    /** Today's steps and meals, through the API client (setup); the user's id. */
    static String scores(String email, String steps, String meals) throws Exception {
        // The steps and meals are set for today only, as the user whose id is returned.
        String id = login(email).iUserId;
        assertTrue(API.userAppData().addSteps(id, steps, "0", "0", TODAY.toString()).execute().isSuccessful());
        assertTrue(API.userAppData().addMealPlan(id, meals, TODAY.toString()).execute().isSuccessful());
        return id;
    }

    /** The user's newest own challenge, as the server has it. */
    static ResponseOtherChallengeDetail newest(String email) throws Exception {
        // The first entry of the user's own list is taken as the newest. The call logs that user
        // in, which changes the shared token.
        return API.userAppData().getMyChallengeList(login(email).iUserId, 0).execute().body().data.my_challenge.get(0);
    }

    static String joined(TextView... views) {
        // The texts are joined with single spaces, so an empty view still adds a separator.
        return Arrays.stream(views).map(view -> view.getText().toString()).collect(Collectors.joining(" "));
    }

    private static RequestBody part(String text) {
        // Each field is sent as a plain text part with the multipart/form-data type.
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    static void drawer(MainActivity main, int row) {
        ListView menu = main.findViewById(R.id.listview_menu);
        // The row's view is built from the adapter, unlike BudgetJobsTest.meter, so the menu need
        // not be laid out.
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
        // Advances the looper clock by 500 ms, so delayed work from the drawer tap can run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Shows the challenge tab and returns its list. */
    static RecyclerView tab(MainActivity main, int position) {
        // The fragment in frame_container holds the challenge pager, whose pages are its child
        // fragments.
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        ((android.support.v4.view.ViewPager) list.getView().findViewById(R.id.frag_challenge_viewpager)).setCurrentItem(position);
        Fragment page = list.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.frag_challenge_viewpager + ":" + position);
        shadowOf(getMainLooper()).idle();
        // Page 1 uses the my-challenge list id, and pages 0 and 2 share the other-challenge list
        // id.
        return page.getView().findViewById(position == 1 ? R.id.fragment_my_challenge_recyclerview : R.id.fragment_other_challenge_recyclerview);
    }

    /** Scrolls to the end until the expected number of rows has come; the row count then. */
    static int allRows(RecyclerView rows, int expected) {
        waitFor(expected + " rows", () -> {
            int count = rows.getAdapter().getItemCount();
            if (count > 0) {
                // Each poll scrolls to the last row, so that the list's end is reached and more
                // rows can load.
                rows.scrollToPosition(count - 1);
            }
            return count >= expected;
        });
        // The count is read again after the wait and can be more than expected.
        return rows.getAdapter().getItemCount();
    }

    static String rowText(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Scrolls to the position and runs pending work first, because rows that are not laid out
        // have no view holder.
        shadowOf(getMainLooper()).idle();
        return texts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The non-empty texts in the view, one a line. */
    static String texts(View view) {
        // A TextView adds its text and a newline only when it is not empty.
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() + "\n" : "";
        // Children are visited in order, depth first, so the texts come out in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += texts(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
