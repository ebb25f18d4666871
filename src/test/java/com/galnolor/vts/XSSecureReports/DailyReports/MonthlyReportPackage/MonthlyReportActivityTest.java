package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The month up to the chosen day as a table, one column of values a day. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyReportActivityTest {

    @Test
    public void monthAsATable() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        List<String> screen = Reports.screen(Reports.open(MonthlyReportActivity.class, 16, "1001", 16));
        String pattern = "dd MMM yyyy";
        assertTrue(screen.containsAll(List.of(day("2026-11-16", pattern) + " to " + day("2026-12-16", pattern), "Distance(km)",
                day("2026-12-14", pattern), day("2026-12-15", pattern), day("2026-12-16", pattern), "33.6", "12067")));
        int row = screen.indexOf(day("2026-12-16", pattern)); // the day's row header, then its cells in the headers' order
        assertEquals("33.6", screen.get(row + 1)); // Distance(km)
        assertEquals(day("2026-12-16", "yyyy-MM-dd"), screen.get(row + 12)); // Report date
    }
}
