/*
 * Checks the meal-plan screens reached from the wellness meter. Days are seeded through the API
 * client with a comma-separated list of meal numbers, and the list dialog's three tabs are walked:
 * single days, weeks and the full history. Opening, paging, waiting for text, picking dates and
 * reading message dialogs go through StepsJobsTest's helpers, while row and tab bindings are read
 * here. A day's score rises by 20 for each of the five meals. "1,3,5" reads Y N Y N Y and scores
 * 60, a single meal scores 20, and all five score 100.
 */
package com.telnonix.meal;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentMealPlanBinding;
import com.telnonix.databinding.FragmentMealTabBinding;
import com.telnonix.databinding.RowMealTabBinding;
import com.telnonix.fragment.meal.AddMealPlanDialogFragment;
import com.telnonix.fragment.meal.ListMealplanDialogFragment;
import com.telnonix.retrofit.API;
import com.telnonix.utills.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static com.telnonix.steps.StepsJobsTest.binding;
import static com.telnonix.steps.StepsJobsTest.open;
import static com.telnonix.steps.StepsJobsTest.page;
import static com.telnonix.steps.StepsJobsTest.pickDate;
import static com.telnonix.steps.StepsJobsTest.shown;
import static com.telnonix.steps.StepsJobsTest.tap;
import static com.telnonix.steps.StepsJobsTest.text;
import static com.telnonix.steps.StepsJobsTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meal-plan jobs from the wellness meter, through the app's own screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MealPlanJobsTest extends AppTest {

    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void listTabsShowEachDaysMealsAndTheWeeksScores() throws Exception {
        // Each test signs in its own new user, so seeded days from other tests never show.
        MainActivity main = signIn(newUser("Meg"));
        add(main, TODAY, "1,3,5");
        add(main, TODAY.minusWeeks(2), "1,2,3,4,5");
        add(main, TODAY.minusWeeks(5), "1");
        ListMealplanDialogFragment meals = open(main, R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, ListMealplanDialogFragment.class);
        View days = page(meals, R.id.frag_mealplan_viewpager, 0);
        waitText(days, "60");
        // A day row lists the date as MM-dd, then Y or N for breakfast, morning snack, lunch,
        // afternoon lunch and dinner, then the score.
        assertEquals(day(TODAY) + "\nY\nN\nY\nN\nY\n60\n", text(row(days, 0).getRoot()));
        // The days tab holds only today's row here. The days two and five weeks back are not in
        // it.
        assertEquals(1, rows(days));
        select(meals, 1);
        View weeks = page(meals, R.id.frag_mealplan_viewpager, 1);
        // Waits for "100", the full week two weeks back, so the tab has finished loading before it
        // is read.
        waitText(weeks, "100");
        // Row 0 is the current week, labelled "<start> to <end>", with a score of 60.
        assertTrue(text(row(weeks, 0).getRoot()), text(row(weeks, 0).getRoot()).matches("\\S+ to \\S+\n60\n"));
        assertEquals(2, rows(weeks));
        select(meals, 2);
        View all = page(meals, R.id.frag_mealplan_viewpager, 2);
        waitText(all, "20");
        assertTrue(text(row(all, 2).getRoot()).endsWith("\n20\n"));
        // The history tab has all three days, and the oldest single-meal day, scored 20, comes
        // last.
        assertEquals(3, rows(all));
    }

    @Test
    public void infoAndLegendExplainTheColumns() throws Exception {
        MainActivity main = signIn(newUser("Lee"));
        ListMealplanDialogFragment meals = open(main, R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, ListMealplanDialogFragment.class);
        String legend = "B : Breakfast \nMS : Morning Snack\nL : Lunch\nAL : Afternoon Lunch\nD : Dinner\n";
        tab(meals, 0).fragIvIcInfo.performClick();
        assertEquals(R.drawable.ic_meal_plan, icon());
        // The days tab's legend has no space before its line breaks, so the expected text strips
        // them from the shared legend.
        assertEquals(legend.replace(" \n", "\n"), tap(R.id.error_touch));
        select(meals, 1);
        FragmentMealTabBinding weeks = tab(meals, 1);
        // The weeks tab hides the entry layout and the inline info icon. Only the header icon
        // opens the legend.
        assertFalse(weeks.enterLayout.isShown() || weeks.icInfo.isShown());
        weeks.fragIvIcInfo.performClick();
        // The weeks tab shows its legend with a different icon than the days tab.
        assertEquals(R.drawable.ic_correct, icon());
        assertEquals(legend, tap(R.id.error_touch));
    }

    @Test
    public void addADayShowsTheFeedbackThenTheListReloads() throws Exception {
        MainActivity main = signIn(newUser("Ann"));
        ListMealplanDialogFragment meals = open(main, R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, ListMealplanDialogFragment.class);
        select(meals, 1);
        // A new user's weeks tab starts empty.
        waitText(page(meals, R.id.frag_mealplan_viewpager, 1), "No data found");
        FragmentMealPlanBinding form = addForm(main, meals);
        LocalDate yesterday = TODAY.minusDays(1);
        pickDate(main, form.fragAddMealDate, yesterday);
        // Breakfast, lunch and dinner make three of five meals, so 60%.
        form.fragMealToggleB.performClick();
        form.fragMealToggleL.performClick();
        form.fragMealToggleD.performClick();
        form.fragMealSubmit.performClick();
        // The score confirmation uses its own dialog layout, not the error message one.
        assertEquals("Meal plan added. Your score for the day is 60%\n", tap(R.id.dialog_meal_relative_main));
        // The weeks tab reloads after the add and now shows the new 60.
        waitText(page(meals, R.id.frag_mealplan_viewpager, 1), "60");
        select(meals, 0);
        View days = page(meals, R.id.frag_mealplan_viewpager, 0);
        waitText(days, "60");
        assertEquals(day(yesterday) + "\nY\nN\nY\nN\nY\n60\n", text(row(days, 0).getRoot()));
        // The add form is dismissed after the confirmation.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AddMealPlanDialogFragment") == null);
    }

    @Test
    public void addADayChecksTheDateAndTheMealsAndShowsTheServersRefusal() throws Exception {
        MainActivity main = signIn(newUser("Bo"));
        add(main, TODAY, "2");
        FragmentMealPlanBinding form = addForm(main, open(main, R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, ListMealplanDialogFragment.class));
        form.fragMealToggleB.performClick();
        // The date is checked before the meals, so a form with breakfast toggled but no date gives
        // the date message.
        form.fragMealSubmit.performClick();
        assertEquals("Please Select Date\n", tap(R.id.error_touch));
        // Breakfast is toggled back off here, so the next submit has a date but no meals.
        form.fragMealToggleB.performClick();
        pickDate(main, form.fragAddMealDate, TODAY);
        form.fragMealSubmit.performClick();
        assertEquals("Please Select anyone one\n", tap(R.id.error_touch));
        form.fragMealToggleB.performClick();
        form.fragMealSubmit.performClick();
        // Today already has a day seeded, so the server refuses the add. The form stays open for
        // another try.
        assertEquals("A meal plan for this date already exists, please edit it\n", tap(R.id.error_touch));
        assertTrue(form.getRoot().isShown());
    }

    @Test
    public void editAndDeleteADayFromTheSwipeRow() throws Exception {
        MainActivity main = signIn(newUser("Dee"));
        add(main, TODAY, "1,3,5");
        // Yesterday has only the morning snack, scoring 20.
        add(main, TODAY.minusDays(1), "2");
        ListMealplanDialogFragment meals = open(main, R.id.frag_wellnessmeter_imageview_nutritional_meal_plan, ListMealplanDialogFragment.class);
        View days = page(meals, R.id.frag_mealplan_viewpager, 0);
        // Waits for yesterday's 20 so both rows are loaded.
        waitText(days, "20");
        // The edit and delete buttons sit behind the swipe and show only once it is opened.
        row(days, 0).fragMealTabSwipe.open();
        assertTrue(row(days, 0).fragMealSwipeEdit.isShown());
        row(days, 0).fragMealSwipeEdit.performClick();
        FragmentMealPlanBinding form = binding(shown(main, AddMealPlanDialogFragment.class));
        assertEquals("Update", form.fragMealSubmit.getText().toString());
        assertEquals(TODAY.toString(), form.fragAddMealDate.getText().toString());
        // An edited day keeps its date, so the date field cannot be clicked.
        assertFalse(form.fragAddMealDate.isClickable());
        assertTrue(form.fragMealToggleB.isChecked() && !form.fragMealToggleMs.isChecked() && form.fragMealToggleL.isChecked()
                && !form.fragMealToggleAl.isChecked() && form.fragMealToggleD.isChecked());
        // Adding the morning snack makes four of five meals, so 80%.
        form.fragMealToggleMs.performClick();
        form.fragMealSubmit.performClick();
        assertEquals("Meal plan updated. Your score for the day is 80%\n", tap(R.id.dialog_meal_relative_main));
        waitText(days, "80");
        assertEquals(day(TODAY) + "\nY\nY\nY\nN\nY\n80\n", text(row(days, 0).getRoot()));
        row(days, 1).fragMealTabSwipe.open();
        row(days, 1).fragMealSwipeDelete.performClick();
        // Yesterday is row 1. Deleting it leaves one row.
        waitFor("the deleted day to go", () -> rows(days) == 1);
    }

    /** Adds a day's meals on the stand-in through the app's API client (as another device would). */
    private static void add(MainActivity main, LocalDate day, String meals) throws Exception {
        String user = MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID);
        // The response is asserted, so a failed seed stops the test here and not later in a screen
        // check.
        assertTrue(API.userAppData().addMealPlan(user, meals, day.toString()).execute().isSuccessful());
    }

    private static FragmentMealPlanBinding addForm(MainActivity main, ListMealplanDialogFragment meals) {
        meals.getView().findViewById(R.id.frag_meal_list_button_add).performClick();
        return binding(shown(main, AddMealPlanDialogFragment.class));
    }

    private static void select(ListMealplanDialogFragment meals, int tab) {
        // Switching tabs goes through the TabLayout, so the tab's own selection handling runs.
        meals.getView().<android.support.design.widget.TabLayout>findViewById(R.id.frag_meal_tab).getTabAt(tab).select();
    }

    private static FragmentMealTabBinding tab(ListMealplanDialogFragment meals, int i) {
        return DataBindingUtil.getBinding(page(meals, R.id.frag_mealplan_viewpager, i));
    }

    private static RowMealTabBinding row(View page, int i) {
        // The row is found by child index, so only rows on screen can be reached.
        return DataBindingUtil.getBinding(page.<RecyclerView>findViewById(R.id.fragment_mealplan_recyclerview).getChildAt(i));
    }

    private static int rows(View page) {
        // This counts adapter items, which includes rows not laid out on screen.
        return page.<RecyclerView>findViewById(R.id.fragment_mealplan_recyclerview).getAdapter().getItemCount();
    }

    /** The resource of the icon in the message dialog shown last. */
    private static int icon() {
        // The message dialog can appear after the click, so the test waits until its icon view
        // exists.
        waitFor("the message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.feedback_icon) != null);
        ImageView icon = ShadowDialog.getLatestDialog().findViewById(R.id.feedback_icon);
        // Robolectric's shadow records the drawable resource the icon was built from, which the
        // tests compare with R.drawable values.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static String day(LocalDate day) {
        // Matches the month-day format of a day row's date column.
        return day.format(DateTimeFormatter.ofPattern("MM-dd"));
    }
}
