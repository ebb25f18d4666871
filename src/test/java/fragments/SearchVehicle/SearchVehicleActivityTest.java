package fragments.SearchVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fragments.HomeVehicle.Database.VehicleTable;

/** The vehicle search of the main screen, and the same screen as a vehicle picker. */
@RunWith(RobolectricTestRunner.class)
public class SearchVehicleActivityTest {

    /** The main screen with its vehicles stored, then the search it opens (as a picker when asked). */
    static SearchVehicleActivity search(boolean forResult) {
        MainActivity main = MainScreen.open().get();
        MainScreen.dashboardLoaded(main);
        main.findViewById(R.id.searchBtn).performClick();
        Intent i = TestApp.nextStarted(0);
        if (forResult) i.putExtra("forResult", true); // as the complaint, expense, fuel, fence, route and trip screens ask
        return Robolectric.buildActivity(SearchVehicleActivity.class, i).setup().get();
    }

    static List<String> names(Activity a) {
        List<String> l = new ArrayList<>();
        for (String row : MainScreen.rows(a.findViewById(R.id.recycleView))) l.add(row.split(" \\| ")[0]);
        return l;
    }

    @Test
    public void textAndGroupNarrowTheListAndATapOpensLiveTracking() {
        SearchVehicleActivity s = search(false);
        EditText text = s.findViewById(R.id.edtSearchVehicle);
        text.setText("car");
        assertTrue(TestApp.waitFor(() -> names(s).equals(List.of("Car 201", "Car 202")), 3000));
        text.setText("zzz");
        assertTrue(TestApp.waitFor(() -> s.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.VISIBLE, s.findViewById(R.id.errorLayout).getVisibility());
        assertEquals("Asset not found with name zzz", ((TextView) s.findViewById(R.id.errorMessage)).getText().toString());

        text.setText("");
        TestApp.idle(200);
        s.findViewById(R.id.sort).performClick();
        MainScreen.pick(s, "Staff Cars");
        assertEquals(List.of("Car 201", "Car 202", "Phone Tracker"), names(s));
        assertEquals("Staff Cars", text.getText().toString());
        assertFalse(text.isEnabled());
        s.findViewById(R.id.sort).performClick(); // the cross: every vehicle again
        assertEquals(5, names(s).size());

        ((RecyclerView) s.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent live = TestApp.nextStarted(0);
        assertEquals(VehicleLiveTrackingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Phone Tracker", ((VehicleTable) live.getBundleExtra("data").getSerializable("data")).assetName);
    }

    @Test
    public void asAPickerItHandsTheVehicleBack() {
        SearchVehicleActivity s = search(true);
        ((EditText) s.findViewById(R.id.edtSearchVehicle)).setText("102");
        assertTrue(TestApp.waitFor(() -> names(s).equals(List.of("Van 102")), 3000));
        ((RecyclerView) s.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("1002", ((VehicleTable) shadowOf(s).getResultIntent().getSerializableExtra("data")).assetID);
    }
}
