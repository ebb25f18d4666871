package com.galnolor.vts.XSSecureReports;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.AcReports.AcReportActivity;
import com.galnolor.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.galnolor.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import Utils.Constants;
import fragments.HomeVehicle.Database.VehicleTable;

/** The reports grid and its date card (with the card's rules), the certificate tile, and the reports' empty answer. */
@RunWith(RobolectricTestRunner.class)
public class ReportsActivityTest {

    @Before
    public void logIn() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
    }

    @Test
    public void tileCardHandsTheChosenDayTimesAndOptionsToTheReport() {
        ReportsActivity grid = Reports.grid("1001");
        assertEquals("Van 101", ((TextView) grid.findViewById(R.id.title)).getText().toString());
        assertEquals(19, ((RecyclerView) grid.findViewById(R.id.reportsRecycleView)).getAdapter().getItemCount());

        Reports.tile(grid, 12);
        assertEquals("Overspeed", ((TextView) grid.findViewById(R.id.reportName)).getText().toString());
        assertEquals("60 km/h", ((TextView) grid.findViewById(R.id.edtOverSpeedSlot)).getText().toString());
        Reports.slot(grid, "80");
        Reports.time(grid, true, 8, 0);
        Reports.time(grid, false, 10, 30);
        Intent i = Reports.apply(grid, 16);

        assertEquals(OverSpeedReportActivity.class.getName(), i.getComponent().getClassName());
        Bundle b = i.getBundleExtra("data");
        assertEquals(day("2026-12-16", "yyyy-M-d") + " 08:00:00", b.getString("sDate"));
        assertEquals(day("2026-12-16", "yyyy-M-d") + " 10:30:00", b.getString("eDate"));
        assertEquals("80", b.getString("overSpeed"));
        assertEquals("1001", ((VehicleTable) b.getSerializable("data")).assetID);
    }

    @Test
    public void appModeLocksTiles() {
        TestApp.session().save(Constants.APP_MODE, 1); // BASIC, as the settings screen stores it
        ReportsActivity grid = Reports.grid("1001");
        RecyclerView rv = grid.findViewById(R.id.reportsRecycleView);
        assertNull(rv.findViewHolderForAdapterPosition(0).itemView.getBackground());
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.getBackground() instanceof ColorDrawable);
        Reports.tile(grid, 1);
        assertEquals("Trip report can be used in INTERMEDIATE mode", TestApp.dialogMessage());
        Reports.tile(grid, 5);
        assertEquals("Stoppage report can be used in ADVANCE mode", TestApp.dialogMessage());
        Reports.tile(grid, 0);
        assertTrue(grid.findViewById(R.id.cardDateTimeSelection).isShown());
    }

    @Test
    public void cardRefusesABadTimeRangeOverSpeedOrDay() {
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 4);
        Calendar today = Calendar.getInstance();
        ((DatePicker) grid.findViewById(R.id.datePicker)).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        grid.findViewById(R.id.actionApplyDate).performClick();
        assertEquals("Date must be smaller than today's date", TestApp.dialogMessage());
        assertNull(shadowOf(grid).getNextStartedActivity());

        grid.onBackPressed();
        Reports.tile(grid, 12);
        Reports.slot(grid, "150");
        assertEquals("Enter correct Overspeed (20km/h to 120 km/h).", TestApp.dialogMessage());
        assertNull(Reports.apply(grid, 16));
        grid.onBackPressed();
        Reports.tile(grid, 12); // the card's 60 km/h again is taken
        assertEquals("60", Reports.apply(grid, 16).getBundleExtra("data").getString("overSpeed"));

        // a refused trip time or day count leaves the value the card had
        grid.onBackPressed();
        Reports.tile(grid, 1);
        Reports.slot(grid, "0");
        assertEquals("30", Reports.apply(grid, 16).getBundleExtra("data").getString("overSpeed"));
        grid.onBackPressed();
        Reports.tile(grid, 13);
        String days = ((TextView) grid.findViewById(R.id.edtOverSpeedSlot)).getText().toString();
        Reports.slot(grid, "45");
        assertEquals("Enter correct day value (1 to 31)", TestApp.dialogMessage());
        assertEquals(days, Reports.apply(grid).getBundleExtra("data").getString("days") + " days");

        grid.onBackPressed();
        Reports.tile(grid, 9);
        Reports.time(grid, true, 10, 0);
        Reports.time(grid, false, 9, 0);
        assertNull(Reports.apply(grid, 16));
        assertEquals("Incorrect Selected Time", ShadowToast.getTextOfLatestToast());
    }

    /** The area-fence card counts a past month's days from its first to its last. */
    @Test
    public void areaFenceCardCountsAPastMonthsDays() {
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 13);
        LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        ((DatePicker) grid.findViewById(R.id.datePicker)).updateDate(first.getYear(), first.getMonthValue() - 1, 1);
        assertEquals(first.lengthOfMonth() + " days", ((TextView) grid.findViewById(R.id.edtOverSpeedSlot)).getText().toString());
    }

    @Test
    public void certificateTileOpensTheCertificateOrSaysWhyNot() {
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 18);
        Intent view = TestApp.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/certificates/1001.png"));

        grid = Reports.grid("1003");
        Reports.tile(grid, 18);
        TestApp.waitFor(() -> TestApp.dialogMessage() != null, 5000);
        assertEquals("Installation certificate is not available", TestApp.dialogMessage());
    }

    @Test
    public void emptyRangeShowsTheServersMessage() {
        AcReportActivity ac = Reports.open(AcReportActivity.class, 9, "1001", 18); // no AC ran that day
        assertEquals("No data found for the selected period", ((TextView) ac.findViewById(R.id.errorMessage)).getText().toString());
        assertTrue(ac.findViewById(R.id.errorExit).isShown());
        assertTrue(!ac.findViewById(R.id.errorTryAgain).isShown());

        IgnitionActivity ignition = Reports.open(IgnitionActivity.class, 7, "1001", 10); // before the first track point
        assertEquals("No data found for the selected period", ((TextView) ignition.findViewById(R.id.errorMessage)).getText().toString());
    }
}
