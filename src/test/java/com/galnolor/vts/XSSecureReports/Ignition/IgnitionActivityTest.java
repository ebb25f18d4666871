package com.galnolor.vts.XSSecureReports.Ignition;

import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** When the ignition was on during a day. */
@RunWith(RobolectricTestRunner.class)
public class IgnitionActivityTest {

    @Test
    public void ignitionOnStretches() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        assertEquals(List.of("08:00 AM | 09:00 AM | 01:00:00 | 12 MG Road, Bengaluru | ITPL Main Road, Whitefield",
                        "05:30 PM | 06:30 PM | 01:00:00 | ITPL Main Road, Whitefield | 12 MG Road, Bengaluru"),
                Reports.rows(Reports.open(IgnitionActivity.class, 7, "1001", 16)));
    }
}
