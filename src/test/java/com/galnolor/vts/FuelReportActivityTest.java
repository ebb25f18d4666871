package com.galnolor.vts;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.galnolor.vts.XSSecureReports.Reports;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Utils.Constants;

/** The fuel chart of a day, opened with the intent the voice command "fuel report of ..." builds. */
@RunWith(RobolectricTestRunner.class)
public class FuelReportActivityTest {

    @Test
    public void fuelChartOfTheDay() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        Bundle b = new Bundle(); // as VoiceCommand.sendIntent fills it
        b.putSerializable("data", Reports.vehicle("1001"));
        String day17 = day("2026-12-17", "yyyy-MM-dd");
        b.putString("sDate", day17 + " 00:00:01");
        b.putString("eDate", day17 + " 23:00:00");
        b.putString("days", "1");
        b.putString("onlyStartDate", day17);
        b.putString("onlyEndDate", day17);
        b.putString("timeSlot", "30");
        b.putString("timeSlotSec", "300");
        b.putString("overSpeed", "60");
        FuelReportActivity fuel = Reports.start(FuelReportActivity.class, new Intent(TestApp.app(), FuelReportActivity.class)
                .putExtra("data", b).putExtra("assetid", "1001").putExtra("assetname", "Van 101"));

        assertEquals(24, ((LineChart) fuel.findViewById(R.id.linechart)).getData().getXVals().size());
        List<String> screen = Reports.screen(fuel);
        assertTrue(screen.toString(), screen.containsAll(List.of("Van 101", "51.6", "48.3", "3.3", "33.7km")));
    }
}
