package vts.host;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A broadcast as a phone delivers it: one that was queued for a receiver which has been unregistered since is
 * dropped, where Robolectric still hands it on. Ordered broadcasts (and their result receiver) go as before.
 */
@Implements(BroadcastReceiver.class)
public class QueuedBroadcast extends ShadowBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        BroadcastReceiver receiver = ReflectionHelpers.getField(this, "receiver");
        if (!receiver.isOrderedBroadcast() && !registered(receiver)) return;
        super.onReceive(context, intent, abort);
    }

    private static boolean registered(BroadcastReceiver receiver) {
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            if (w.getBroadcastReceiver() == receiver) return true;
        return false;
    }
}
