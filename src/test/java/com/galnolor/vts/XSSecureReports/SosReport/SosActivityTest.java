package com.galnolor.vts.XSSecureReports.SosReport;

import static org.junit.Assert.assertEquals;

import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The SOS alarms of a day. */
@RunWith(RobolectricTestRunner.class)
public class SosActivityTest {

    @Test
    public void sosOfTheDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        assertEquals(List.of("08:20 AM | 08:22 AM | 00:02:30 | 100 Feet Road, Indiranagar | 100 Feet Road, Indiranagar"),
                Reports.rows(Reports.open(SosActivity.class, 17, "1001", 16)));
    }
}
