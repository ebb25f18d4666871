package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import static org.junit.Assert.assertTrue;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** Job 50: the month up to the chosen day as a table, one column of values a day. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyReportActivityTest {

    @Test
    public void monthAsATable() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        List<String> screen = Reports.screen(Reports.open(MonthlyReportActivity.class, 16, "1001", 16));
        assertTrue(screen.containsAll(List.of("16 Nov 2026 to 16 Dec 2026", "Distance(km)", "14 Dec 2026", "15 Dec 2026", "16 Dec 2026", "33.6")));
    }
}
