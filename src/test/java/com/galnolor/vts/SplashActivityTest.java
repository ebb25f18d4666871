package com.galnolor.vts;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.StartupLogin.StartupLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Utils.Constants;
import Utils.SessionPraference;

/** The launcher screen checks the version and the account, shows the splash ad, then routes by the stored state. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static String next() {
        return TestApp.nextStarted(5000).getComponent().getClassName();
    }

    @Test
    public void unchangedAccountShowsTheSplashAdThenTheMainScreen() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        SessionPraference s = TestApp.session();
        s.storeBoolenData("IsSkip", true);
        s.storeStringData("accountUpdateTime", day("2026-12-01", "yyyy-MM-dd") + " 08:00:00"); // as VehicleUpdateService stores it
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View ad = splash.findViewById(R.id.adView);
        TextView skip = splash.findViewById(R.id.AdskipTime);
        assertTrue(TestApp.waitFor(() -> ad.getVisibility() == View.VISIBLE && "Skip Ad".contentEquals(skip.getText()), 8000));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.myadImage).getVisibility());
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void storedStateChoosesTheNextScreen() {
        TestApp.loggedIn("NA");
        SessionPraference s = TestApp.session();
        String[][] cases = { // the keys set true, the screen Splash opens
                {"", StartupLoginActivity.class.getName()},
                {"ISOTP", OtpActivity.class.getName()},
                {"IsSkip", LoginActivity.class.getName()},
                {"IsSkip IsLoggedIn", ServiceSelectionActivity.class.getName()},
                {"isphoneN_um IsLoggedIn", ServiceSelectionActivity.class.getName()}};
        for (String[] c : cases) {
            for (String key : new String[]{"ISOTP", "IsSkip", "IsLoggedIn", "isphoneN_um"})
                s.storeBoolenData(key, (" " + c[0] + " ").contains(" " + key + " "));
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(c[0], c[1], next());
        }
        s.storeBoolenData("IS_LangSet", false); // the language is downloaded again first
        s.storeStringData("TXT_OK", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ServiceSelectionActivity.class.getName(), next());
        assertEquals("Ok", s.getStringData("TXT_OK"));
        s.storeBoolenData("IsSetHost", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ChangeHostNameActivity.class.getName(), next());
    }

    @Test
    public void expiredSessionLogsOut() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeStringData("Password", "changed-elsewhere");
        TestApp.session().storeBoolenData("IsSkip", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(SplashActivity.class.getName(), next());
        assertFalse(TestApp.session().getBoolenData("IsLoggedIn"));
    }
}
