/*
 * Drives the habit screens of the app under Robolectric. Each test signs in a new user and seeds
 * habits and progress entries straight through the API client. It then opens the habit list from
 * the wellness meter and clicks through the list, the habit form, the progress form and the
 * per-habit pager, reading texts back from bound views and the feedback dialog. The activity is
 * set before each test and replaced after a rotation. The list binding is set by open(), so the
 * row, page and progress-form helpers need open() to have run first.
 */
package com.telnonix.habit;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentAddHabitBinding;
import com.telnonix.databinding.FragmentAddHabitTypeBinding;
import com.telnonix.databinding.FragmentHabitDetailListBinding;
import com.telnonix.databinding.FragmentHabitTabBinding;
import com.telnonix.databinding.FragmentHabitTypeListBinding;
import com.telnonix.fragment.habit.AddHabitDataDialogFragment;
import com.telnonix.fragment.habit.AddHabitDialogFragment;
import com.telnonix.fragment.habit.ListHabitTypeDialogFragment;
import com.telnonix.fragment.habit.ListHabitTypePagerDialogFragment;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.retrofit.API;
import com.telnonix.utills.MyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.telnonix.budget.BudgetJobsTest.feedback;
import static com.telnonix.budget.BudgetJobsTest.loaded;
import static com.telnonix.budget.BudgetJobsTest.meter;
import static com.telnonix.budget.BudgetJobsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The habit jobs, from the wellness meter against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HabitJobsTest extends AppTest {

    /**
     * Captured once, so the dates the tests seed and the date strings they expect are built from
     * the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The feedback expected when progress is attempted for a habit that starts tomorrow. The date
     * inside it is built from TODAY.plusDays(1), so it matches the habit seeded as "Soon".
     */
    private static final String REFUSED = "cross: Your habit starting date is\n" + TODAY.plusDays(1) + " So you can't add progress";
    /**
     * Replaced by recreate() in the rotation test, so helpers read the current activity through
     * this field.
     */
    private MainActivity main;
    /**
     * Set by open(). The row, page and progress-form helpers read it.
     */
    private FragmentHabitTypeListBinding list;

    @Before
    public void signInUser() throws Exception {
        // The list check in the first test relies on this new user having no habits yet.
        main = signIn(newUser("Hana"));
    }

    @Test
    public void emptyListOffersTheTipsThenAddsAHabit() {
        open();
        // With no habits, the empty text is shown and the add-progress button stays hidden until a
        // habit exists.
        assertTrue(list.emptyText.isShown());
        assertFalse(list.fragHabitButtonAddData.isShown());
        list.fragHabitButtonAdd.performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        // The tips dialog comes before the form. Its text is checked only for being longer than
        // 100 characters.
        assertTrue(((TextView) tips.findViewById(R.id.tv_habit_content)).length() > 100);
        tips.findViewById(R.id.btn_continue).performClick();
        FragmentAddHabitBinding form = binding(AddHabitDialogFragment.class);
        form.habitEdittextHabitName.setText("Walk");
        form.habitEdittextHabitDescription.setText("Walk to work");
        form.habitEdittextStartDate.performClick();
        pick(main, TODAY);
        form.habitButtonSubmitHabit.performClick();
        assertEquals("tick: Habit added successfully", closed(AddHabitDialogFragment.class));
        // A row reads "name|percentage". A habit with no progress shows 0%.
        waitFor("the new row", () -> rowView(0) != null && row(0).equals("Walk|0%"));
        assertTrue(list.fragHabitButtonAddData.isShown());
    }

    @Test
    public void habitFormChecksDateNameAndDescription() throws Exception {
        // Seeded so the list has a habit before the form is opened.
        habit("Read", TODAY);
        open();
        list.fragHabitButtonAdd.performClick();
        FragmentAddHabitBinding form = binding(AddHabitDialogFragment.class);
        // The date is checked first. Submitting an untouched form gives the date message, not the
        // name message.
        form.habitButtonSubmitHabit.performClick();
        assertEquals("cross: Please Select Date", feedback());
        form.habitEdittextStartDate.performClick();
        pick(main, TODAY.plusDays(6));
        // A name of only a space counts as missing, as does the description below.
        form.habitEdittextHabitName.setText(" ");
        form.habitButtonSubmitHabit.performClick();
        assertEquals("cross: Habit name is required", feedback());
        form.habitEdittextHabitName.setText("Walk");
        form.habitEdittextHabitDescription.setText(" ");
        form.habitButtonSubmitHabit.performClick();
        assertEquals("cross: Habit description is required", feedback());
    }

    @Test
    public void editsAHabitFromItsRow() throws Exception {
        habit("Read", TODAY);
        open();
        rowView(0).findViewById(R.id.frag_habit_list_edit).performClick();
        FragmentAddHabitBinding form = binding(AddHabitDialogFragment.class);
        // The form comes pre-filled from the row. habit() seeds the description as the name plus "
        // daily", and the button reads "Update" instead of the add label.
        assertEquals("Read|Read daily|" + TODAY + "|Update", form.habitEdittextHabitName.getText() + "|"
                + form.habitEdittextHabitDescription.getText() + "|" + form.habitEdittextStartDate.getText()
                + "|" + form.habitButtonSubmitHabit.getText());
        form.habitEdittextHabitName.setText("Read books");
        form.habitButtonSubmitHabit.performClick();
        assertEquals("tick: Habit updated successfully", closed(AddHabitDialogFragment.class));
        // The list reloads after the update, so the row shows the new name with its 0% unchanged.
        waitFor("the reloaded row", () -> rowView(0) != null && row(0).equals("Read books|0%"));
    }

    @Test
    public void deletesAHabitFromItsRow() throws Exception {
        habit("Read", TODAY);
        open();
        rowView(0).findViewById(R.id.frag_habit_list_delete).performClick();
        // Deleting the only habit leaves the list empty, so the reload ends on the empty text.
        waitFor("the reload", () -> list.emptyText.isShown());
    }

    @Test
    public void pagerHasAPagePerHabitWithThreeHistoryTabs() throws Exception {
        habit("Read", TODAY);
        // Swim is created second, so it is row 1 and page 1. Its progress lies 1, 10 and 40 days
        // back with ratings 80, 60 and 40.
        String swim = habit("Swim", TODAY.minusDays(50));
        progress(swim, 1, "80");
        progress(swim, 10, "60");
        progress(swim, 40, "40");
        open();
        // The row's 60% matches the mean of 80, 60 and 40.
        assertEquals("Swim|60%", row(1));
        Fragment page = page(1);
        FragmentHabitDetailListBinding b = DataBindingUtil.getBinding(page.getView());
        assertEquals("Swim", b.habitTitle.getText());
        String[] tabs = {"Last 7 days", "Last 4 weeks", "Total"};
        for (int i = 0; i < 3; i++) {
            b.fragHabitTab.getTabAt(i).select();
            assertEquals(tabs[i], b.fragHabitTab.getTabAt(i).getText());
            // The counts grow with the window. The last-7-days tab holds 1 entry (1 day ago), the
            // 4-weeks tab 2 (1 and 10 days ago), and the total tab all 3.
            assertEquals(i + 1, entries(page, i).getAdapter().getItemCount());
        }
        // The total tab lists the newest first, so its third row is the entry from 40 days ago.
        assertEquals(TODAY.minusDays(40) + "|40%", entry(page, 2, 2));

        // A rotation brings the pager back at the habit's page, with its tabs and back arrow.
        main = recreate();
        // After recreation, the pager is found again by its tag in the new activity's fragment
        // manager.
        DialogFragment pager = dialog(ListHabitTypePagerDialogFragment.class);
        assertEquals(1, ((ViewPager) pager.getView().findViewById(R.id.frag_habit_viewpager)).getCurrentItem());
        // Pages are looked up under the tag FragmentPagerAdapter gives them: "android:switcher:",
        // the pager id, and the position.
        Fragment again = pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.frag_habit_viewpager + ":1");
        assertEquals("Swim", ((FragmentHabitDetailListBinding) DataBindingUtil.getBinding(again.getView())).habitTitle.getText());
        ((FragmentHabitDetailListBinding) DataBindingUtil.getBinding(again.getView())).fragHabitTab.getTabAt(2).select();
        // The restored page loads its total tab again and finds the same 3 entries.
        assertEquals(3, entries(again, 2).getAdapter().getItemCount());
        again.getView().findViewById(R.id.iv_back).performClick();
        // The back arrow on the page dismisses the whole pager dialog.
        waitFor("the pager to close", () -> dialog(ListHabitTypePagerDialogFragment.class) == null);
    }

    @Test
    public void recordsProgressFromTheListAndFromAHabitPage() throws Exception {
        // "Soon" is row 0 and "Read" row 1, following creation order.
        habit("Soon", TODAY.plusDays(1));
        habit("Read", TODAY.minusDays(3));
        open();
        FragmentAddHabitTypeBinding form = progressForm();
        choose(form, 0);
        assertEquals(REFUSED, feedback());
        // A refused pick leaves the drop-down label at its prompt.
        assertEquals("Select Habit", form.selectHabit.getText());
        choose(form, 1);
        // Choosing an allowed habit fills the date field with today.
        assertEquals(TODAY.toString(), form.habitTypeTextviewStartDate.getText());
        // Rb2 gives 80%. The row check below shows that value.
        form.habitTypeRb2.setChecked(true);
        form.habitButtonSubmitHabitDetail.performClick();
        assertEquals("tick: Habit progress added successfully", closed(AddHabitDataDialogFragment.class));
        waitFor("the habit's progress", () -> rowView(1) != null && row(1).equals("Read|80%"));
        Fragment read = page(1);
        // Adding from a habit's page opens the same form with the habit already set, as the name
        // check shows.
        read.getView().findViewById(R.id.frag_habit_button_add).performClick();
        form = binding(AddHabitDataDialogFragment.class);
        assertEquals("Read", form.habitName.getText());
        form.habitTypeTextviewStartDate.performClick();
        pick(main, TODAY.minusDays(1));
        // Rb3 records 60% for yesterday.
        form.habitTypeRb3.setChecked(true);
        form.habitButtonSubmitHabitDetail.performClick();
        assertEquals("tick: Habit progress added successfully", closed(AddHabitDataDialogFragment.class));
        // The last-7-days tab lists the newest first: today's 80% is row 0 and yesterday's 60% is
        // row 1.
        assertEquals(TODAY.minusDays(1) + "|60%", entry(read, 0, 1));
    }

    @Test
    public void progressChecksRatingHabitAndStartDateAndShowsTheServersRefusal() throws Exception {
        // Read already has progress for today, which makes the later submit collide on the server.
        progress(habit("Read", TODAY), 0, "100");
        habit("Soon", TODAY.plusDays(1));
        open();
        FragmentAddHabitTypeBinding form = progressForm();
        // The rating is checked first, then the habit.
        form.habitButtonSubmitHabitDetail.performClick();
        assertEquals("cross: Please Select any one", feedback());
        form.habitTypeRb5.setChecked(true);
        form.habitButtonSubmitHabitDetail.performClick();
        assertEquals("cross: Please Select Category", feedback());
        choose(form, 0);
        form.habitButtonSubmitHabitDetail.performClick();
        // The refusal comes back from the server after the request, so the test waits for the
        // feedback dialog before reading it.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("cross: Progress for this date is already added, please edit it", feedback());
        form.ivBack.performClick();
        waitFor("the form to close", () -> dialog(AddHabitDataDialogFragment.class) == null);
        // Page 1 is Soon's. Its add button gives the same refusal as picking Soon in the list
        // form.
        page(1).getView().findViewById(R.id.frag_habit_button_add).performClick();
        assertEquals(REFUSED, feedback());
    }

    @Test
    public void editsAndDeletesAProgressEntry() throws Exception {
        // Read has one entry, yesterday, rated 80.
        progress(habit("Read", TODAY.minusDays(3)), 1, "80");
        open();
        Fragment page = page(0);
        entries(page, 0).getChildAt(0).findViewById(R.id.habit_swipe_edit).performClick();
        FragmentAddHabitTypeBinding form = binding(AddHabitDataDialogFragment.class);
        // The edit form shows the entry's date, checks Rb2 for the stored 80, and labels the
        // button "Update".
        assertEquals(TODAY.minusDays(1) + "|true|Update", form.habitTypeTextviewStartDate.getText() + "|"
                + form.habitTypeRb2.isChecked() + "|" + form.habitButtonSubmitHabitDetail.getText());
        form.habitTypeRb5.setChecked(true);
        form.habitButtonSubmitHabitDetail.performClick();
        assertEquals("tick: Habit progress updated successfully", closed(AddHabitDataDialogFragment.class));
        // Rb5 stores 15%, and the tab reloads with the changed row.
        assertEquals(TODAY.minusDays(1) + "|15%", entry(page, 0, 0));
        entries(page, 0).getChildAt(0).findViewById(R.id.habit_swipe_delete).performClick();
        FragmentHabitTabBinding tab = tab(page, 0);
        // Deleting the tab's only entry leaves its empty text showing.
        waitFor("the reload", () -> tab.emptyText.isShown());
    }

    /** Made through the app's API client; returns its id. */
    private String habit(String name, LocalDate start) throws Exception {
        // Takes the last habit in the user's list as the new one, so this relies on the list
        // putting the newest habit last.
        API.userAppData().addhabit(userId(), name, name + " daily", start.toString()).execute();
        List<ResponseHabit.Habit> all = API.userAppData().habitList(userId()).execute().body().data.habbit_list;
        return all.get(all.size() - 1).iHabitId;
    }

    private void progress(String habitId, int daysAgo, String rating) throws Exception {
        // The rating is passed as a percentage string. The date is counted back from TODAY, so a
        // daysAgo of 0 means today.
        API.userAppData().addHabitData(userId(), habitId, rating, TODAY.minusDays(daysAgo).toString()).execute();
    }

    private String userId() {
        // Read from the preferences the sign-in stored. It needs main to be set.
        return MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID);
    }

    private void open() {
        meter(main, R.id.frag_wellnessmeter_imageview_habit);
        list = binding(ListHabitTypeDialogFragment.class);
        // Loading is done once rows or the empty text appear, whichever the user's data leads to.
        waitFor("the habits", () -> loaded(list.fragHabitRecyclerviewHabitList, list.emptyText));
    }

    private View rowView(int position) {
        // This is a child index of the RecyclerView. It equals the adapter position only while the
        // list sits scrolled to the top.
        return list.fragHabitRecyclerviewHabitList.getChildAt(position);
    }

    private String row(int position) {
        // Gives "habit name|percentage" for the row.
        return text(rowView(position), R.id.frag_habbit_textview_habbit, R.id.frag_habbit_textview_response);
    }

    /** Taps the habit's row; returns its page, which the pager opens at. */
    private Fragment page(int position) {
        rowView(position).findViewById(R.id.fragment_habit_linear).performClick();
        // Lets the pager dialog's fragment transaction run before it is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        DialogFragment pager = dialog(ListHabitTypePagerDialogFragment.class);
        ViewPager pages = pager.getView().findViewById(R.id.frag_habit_viewpager);
        // The pager holds one page per habit in the list.
        assertEquals(list.fragHabitRecyclerviewHabitList.getAdapter().getItemCount(), pages.getAdapter().getCount());
        // The pager opens at the tapped row's position.
        assertEquals(position, pages.getCurrentItem());
        return pager.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.frag_habit_viewpager + ":" + position);
    }

    private static FragmentHabitTabBinding tab(Fragment page, int i) {
        // A tab is found only once its pager has created it. Otherwise findFragmentByTag returns
        // null and getView() throws.
        return DataBindingUtil.getBinding(page.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.frag_habit_viewpager + ":" + i).getView());
    }

    /** The entries of a history tab, once its load has answered. */
    private static RecyclerView entries(Fragment page, int i) {
        FragmentHabitTabBinding tab = tab(page, i);
        // Waits until the tab shows either rows or its empty text.
        waitFor("tab " + i, () -> loaded(tab.fragmentHabitTabRecyclerview, tab.emptyText));
        return tab.fragmentHabitTabRecyclerview;
    }

    private static String entry(Fragment page, int tab, int position) {
        // Gives "date|percentage" for the tab row.
        return text(entries(page, tab).getChildAt(position), R.id.frag_habit_text_tab_date, R.id.frag_habit_text_tab_response);
    }

    private static String text(View row, int first, int second) {
        return ((TextView) row.findViewById(first)).getText() + "|" + ((TextView) row.findViewById(second)).getText();
    }

    private FragmentAddHabitTypeBinding progressForm() {
        // This button is shown only once at least one habit exists.
        list.fragHabitButtonAddData.performClick();
        return binding(AddHabitDataDialogFragment.class);
    }

    /** Opens the form's habit drop-down and taps the habit at the position. */
    private static void choose(FragmentAddHabitTypeBinding form, int position) {
        form.selectHabit.performClick();
        // Gives the drop-down list time to lay out its rows before one is tapped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        form.recyclerSelectHabit.getChildAt(position).findViewById(R.id.layout).performClick();
    }

    /** Waits for the form to close on the server's answer; returns the feedback shown. */
    private String closed(Class<? extends DialogFragment> form) {
        // The form leaves the fragment manager only after a successful answer. A refusal keeps it
        // open, and this wait then fails.
        waitFor("the answer", () -> dialog(form) == null);
        return feedback();
    }

    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        // Dialogs are tagged with their class's simple name, so this returns null once the dialog
        // is dismissed.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private <T extends android.databinding.ViewDataBinding> T binding(Class<? extends DialogFragment> type) {
        // Idles first so the dialog's view exists before its binding is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return DataBindingUtil.getBinding(dialog(type).getView());
    }
}
