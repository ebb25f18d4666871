package com.galnolor.vts.XSSecureReports.MilageReports;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** Distance and fuel used on each day of the week up to the chosen day. */
@RunWith(RobolectricTestRunner.class)
public class MileageReportActivityTest {

    @Test
    public void daysUpToTheChosenDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        assertEquals(List.of(day("2026-12-14", "EEEE | dd MMM yyyy") + " | 33.7 | 3.4", day("2026-12-15", "EEEE | dd MMM yyyy") + " | 33.7 | 3.3",
                        day("2026-12-16", "EEEE | dd MMM yyyy") + " | 33.6 | 3.4"),
                Reports.rows(Reports.open(MileageReportActivity.class, 8, "1001", 16)));
    }
}
