package com.galnolor.vts.XSSecureReports.checkinout;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.Reports;
import com.galnolor.vts.XSSecureReports.ReportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import Utils.Constants;

/** The area-fence visits from the first of the month, then those of one fence. */
@RunWith(RobolectricTestRunner.class)
public class CheckInOutActivityTest {

    @Test
    public void visitsThenOneFencesVisits() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 13);
        Reports.pick(grid, 16);
        // the records' days 16 to 18: the count the card takes from a day ends at the end of its month, which may come first
        Reports.slot(grid, "3");
        CheckInOutActivity visits = Reports.start(CheckInOutActivity.class, Reports.apply(grid));
        List<String> rows = Reports.rows(visits);
        assertEquals(5, rows.size());
        String d16 = day("2026-12-16", "dd MMM yyyy");
        assertEquals(d16 + " 05:36 PM | ITPL Main Road, Whitefield | 08:48:00 | ITPL Main Road, Whitefield | " + d16 + " 08:48 AM | Whitefield warehouse | 2",
                rows.get(1));

        visits.findViewById(R.id.sortRoute).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        ListView routes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Main depot", routes.getAdapter().getItem(0));
        routes.performItemClick(null, 0, 0);
        TestApp.idle(1500);
        rows = Reports.rows(visits);
        assertEquals(rows.toString(), 3, rows.size());
        assertTrue(rows.get(0), rows.get(0).endsWith("| Main depot | 1")); // the fence's name heads its visits
        assertTrue(rows.toString(), rows.stream().noneMatch(r -> r.contains("Whitefield")));
    }
}
