/*
 * Signs a new user in, waits at the subscription gate until its status has loaded, and taps
 * subscribe without paying. It then checks that the gate stays open with its unpaid message, that
 * nothing further was started, and that the main screen's content stays hidden. A second launch
 * must lead through MainActivity to the gate again.
 */
package com.telnonix.account;

import android.view.View;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SubscribeActivity;
import com.telnonix.databinding.FrgLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription gate's unpaid branch (the paid one is AppTest.signIn). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTest {

    @Test
    public void unpaidStaysAtTheGateAndMeetsItAgainOnTheNextLaunch() throws Exception {
        FrgLoginBinding login = loginScreen(launch());
        login.etEmail.setText(newUser("Hal"));
        login.etPassword.setText(PASSWORD);
        login.btnSignIn.performClick();
        MainActivity main = next(MainActivity.class);
        SubscribeActivity gate = next(SubscribeActivity.class);
        // The tap comes only after the loading indicator is GONE, which the test takes as the sign
        // that the status has answered.
        waitFor("the subscription status", () -> gate.findViewById(R.id.subscribe_pb_loading).getVisibility() == View.GONE);
        gate.findViewById(R.id.frag_subscribe_button_subscribe).performClick();
        // Runs the queued main-looper work, so that the message caused by the tap is on screen
        // before the assertions read it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(visibleText(gate), visibleText(gate).contains("Payment not completed. Subscribe to continue using the app."));
        assertFalse(gate.isFinishing());
        // No activity was started after the gate, so the unpaid tap leads nowhere past it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.frame_container).getVisibility());
        // A fresh launch has to reach the gate again, so the unpaid state holds across launches.
        launch();
        next(MainActivity.class);
        next(SubscribeActivity.class);
    }
}
