package com.galnolor.vts.XSSecureReports.AcReports;

import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** When the AC ran during a day. */
@RunWith(RobolectricTestRunner.class)
public class AcReportActivityTest {

    @Test
    public void acOnStretches() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        assertEquals(List.of("05:36 PM | 06:24 PM | 00:48:00 | ITPL Main Road, Whitefield | 12 MG Road, Bengaluru"),
                Reports.rows(Reports.open(AcReportActivity.class, 9, "1001", 16)));
    }
}
