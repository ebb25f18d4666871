package com.galnolor.vts.XSSecureReports.elocksettings;

import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.started;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.tap;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.galnolor.vts.XSSecureReports.OBDInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The e-lock button of the live screen unlocks a GPS lock in two steps, or shows a car's OBD readings. */
@RunWith(RobolectricTestRunner.class)
public class ELockActivityTest {

    @Test
    public void closedLockIsUnlockedAndItsStatusChecked() {
        VehicleLiveTrackingActivity live = LiveScreen.open("Van 101");
        tap(live, R.id.fabELockSetting);
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.eLockAction) != null, 3000));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("UNLOCK", ((android.widget.TextView) d.findViewById(R.id.eLockAction)).getText().toString());
        d.findViewById(R.id.eLockAction).performClick();
        Intent i = started();
        assertEquals("1001", i.getStringExtra("data"));

        ELockActivity a = Robolectric.buildActivity(ELockActivity.class, i).setup().get();
        assertTrue(TestApp.waitFor(() -> "Command sent successfully".equals(text(a, R.id.txtUnlocking)), 3000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lastRl).getVisibility());
        // ten seconds later the lock's status
        assertTrue(TestApp.waitFor(() -> "Unlocked successfully".equals(text(a, R.id.txtCheckUnlocking)), 15000));
        assertEquals("Total Unlock Number 4", text(a, R.id.txtLockCount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lockFinalStatusImage).getVisibility());
    }

    @Test
    public void carWithOnBoardDiagnosticsShowsItsReadings() {
        VehicleLiveTrackingActivity live = LiveScreen.open("Car 201");
        tap(live, R.id.fabELockSetting);
        Intent i = started();
        assertEquals(OBDInfoActivity.class.getName(), i.getComponent().getClassName());
        OBDInfoActivity a = Robolectric.buildActivity(OBDInfoActivity.class, i).setup().get();
        assertEquals("OBD Speed", text(a, R.id.hintOBDSpeed));
        assertEquals("0", text(a, R.id.txtOBD));
        assertEquals("780", text(a, R.id.txtEngineSpeed)); // idling
        assertEquals("86", text(a, R.id.txtCoolentTemp));
        assertEquals("14.1", text(a, R.id.txtControlModelVoltage));
    }
}
