package com.galnolor.vts.XSSecureReports.SnapshootReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The hours with camera snapshots on a day, then the snapshots of an hour. */
@RunWith(RobolectricTestRunner.class)
public class SnapShootStep1ActivityTest {

    @Test
    public void hoursThenTheHoursSnapshots() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        SnapShootStep1Activity hours = Reports.open(SnapShootStep1Activity.class, 2, "1001", 18);
        assertEquals(List.of("08 | 09", "09 | 08"), Reports.rows(hours));

        ((RecyclerView) hours.findViewById(R.id.recycleView)).getChildAt(1).performClick(); // the hour from 09
        SnapStep2Activity snaps = Reports.start(SnapStep2Activity.class, shadowOf(hours).getNextStartedActivity());
        assertTrue(Reports.screen(snaps).contains("From 09"));
        assertEquals(List.of("09:00 AM", "09:20 AM", "09:40 AM"), Reports.rows(snaps));
    }
}
