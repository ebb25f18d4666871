package com.galnolor.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.SeekBar;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.Voila.DriverServices.DriverPrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Check-in / check-out of the hub with the phone's position, the SOS call and the accuracy limit. */
@RunWith(RobolectricTestRunner.class)
public class LocationOnDemandTest {

    TrackHubActivity hub;

    @Before
    public void hubOfTheVoucher() {
        hub = Hub.open("9876543210");
    }

    @Test
    public void checkInOtherAndShareSendThePositionAndAFixOver50mIsRefused() {
        Hub.tap(hub, R.id.fabLod);
        assertEquals("Getting current location. Please wait", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Hub.fix(12.9716, 77.5946, 8);

        Hub.tap(hub, R.id.fabLod);
        Hub.click(Hub.dialog(), R.id.btnSubmit); // CHECK IN is preselected
        assertTrue(TestApp.waitFor(() -> "Attendance saved: CHECKIN".equals(TestApp.dialogMessage()), 5000));

        Hub.tap(hub, R.id.fabLod);
        Dialog lod = Hub.dialog();
        lod.findViewById(R.id.rdOther).performClick();
        Hub.click(lod, R.id.btnSubmit);
        assertTrue(TestApp.waitFor(() -> "Data uploaded".equals(TestApp.dialogMessage()), 5000));

        Hub.tap(hub, R.id.fabLod);
        lod = Hub.dialog();
        lod.findViewById(R.id.rdOut).performClick();
        Hub.click(lod, R.id.btnShare);
        Intent share = shadowOf(hub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" is CHECK OUT at "));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://maps.google.com/maps?q=12.9716,77.5946"));

        Hub.tap(hub, R.id.fabAccuracy); // the tracker takes fixes up to 80 m
        Dialog limit = Hub.dialog();
        ((SeekBar) limit.findViewById(R.id.mSeekbar)).setProgress(80);
        assertEquals("80 meters", TestApp.text(limit.getWindow().getDecorView(), R.id.crntAccurcy));
        Hub.button(limit, android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals("80m", TestApp.text(hub, R.id.crntAccurcy));
        Hub.fix(12.9721, 77.595, 60);
        Hub.tap(hub, R.id.fabLod);
        Hub.click(Hub.dialog(), R.id.btnSubmit);
        assertTrue(TestApp.dialogMessage().matches("Your current location accuracy is 60.0 meter +but you need less than 50.*"));
    }

    @Test
    public void sosCallsTheNumberOfTheSettingsOrOpensThem() {
        shadowOf(TestApp.app()).clearNextStartedActivities();
        Hub.tap(hub, R.id.fabSOS); // no number yet: the settings
        assertEquals(DriverPrivacyActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
        TestApp.session().save("sos_number", "9845012345"); // as the settings save it
        Hub.tap(hub, R.id.fabSOS); // without the call permission
        assertEquals("SOS permission rejected", TestApp.dialogMessage());
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Hub.tap(hub, R.id.fabSOS);
        Intent call = TestApp.nextStarted(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9845012345", call.getDataString());
    }
}
