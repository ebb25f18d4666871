package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galnolor.vts._HubTracking.SmartLocationService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * Periodic check that restarts the location service and starts the offline uploader when stored
 * points are waiting, but only while the state is ACTIVE.
 */
public class ServiceCheckAlarm extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        P.demo(" Alarm ServiceCheckAlarm");
        SharedPreference session = SharedPreference.getInstance(context);
        if (session.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {

            if (!P.isMyServiceRunning(context, SmartLocationService.class)) {
                // Before O a plain start is allowed; from O a background start must use
                // startForegroundService.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    context.startService(new Intent(context, SmartLocationService.class));
                } else {
                    context.startForegroundService(new Intent(context, SmartLocationService.class));
                }
            }
            RealmController controller = RealmController.getInstance(context);
            int count = controller.countTrackData();
            P.demo(" Alarm ServiceCheckAlarm " + count);
            // With no stored points there is nothing to upload, so the uploader is left as it is.
            if (count == 0)
                return;
            if (!P.isMyServiceRunning(context, OfflineLocationUploaderService.class)) {
                P.demo(" Alarm ServiceCheckAlarm Running ");
                context.startService(new Intent(context, OfflineLocationUploaderService.class));
            } else {
                // A running uploader is stopped and started again so that its upload loop begins
                // anew.
                context.stopService(new Intent(context, OfflineLocationUploaderService.class));
                context.startService(new Intent(context, OfflineLocationUploaderService.class));
                P.demo(" Alarm ServiceCheckAlarm Stopped");
            }
        }

    }
}
