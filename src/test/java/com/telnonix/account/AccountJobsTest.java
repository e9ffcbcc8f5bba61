package com.telnonix.account;

import com.telnonix.AppTest;
import com.telnonix.activity.MainActivity;
import com.telnonix.utills.MyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The start and account jobs, through the app's own screens against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTest {

    @Test
    public void signInPassesTheGateToTheMainScreen() throws Exception {
        MainActivity main = signIn(newUser("Ann"));
        assertTrue(MyPrefs.getInstance(main).get(MyPrefs.keys.USER_ID).length() > 0);
        assertTrue(visibleText(main), visibleText(main).contains("HOME"));
    }
}
