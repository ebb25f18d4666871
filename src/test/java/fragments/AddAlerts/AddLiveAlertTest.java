package fragments.AddAlerts;

import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.column;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.started;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.tap;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** An alert rule added for the vehicle of the live screen (More > Alerts). */
@RunWith(RobolectricTestRunner.class)
public class AddLiveAlertTest {

    @Test
    public void ruleAndNotificationTypeChosenSetTheAlertOnce() {
        tap(LiveScreen.open("Van 101"), R.id.morAddAlert);
        AddLiveAlert a = Robolectric.buildActivity(AddLiveAlert.class, started()).setup().get();
        RecyclerView rules = a.findViewById(R.id.recycleView);
        assertTrue(TestApp.waitFor(() -> rules.getAdapter() != null, 3000));
        assertEquals("Van 101", text(a, R.id.txtVehicleName));
        TestApp.waitFor(() -> "12 MG Road, Bengaluru".equals(text(a, R.id.txtVehicleTitle)), 3000);
        assertEquals(List.of("Over speed", "Ignition on/off", "Area fence in/out", "Power disconnected", "SOS"),
                column(rules, com.chaos.view.R.id.title));

        tap(a, R.id.addAlert);
        assertEquals("Please select alert rule", TestApp.dialogMessage());

        LiveScreen.rows(rules).get(3).performClick(); // Power disconnected
        for (String answer : new String[]{"Alert saved (SMS)", "This alert is already set for the vehicle"}) {
            tap(a, R.id.addAlert);
            assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null, 3000));
            ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals("Push notification", types.getAdapter().getItem(2));
            types.performItemClick(null, 0, 0); // SMS
            assertTrue(answer, TestApp.waitFor(() -> answer.equals(TestApp.dialogMessage()), 3000));
        }
    }
}
