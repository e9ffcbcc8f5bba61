package com.telnonix.account;

import android.app.Application;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonix.AppTest;
import com.telnonix.R;
import com.telnonix.activity.BaseApplication;
import com.telnonix.activity.MainActivity;
import com.telnonix.activity.SplashActivity;
import com.telnonix.activity.SubscribeActivity;
import com.telnonix.databinding.FragmentSignUpBinding;
import com.telnonix.databinding.FrgForgotPasswordBinding;
import com.telnonix.databinding.FrgLoginBinding;
import com.telnonix.fragment.login.LoginFragment;
import com.telnonix.fragment.login.SignUpDialogFragment;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.retrofit.API;
import com.telnonix.utills.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and account jobs, through the app's own screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTest {

    /**
     * The assertion message is the screen's visible text, so a failure shows what was on screen
     * instead of HOME.
     */
    @Test
    public void signInPassesTheGateToTheMainScreen() throws Exception {
        MainActivity main = signIn(newUser("Ann"));
        assertTrue(MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID).length() > 0);
        assertTrue(visibleText(main), visibleText(main).contains("HOME"));
    }

    /**
     * A fresh launch must reach LoginFragment first. The test then stores a profile from a real
     * login with its full name changed to "Old Name". The drawer must still show "Bea Tester", so
     * the shown name cannot come from the stored copy.
     */
    @Test
    public void launchShowsTheLoginScreenOrTheStoredUsersMainScreen() throws Exception {
        assertTrue(container(launch()) instanceof LoginFragment);
        ResponseProfile.Profile stored = API.userAppData().login(newUser("Bea"), PASSWORD).execute().body().data;
        stored.vFullName = "Old Name";
        Application app = RuntimeEnvironment.getApplication();
        MyPrefs.getInstance(app).set(MyPrefs.keys.PROFILE, stored);
        ((BaseApplication) app).setToken(); // as the app's start does for a stored user
        launch();
        MainActivity main = next(MainActivity.class);
        // The gate is started but never paid, which is why the main content must stay hidden
        // below.
        next(SubscribeActivity.class);
        assertEquals("Bea Tester", ((TextView) main.findViewById(R.id.drawer_textview_username)).getText().toString());
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.frame_container).getVisibility());
    }

    /**
     * The cases run in order: empty fields, an address without @, an empty password, a wrong
     * password, and then no server listening.
     */
    @Test
    public void loginRefusesBadInputAndShowsTheServersAnswer() throws Exception {
        FrgLoginBinding login = loginScreen(launch());
        String email = newUser("Cy");
        assertEquals("Email ID is Required", toastAfterSignIn(login, "", ""));
        assertEquals("Invalid Email ID", toastAfterSignIn(login, "cy.mail.test", PASSWORD));
        assertEquals("Please enter password", toastAfterSignIn(login, email, ""));
        assertEquals("Invalid email or password", toastAfterSignIn(login, email, "wrong-password"));
        offline();
        assertEquals("Internet Connection seems to be offline", toastAfterSignIn(login, email, PASSWORD));

        // A refusal in the error model's form (error and description) shows its description.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every path gets status 403 and the same JSON body, whatever the request was.
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"locked\",\"error_description\":\"Account locked\"}".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        try {
            System.setProperty("api.base.url", "http://localhost:" + refusing.getAddress().getPort() + "/ws/v1/");
            // The toast is only waited for, and its text is not checked; the assertion reads the
            // alert instead.
            toastAfterSignIn(login, email, PASSWORD);
            assertEquals("Account locked", alert());
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            refusing.stop(0);
        }
    }

    /**
     * The first form is submitted and then left at once through signUpHere, and its answer arrives
     * only afterwards. The second form's email is edited right after its click. The stored profile
     * must hold the email that was submitted, and its id must match USER_ID.
     */
    @Test
    public void signUpFromTheLoginScreenLogsTheNewUserIn() throws Exception {
        SplashActivity splash = launch();
        FragmentSignUpBinding closed = fill(signUpForm(splash), "del" + System.nanoTime() + "@mail.test");
        closed.signUpBtn.performClick();
        closed.signUpHere.performClick();
        splash.getSupportFragmentManager().executePendingTransactions();
        letAnswersArrive();
        String email = "dee" + System.nanoTime() + "@mail.test";
        FragmentSignUpBinding form = fill(signUpForm(splash), email);
        form.signUpBtn.performClick();
        form.signUpEmail.setText("edited@mail.test");
        next(MainActivity.class);
        assertEquals(email, splash.getProfile().vEmail);
        assertEquals(splash.getProfile().iUserId, MyPrefs.getInstance(splash).get(MyPrefs.keys.USER_ID));
    }

    /**
     * Each click must show the next message, and then one more field is filled. So message i is
     * the first problem left once fields 0 to i-1 are set. Contact number, email and password each
     * appear twice: first with a bad value, then with a valid one, and for the email the valid one
     * is an already registered address. The eleventh message has no field; the click on the
     * condition layout clears it, so the final attempt fails only on the taken email.
     */
    @Test
    public void signUpChecksEachFieldInTurnAndShowsTheServersRefusal() throws Exception {
        FragmentSignUpBinding form = signUpForm(launch());
        String taken = newUser("Eve");
        TextView[] fields = {form.signUpFirstName, form.signUpLastName, form.signUpCompanyName,
                form.signUpContactNumber, form.signUpContactNumber, form.signUpEmail, form.signUpEmail,
                form.signUpPassword, form.signUpPassword, form.signUpConfirmPassword};
        String[] values = {"Eve", "Tester", "Acme", "123", "5550123", "eve.mail.test", taken, "short", PASSWORD, PASSWORD};
        String[] messages = {"First Name is required", "Last Name is required", "Company Name is required",
                "Contact Number is required", "Invalid Contact number", "Email ID is required", "Invalid Email ID",
                "Password is required", "Password must be 8 characters long",
                "Password and confirm password must be match", "You have to agree with Terms and Condition"};
        for (int i = 0; i < messages.length; i++) {
            assertEquals(messages[i], messageAfter(form.signUpBtn));
            if (i < fields.length) {
                fields[i].setText(values[i]);
            }
        }
        form.layoutCondition.performClick();
        assertEquals("Email already registered", messageAfter(form.signUpBtn));
    }

    /**
     * An invalid address gives a cross icon, and a registered one gives a tick and a return to
     * login. In the second half, back is pressed before the answer arrives, and that late answer
     * must leave the login screen in place.
     */
    @Test
    public void forgotPasswordShowsTheServersAnswerAndReturnsToLogin() throws Exception {
        SplashActivity splash = launch();
        loginScreen(splash).ivForgotPassword.performClick();
        // The screen change runs on the looper, so the container is polled instead of read at
        // once.
        waitFor("the forgot-password screen", () -> !(container(splash) instanceof LoginFragment));
        FrgForgotPasswordBinding forgot = DataBindingUtil.getBinding(container(splash).getView());
        forgot.etEmail.setText("flo.mail.test");
        assertEquals("Invalid Email ID", messageAfter(forgot.btnSubmit));
        assertEquals(R.drawable.ic_cross, messageIcon());
        String email = newUser("Flo");
        forgot.etEmail.setText(email);
        assertEquals("Password reset instructions have been sent to " + email, messageAfter(forgot.btnSubmit));
        assertEquals(R.drawable.ic_correct, messageIcon());
        waitFor("the login screen", () -> container(splash) instanceof LoginFragment);

        loginScreen(splash).ivForgotPassword.performClick();
        waitFor("the forgot-password screen", () -> !(container(splash) instanceof LoginFragment));
        FrgForgotPasswordBinding left = DataBindingUtil.getBinding(container(splash).getView());
        left.etEmail.setText(email);
        left.btnSubmit.performClick();
        splash.onBackPressed();
        letAnswersArrive();
        assertTrue(container(splash) instanceof LoginFragment);
    }

    @Test
    public void logoutAfterItsConfirmationReturnsToTheLoginScreen() throws Exception {
        MainActivity main = signIn(newUser("Gus"));
        main.findViewById(R.id.drawer_button_logout).performClick();
        // The confirmation is read straight after the click without waiting, so it must already be
        // showing by then.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to logout?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SplashActivity splash = next(SplashActivity.class);
        waitFor("the login screen", () -> container(splash) instanceof LoginFragment);
        assertTrue(main.isFinishing());
        // After logout both stored keys read back as empty strings.
        assertEquals("", MyPrefs.getInstance(splash).get(MyPrefs.keys.USER_ID));
        assertEquals("", MyPrefs.getInstance(splash).get(MyPrefs.keys.PROFILE));
    }

    /**
     * The fragment now in R.id.container: the login screen or the screen that replaced it.
     */
    private static Fragment container(SplashActivity splash) {
        return splash.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The idle lets the dialog fragment's transaction run, so its view exists before it is looked
     * up by tag.
     */
    private static FragmentSignUpBinding signUpForm(SplashActivity splash) {
        loginScreen(splash).loginHere.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(splash.getSupportFragmentManager()
                .findFragmentByTag(SignUpDialogFragment.class.getSimpleName()).getView());
    }

    /**
     * Fills every field with a valid value. The click on layoutCondition satisfies the terms
     * check, as the eleventh message in the field walk shows.
     */
    private static FragmentSignUpBinding fill(FragmentSignUpBinding form, String email) {
        form.signUpFirstName.setText("Dee");
        form.signUpLastName.setText("Tester");
        form.signUpCompanyName.setText("Acme");
        form.signUpContactNumber.setText("5550199");
        form.signUpEmail.setText(email);
        form.signUpPassword.setText(PASSWORD);
        form.signUpConfirmPassword.setText(PASSWORD);
        form.layoutCondition.performClick();
        return form;
    }

    /**
     * The reset keeps an earlier attempt's toast from being returned as this one's.
     */
    private static String toastAfterSignIn(FrgLoginBinding login, String email, String password) {
        ShadowToast.reset();
        login.etEmail.setText(email);
        login.etPassword.setText(password);
        login.btnSignIn.performClick();
        waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and returns the text of the message dialog (dialog_error_feedback) that follows. */
    private static String messageAfter(View button) {
        // The waitFor compares against the dialog captured here, so an older message dialog is not
        // read again.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        waitFor("a message", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_error_text) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_error_text)).getText().toString();
    }

    /**
     * Compared with R.drawable ids, using the resource id that Robolectric's shadow records for
     * the icon's drawable.
     */
    private static int messageIcon() {
        ImageView icon = ShadowDialog.getLatestDialog().findViewById(R.id.feedback_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
