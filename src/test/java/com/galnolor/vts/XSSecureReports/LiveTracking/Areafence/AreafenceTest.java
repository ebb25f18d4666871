package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import Utils.Constants;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.SearchVehicleActivity;
import vts.server.VtsServer;

/** The area-fence list (status, delete), and an area fence drawn or edited. */
@RunWith(RobolectricTestRunner.class)
public class AreafenceTest {

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        // the vehicle list the dashboard stores
        TestApp.app().startService(new Intent(TestApp.app(), VehicleUpdateService.class));
        assertTrue(TestApp.waitFor(() -> VehicleDatabase.getInstance(TestApp.app()).getVehiclesList().size() == 5, 10000));
    }

    /** The drawer's Area fence entry (P.open), its first answer in. */
    static ViewAreafences list() {
        ViewAreafences a = Robolectric.buildActivity(ViewAreafences.class, new Intent(TestApp.app(), ViewAreafences.class)).setup().get();
        TestApp.waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) a.findViewById(R.id.swipeAreafence)).isRefreshing(), 5000);
        return a;
    }

    static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.areafencerv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int rows(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.areafencerv)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    static GoogleMap map(AppCompatActivity a) {
        GoogleMap[] m = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.areafence_map)).getMapAsync(x -> m[0] = x);
        TestApp.idle(0);
        return m[0];
    }

    /** The line drawn last: the closed ring. */
    static List<LatLng> ring(GoogleMap map) {
        List<Polyline> l = map.getPolylines();
        return l.get(l.size() - 1).getPoints();
    }

    static void clickDialogView(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestApp.idle(0);
    }

    static <T extends Activity> T open(Class<T> cls) {
        Intent i = TestApp.nextStarted(3000);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void listShowsFencesAndItsStatusAndDeleteReachTheServer() {
        ViewAreafences a = list();
        assertEquals("Area fence", text(a.getWindow().getDecorView(), R.id.ttitle));
        assertEquals(2, rows(a));
        View first = row(a, 0);
        assertEquals("Main depot", text(first, R.id.areafencename));
        assertEquals("ACTIVE", text(first, R.id.tvstatus));
        assertEquals("12 MG Road, Bengaluru", text(first, R.id.tvaddress));

        first.findViewById(R.id.layStatus).performClick();
        assertEquals("INACTIVE", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn));
        clickDialogView(R.id.btn);
        assertTrue(TestApp.waitFor(() -> "Status changed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000));
        TestApp.waitFor(() -> rows(a) == 2 && "INACTIVE".equals(text(row(a, 0), R.id.tvstatus)), 5000);
        assertEquals("INACTIVE", text(row(a, 0), R.id.tvstatus));

        row(a, 1).findViewById(R.id.deleteAreafence).performClick();
        assertEquals("Do you want to delete?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.heading));
        clickDialogView(R.id.btn);
        assertTrue(TestApp.waitFor(() -> rows(a) == 1, 5000));
        assertEquals("Main depot", text(row(a, 0), R.id.areafencename));
    }

    @Test
    public void editingAFenceShowsItsRingAndVehiclesAndSavesIt() {
        ViewAreafences a = list();
        row(a, 0).findViewById(R.id.vwshowareafence).performClick();
        AreafencePolyline edit = open(AreafencePolyline.class);
        GoogleMap map = map(edit);
        assertTrue(TestApp.waitFor(() -> !map.getPolylines().isEmpty(), 5000));
        List<LatLng> ring = ring(map);
        assertEquals(5, ring.size());
        assertEquals(ring.get(0), ring.get(4));
        assertEquals(12.9756, ring.get(0).latitude, 1e-6);
        assertEquals("2", text(edit.getWindow().getDecorView(), R.id.vehicleAttached));

        edit.findViewById(R.id.areafence_save).performClick();
        assertEquals("Main depot", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.etAreafencename));
        clickDialogView(R.id.save);
        assertTrue(TestApp.waitFor(edit::isFinishing, 5000));
        assertEquals("Area fence saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newFenceFromAVehicleAndThreeTapsIsListed() {
        ViewAreafences a = list();
        a.findViewById(R.id.btnAddAreafence).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        SearchVehicleActivity picker = Robolectric.buildActivity(SearchVehicleActivity.class, pick).setup().get();
        RecyclerView vehicles = picker.findViewById(R.id.recycleView);
        vehicles.measure(0, 0);
        vehicles.layout(0, 0, 1080, 1920);
        vehicles.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        AreafencePolyline draw = open(AreafencePolyline.class);
        GoogleMap map = map(draw);
        assertEquals("Car 201", map.getMarkers().get(0).getTitle());
        assertEquals("1", text(draw.getWindow().getDecorView(), R.id.vehicleAttached));
        draw.findViewById(R.id.areafence_save).performClick();
        assertEquals("Select at least 3 points to make an area fence", TestApp.dialogMessage());

        map.getOnMapClickListener().onMapClick(new LatLng(12.93, 77.62));
        clickDialogView(R.id.addwaypoint); // the first point is confirmed in a dialog
        map.getOnMapClickListener().onMapClick(new LatLng(12.93, 77.63));
        map.getOnMapClickListener().onMapClick(new LatLng(12.92, 77.63));
        assertEquals(4, ring(map).size());

        draw.findViewById(R.id.areafence_save).performClick();
        clickDialogView(R.id.save);
        assertEquals("Enter valid name", ShadowToast.getTextOfLatestToast());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.etAreafencename)).setText("Koramangala yard");
        clickDialogView(R.id.save);
        assertTrue(TestApp.waitFor(draw::isFinishing, 5000));

        ViewAreafences again = list();
        assertEquals(3, rows(again));
    }

    @Test
    public void aPlaceFromTheSearchStartsANewShape() {
        ViewAreafences a = list();
        row(a, 1).findViewById(R.id.vwshowareafence).performClick();
        AreafencePolyline edit = open(AreafencePolyline.class);
        GoogleMap map = map(edit);
        TestApp.waitFor(() -> !map.getPolylines().isEmpty(), 5000);

        edit.findViewById(R.id.imagesearch).performClick();
        Intent search = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.google.android.gms.location.places.ui.AUTOCOMPLETE", search.getAction());
        LatLng hebbal = new LatLng(13.0358, 77.597);
        shadowOf(edit).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("place_latlng", hebbal).putExtra("place_name", "Hebbal"));
        TestApp.idle(0);
        assertEquals(hebbal, map.getCameraPosition().target);
        assertEquals(hebbal, ring(map).get(0));
        assertEquals(2, ring(map).size());

        map.getOnMapClickListener().onMapClick(new LatLng(13.04, 77.60));
        map.getOnMapClickListener().onMapClick(new LatLng(13.03, 77.60));
        edit.findViewById(R.id.tvClearALL).performClick();
        assertEquals("0", text(edit.getWindow().getDecorView(), R.id.vehicleAttached));
        edit.findViewById(R.id.areafence_save).performClick();
        assertEquals("Attach atleast 1 asset", TestApp.dialogMessage());
    }
}
