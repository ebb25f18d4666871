package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import Utils.Constants;
import vts.server.VtsServer;
import fragments.InboxFragment;

/** The main shell — notice, tour, badge and inbox bell, the More grid, share; the app modes in the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void freshRecords() throws Exception {
        VtsServer.reset(); // this test changed the stand-in's records
    }

    @Test
    public void noticeTourBadgeAndMoreGrid() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();

        Dialog tour = MainScreen.dialogWith(R.id.skiptour);
        tour.findViewById(R.id.skiptour).performClick();
        assertTrue(SharedPreference.getInstance(main).getBooleanValue("apptour"));

        assertTrue(TestApp.waitFor(() -> MainScreen.dialogWith(R.id.txtMessage) != null, 5000));
        Dialog notice = MainScreen.dialogWith(R.id.txtMessage);
        assertEquals("MAINTENANCE", ((TextView) notice.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("The tracking portal will be updated tonight between 01:00 and 02:00.",
                ((TextView) notice.findViewById(R.id.txtMessage)).getText().toString());
        notice.findViewById(R.id.btnGotit).performClick();
        TestApp.idle(500); // updateNoticeCounter

        // the inbox service stored two messages; the badge counts them when the screen comes back
        assertTrue(TestApp.waitFor(() -> TestApp.session().getIntdata("notification") == 2, 5000));
        MainScreen.dashboardLoaded(main);
        c.pause().resume();
        TextView badge = main.findViewById(R.id.badge_txt);
        assertEquals("2", badge.getText().toString());
        main.findViewById(R.id.alertmsgNew).performClick();
        TestApp.idle(0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof InboxFragment);
        assertEquals("INBOX", ((TextView) main.findViewById(R.id.txt_tooltitle)).getText().toString());
        assertEquals(View.INVISIBLE, badge.getVisibility());

        main.findViewById(R.id.btnMenu).performClick();
        RecyclerView more = main.findViewById(R.id.moreMenuRecycle);
        assertEquals(Arrays.asList("Add route", "My assets", "Job plan", "Trip manager", "Orders", "Set alerts", "Support", "Share"),
                MainScreen.rows(more));
        MainScreen.tap(more, 6);
        assertEquals(SupportActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
        MainScreen.tap(more, 7);
        Intent share = TestApp.nextStarted(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.galnolor.vts&hl=en"));
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.cardMoreMenu).getVisibility());

        // the notice was marked read: the next start shows none
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle(1500);
        assertNull(MainScreen.dialogWith(R.id.txtMessage));
    }

    @Test
    public void appModeHidesDrawerItemsAndTintsTheMoreGrid() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.session().storeInt("app_mode", 1);
        MainActivity main = MainScreen.start().get();
        NavigationView nav = main.findViewById(R.id.navigationHlp);
        assertEquals("BASIC", ((TextView) nav.getHeaderView(0).findViewById(R.id.txtAppMode)).getText().toString());
        assertFalse(nav.getMenu().findItem(R.id.item_livemap).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.item_ble).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.item_reminders).isVisible());
        main.findViewById(R.id.btnMenu).performClick();
        RecyclerView more = main.findViewById(R.id.moreMenuRecycle);
        MainScreen.rows(more);
        assertNull(more.findViewHolderForAdapterPosition(0).itemView.getBackground());
        assertNotNull(more.findViewHolderForAdapterPosition(1).itemView.getBackground());

        nav.getHeaderView(0).findViewById(R.id.txtAppMode).performClick();
        assertEquals("dalvolia.UserTypeActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
