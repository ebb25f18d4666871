package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galnolor.vts.StartupLogin.StartupLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Utils.SessionPraference;

/** The host name typed after a clean install, with the language download. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHostNameActivityTest {

    @Before
    public void backend() {
        TestApp.startBackend();
    }

    static void typeHost(String host) {
        ChangeHostNameActivity a = Robolectric.buildActivity(ChangeHostNameActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edtEnterHostname)).setText(host);
        TestApp.click(a.findViewById(R.id.btnChangeHostname));
    }

    @Test
    public void acceptedHostStoresLanguageThenSplashOpensPhoneLogin() {
        typeHost(TestApp.host());
        Intent splash = TestApp.nextStarted(10000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SessionPraference s = TestApp.session();
        assertEquals("http://" + TestApp.host(), s.getStringData("hostname"));
        assertEquals("1", s.getStringData("PARENT_ID"));
        assertEquals("Ok", s.getStringData("TXT_OK"));
        assertTrue(s.getBoolenData("IS_LangSet"));

        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        assertEquals(StartupLoginActivity.class.getName(), TestApp.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void emptyHostAndUnknownHostShowTheirMessages() {
        typeHost(" ");
        assertEquals("Please enter valid hostname", TestApp.dialogMessage());

        typeHost(TestApp.host().replace("tracker-host", "other-host"));
        assertTrue(TestApp.waitFor(() -> "Invalid host name. Please check and try again".equals(TestApp.dialogMessage()), 5000));
        assertFalse(TestApp.session().getBoolenData("IsSetHost"));
    }
}
