package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fragments.AllOnMap.TrackAllFragment;

/** The fleet status counters and pie for the stored groups. */
@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countersAndPieOfTheGroupsThenTheLiveLink() {
        MainActivity main = MainScreen.open().get();
        MainScreen.dashboardLoaded(main);
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_status, 0);
        assertTrue(TestApp.waitFor(() -> text(main, R.id.txtTotalAsset).equals("5"), 5000));
        assertEquals("1", text(main, R.id.txtOverSpeed));
        assertEquals("0", text(main, R.id.txtPowerUnplugged));
        assertEquals("Non working 1: 60.0\nMoving 1: 60.0\nNon moving 1: 60.0\nParked 3: 60.0\nWorking 4: 60.0", text(main, R.id.piechart));

        main.findViewById(R.id.goLive).performClick();
        TestApp.idle(0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof TrackAllFragment);
    }

    @Test
    public void anAnswerAfterTheScreenIsClosedIsDropped() {
        ActivityController<MainActivity> screen = MainScreen.open();
        MainActivity main = screen.get();
        MainScreen.dashboardLoaded(main);
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_status, 0);
        shadowOf(Looper.getMainLooper()).idle(); // the status screen opens and asks
        screen.pause().stop().destroy();
        TestApp.idle(1500); // its answer comes
    }
}
