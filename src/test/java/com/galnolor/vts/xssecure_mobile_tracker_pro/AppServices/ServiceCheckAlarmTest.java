package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;

import com.galnolor.vts.TestApp;
import com.galnolor.vts._HubTracking.SmartLocationService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tracker's watchdog alarm restarts the location service and the uploader of stored points. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckAlarmTest {

    @Test
    public void activeTrackerIsRestartedAndSleepingOneLeft() {
        TestApp.startBackend();
        SharedPreference tracker = SharedPreference.getInstance(TestApp.app());
        tracker.StoreString("activity", "ACTIVE");
        RealmController.getInstance(TestApp.app()).saveTrackServer(new Location("gps"), "MOVING", "20", 0, "80");
        Intent alarm = new Intent(TestApp.app(), ServiceCheckAlarm.class);

        new ServiceCheckAlarm().onReceive(TestApp.app(), alarm); // as the alarm manager delivers it
        assertEquals(SmartLocationService.class.getName(), shadowOf(TestApp.app()).getNextStartedService().getComponent().getClassName());
        assertEquals(OfflineLocationUploaderService.class.getName(), shadowOf(TestApp.app()).getNextStartedService().getComponent().getClassName());

        tracker.StoreString("activity", "SLEEP");
        new ServiceCheckAlarm().onReceive(TestApp.app(), alarm);
        assertNull(shadowOf(TestApp.app()).getNextStartedService());
    }
}
