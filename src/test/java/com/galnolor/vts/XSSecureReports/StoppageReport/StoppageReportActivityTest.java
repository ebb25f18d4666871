package com.galnolor.vts.XSSecureReports.StoppageReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;
import com.galnolor.vts.XSSecureReports.ReportsActivity;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import Utils.Constants;

/** The stops of a day longer than the chosen time, one shown on the map. */
@RunWith(RobolectricTestRunner.class)
public class StoppageReportActivityTest {

    @Test
    public void stopsLongerThanTheChosenTime() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 5);
        Reports.time(grid, true, 0, 0);
        Reports.time(grid, false, 23, 59);
        grid.findViewById(R.id.timSlotRl).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6); // 15 mins
        StoppageReportActivity stops = Reports.start(StoppageReportActivity.class, Reports.apply(grid, 16));

        assertEquals(List.of("07:50 AM | 00:16:00 | 12 MG Road, Bengaluru | 1", "08:54 AM | 08:42:00 | ITPL Main Road, Whitefield | 2"),
                Reports.rows(stops));
        Reports.tapRow(stops.findViewById(R.id.recycleView), 1);
        Marker m = Reports.map(stops).getMarkers().get(0);
        assertEquals("08:54 AM", m.getTitle());
        assertEquals("08:42:00", m.getSnippet());

        Reports.map(stops).getOnMarkerClickListener().onMarkerClick(m); // the share dialog
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_shareTV).performClick();
        Intent chooser = shadowOf(stops).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(" Stopped for  08:42:00 at "));
    }
}
