package com.galnolor.vts.XSSecureReports.SpeedAnalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Utils.Constants;

/** The speed of a day at every slot, one shown on the map. */
@RunWith(RobolectricTestRunner.class)
public class SpeedReportActivityTest {

    @Test
    public void speedsOfTheDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        SpeedReportActivity speed = Reports.open(SpeedReportActivity.class, 6, "1001", 16);
        RecyclerView list = speed.findViewById(R.id.recycleView);
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue(Reports.rows(speed).get(7).startsWith("08:36 AM | 84 km/h"));
        Reports.tapRow(list, 7);
        assertEquals("84 km/h", Reports.map(speed).getMarkers().get(0).getSnippet());
    }
}
