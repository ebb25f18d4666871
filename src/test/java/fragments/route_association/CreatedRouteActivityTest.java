package fragments.route_association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import Utils.Constants;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.SearchVehicleActivity;
import vts.server.VtsServer;

/** The route plans and assigning one to a vehicle for a date and time window. */
@RunWith(RobolectricTestRunner.class)
public class CreatedRouteActivityTest {

    CreatedRouteActivity a;

    @Before
    public void routePlans() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        TestApp.app().startService(new Intent(TestApp.app(), VehicleUpdateService.class));
        assertTrue(TestApp.waitFor(() -> VehicleDatabase.getInstance(TestApp.app()).getVehiclesList().size() == 5, 10000));
        // the drawer's Routes entry
        a = Robolectric.buildActivity(CreatedRouteActivity.class, new Intent(TestApp.app(), CreatedRouteActivity.class)).setup().get();
        TestApp.waitFor(() -> !((SwipeRefreshLayout) a.findViewById(R.id.swipeView)).isRefreshing(), 5000);
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A tap; the bound views take the next one after the main looper has run. */
    void click(int id) {
        a.findViewById(id).performClick();
        TestApp.idle(0);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Days to come, as the pickers offer them (today at the earliest), and after the records' route plans. */
    static final LocalDate FROM = LocalDate.now().plusDays(17), TO = FROM.plusDays(4);

    /** Opens the picker of the field and picks the value. */
    void pick(int field, LocalDate day, int hour, int minute) {
        click(field);
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.selectDate).getRootView();
        ((DatePicker) card.findViewById(R.id.datePicker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ((TimePicker) card.findViewById(R.id.timePickerID)).setHour(hour);
        ((TimePicker) card.findViewById(R.id.timePickerID)).setMinute(minute);
        card.findViewById(R.id.selectDate).performClick();
    }

    void pickVehicle(int pos) {
        click(R.id.txtSelectAsset);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchVehicleActivity.class.getName(), search.getComponent().getClassName());
        SearchVehicleActivity picker = Robolectric.buildActivity(SearchVehicleActivity.class, search).setup().get();
        row(picker.findViewById(R.id.recycleView), pos).performClick();
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void aRouteIsAssignedToAVehicleForAWindow() {
        assertEquals("Routes", text(R.id.Ttitle));
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertEquals(1, rv.getAdapter().getItemCount());
        View route = row(rv, 0);
        assertEquals("Morning school run", ((TextView) route.findViewById(R.id.txtRouteName)).getText().toString());
        assertEquals("Distance 6.2 km", ((TextView) route.findViewById(R.id.txtRouteDistance)).getText().toString());

        route.findViewById(R.id.assign).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardAssign).getVisibility());
        assertEquals("Morning school run", text(R.id.txtHeader));

        pickVehicle(1);
        assertEquals("Van 102", text(R.id.txtSelectAsset));
        pick(R.id.txtSelectFrom, FROM, 0, 0);
        pick(R.id.txtSelectTo, TO, 0, 0);
        pick(R.id.txtSelectFromTime, FROM, 7, 30);
        pick(R.id.txtSelectToTime, FROM, 9, 0);
        assertEquals(FROM.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)), text(R.id.txtSelectFrom));
        click(R.id.txtApplyAssign);
        assertTrue(TestApp.waitFor(() -> "Route assigned to the vehicle".equals(TestApp.dialogMessage()), 5000));
        assertEquals(View.GONE, a.findViewById(R.id.cardAssign).getVisibility());

        // the same vehicle again in those days: the server asks for the override
        row(rv, 0).findViewById(R.id.assign).performClick();
        click(R.id.txtApplyAssign);
        assertTrue(TestApp.waitFor(() -> String.valueOf(TestApp.dialogMessage()).startsWith("This vehicle already has a route"), 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardAssign).getVisibility());
        a.findViewById(R.id.checkOverride).performClick();
        click(R.id.txtApplyAssign);
        assertTrue(TestApp.waitFor(() -> "Route assigned to the vehicle".equals(TestApp.dialogMessage()), 5000));
    }

    @Test
    public void missingOrReversedValuesAreRefusedBeforeSending() {
        row(a.findViewById(R.id.recycleView), 0).findViewById(R.id.assign).performClick();
        click(R.id.txtApplyAssign);
        assertEquals("Invalid Date/Time range", TestApp.dialogMessage());

        pickVehicle(0);
        pick(R.id.txtSelectFrom, TO, 0, 0);
        pick(R.id.txtSelectTo, FROM, 0, 0);
        pick(R.id.txtSelectFromTime, FROM, 7, 30);
        pick(R.id.txtSelectToTime, FROM, 9, 0);
        ShadowDialog.reset();
        click(R.id.txtApplyAssign);
        assertEquals("Invalid Date/Time range", TestApp.dialogMessage());

        pick(R.id.txtSelectTo, TO.plusDays(1), 0, 0);
        pick(R.id.txtSelectToTime, FROM, 6, 0);
        ShadowDialog.reset();
        click(R.id.txtApplyAssign);
        assertEquals("Invalid Date/Time range", TestApp.dialogMessage());

        // back closes the card first, then the screen
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.cardAssign).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
