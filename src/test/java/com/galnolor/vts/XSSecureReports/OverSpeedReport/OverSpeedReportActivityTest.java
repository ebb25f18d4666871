package com.galnolor.vts.XSSecureReports.OverSpeedReport;

import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The stretches of a day above the speed limit (60 km/h when not changed on the card). */
@RunWith(RobolectricTestRunner.class)
public class OverSpeedReportActivityTest {

    @Test
    public void stretchesAboveTheLimit() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        List<String> rows = Reports.rows(Reports.open(OverSpeedReportActivity.class, 12, "1001", 16));
        assertEquals(4, rows.size());
        assertEquals("08:36 AM | 84 km/h | ITPL Main Road, Whitefield | 2 | 12080.0 km Travel in 00:06:00", rows.get(1));
    }
}
