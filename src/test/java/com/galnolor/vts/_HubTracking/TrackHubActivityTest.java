package com.galnolor.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import com.galnolor.vts.R;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hub checks the phone's voucher (CheckVoucherActivity) and shows the services it holds. */
@RunWith(RobolectricTestRunner.class)
public class TrackHubActivityTest {

    @Test
    public void theVoucherIsConfirmedForThisPhoneAndShowsTrackerAndDriver() {
        TrackHubActivity hub = Hub.open("9876543210"); // VTS901, not yet bound to a device: 2004, then setVoucherCode
        assertEquals("VTS901", TestApp.session().getStringData("MVOUCHERCODE"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.mobileSyncControl).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.fabBusDriver).getVisibility());
        assertEquals("Tap to select destination", TestApp.text(hub, R.id.txtDestination));
        // the tracker registers with the voucher (UpdateDetailsService, syncDevice) and is on
        SharedPreference tracker = SharedPreference.getInstance(hub);
        assertTrue(TestApp.waitFor(() -> "VTS901".equals(tracker.getStringValue("device_key")), 5000));
        assertEquals("ACTIVE", tracker.getStringValue("activity"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.deviceTimeTrack).getVisibility());

        TestApp.session().save("DisAllowExit", "0"); // the driver settings forbid leaving
        hub.onBackPressed();
        assertEquals("Can't exit", TestApp.dialogMessage());
    }

    @Test
    public void aVoucherWithoutTrackerOfAnotherPhoneOrNoneShowsWhatItAllows() {
        TrackHubActivity hub = Hub.open("9123456780"); // VTS902: driver only
        assertEquals(View.GONE, hub.findViewById(R.id.mobileSyncControl).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.fabBusDriver).getVisibility());

        Settings.Secure.putString(hub.getContentResolver(), Settings.Secure.ANDROID_ID, "0badc0ffee000001");
        CheckVoucherActivity check = Robolectric.buildActivity(CheckVoucherActivity.class).setup().get();
        assertTrue(TestApp.waitFor(() -> TestApp.text(check, R.id.veTitle).startsWith("This voucher is in use on another device"), 5000));
        assertEquals(View.VISIBLE, check.findViewById(R.id.veLayout).getVisibility());

        TestApp.session().storeStringData("phoneN_um", "9000000000");
        check.findViewById(R.id.btnRetry).performClick();
        assertTrue(TestApp.waitFor(() -> "No voucher found for this mobile number".equals(TestApp.text(check, R.id.veTitle)), 5000));
        check.onBackPressed(); // stays
        assertEquals(false, check.isFinishing());
        org.robolectric.Shadows.shadowOf(TestApp.app()).clearNextStartedActivities();
        check.findViewById(R.id.btnChangeProfile).performClick();
        assertEquals(ServiceSelectionActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
    }
}
