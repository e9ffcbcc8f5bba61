/*
 * Signs a new user in before each test and seeds weekly budgets through the app's API client. It
 * then works the budget dialogs reached from the wellness meter: the period tabs, the add form
 * with its checks, comparing with its verdict dialog, and deleting. Dialogs are looked up by the
 * simple name of their class, used as the fragment tag. Loads are awaited by polling with waitFor
 * while the main looper is advanced, and rows are read by scrolling to them first. A week always
 * starts on a Sunday and is shown as "start to end", six days apart. The public static helpers
 * meter, pick, loaded(RecyclerView, View) and feedback are reused by other tests.
 */
package com.telnonix.budget;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentBudgetCompareBinding;
import com.telnonix.databinding.FragmentBudgetEntryBinding;
import com.telnonix.databinding.FragmentBudgetListBinding;
import com.telnonix.databinding.FragmentBudgetTabBinding;
import com.telnonix.fragment.budget.AddBudgetDialogFragment;
import com.telnonix.fragment.budget.CompareBudgetDialogFragment;
import com.telnonix.fragment.budget.ListBudgetDialogFragment;
import com.telnonix.retrofit.API;
import com.telnonix.utills.MyPrefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weekly budget jobs, from the wellness meter against the API stand-in; its meter,
 * loaded, pick and feedback helpers serve HabitJobsTest too.
 */
@RunWith(RobolectricTestRunner.class)
public class BudgetJobsTest extends AppTest {

    /**
     * This is today if today is a Sunday, else the coming Sunday. It is computed once per class
     * load, so every test in a run uses the same day.
     */
    private static final LocalDate SUNDAY = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
    /**
     * Set by signInUser before each test. userId, openBudgets and dialog all read it, and
     * addsFourWeeksFromASunday replaces it after recreating the activity.
     */
    private MainActivity main;

    @Before
    public void signInUser() throws Exception {
        main = signIn(newUser("Bea"));
    }

    @Test
    public void tabsListTheWeeksOfTheirPeriodWithTheVerdictAndPage() throws Exception {
        // Twelve weeks, the first starting ten Sundays before this week's; the newest one compared.
        LocalDate first = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(10);
        // Three seeds of four weeks each, started four weeks apart, give twelve back-to-back
        // weeks. For example, i = 2 seeds first+8 through first+11 weeks.
        for (int i = 0; i < 3; i++) {
            seed(first.plusWeeks(4 * i));
        }
        // The first entry of the list is taken as the newest week, first+11, which the third seed
        // gave a budget of 400.
        String newest = API.userAppData().budgetList(userId(), 0, 0).execute().body().data.weekly_budget.get(0).iWeekluBudgetId;
        // An actual spend of 50 against that budget of 400 gives the "Under budget" verdict that
        // row 0 must show on every tab.
        API.userAppData().compareWeeklyBudget(userId(), newest, "50").execute();
        FragmentBudgetListBinding list = openBudgets();
        String[] titles = {"Last 7 weeks", "Last 4 weeks", "All"};
        int[] counts = {9, 6, 12}; // All: the first page of 10 and the next one, loaded at the list's end
        for (int i = 0; i < 3; i++) {
            list.fragBudgetTab.getTabAt(i).select();
            // Waits until the selected tab's load has answered before its count is polled.
            RecyclerView rows = loaded(i);
            int count = counts[i];
            // count is copied into its own local because the lambda can only capture an
            // effectively final variable, not counts[i] with a changing i.
            waitFor(titles[i], () -> rows.getAdapter().getItemCount() == count);
            assertEquals(titles[i], list.fragBudgetTab.getTabAt(i).getText());
            assertEquals(week(first.plusWeeks(11)) + "\nUnder budget\n", row(rows, 0));
        }
        // Position 11 of the All tab is the oldest week, first itself. It was never compared, so
        // it shows "-". Reaching it needs the twelfth row, which comes from the second page.
        assertEquals(week(first) + "\n-\n", row(loaded(2), 11));
    }

