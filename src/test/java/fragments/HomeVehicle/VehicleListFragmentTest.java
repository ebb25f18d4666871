package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import Utils.Constants;
import fragments.HomeVehicle.Database.VehicleTable;
import vts.server.VtsServer;

/** The dashboard list — groups, vehicles, live refresh, reorder, tap, SOS; an expired session. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListFragmentTest {

    static RecyclerView listOf5(MainActivity main) {
        MainScreen.dashboardLoaded(main);
        return main.findViewById(R.id.recycleView);
    }

    @Test
    public void vehiclesOfTheAccountShowLiveAndATapOpensLiveTracking() {
        MainActivity main = MainScreen.open().get();
        RecyclerView list = listOf5(main);
        List<String> rows = MainScreen.rows(list);
        assertTrue(rows.get(0), rows.get(0).contains("Van 101 | KA-01-AB-1234"));
        assertTrue(rows.get(0), rows.get(0).contains("MOVING"));
        assertTrue(rows.get(3), rows.get(3).contains("Car 202") && rows.get(3).contains("No Signal"));
        VehicleDatabase db = VehicleDatabase.getInstance(main);
        assertEquals(2, db.getGroupCount());
        assertEquals("12.968933", db.getVehicleDetailByAssetid("1001").latitude);

        // dragging Van 102 above Van 101 stores the new order
        VehicleAdapter adapter = (VehicleAdapter) list.getAdapter();
        adapter.onItemMove(1, 0);
        adapter.finishMoved();
        adapter.finishMoved();
        assertEquals("Van 102", db.getVehiclesList().get(0).assetName);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent live = TestApp.nextStarted(0);
        assertEquals(VehicleLiveTrackingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("Van 101", ((VehicleTable) live.getBundleExtra("data").getSerializable("data")).assetName);
    }

    @After
    public void ownData() throws Exception {
        System.clearProperty(VtsServer.DATA);
        VtsServer.reset();
    }

    @Test
    public void anSosInputRaisesTheBannerAndItsAlarmUntilMuted() throws Exception {
        File data = File.createTempFile("sos", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replaceFirst("(\"assetID\":\"1002\".*?\"rawInputs\":\")00000000", "$100010000").getBytes(StandardCharsets.UTF_8));
        TestApp.loggedIn(Constants.MODEXSSECURE);
        System.setProperty(VtsServer.DATA, data.getPath());
        VtsServer.reset();
        List<MediaPlayer> players = new ArrayList<>();
        MainActivity main = MainScreen.start().get();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        listOf5(main);
        View banner = main.findViewById(R.id.soslayout);
        assertTrue(TestApp.waitFor(() -> banner.getVisibility() == View.VISIBLE, 15000));
        MediaPlayer alarm = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(alarm).getState());
        main.findViewById(R.id.imgSound).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm).getState());
    }

    @Test
    public void anExpiredSessionForgetsTheUserAndTheVehicles() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeStringData("Password", "changed-elsewhere");
        MainActivity main = MainScreen.start().get();
        assertTrue(TestApp.waitFor(() -> !TestApp.session().getBoolenData("IsLoggedIn"), 15000));
        assertEquals("NA", TestApp.session().getStringData("UserID"));
        assertEquals(0, VehicleDatabase.getInstance(main).getVehicleCount());
    }
}
