package com.galnolor.vts.XSSecureReports.MilageReports;

import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** Job 42: distance and fuel used on each day of the week up to the chosen day. */
@RunWith(RobolectricTestRunner.class)
public class MileageReportActivityTest {

    @Test
    public void daysUpToTheChosenDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        assertEquals(List.of("Monday | 14 Dec 2026 | 33.7 | 3.4", "Tuesday | 15 Dec 2026 | 33.7 | 3.3", "Wednesday | 16 Dec 2026 | 33.6 | 3.4"),
                Reports.rows(Reports.open(MileageReportActivity.class, 8, "1001", 16)));
    }
}
