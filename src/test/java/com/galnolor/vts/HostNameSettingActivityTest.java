package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.StartupLogin.StartupLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import Utils.SessionPraference;

/** The configuration screen opened by the gear of the login screens changes the language or the host. */
@RunWith(RobolectricTestRunner.class)
public class HostNameSettingActivityTest {

    HostNameSettingActivity settings;

    @Before
    public void openFromThePhoneLogin() {
        TestApp.hostSet();
        StartupLoginActivity login = Robolectric.buildActivity(StartupLoginActivity.class).setup().get();
        TestApp.click(login.findViewById(R.id.imgChangeSettings));
        settings = Robolectric.buildActivity(HostNameSettingActivity.class, TestApp.nextStarted(0)).setup().get();
    }

    @Test
    public void chosenLanguageIsDownloadedAndSplashStartsAgain() {
        SessionPraference s = TestApp.session();
        s.storeStringData("TXT_OK", "");
        TestApp.click(settings.findViewById(R.id.LangCard));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listfilter) != null, 5000));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listfilter);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("English", ((TextView) row.findViewById(R.id.text_spin)).getText().toString());
        list.performItemClick(row, 0, 0);

        Intent next = TestApp.nextStarted(5000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("English", s.getStringData("LANG_NAME"));
        assertEquals("Ok", s.getStringData("TXT_OK"));
    }

    @Test
    public void changedHostIsForgottenAndSplashAsksForAHost() {
        TestApp.click(settings.findViewById(R.id.hostCard));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent splash = TestApp.nextStarted(0);
        assertFalse(TestApp.session().getBoolenData("IsSetHost"));

        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        assertEquals(ChangeHostNameActivity.class.getName(), TestApp.nextStarted(3000).getComponent().getClassName());
    }
}
