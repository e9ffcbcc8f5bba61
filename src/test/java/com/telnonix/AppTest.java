package com.telnonix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.activity.SubscribeActivity;
import com.telnonix.databinding.ActivityDrawerBinding;
import com.telnonix.databinding.FrgLoginBinding;
import com.telnonix.fragment.general.MoreFragment;
import com.telnonix.retrofit.API;
import com.telnonix.stub.ApiServer;
import com.telnonix.stub.BillingStandIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the API stand-in once for the test run on a free port of this
 * machine, points the app at it through the api.base.url setting, and waits for the answers that
 * Retrofit posts to the main looper.
 */
public abstract class AppTest {

    protected static ApiServer server;

    /** The password of the users that newUser registers. */
    protected static final String PASSWORD = "secret12";

    private static int users;

    private static ActivityController<? extends Activity> lastStarted;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // The server is static and started only once per test JVM. Port 0 lets the system pick a
        // free port.
        if (server == null) {
            server = ApiServer.start(0);
        }
        // This is set before every test because offline() and other tests point the property
        // somewhere else.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void unpaid() {
        // Clearing the paid state keeps a later test's gate from being already paid.
        BillingStandIn.setPaid(null);
    }

    /**
     * Registers a new user on the stand-in through the app's own API client and returns the email.
     */
    public static String newUser(String firstName) throws Exception {
        String email = firstName.toLowerCase() + (++users) + "@mail.test";
        // execute() is synchronous, so the user exists once this returns. The response is not
        // checked.
        API.userAppData().signUp(firstName, "Tester", "Acme", "5550100" + users, email, PASSWORD).execute();
        return email;
    }

    /** Launches the app and lets the splash run, which shows the login screen to a new user. */
    public static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time lets the splash's delayed steps run up to the login screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        return splash;
    }

    /** The binding of the login screen shown by the launched app. */
    public static FrgLoginBinding loginScreen(SplashActivity splash) {
        return android.databinding.DataBindingUtil.getBinding(
                splash.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    /** Waits for the app to start an activity of the given class, and starts it. */
    public static <T extends Activity> T next(Class<T> type) {
        // An array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            // getNextStartedActivity consumes each intent it returns. Intents for other classes
            // are dropped while waiting.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        // The controller is kept so recreate() can rebuild this activity.
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        lastStarted = controller;
        return controller.get();
    }

    /**
     * Recreates the activity that next started last, as a rotation does, and returns the new one
     * once its restored screens are up.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate() {
        // This needs an earlier next() call, because lastStarted is null until then.
        lastStarted.recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return (T) lastStarted.get();
    }

    /**
     * Signs the user in through the login screen, pays the subscription through the billing
     * stand-in (this test's own call) at the gate, and returns the main screen with its content.
     */
    public static MainActivity signIn(String email) {
        FrgLoginBinding login = loginScreen(launch());
        login.etEmail.setText(email);
        login.etPassword.setText(PASSWORD);
        login.btnSignIn.performClick();
        next(MainActivity.class);
        SubscribeActivity gate = next(SubscribeActivity.class);
        // The test pays only after the status check has finished, so the click runs with the
        // status already known.
        waitFor("the subscription status", () -> gate.findViewById(R.id.subscribe_pb_loading).getVisibility() == View.GONE);
        BillingStandIn.setPaid("transaction-" + email);
        gate.findViewById(R.id.frag_subscribe_button_subscribe).performClick();
        MainActivity main = next(MainActivity.class);
        ActivityDrawerBinding binding = android.databinding.DataBindingUtil.getBinding(
                main.findViewById(R.id.coordinatorLayout));
        assertNotNull(binding);
        waitFor("the main content", () -> binding.frameContainer.getVisibility() == View.VISIBLE);
        // The first screen opens 200 ms after the drawer's simulated click.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /** Runs the main looper until the condition holds, failing after about ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // This deadline is wall-clock time, not looper time. fail throws AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                // The pause gives other threads, such as the HTTP server and Retrofit, time to
                // deliver answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Points the app at a port of this machine where nothing listens. */
    public static void offline() throws IOException {
        // The socket closes at the end of the block, so the port is free and connections to it are
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://localhost:" + socket.getLocalPort() + "/ws/v1/");
        }
    }

    /** Opens the drawer screen and leaves it at once for More; then lets its answers arrive. */
    public static void leftBeforeAnswer(MainActivity main, Fragment screen, String title) throws InterruptedException {
        main.manageFragment(screen, false, title);
        // Running pending transactions attaches the screen, so its requests go out before the test
        // leaves it.
        main.getSupportFragmentManager().executePendingTransactions();
        main.manageFragment(new MoreFragment(), false, "MORE");
        main.getSupportFragmentManager().executePendingTransactions();
        letAnswersArrive();
    }

    /** Waits for an alert (AlertPermissionDialog) and returns its message. */
    public static String alert() {
        waitFor("an alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Gives the stand-in time to answer requests already sent, then runs the answers. */
    public static void letAnswersArrive() throws InterruptedException {
        // This is a fixed wait: answers slower than 500 ms are not run here.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
    }

    /** The text of every shown TextView in the activity's window, one per line. */
    public static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
