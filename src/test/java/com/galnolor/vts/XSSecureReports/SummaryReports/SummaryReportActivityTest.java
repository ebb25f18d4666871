package com.galnolor.vts.XSSecureReports.SummaryReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The vehicle's place, distance and speed every half hour of a day. */
@RunWith(RobolectricTestRunner.class)
public class SummaryReportActivityTest {

    @Test
    public void everyHalfHourOfTheDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        SummaryReportActivity summary = Reports.open(SummaryReportActivity.class, 11, "1001", 16);
        List<String> rows = Reports.rows(summary);
        assertEquals(6, rows.size());
        assertTrue(rows.get(1), rows.get(1).matches("08:24 AM \\| 8.40 km \\|.* 61 km/h"));
        Reports.tapRow(summary.findViewById(R.id.recycleView), 1);
        assertEquals("08:24 AM", Reports.map(summary).getMarkers().get(0).getTitle());
    }
}
