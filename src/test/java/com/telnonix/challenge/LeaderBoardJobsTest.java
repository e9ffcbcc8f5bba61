/*
 * Checks the two leaderboard screens against the server's own leaderboard answers, driving the
 * signed-in app through its drawer. The first test compares the my-leader-board figures with fixed
 * values for the signed-in user and with the server's all-users and top-ten values. The second
 * test scrolls the global board row by row, checking ranks and score order and one user's row.
 * Both tests first add a crowd of users so the boards hold more than ten entries.
 */
package com.telnonix.challenge;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentMyLeaderBoardBinding;
import com.telnonix.databinding.RowLeaderboardBinding;
import com.telnonix.fragment.global_leader_board.LeaderBoardFragment;
import com.telnonix.model.services.ResponseMyLeaderBoard;
import com.telnonix.retrofit.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telnonix.challenge.ChallengeJobsTest.allRows;
import static com.telnonix.challenge.ChallengeJobsTest.drawer;
import static com.telnonix.challenge.ChallengeJobsTest.joined;
import static com.telnonix.challenge.ChallengeJobsTest.scores;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The leaderboard jobs, through the app's own screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardJobsTest extends AppTest {

    @Test
    public void myLeaderBoardSetsMyValuesAgainstAllUsersAndTheTopTen() throws Exception {
        String me = newUser("Abel");
        // The returned id is used below to fetch the same my-leader-board data straight from the
        // server for the comparison values.
        String id = scores(me, "10000", "1,2,3");
        // With the signed-in user plus eleven crowd users, the board has twelve entries, more than
        // a top ten.
        crowd();
        // The all-users and top-ten figures depend on every other test user, so they are read from
        // the server rather than written as constants.
        ResponseMyLeaderBoard.LeaderBoard server = API.userAppData().getMyLeaderBoard(id).execute().body().data;
        MainActivity main = signIn(me);
        // Opens drawer row 3. The binding read next is taken as the my-leader-board layout, so
        // that row must keep opening that screen.
        drawer(main, 3);
        FragmentMyLeaderBoardBinding board = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView());
        // The scroll view turns visible only once the board's data is bound, so the text checks
        // below wait for it.
        waitFor("the leader board", () -> board.mainScroll.getVisibility() == View.VISIBLE);
        assertEquals("Abel Tester Acme", joined(board.fragMyLeaderBoardName, board.fragMyLeaderBoardOrganization));
        // Each activity gives my value, then all users, then top ten. The last field is the total:
        // 100 + 60 + 0 + 0 = 160.
        assertEquals(String.join(" ", "100", server.Steps.all, server.Steps.top_ten, "60", server.Meal.all, server.Meal.top_ten,
                "0", server.Budget.all, server.Budget.top_ten, "0", server.Habit.all, server.Habit.top_ten, "160"),
                joined(board.fragStepMyLeaderBoardMyAverage, board.fragStepMyLeaderBoardOtherAverage, board.fragStepMyLeaderBoardTopAverage,
                        board.fragMealMyLeaderBoardMyAverage, board.fragMealMyLeaderBoardOtherAverage, board.fragMealMyLeaderBoardTopAverage,
                        board.fragBudgetMyLeaderBoardMyAverage, board.fragBudgetMyLeaderBoardOtherAverage, board.fragBudgetMyLeaderBoardTopAverage,
                        board.fragHabitMyLeaderBoardMyAverage, board.fragHabitMyLeaderBoardOtherAverage, board.fragHabitMyLeaderBoardTopAverage,
                        board.tvMainTotal));
    }

    @Test
    public void leaderBoardRanksEveryUserByPointsPaged() throws Exception {
        // This user's scores are what the row checked at the end must show.
        scores(newUser("Cleo"), "10000", "1,2,3,4,5");
        crowd();
        MainActivity main = signIn(newUser("Dara"));
        drawer(main, 5);
        RecyclerView rows = main.findViewById(R.id.fragment_leader_board_recyclerview);
        // Page 0's totalRecords is the server's count of every user. The loaded rows must reach
        // exactly that many.
        int users = API.userAppData().getGlobalLeaderBoard(0).execute().body().data.totalRecords;
        int count = allRows(rows, users);
        assertEquals(users, count);
        // More than ten rows means the check covers rows past the first ten.
        assertTrue(count > 10);
        // Starting at Integer.MAX_VALUE lets the first row pass the order check. After that, each
        // total may only stay the same or fall.
        int previous = Integer.MAX_VALUE;
        String cleo = null;
        for (int i = 0; i < count; i++) {
            // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so each
            // row is scrolled into place before its binding is read.
            rows.scrollToPosition(i);
            waitFor("row " + i, () -> true);
            RowLeaderboardBinding row = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(i).itemView);
            // The counter shows the 1-based rank, so adapter position 0 must read "1".
            assertEquals(String.valueOf(i + 1), row.counter.getText().toString());
            int total = Integer.parseInt(row.layoutLeaderboardTextviewTotalScore.getText().toString());
            assertTrue(total <= previous);
            previous = total;
            if (row.layoutLeaderboardTextviewName.getText().toString().equals("Cleo Tester")) {
                // The matching row's company and scores are gathered in one string for a single
                // comparison after the loop.
                cleo = joined(row.layoutLeaderboardTextviewCompany, row.layoutLeaderboardTextviewTotalScore, row.layoutLeaderboardTextviewSteps,
                        row.layoutLeaderboardTextviewMeal, row.layoutLeaderboardTextviewBudget, row.layoutLeaderboardTextviewHabbit);
            }
        }
        // The total is the sum of the four activity columns: 100 + 100 + 0 + 0 = 200.
        assertEquals("Acme 200 100 100 0 0", cleo);

        // Offline, the board is left before its failure arrives.
        offline();
        leftBeforeAnswer(main, new LeaderBoardFragment(), "LEADER BOARD");
    }

    /**
     * Adds eleven users with no scores, which pushes each board past ten entries.
     */
    private static void crowd() throws Exception {
        for (int i = 0; i < 11; i++) {
            newUser("Crowd");
        }
    }
}
