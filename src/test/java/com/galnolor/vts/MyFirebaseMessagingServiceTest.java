package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import Utils.Constants;

/**
 * A push message makes NotificationJobService fetch the user's new messages
 * (getNotificationResponse); they go to the inbox store and the count shows on the bell, whose tap
 * opens the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushedMessageIsStoredAndCountedOnTheBellThatOpensTheInbox() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        MyFirebaseMessagingService push = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        push.onMessageReceived(new RemoteMessage(Map.of("msgID", "1")));
        RealmController inbox = RealmController.getInstance(TestApp.app());
        assertTrue(TestApp.waitFor(() -> inbox.getAll().size() == 2, 5000));
        assertEquals("Van 101 crossed 80 km/h near Old Airport Road", inbox.getAll().get(1).getTextmsg()); // newest first
        assertTrue(shadowOf(TestApp.app()).getBroadcastIntents().stream().anyMatch(i -> "alertmessage".equals(i.getAction())));

        push.onMessageReceived(new RemoteMessage(Map.of("msgID", "1"))); // only messages after the stored one come
        TestApp.idle(1000);
        assertEquals(2, inbox.getAll().size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(500);
        assertEquals("2", ((TextView) main.findViewById(R.id.badge_txt)).getText().toString());
        TestApp.click(main.findViewById(R.id.alertmsgNew));
        TestApp.idle(500);
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recycle_inbox)).getAdapter().getItemCount());
    }
}
