package fragments.tripmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import Utils.Constants;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.tripmanager.auto.SystemTripUpdate;

/** The trip manager's system (auto) and manual trips; a manual trip started and checked in; a system trip's extras updated. */
@RunWith(RobolectricTestRunner.class)
public class TripManagerActivityTest {

    ActivityController<TripManagerActivity> trips;
    RecyclerView autoTrips, manualTrips;
    Fragment manual;

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.vehicles();
        trips = Robolectric.buildActivity(TripManagerActivity.class).setup();
        autoTrips = trips.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        manual = trips.get().getSupportFragmentManager().getFragments().get(1);
        manualTrips = manual.getView().findViewById(R.id.recycleView);
        TestApp.waitFor(() -> autoTrips.getAdapter() != null && manualTrips.getAdapter() != null, 5000);
    }

    static void click(View v) {
        TestApp.idle(0); // ButterKnife takes one click a frame
        v.performClick();
    }

    static TextView text(View in, int id) {
        return in.findViewById(id);
    }

    static TextView text(Dialog in, int id) {
        return in.findViewById(id);
    }

    static String asset(RecyclerView list, int n) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, n);
        return text(h.itemView, R.id.txtTripUserName).getText().toString();
    }

    /** Taps the field and picks row n of the list dialog it opens. */
    static void choose(View field, int n) {
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy) != null, 5000);
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy);
        rows.performItemClick(null, n, n);
    }

    /** The start trip dialog with its vehicle, address and trip name. */
    Dialog startTrip(String name) {
        click(manual.getView().findViewById(R.id.startTrip));
        Dialog trip = ShadowDialog.getLatestDialog();
        choose(trip.findViewById(R.id.txtAsset), 3);
        choose(trip.findViewById(R.id.adressvalue), 1);
        text(trip, R.id.txtPlace).setText(name);
        text(trip, R.id.strtMtrReadng).setText("21480000");
        return trip;
    }

    @Test
    public void startsAManualTripAndChecksItIn() {
        assertEquals(2, autoTrips.getAdapter().getItemCount());
        assertEquals(1, manualTrips.getAdapter().getItemCount());
        assertEquals("Van 102", asset(manualTrips, 0));

        Dialog trip = startTrip("Airport");
        assertEquals("Car 202", text(trip, R.id.txtAsset).getText().toString());
        assertEquals("ITPL Main Road, Whitefield", text(trip, R.id.adressvalue).getText().toString());
        trip.findViewById(R.id.txtEnd).performClick();
        TestApp.waitFor(() -> manualTrips.getAdapter() != null && manualTrips.getAdapter().getItemCount() == 2, 5000);
        assertEquals("Trip started", TestApp.dialogMessage());
        assertEquals("Car 202", asset(manualTrips, 0));

        TestApp.tapRow(manualTrips, 0);
        Dialog checkIn = ShadowDialog.getLatestDialog();
        assertEquals("Car 202", text(checkIn, R.id.txtHead).getText().toString());
        text(checkIn, R.id.strtMtrReadng).setText("21490000");
        RecyclerView.Adapter<?> before = manualTrips.getAdapter();
        checkIn.findViewById(R.id.txtStart).performClick();
        TestApp.waitFor(() -> "Trip completed".equals(TestApp.dialogMessage()) && manualTrips.getAdapter() != before, 5000);
        assertEquals("Trip completed", TestApp.dialogMessage());
        TestApp.tapRow(manualTrips, 0); // a finished trip says so, and is not checked in again
        assertEquals("Trip completed", TestApp.dialogMessage());
    }

    @Test
    public void aTripCheckedInWithoutAReadingShowsItsDistanceAndTime() {
        startTrip("Airport").findViewById(R.id.txtEnd).performClick();
        TestApp.waitFor(() -> manualTrips.getAdapter() != null && manualTrips.getAdapter().getItemCount() == 2, 5000);
        TestApp.tapRow(manualTrips, 0);
        RecyclerView.Adapter<?> before = manualTrips.getAdapter();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtStart).performClick(); // no reading typed
        TestApp.waitFor(() -> "Trip completed".equals(TestApp.dialogMessage()) && manualTrips.getAdapter() != before, 5000);
        RecyclerView.ViewHolder h = manualTrips.getAdapter().createViewHolder(manualTrips, 0);
        manualTrips.getAdapter().bindViewHolder(h, 0);
        assertEquals(" 0.0 km", text(h.itemView, R.id.txtManualDistance).getText().toString());
        assertTrue(text(h.itemView, R.id.txtInTime).getText().length() > 0);
    }

    @Test
    public void aTripNameShorterThanThreeLettersIsRefused() {
        startTrip("ab").findViewById(R.id.txtEnd).performClick();
        assertEquals("Enter valid address", TestApp.dialogMessage());
    }

    @Test
    public void aTripStartsOnlyWithTheVehiclePickedInItsOwnDialog() {
        startTrip("ab").findViewById(R.id.txtEnd).performClick(); // Car 202 picked, then refused
        click(manual.getView().findViewById(R.id.startTrip));
        Dialog trip = ShadowDialog.getLatestDialog();
        choose(trip.findViewById(R.id.adressvalue), 1);
        text(trip, R.id.txtPlace).setText("Airport");
        trip.findViewById(R.id.txtEnd).performClick();
        assertEquals("Select asset", TestApp.dialogMessage());

        VehicleDatabase.getInstance(TestApp.app()).deleteVehicleDatabase(); // an account with no vehicles
        click(manual.getView().findViewById(R.id.startTrip));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAsset).performClick();
        assertEquals(0, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listviewcategoryy)).getCount());
    }

    @Test
    public void aVehiclePickedForTheSystemTripsShowsEachOfItsTripsOnce() {
        click(trips.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.fabAddDate));
        Intent search = shadowOf(trips.get()).getNextStartedActivityForResult().intent;
        VehicleTable van = VehicleDatabase.getInstance(TestApp.app()).getVehicleDetailByAssetid("1001");
        trips.pause();
        shadowOf(trips.get()).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", van));
        trips.resume(); // the list loads for the pick, and again on resume
        TestApp.waitFor(() -> autoTrips.getAdapter() != null && autoTrips.getAdapter().getItemCount() > 1, 3000);
        assertEquals(1, autoTrips.getAdapter().getItemCount());
    }

    @Test
    public void updatesTheLoadAndChallanOfASystemTrip() {
        TestApp.tapRow(autoTrips, 0);
        SystemTripUpdate update = Robolectric.buildActivity(SystemTripUpdate.class, TestApp.nextStarted(0)).setup().get();
        TestApp.waitFor(() -> text(update.getWindow().getDecorView(), R.id.txtVehStatsHint).length() > 0, 5000);
        assertEquals("Challan number", text(update.getWindow().getDecorView(), R.id.txtChNumberHint).getText().toString());
        click(update.findViewById(R.id.dlUPDATE));
        assertEquals("Please add Load Status", TestApp.dialogMessage());

        click(update.findViewById(R.id.dlVehicleStatus));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Loaded
        ((TextView) update.findViewById(R.id.dlChallan)).setText("CH-77");
        click(update.findViewById(R.id.dlUPDATE));
        TestApp.waitFor(() -> "Trip details updated".equals(TestApp.dialogMessage()), 5000);
        assertEquals("Trip details updated", TestApp.dialogMessage());
        assertEquals("Loaded", ((TextView) update.findViewById(R.id.dlVehicleStatus)).getText().toString());

        trips.pause().resume(); // back on the list, which reloads
        TestApp.waitFor(() -> autoTrips.getAdapter().getItemCount() > 0 && tripStatus(autoTrips, 0).equals("Loaded(CH-77)"), 5000);
        assertEquals("Loaded(CH-77)", tripStatus(autoTrips, 0));
    }

    static String tripStatus(RecyclerView list, int n) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, n);
        return text(h.itemView, R.id.tripStatus).getText().toString();
    }
}
