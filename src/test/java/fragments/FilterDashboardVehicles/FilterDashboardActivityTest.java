package fragments.FilterDashboardVehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Arrays;
import java.util.List;

/** The dashboard filter, applied to the stored vehicles and cleared again. */
@RunWith(RobolectricTestRunner.class)
public class FilterDashboardActivityTest {

    MainActivity main;
    RecyclerView list;

    /** Opens the filter from the dashboard's button, lets the test set it, applies it; the dashboard's rows. */
    List<String> filter(java.util.function.Consumer<FilterDashboardActivity> choose) {
        main = MainScreen.open().get();
        list = main.findViewById(R.id.recycleView);
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 15000));
        main.findViewById(R.id.fabSort).performClick();
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        FilterDashboardActivity f = Robolectric.buildActivity(FilterDashboardActivity.class, asked.intent).setup().get();
        TestApp.idle(400);
        choose.accept(f);
        f.findViewById(R.id.btnApply).performClick();
        shadowOf(main).receiveResult(asked.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        TestApp.idle(0);
        List<String> names = new java.util.ArrayList<>();
        MainScreen.rows(list);
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtAssetName)).getText().toString());
        return names;
    }

    @Test
    public void statusesAndGroupNarrowTheDashboard() {
        List<String> rows = filter(f -> {
            f.findViewById(R.id.chkParked).performClick();
            f.findViewById(R.id.chkUnreachable).performClick();
            RecyclerView groups = f.findViewById(R.id.recycleView);
            assertEquals(Arrays.asList("1.  Delivery Vans", "2.  Staff Cars"), MainScreen.rows(groups));
            groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        });
        assertEquals(Arrays.asList("Car 201"), rows); // the idle car; the parked ones and the one without signal are left out
        assertEquals("Staff Cars", ((TextView) main.findViewById(R.id.filterGroupName)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.vParking).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vIdle).getVisibility());
    }

    @Test
    public void overSpeedBarKeepsFastVehiclesUntilTheFilterIsCleared() {
        List<String> rows = filter(f -> {
            f.findViewById(R.id.chkOverSpeed).performClick();
            ((SeekBar) f.findViewById(R.id.seekOverSpeed)).setProgress(50);
            assertEquals("Over speed more than 50 km/h", ((TextView) f.findViewById(R.id.txtOverSpeedHint)).getText().toString());
        });
        assertEquals(Arrays.asList("Van 101"), rows);
        assertEquals("50 km/h ", ((TextView) main.findViewById(R.id.filterSpeedValue)).getText().toString());

        main.findViewById(R.id.filterDashboardCard).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.filterCardView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fabSort).getVisibility());
    }
}
