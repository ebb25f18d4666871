package com.galnolor.vts.XSSecureReports.DailyReports;

import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;


import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Utils.Constants;

/** The day's status, then the weekly status of the seven days before it. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportsActivityTest {

    @Test
    public void dailyThenWeeklyStatus() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        DailyReportsActivity daily = Reports.open(DailyReportsActivity.class, 4, "1001", 16);
        assertEquals("33.6 km", text(daily, R.id.txtDeviceDistanceTravelled));
        assertEquals("84 km/h", text(daily, R.id.txtDeviceSpeed));
        assertEquals("07:50 AM", text(daily, R.id.txtDeviceTime1));
        assertEquals("12067 km", text(daily, R.id.txtodoStart));

        daily.findViewById(R.id.tvweeklyreport).performClick();
        TestApp.idle(1500);
        assertEquals("101.0 km", text(daily, R.id.txtDeviceDistanceTravelled)); // the 14th to the 16th
        assertEquals("12000 km", text(daily, R.id.txtodoStart));
    }
}
