package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DbTrackServer;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drains locally stored track points to the server in batches, re-running until the store is
 * empty, then stops itself.
 */
public class OfflineLocationUploaderService extends Service {

    public static final String UPLOAD_ID = "upload_id";
    Handler handler = new Handler();
    ArrayList<String> lat = new ArrayList<>();
    ArrayList<String> lng = new ArrayList<>();
    ArrayList<String> spd = new ArrayList<>();
    ArrayList<String> time = new ArrayList<>();
    ArrayList<String> btry = new ArrayList<>();
    /**
     * These lists are reused across batches and cleared before each one.
     */
    ArrayList<String> rawinput = new ArrayList<>();
    ArrayList<String> distance = new ArrayList<>();

    private RealmController controller;
    private SessionPraference globleSession;
    private SharedPreference session;
    private List<DbTrackServer> data;

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            int count = controller.countTrackData();
            P.demo(" Alarm OfflineLocationUploaderService Runnable " + count);
            // When no rows are left the service ends; otherwise the next batch is posted only
            // after a successful delete, so a failed upload leaves the service idle.
            if (count > 0)
                uploadData();
            else {
                handler.removeCallbacks(runnable);
                stopSelf();
                stopService(new Intent(OfflineLocationUploaderService.this, OfflineLocationUploaderService.class));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = SharedPreference.getInstance(this);
        globleSession = SessionPraference.getIns(this);
        controller = RealmController.getInstance(this);

        P.demo(" Alarm OfflineLocationUploaderService onCreate");

        // From Android O a started service must call startForeground soon after start, so the
        // notification is shown here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, sendNotification());
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command posts another run; several starts can overlap until one batch
        // finishes.
        handler.postDelayed(runnable, 2000);
        P.demo(" Alarm OfflineLocationUploaderService onStartCoomand");
        return super.onStartCommand(intent, flags, startId);
    }


    private void uploadData() {

        lat.clear();
        lng.clear();
        spd.clear();
        time.clear();
        btry.clear();
        rawinput.clear();
        distance.clear();
        // Kept in a field so the success callback deletes exactly the rows that were sent.
        data = controller.get50TracksData();
        for (DbTrackServer trackServer : data) {
            P.demo(trackServer.getLng() + " OfflineLocationUploaderService " + trackServer.getLat());
            // Each value is wrapped in quotes so that ArrayList.toString yields a list such as
            // ["12.3", "45.6"].
            lat.add("\"" + trackServer.getLat() + "\"");
            lng.add("\"" + trackServer.getLng() + "\"");
            spd.add("\"" + trackServer.getSpeed() + "\"");
            time.add("\"" + trackServer.getTime() + "\"");
            btry.add("\"" + trackServer.getBattery() + "\"");
            rawinput.add("\"01000000\"");
            distance.add("\"" + trackServer.getDistance() + "\"");

        }
        uploadToServer(lat, lng, spd, time, btry, rawinput, distance);
    }


    private void uploadToServer(ArrayList<String> latList, ArrayList<String> lnglist, ArrayList<String> spdList, ArrayList<String> timeList,
                                ArrayList<String> btryList, ArrayList<String> rawInput, ArrayList<String> distanceList) {

        final String[] key = P.key(SessionPraference.getIns(this));

        GlobalApp.getTestService().doTrackingWork(globleSession.getStringData("phoneN_um"), key[2],
                session.getStringValue("device_key"), latList.toString(), lnglist.toString(), timeList.toString(), spdList.toString(),
                btryList.toString(), rawInput.toString(), "OLD", distanceList.toString(), new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        try {
                            if (modelUpload != null) {
                                int code = modelUpload.getSuccess();
                                P.demo(modelUpload.getMessage() + " offline error is the code " + code);
                                // Only code 100 deletes the batch; any other code keeps the rows
                                // for a later attempt.
                                if (code == 100) {
                                    deleteData(data);
                                }
                            } else {
                                P.demo("Upload mobile tracker is null ");
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });

    }


    private void deleteData(List<DbTrackServer> tracks) {
        P.demo("SIZE OF DELETING DATA ****** " + tracks.size());
        try {
            for (DbTrackServer server : tracks) {
                P.demo("Start Deleting ##############");
                P.demo(server.getId() + " == " + server.getTime());
                P.demo(server.getDistance() + " == " + server.getSpeed());
                P.demo("End Deleting ##############");
                controller.deleteTrackRecord(server);
            }
        } catch (Exception e) {
        }

        // Schedules the next batch 2 seconds after this one is removed.
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // true also removes the ongoing upload notification.
            stopForeground(true);
        }


    }

    /**
     * Builds the foreground notification and makes sure its channel exists; both only happen on O
     * and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification sendNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getBaseContext())
                    .setSmallIcon(R.drawable.ic_app_notification)
                    .setTicker("Uploading")
                    .setWhen(0)
                    .setAutoCancel(true)
                    .setCategory("android.bigText")
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText("Uploading data....")
                    .setOnlyAlertOnce(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                    .setChannelId(this.UPLOAD_ID)
                    .setShowWhen(true)
                    .setOngoing(true);
            notification = builder.build();
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists with this id has no effect, so calling this on
        // every create is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id of the channel.
            String id = this.UPLOAD_ID;
            // The user-visible name of the channel.
            CharSequence name = "Uploading";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            notificationManager.createNotificationChannel(mChannel);
        }

        return notification;
    }

}
