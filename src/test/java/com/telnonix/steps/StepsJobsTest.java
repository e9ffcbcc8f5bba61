/*
 * Runs the app's steps screens under Robolectric, one test per job. Each test signs in a new user,
 * seeds entries through the app's API client, opens the steps list dialog from the wellness meter,
 * and checks what its pager tabs, the add or edit form and the swipe rows show. The static helpers
 * find shown fragments, pager pages, dialogs and visible text, and several wait until the UI
 * settles before they return.
 */
package com.telnonix.steps;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.ActivityDrawerBinding;
import com.telnonix.databinding.FragmentStepsAddBinding;
import com.telnonix.databinding.FragmentStepsListBinding;
import com.telnonix.databinding.RowStepsTabBinding;
import com.telnonix.fragment.general.StepInfoDialogFragment;
import com.telnonix.fragment.steps.AddStepsDialogFragment;
import com.telnonix.fragment.steps.ListStepsDialogFragment;
import com.telnonix.retrofit.API;
import com.telnonix.utills.MyPrefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps jobs from the wellness meter, through the app's own screens against the API stand-in.
 * The static helpers serve MealPlanJobsTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsJobsTest extends AppTest {

    /**
     * Captured once when the class loads, so every expected date in these tests, and the picker
     * range checked in pickDate, is relative to this one day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void historyTabsListTheServersTotalsAndPage() throws Exception {
        MainActivity main = signIn(newUser("Hal"));
        // Today 1000 + 200 + 300; then one entry of k thousand steps k weeks back, k = 2..25.
        add(main, TODAY, "1000", "200", "300");
        // Gives 24 older entries with no swimming or cycling, so each total is just k thousand;
        // with today's entry that makes 25 rows for the third tab to load in pages.
        for (int k = 2; k <= 25; k++) {
            add(main, TODAY.minusWeeks(k), k + "000", "0", "0");
        }
        ListStepsDialogFragment dialog = open(main, R.id.frag_wellnessmeter_imageview_steps, ListStepsDialogFragment.class);
        FragmentStepsListBinding steps = binding(dialog);
        assertEquals("Last 7 days", steps.fragStepTab.getTabAt(0).getText().toString());
        // The first tab shows today's 1000 + 200 + 300 = 1500, and the 2000 entry two weeks back
        // must fall outside it.
        String week = waitText(page(dialog, R.id.frag_steps_viewpager, 0), "1500");
        assertTrue(week, week.contains(TODAY.format(DateTimeFormatter.ofPattern("MM-dd"))) && !week.contains("2000"));
        steps.fragStepTab.getTabAt(1).select();
        // Waiting for 3000 (three weeks back) while requiring 4000 to be absent pins the second
        // tab's span at three weeks back but not four.
        String weeks = waitText(page(dialog, R.id.frag_steps_viewpager, 1), "3000");
        assertTrue(weeks, weeks.contains("1500") && weeks.contains("2000") && !weeks.contains("4000"));
        assertTrue(weeks, weeks.contains(" to "));
        steps.fragStepTab.getTabAt(2).select();
        waitText(page(dialog, R.id.frag_steps_viewpager, 2), "1500");
        RecyclerView first = page(dialog, R.id.frag_steps_viewpager, 2).findViewById(R.id.fragment_steps_tab_three_recyclerview);
        // The first load of the third tab stops at 20 rows, so the next page has not been fetched
        // yet.
        waitFor("the second page", () -> first.getAdapter().getItemCount() == 20);
        // The pager rebuilds the tab's view, as it does for a page it let go; paging goes on there.
        Fragment tab = dialog.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.frag_steps_viewpager + ":2");
        // commitNow runs the detach and the attach at once, so the page's old view is destroyed
        // and a new one is built; the earlier RecyclerView reference is stale after this, which is
        // why the page is looked up again below.
        dialog.getChildFragmentManager().beginTransaction().detach(tab).commitNow();
        dialog.getChildFragmentManager().beginTransaction().attach(tab).commitNow();
        View total = page(dialog, R.id.frag_steps_viewpager, 2);
        RecyclerView list = total.findViewById(R.id.fragment_steps_tab_three_recyclerview);
        // Scrolling to the last loaded row (index 19) asks for the next page, bringing the count
        // to the 25 seeded entries.
        list.scrollToPosition(19);
        waitFor("the third page", () -> list.getAdapter().getItemCount() == 25);
        // The oldest row, 25000 from 25 weeks back, only counts once it is laid out, since text()
        // reads shown views only.
        list.scrollToPosition(24);
        waitText(total, "25000");
    }

    @Test
    public void addStepsShowsTheFeedbackThenTheListReloads() throws Exception {
        MainActivity first = signIn(newUser("Ada"));
        // Eight weeks back lies outside the second tab, which is why that tab first reports no
        // data.
        add(first, TODAY.minusWeeks(8), "1111", "0", "0");
        open(first, R.id.frag_wellnessmeter_imageview_steps, ListStepsDialogFragment.class);
        // A rotation brings the list back; its tabs keep their periods and reload on a change.
        MainActivity main = recreate();
        // After recreation the dialog is a new instance, so it is found again by its tag rather
        // than reused.
        ListStepsDialogFragment steps = shown(main, ListStepsDialogFragment.class);
        FragmentStepsListBinding tabs = binding(steps);
        tabs.fragStepTab.getTabAt(1).select();
        waitText(page(steps, R.id.frag_steps_viewpager, 1), "No data found");
        FragmentStepsAddBinding form = addForm(main, steps);
        LocalDate yesterday = TODAY.minusDays(1);
        // pickDate also checks that only yesterday and today can be picked.
        pickDate(main, form.fragStepsTextviewSelectDate, yesterday);
        assertEquals(yesterday.toString(), form.fragStepsTextviewSelectDate.getText().toString());
        form.fragAddStepEtSteps.setText("4000");
        form.fragAddStepEtSwimming.setText("500");
        form.fragAddStepEtCycling.setText("250");
        // The total field adds the three inputs as they change: 4000 + 500 + 250 = 4750.
        assertEquals("4750", form.fragStepsEdittextTotalSteps.getText().toString());
        form.fragmentAddStepsSubmit.performClick();
        // tap returns each shown TextView's text with a trailing newline, then clicks the message
        // to dismiss it.
        assertEquals("Steps added successfully. Your total for " + yesterday + " is 4750\n", tap(R.id.main_dialog));
        waitFor("the form to close", () -> main.getSupportFragmentManager().findFragmentByTag("AddStepsDialogFragment") == null);
        // The second tab reloads after the add, so the new 4750 total shows without reopening the
        // list.
        waitText(page(steps, R.id.frag_steps_viewpager, 1), "4750");
        tabs.fragStepTab.getTabAt(0).select();
        String week = waitText(page(steps, R.id.frag_steps_viewpager, 0), "4750");
        assertTrue(week, week.contains(yesterday.format(DateTimeFormatter.ofPattern("MM-dd"))));
    }

    @Test
    public void addStepsChecksTheDateTheStepsAndTheTotalAndShowsTheServersRefusal() throws Exception {
        MainActivity main = signIn(newUser("Cal"));
        // Today already has an entry, which lets the last submit reach the server's refusal.
        add(main, TODAY, "100", "0", "0");
        FragmentStepsAddBinding form = addForm(main, open(main, R.id.frag_wellnessmeter_imageview_steps, ListStepsDialogFragment.class));
        form.fragmentAddStepsSubmit.performClick();
        // With nothing filled in, the missing date is reported before the missing steps.
        assertEquals("Please Select Date\n", tap(R.id.error_touch));
        pickDate(main, form.fragStepsTextviewSelectDate, TODAY);
        form.fragmentAddStepsSubmit.performClick();
        assertEquals("Steps are required\n", tap(R.id.error_touch));
        form.fragAddStepEtSteps.setText("90000");
        form.fragAddStepEtCycling.setText("20000");
        // 90000 + 20000 = 110000 exceeds the 100000 cap, which the form rejects before sending.
        form.fragmentAddStepsSubmit.performClick();
        assertEquals("Total Steps shouldn't more than 100000\n", tap(R.id.error_touch));
        form.fragAddStepEtCycling.setText("");
        // With cycling cleared the total is 90000 and passes the form's checks, so the refusal
        // comes from the server.
        form.fragmentAddStepsSubmit.performClick();
        assertEquals("Steps already added for this date, please edit them\n", tap(R.id.error_touch));
        assertTrue(form.getRoot().isShown());
    }

    @Test
    public void editAndDeleteFromTheSwipeRow() throws Exception {
        MainActivity main = signIn(newUser("Eve"));
        add(main, TODAY, "1000", "200", "300");
        add(main, TODAY.minusDays(1), "2000", "0", "0");
        ListStepsDialogFragment dialog = open(main, R.id.frag_wellnessmeter_imageview_steps, ListStepsDialogFragment.class);
        View week = page(dialog, R.id.frag_steps_viewpager, 0);
        // Waiting for yesterday's 2000 makes sure both rows are bound before they are used.
        waitText(week, "2000");
        // Row 0 is today's entry, so the newest entry is listed first.
        RowStepsTabBinding today = row(week, 0);
        today.fragStepSwipe.open();
        assertTrue(today.fragStepEdit.isShown());
        today.fragStepEdit.performClick();
        FragmentStepsAddBinding form = binding(shown(main, AddStepsDialogFragment.class));
        assertEquals("Update", form.fragmentAddStepsSubmit.getText().toString());
        assertEquals(TODAY.toString(), form.fragStepsTextviewSelectDate.getText().toString());
        // In edit mode the date is fixed; only the step counts can change.
        assertFalse(form.fragStepsTextviewSelectDate.isClickable());
        assertEquals("1500", form.fragStepsEdittextTotalSteps.getText().toString());
        form.fragAddStepEtSteps.setText("3000");
        form.fragmentAddStepsSubmit.performClick();
        // Only steps changed: 3000 + 200 + 300 = 3500.
        assertEquals("Steps updated successfully. Your total for " + TODAY + " is 3500\n", tap(R.id.main_dialog));
        waitText(week, "3500");
        RecyclerView list = week.findViewById(R.id.fragment_steps_tab_three_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is yesterday's 2000 entry; opening its swipe shows the delete button.
        row(week, 1).fragStepSwipe.open();
        row(week, 1).fragStepDelete.performClick();
        waitFor("the deleted row to go", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(text(week).contains("2000"));
    }

    @Test
    public void stepInfoExplainsTheTotal() throws Exception {
        MainActivity main = signIn(newUser("Ivy"));
        FragmentStepsAddBinding form = addForm(main, open(main, R.id.frag_wellnessmeter_imageview_steps, ListStepsDialogFragment.class));
        form.icIvInfo.performClick();
        StepInfoDialogFragment info = shown(main, StepInfoDialogFragment.class);
        assertTrue(text(info.getView()).contains("Total Steps = Steps + Swimming + Cycling"));
        // Clicking the info dialog's root view closes it.
        info.getView().performClick();
        waitFor("the info to close", () -> !info.isAdded());
    }

    /** Adds a day's steps on the stand-in through the app's API client (as another device would). */
    private static void add(MainActivity main, LocalDate day, String steps, String swimming, String cycling) throws Exception {
        // Reads the id the signed-in user was stored under, so entries land on that user's
        // account.
        String user = MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID);
        // execute() runs the request synchronously; a failed seed fails the test here instead of
        // in a later wait.
        assertTrue(API.userAppData().addSteps(user, steps, swimming, cycling, day.toString()).execute().isSuccessful());
    }

    private static FragmentStepsAddBinding addForm(MainActivity main, ListStepsDialogFragment steps) {
        binding(steps).getRoot().findViewById(R.id.frag_step_button_add_step).performClick();
        return binding(shown(main, AddStepsDialogFragment.class));
    }

    /**
     * getChildAt uses the laid-out child index, not the adapter position, so i matches a row only
     * while every row from the top is on screen.
     */
    private static RowStepsTabBinding row(View page, int i) {
        RecyclerView list = page.findViewById(R.id.fragment_steps_tab_three_recyclerview);
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    /** Opens the wellness meter (drawer row 1), taps one of its images and returns the dialog shown. */
    public static <T extends Fragment> T open(MainActivity main, int image, Class<T> type) {
        ActivityDrawerBinding drawer = DataBindingUtil.getBinding(main.findViewById(R.id.coordinatorLayout));
        ListView menu = drawer.includeDrawer.listviewMenu;
        // Builds the row view from the adapter at position 1 and clicks it as the list would on a
        // tap.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, menu.getAdapter().getItemId(1));
        // Advances the main looper by 500 ms of simulated time so work posted by the menu click
        // runs before the image is tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(image).performClick();
        return shown(main, type);
    }

    public static <T extends Fragment> T shown(FragmentActivity main, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The one-element array carries the found fragment out of the lambda; the wait also
        // requires the fragment to be resumed, so its view exists.
        waitFor(type.getSimpleName(), () -> (found[0] = main.getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName())) != null && found[0].isResumed());
        return type.cast(found[0]);
    }

    public static <T extends android.databinding.ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** The view of a pager's page i (FragmentPagerAdapter's tag for it). */
    public static View page(Fragment dialog, int pager, int i) {
        // The page fragment must already exist under that tag, or getView is called on null.
        return dialog.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i).getView();
    }

    /** Opens the date field's picker, checks it offers only yesterday and today, and sets the day. */
    public static void pickDate(Activity main, View dateField, LocalDate day) {
        dateField.performClick();
        // The picker is added through the platform FragmentManager, not the support one, and the
        // pending add is run now so the lookup finds it.
        main.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("DialogFragment");
        // back runs from -1 (tomorrow) to 2 (two days ago); only yesterday and today (back 0 and
        // 1) may be in range.
        for (int back = -1; back <= 2; back++) {
            LocalDate d = TODAY.minusDays(back);
            // The picker counts months from 0, hence the minus one.
            assertEquals(d.toString(), back < 0 || back > 1, picker.isOutOfRange(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth()));
        }
        // Calls the date-set listener directly, as a pick in the picker's UI would, then closes
        // the picker.
        picker.getOnDateSetListener().onDateSet(picker, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.dismiss();
    }

    /** Waits for the dialog whose content has the given root id, returns its text and taps it. */
    public static String tap(int root) {
        View[] found = new View[1];
        waitFor("the dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the latest dialog that is showing and holds the given root id counts, and the
            // view is kept for reading and tapping.
            return d != null && d.isShowing() && (found[0] = d.findViewById(root)) != null;
        });
        String text = text(found[0]);
        found[0].performClick();
        // Runs work the click posted, such as the dialog's dismissal, before the caller goes on.
        shadowOf(getMainLooper()).idle();
        return text;
    }

    public static String waitText(View view, String part) {
        // Returns the text read after the wait, so callers can check more parts of the same view.
        waitFor("\"" + part + "\"", () -> text(view).contains(part));
        return text(view);
    }

    /** The text of every shown TextView under view, one per line. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        // isShown also needs every ancestor visible, so text in hidden tabs or collapsed views is
        // left out; empty TextViews add no line.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view.isShown() && view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the text follows the layout's
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
