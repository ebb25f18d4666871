package com.galnolor.vts.XSSecureReports.DistanceReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The distance of each ignition-on stretch of a day; another vehicle has its own. */
@RunWith(RobolectricTestRunner.class)
public class DistanceReportsActivityTest {

    @Test
    public void distanceOfEachStretch() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        List<String> rows = Reports.rows(Reports.open(DistanceReportsActivity.class, 3, "1001", 16));
        assertEquals(2, rows.size());
        assertEquals("08:00 AM | 12 MG Road, Bengaluru | 16.8 km Travelled | 01:00:00 | ITPL Main Road, Whitefield | 09:00 AM", rows.get(0));

        List<String> other = Reports.rows(Reports.open(DistanceReportsActivity.class, 3, "1004", 15));
        assertTrue(other.toString(), !other.isEmpty() && !other.equals(rows));
    }
}
