package fragments;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.FullFeedActivity;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The inbox of stored notifications, an image message in full screen, push registration, clearing the inbox. */
@RunWith(RobolectricTestRunner.class)
public class InboxFragmentTest {

    @Test
    public void storedMessagesImageFullScreenAndClearAll() {
        MainActivity main = MainScreen.open().get();
        MainScreen.dashboardLoaded(main);
        RealmController inbox = RealmController.getInstance(main);
        assertTrue(TestApp.waitFor(() -> inbox.getAll().size() == 2, 5000)); // fetched by the app's notification service

        main.findViewById(R.id.alertmsgNew).performClick();
        TestApp.idle(0);
        assertEquals("Inbox (2)", ((TextView) main.findViewById(R.id.txt_totalmessages)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recycle_inbox);
        List<String> rows = MainScreen.rows(list);
        assertTrue(rows.toString(), rows.contains("ALERT | " + day("2026-12-18", "dd-MM-yyyy") + " 08:36 AM | Over speed | 1 | Van 101 crossed 80 km/h near Old Airport Road"));

        assertEquals(List.of("ADMIN"), filtered(main, 1)); // Admin: the announcement only
        assertEquals("Inbox (1)", ((TextView) main.findViewById(R.id.txt_totalmessages)).getText().toString());
        assertEquals(List.of("ALERT"), filtered(main, 2)); // Alerts: the over-speed alert only
        assertEquals(List.of("ADMIN", "ALERT"), filtered(main, 0));

        View picture = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.inboxImage).isShown()) picture = list.getChildAt(i).findViewById(R.id.inboxImage);
        picture.performClick();
        Intent full = TestApp.nextStarted(0);
        assertEquals("images/inbox/depot.png", full.getStringExtra("imurl"));
        FullFeedActivity feed = Robolectric.buildActivity(FullFeedActivity.class, full).setup().get();
        assertTrue(TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000)); // the picture came
        assertFalse(feed.isFinishing());

        main.findViewById(R.id.register_gcm).performClick(); // the push token stored and sent
        assertTrue(TestApp.session().getBoolenData("isgcm"));
        assertEquals(View.GONE, main.findViewById(R.id.lay_nogcm).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_filtermessages).getVisibility());

        main.findViewById(R.id.btn_deletemesages).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idle(0);
        assertEquals(0, inbox.getAll().size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lay_nomessage).getVisibility());
        assertEquals("No alerts yet", ((TextView) main.findViewById(R.id.txtnoalaerts)).getText().toString());
        assertEquals("Inbox (0)", ((TextView) main.findViewById(R.id.txt_totalmessages)).getText().toString());
    }

    /** Picks row n of the filter dialog; answers the first text of each inbox row. */
    private static List<String> filtered(MainActivity main, int n) {
        main.findViewById(R.id.btn_filtermessages).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listfilter)).performItemClick(null, n, n);
        TestApp.idle(0);
        return MainScreen.rows(main.findViewById(R.id.recycle_inbox)).stream().map(r -> r.split(" \\| ")[0]).toList();
    }
}
