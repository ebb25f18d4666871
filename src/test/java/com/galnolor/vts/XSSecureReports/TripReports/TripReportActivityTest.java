package com.galnolor.vts.XSSecureReports.TripReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The trip report of a day, its totals and its moving / stopped stretches (stops of the card's 30 minutes or more). */
@RunWith(RobolectricTestRunner.class)
public class TripReportActivityTest {

    @Test
    public void tripReportListsTheDaysStretches() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TripReportActivity trip = Reports.open(TripReportActivity.class, 1, "1001", 16);
        assertTrue(Reports.screen(trip).containsAll(List.of("33.6 km", "84 km/h", "01:36:00")));
        List<String> rows = Reports.rows(trip);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("08:06 AM | 14.7 km Travelled | 00:48:00"));
    }
}
