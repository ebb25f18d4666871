package com.galnolor.vts.ProfileDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;
import vts.server.VtsServer;

/** Editing the profile from the settings' pencil. */
@RunWith(RobolectricTestRunner.class)
public class ChangeProfileDetailsTest {

    @After
    public void freshRecords() throws Exception {
        VtsServer.reset(); // this test changed the stand-in's records
    }

    @Test
    public void anEmptyNameIsRefusedANewNameAndPasswordAreSaved() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().save("KEY_FIRSTNAME", "Asha");
        TestApp.session().save("KEY_LASTNAME", "Rao");
        ChangeProfileDetails p = Robolectric.buildActivity(ChangeProfileDetails.class).setup().get();
        EditText first = p.findViewById(R.id.efirstname);
        assertEquals("Asha", first.getText().toString());
        assertEquals("admin123", ((TextView) p.findViewById(R.id.vcurrntpass)).getText().toString());

        first.setText("  ");
        p.findViewById(R.id.save).performClick();
        assertEquals("Enter valid name", TestApp.dialogMessage());
        assertFalse(p.isFinishing());
        TestApp.idle(0); // a button takes one tap per frame

        first.setText("Asha K"); // the new password left empty: the current one stays
        p.findViewById(R.id.save).performClick();
        assertTrue(TestApp.waitFor(p::isFinishing, 5000));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha K", TestApp.session().get("KEY_FIRSTNAME"));
        assertEquals("admin123", TestApp.session().get("Password"));
    }
}
