package com.galnolor.vts;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galnolor.vts.XSSecureReports.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The fuel level at each track point of a day, from the reports grid. */
@RunWith(RobolectricTestRunner.class)
public class FuelReportActivityNewTest {

    @Test
    public void fuelLevelThroughTheDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        FuelReportActivityNew fuel = Reports.open(FuelReportActivityNew.class, 10, "1001", 16);
        assertEquals("60Litre", ((TextView) fuel.findViewById(R.id.valuemaxfuel)).getText().toString());
        RecyclerView list = fuel.findViewById(R.id.fuelrv);
        assertEquals(24, list.getAdapter().getItemCount());
        List<String> rows = Reports.rows(list);
        assertEquals("54.8 | " + day("2026-12-16", "dd MMM yyyy") + " 08:06 AM | 2.1km Travelled", rows.get(2));
    }
}
