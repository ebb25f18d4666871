package com.galnolor.vts.XSSecureReports.IdletimeReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** When the engine ran while the vehicle stood, during a day. */
@RunWith(RobolectricTestRunner.class)
public class IdletimeActivityTest {

    @Test
    public void idleStretches() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        List<String> rows = Reports.rows(Reports.open(IdletimeActivity.class, 15, "1001", 16));
        assertEquals(4, rows.size());
        assertTrue(rows.get(2), rows.get(2).startsWith("05:30 PM | 05:36 PM | 00:06:00"));
    }
}