    @Test
    public void addsFourWeeksFromASunday() throws Exception {
        openBudgets();
        // The activity is rebuilt with the list dialog open, and main is replaced by the new
        // instance. addForm then finds the list dialog through the new activity, so the dialog
        // must survive the recreation.
        main = recreate();
        FragmentBudgetEntryBinding form = addForm();
        form.fragAddBudgetTvSelectDate.performClick();
        pick(main, SUNDAY);
        assertEquals(SUNDAY.toString(), form.fragAddBudgetTvSelectDate.getText().toString());
        // The fourth week ends 27 days after the chosen Sunday. The field shows that day without
        // the year, so substring(5) drops the four-digit year and its dash from the ISO form.
        assertEquals(SUNDAY.plusDays(27).toString().substring(5), form.tvEndDate4.getText().toString());
        fill(form, "100", "200", "300", "400");
        form.fragBudgetEntryButtonSubmit.performClick();
        // The add dialog is gone once the server has answered the submit successfully.
        waitFor("the answer", () -> dialog(AddBudgetDialogFragment.class) == null);
        assertEquals("tick: Weekly budget added successfully", feedback());
        RecyclerView rows = loaded(0);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The list is newest first, so row 0 is the fourth week, SUNDAY+3 weeks, with no verdict
        // yet.
        assertEquals(week(SUNDAY.plusWeeks(3)) + "\n-\n", row(rows, 0));
    }

    @Test
    public void addFormChecksDateAndAmountsAndShowsTheServersRefusal() throws Exception {
        // Seeding the same Sunday first makes the final valid submit clash with an existing week.
        seed(SUNDAY);
        FragmentBudgetEntryBinding form = openAddForm();
        fill(form, "100", "200", "300", "400");
        // All amounts are filled but no date is picked, so this shows that the date check comes
        // before the amount checks.
        form.fragBudgetEntryButtonSubmit.performClick();
        assertEquals("cross: Please Select date", feedback());
        form.fragAddBudgetTvSelectDate.performClick();
        pick(main, SUNDAY);
        // A single space is refused like an empty field, and the message names the week's
        // position, here 2.
        fill(form, "100", " ", "300", "400");
        form.fragBudgetEntryButtonSubmit.performClick();
        assertEquals("cross: Please enter budget value for week 2", feedback());
        // A zero amount gets its own message, separate from the empty check.
        fill(form, "100", "200", "300", "0");
        form.fragBudgetEntryButtonSubmit.performClick();
        assertEquals("cross: Please Enter week 4 Budget Amount value more than 0", feedback());
        fill(form, "100", "200", "300", "400");
        form.fragBudgetEntryButtonSubmit.performClick();
        // No client-side check fails here, so the next dialog to show is the server's refusal.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("cross: A budget already exists for the week " + week(SUNDAY), feedback());
        // After a refusal the form stays open, so the user can change the date.
        assertTrue(dialog(AddBudgetDialogFragment.class).isAdded());
    }

