package fragments.AllOnMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

/** Every vehicle on the live map (markers on the map stand-in), the list mode, the info window. */
@RunWith(RobolectricTestRunner.class)
public class TrackAllFragmentTest {

    @Test
    public void markersListAndInfoWindowLeadToLiveTracking() {
        MainActivity main = MainScreen.open().get();
        MainScreen.dashboardLoaded(main);
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_livemap, 0);
        TestApp.idle(0);
        assertEquals("LIVE", ((TextView) main.findViewById(R.id.txt_tooltitle)).getText().toString());

        GoogleMap map = MainScreen.map(main);
        assertTrue(TestApp.waitFor(() -> map.getMarkers().size() == 5, 15000));
        Marker van = null;
        for (Marker m : map.getMarkers()) if ("Van 101".equals(((VehicleTable) m.getTag()).assetName)) van = m;
        assertEquals(12.968933, van.getPosition().latitude, 1e-6);

        // list mode (the first visit), then the map with its strip of vehicles
        RecyclerView list = main.findViewById(R.id.mapRecycleView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(MainScreen.rows(list).get(0).contains("Van 101"));
        main.findViewById(R.id.mapScreen).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomCard).getVisibility());
        assertTrue(TestApp.session().getBoolenData("IS_MAP"));

        map.getOnMarkerClickListener().onMarkerClick(van);
        Marker tapped = van;
        assertTrue(TestApp.waitFor(() -> map.getInfoWindowAdapter() != null, 5000));
        View window = map.getInfoWindowAdapter().getInfoWindow(tapped);
        assertEquals("Van 101", ((TextView) window.findViewById(R.id.txtVehicleName)).getText().toString());
        assertEquals("100 Feet Road, Indiranagar", ((TextView) window.findViewById(R.id.addressText)).getText().toString());
        map.getOnInfoWindowClickListener().onInfoWindowClick(van);
        Intent live = TestApp.nextStarted(0);
        assertEquals(VehicleLiveTrackingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, VehicleDatabase.getInstance(main).getCount("1001"));
    }
}
