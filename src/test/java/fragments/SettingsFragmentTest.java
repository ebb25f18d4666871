package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.SwitchCompat;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.ProfileDetails.ChangeProfileDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;
import vts.server.VtsServer;
import fragments.settings.ChangeLanguageActivity;

/** The settings stored as they are chosen; notifications switched on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    static MainActivity settings() {
        MainActivity main = MainScreen.start().get();
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
        TestApp.idle(0);
        return main;
    }

    @After
    public void freshRecords() throws Exception {
        VtsServer.reset(); // this test changed the stand-in's records
    }

    @Test
    public void choicesAreStoredAndTheStartScreenFollows() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        MainActivity main = settings();
        assertEquals("SETTINGS", ((TextView) main.findViewById(R.id.txt_tooltitle)).getText().toString());
        assertEquals("admin@demo.example", ((TextView) main.findViewById(R.id.txtAccountEmail)).getText().toString());

        SwitchCompat notifications = main.findViewById(R.id.switch_notification);
        notifications.performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.session().getB("shownotifications"), 5000));
        assertTrue(notifications.isChecked());

        ((SeekBar) main.findViewById(R.id.seekbar)).setProgress(30);
        assertEquals(30, TestApp.session().getIntdata("refreshduration"));
        assertEquals("30 sec", ((TextView) main.findViewById(R.id.txt_duration)).getText().toString());
        main.findViewById(R.id.switch_autorefresh).performClick();
        assertTrue(TestApp.session().getBoolenData("AUTO_REFRESH"));
        main.findViewById(R.id.radio_status).performClick();
        assertEquals(2, TestApp.session().getIntdata("currentTab"));

        main.findViewById(R.id.editProfile).performClick();
        assertEquals(ChangeProfileDetails.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
        main.findViewById(R.id.changeLanguage).performClick();
        assertEquals(ChangeLanguageActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());

        // the next start opens on the status screen
        MainActivity again = MainScreen.start().get();
        TestApp.idle(0);
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof StatusFragment);
    }

    @Test
    public void aRefusedNotificationSwitchGoesBackWithTheServersMessage() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeStringData("xssecure_userid", "999");
        MainActivity main = settings();
        SwitchCompat notifications = main.findViewById(R.id.switch_notification);
        notifications.performClick();
        assertTrue(TestApp.waitFor(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(notifications.isChecked());
        assertFalse(TestApp.session().getB("shownotifications"));
    }
}