    @Test
    public void comparesTheActualSpendAndShowsTheVerdict() throws Exception {
        seed(SUNDAY);
        openBudgets();
        // Child 3 is the fourth laid-out row. With newest first, that is the week of SUNDAY
        // itself, whose seeded budget is 100.
        loaded(0).getChildAt(3).findViewById(R.id.budget_swipe_compare).performClick();
        shadowOf(getMainLooper()).idle();
        FragmentBudgetCompareBinding compare = DataBindingUtil.getBinding(dialog(CompareBudgetDialogFragment.class).getView());
        // The compare dialog is prefilled with the week's start, its end six days later and its
        // expected budget.
        assertEquals(SUNDAY + "|" + SUNDAY.plusDays(6) + "|100", compare.fragComapreBudgetStartDate.getText() + "|"
                + compare.fragComapreBudgetEndDate.getText() + "|" + compare.fragCompareBudgetExpected.getText());
        compare.fragBudgetCompareTextviewCompare.performClick();
        // An empty actual amount is refused before a zero one is.
        assertEquals("cross: Actual budget is required", feedback());
        compare.fragCompareBudgetActual.setText("0");
        compare.fragBudgetCompareTextviewCompare.performClick();
        assertEquals("cross: Actual Budget amount must be more than 0", feedback());
        compare.fragCompareBudgetActual.setText("150");
        compare.fragBudgetCompareTextviewCompare.performClick();
        // Waits until the latest dialog is the verdict dialog, the only one here with this message
        // view.
        waitFor("the verdict", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_budget_feeddback_message) != null);
        Dialog verdict = ShadowDialog.getLatestDialog();
        // An actual spend of 150 exceeds the expected 100, which gives the over-budget verdict.
        assertEquals("You are over budget this week", ((TextView) verdict.findViewById(R.id.dialog_budget_feeddback_message)).getText());
        // Closing the verdict also removes the compare dialog.
        verdict.findViewById(R.id.main_feedback_compare_budget).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(dialog(CompareBudgetDialogFragment.class));
        // After the compare, the week's row shows its verdict in place of "-".
        assertEquals(week(SUNDAY) + "\nOver budget\n", row(loaded(0), 3));
    }

    @Test
    public void deletesAWeekFromItsRow() throws Exception {
        seed(SUNDAY);
        openBudgets();
        // Child 0 is the newest of the four seeded weeks, SUNDAY+3 weeks. Deleting it leaves three
        // rows, topped by SUNDAY+2 weeks.
        loaded(0).getChildAt(0).findViewById(R.id.budget_swipe_delete).performClick();
        // loaded(0) is called again on every poll, so the check reads the tab's current binding
        // after the reload.
        waitFor("the reload", () -> loaded(0).getAdapter().getItemCount() == 3);
        assertEquals(week(SUNDAY.plusWeeks(2)) + "\n-\n", row(loaded(0), 0));
    }

    /** Four weeks from the given Sunday with budgets 100, 200, 300, 400, through the app's API client. */
    private void seed(LocalDate sunday) throws Exception {
        // The array holds start and end dates in pairs: week i's start is at 2i and its end at
        // 2i+1. For example, d[2] is sunday+7 days and d[3] is sunday+13 days.
        String[] d = new String[8];
        for (int i = 0; i < 4; i++) {
            d[2 * i] = sunday.plusWeeks(i).toString();
            d[2 * i + 1] = sunday.plusWeeks(i).plusDays(6).toString();
        }
        // The request's result is not checked here. The tests that use seed find out from the list
        // or the messages whether it worked.
        API.userAppData().addWeeklyBudget(userId(), d[0], d[1], "100", d[2], d[3], "200", d[4], d[5], "300", d[6], d[7], "400").execute();
    }

    private static String week(LocalDate sunday) {
        // The text has the same "start to end" form as the row titles, so assertions compare it
        // directly.
        return sunday + " to " + sunday.plusDays(6);
    }

    private String userId() {
        // Reads the id the app stored on sign-in, so it needs main from signInUser.
        return MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID);
    }

    private FragmentBudgetListBinding openBudgets() {
        // The meter opens the list dialog, and its binding is taken from the dialog's root view.
        meter(main, R.id.frag_wellnessmeter_imageview_weekly_budget);
        return DataBindingUtil.getBinding(dialog(ListBudgetDialogFragment.class).getView());
    }

    /** Drawer row 1 (wellness meter), then the image of the given id. */
    public static void meter(MainActivity main, int image) {
        // The drawer row is found by its laid-out child at position 1, so the menu has to be laid
        // out already.
        ListView menu = main.findViewById(R.id.listview_menu);
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        // Advances the looper clock by 500 ms, so that delayed work from the drawer tap runs
        // before the image is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(image).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private FragmentBudgetEntryBinding openAddForm() {
        openBudgets();
        return addForm();
    }

    /** Taps Add on the budget list shown. */
    private FragmentBudgetEntryBinding addForm() {
        ((FragmentBudgetListBinding) DataBindingUtil.getBinding(dialog(ListBudgetDialogFragment.class).getView()))
                .fragBudgetButtonAdd.performClick();
        // Runs the pending commit, so the add dialog can be found by its tag in the next line.
        shadowOf(getMainLooper()).idle();
        return DataBindingUtil.getBinding(dialog(AddBudgetDialogFragment.class).getView());
    }

    /**
     * Needs at least four amounts: fewer throws ArrayIndexOutOfBoundsException, and extra ones are
     * ignored.
     */
    private static void fill(FragmentBudgetEntryBinding form, String... amounts) {
        form.fragAddBudgetEtBudget1.setText(amounts[0]);
        form.fragAddBudgetEtBudget2.setText(amounts[1]);
        form.fragAddBudgetEtBudget3.setText(amounts[2]);
        form.fragAddBudgetEtBudget4.setText(amounts[3]);
    }

    /** Picks a day in the shown date picker as a user would: a selectable day, then OK. */
    public static void pick(Activity activity, LocalDate day) {
        // Runs pending work first, so the picker opened by the preceding tap has been added.
        shadowOf(getMainLooper()).idle();
        // The picker lives in the platform fragment manager, not the support one, under the tag
        // "DialogFragment".
        DatePickerDialog picker = (DatePickerDialog) activity.getFragmentManager().findFragmentByTag("DialogFragment");
        // The picker counts months from 0 while LocalDate counts them from 1, so March, for
        // example, is 3 in LocalDate and 2 for the picker.
        int y = day.getYear(), m = day.getMonthValue() - 1, d = day.getDayOfMonth();
        // Fails with the day named if the picker has disabled it, instead of silently picking a
        // day the user could not tap.
        assertFalse(day + " is selectable", picker.isOutOfRange(y, m, d));
        picker.onDayOfMonthSelected(y, m, d);
        // The choice only reaches the form when OK is tapped, as for a user.
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The list of a budget tab, once its load has answered. */
    private RecyclerView loaded(int tab) {
        DialogFragment list = dialog(ListBudgetDialogFragment.class);
        // FragmentPagerAdapter tags each page "android:switcher:" with the pager id and position,
        // which is how a tab's page is found.
        FragmentBudgetTabBinding b = DataBindingUtil.getBinding(list.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.frag_budget_viewpager + ":" + tab).getView());
        // The poll ends only once the rows are in or the empty text is showing.
        waitFor("tab " + tab, () -> loaded(b.fragmentBudgetTabRecyclerview, b.emptyText));
        return b.fragmentBudgetTabRecyclerview;
    }

    /** True once the list's load has answered; then lets a frame pass, for its rows to be laid out. */
    public static boolean loaded(RecyclerView rows, View emptyText) {
        // An empty list with a hidden empty text means the load has not answered yet. Rows, or a
        // visible empty text, both count as answered.
        if (rows.getAdapter().getItemCount() == 0 && emptyText.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The extra 100 ms lets the rows be laid out, so that getChildAt on them works.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static String row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to the position and given a frame first.
        rows.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        // The title is followed by the expected-budget field, which holds the verdict or "-". Each
        // ends with a newline, so a row reads "start to end\nUnder budget\n".
        return ((TextView) row.findViewById(R.id.budget_tab_three_textview_title)).getText() + "\n"
                + ((TextView) row.findViewById(R.id.budget_tab_three_textview_expected_budget)).getText() + "\n";
    }

    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        // Returns null when no dialog of that type is added, which the tests use to check that a
        // dialog has closed.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** The shown feedback message, "tick: " or "cross: " by its icon; closes it as the user does. */
    public static String feedback() {
        // Reads the latest dialog, so it must be called after the message has been shown and
        // before any other dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ImageView icon = d.findViewById(R.id.feedback_icon);
        // Only the ic_correct drawable counts as a tick; any other icon reads as a cross.
        boolean tick = shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_correct;
        String message = (tick ? "tick: " : "cross: ") + ((TextView) d.findViewById(R.id.dialog_error_text)).getText();
        // Closing through the dialog's touch area, as a user does, keeps a later call from reading
        // this message again.
        d.findViewById(R.id.error_touch).performClick();
        return message;
    }
}
