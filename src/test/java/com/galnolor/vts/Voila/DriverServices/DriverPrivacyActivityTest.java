package com.galnolor.vts.Voila.DriverServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;

/** The driver settings opened from the hub's menu: the administrator's switches and the SOS number. */
@RunWith(RobolectricTestRunner.class)
public class DriverPrivacyActivityTest {

    @Test
    public void theSosNumberIsSavedAndTheSwitchesShowTheStoredSettingsOnly() {
        TestApp.loggedIn(Constants.MODEMOBILE);
        TestApp.session().save("DisAllowExit", "1");
        DriverPrivacyActivity settings = Robolectric.buildActivity(DriverPrivacyActivity.class).setup().get();
        assertTrue(((CheckBox) settings.findViewById(R.id.ck_allowExit)).isChecked());
        assertFalse(((CheckBox) settings.findViewById(R.id.ck_reboot)).isChecked());
        settings.findViewById(R.id.layoutDisable).performClick();
        TestApp.idle(0);
        assertEquals("You dont have access to change these services", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.cardEditSOS).performClick();
        Dialog sos = ShadowDialog.getLatestDialog();
        sos.findViewById(R.id.saveSOS).performClick();
        assertEquals("Please enter valid number", TestApp.dialogMessage());
        ((TextView) sos.findViewById(R.id.edtSOS)).setText(" 9845012345 ");
        sos.findViewById(R.id.saveSOS).performClick();
        assertFalse(sos.isShowing());
        assertEquals("9845012345", ((TextView) settings.findViewById(R.id.sosValue)).getText().toString());
        assertEquals("9845012345", TestApp.session().get("sos_number"));
    }
}
