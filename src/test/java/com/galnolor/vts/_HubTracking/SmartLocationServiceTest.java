package com.galnolor.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone tracker of the hub uploads each GPS fix (SmartLocationService, ServerUploadService), keeps
 * the fixes it could not send and sends them later (OfflineLocationUploaderService), and sleeps on request.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartLocationServiceTest {

    @Test
    public void fixesAreUploadedKeptOfflineWhileTheServerIsDownAndSentLater() {
        TrackHubActivity hub = Hub.open("9876543210");
        SharedPreference tracker = SharedPreference.getInstance(hub);
        TestApp.waitFor(() -> "ACTIVE".equals(tracker.getStringValue("activity")), 5000);
        Hub.fix(12.9716, 77.5946, 5);
        Hub.fix(12.9722, 77.5951, 5);
        assertTrue(TestApp.waitFor(() -> TestApp.text(hub, R.id.deviceTimeTrack).startsWith("Last sync "), 5000));
        assertEquals("5.0m", TestApp.text(hub, R.id.tvAccuracy));
        assertTrue(Double.parseDouble(TestApp.text(hub, R.id.txtSpeedValue)) > 0);

        RealmController stored = RealmController.getInstance(hub);
        TestApp.idle(500); // the second fix's upload answered
        GlobalApp.setRestAdapter("http://127.0.0.1:9"); // the server can't be reached
        Hub.fix(12.9731, 77.5958, 5);
        assertTrue(TestApp.waitFor(() -> stored.countTrackData() == 1, 5000));
        assertTrue(TestApp.text(hub, R.id.deviceTimeTrack).startsWith("Last failed "));

        GlobalApp.setRestAdapter(TestApp.session().getStringData("hostname")); // the tracker looks for kept fixes every 50 uploads (OfflineLocationUploaderService)
        for (int i = 1; i <= 50 && stored.countTrackData() > 0; i++) Hub.fix(12.9731 + i * 0.0003, 77.5958, 5);
        assertEquals(0, stored.countTrackData());
    }

    @Test
    public void aFixLessAccurateThanTheLimitIsNotSentAndTheTrackerSleepsOnRequest() {
        TrackHubActivity hub = Hub.open("9876543210");
        SharedPreference tracker = SharedPreference.getInstance(hub);
        TestApp.waitFor(() -> "ACTIVE".equals(tracker.getStringValue("activity")), 5000);
        Hub.fix(12.9716, 77.5946, 5);
        TestApp.waitFor(() -> !tracker.getStringValue("LAST_SYNK_TIME").isEmpty(), 5000); // that fix's upload answered
        tracker.StoreString("LAST_SYNK_TIME", "");
        Hub.fix(12.9722, 77.5951, 45); // the limit is 30 m
        assertEquals("", tracker.getStringValue("LAST_SYNK_TIME"));

        Hub.tap(hub, R.id.mobileSyncSwitch);
        Dialog ask = Hub.dialog();
        assertEquals(true, ask.isShowing());
        Hub.button(ask, android.content.DialogInterface.BUTTON_NEUTRAL); // Sleep
        assertTrue(TestApp.waitFor(() -> "SLEEP".equals(tracker.getStringValue("activity")), 5000));
        assertEquals(View.GONE, hub.findViewById(R.id.deviceTimeTrack).getVisibility());

        Hub.tap(hub, R.id.mobileSyncSwitch); // on again
        assertEquals("ACTIVE", tracker.getStringValue("activity"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.deviceTimeTrack).getVisibility());
    }
}
