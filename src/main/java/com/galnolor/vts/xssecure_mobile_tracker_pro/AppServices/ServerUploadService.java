package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.JobIntentService;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts._HubTracking.SmartLocationService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uploads a single new location passed in the start intent; work runs in onStartCommand, not
 * onHandleWork.
 */
public class ServerUploadService extends JobIntentService {

    private Location location;
    private String speed;
    private SessionPraference globleSession;
    private SharedPreference session;
    private RealmController controller;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        P.rint("ServerUploadService Service");
        session = SharedPreference.getInstance(this);
        globleSession = SessionPraference.getIns(this);
        controller = RealmController.getInstance(this);
        // The intent must carry a "location" extra; a null intent or missing location fails in
        // uploadData.
        location = intent.getParcelableExtra("location");
        speed = intent.getStringExtra("speed");
        uploadData();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    private void uploadData() {

        // ids is passed along but never filled; the server request does not use it.
        ArrayList<Integer> ids = new ArrayList<>(1);
        ArrayList<String> lat = new ArrayList<>(1);
        ArrayList<String> lng = new ArrayList<>(1);
        ArrayList<String> spd = new ArrayList<>(1);
        ArrayList<String> time = new ArrayList<>(1);
        ArrayList<String> btry = new ArrayList<>(1);
        ArrayList<String> rawinput = new ArrayList<>(1);
        ArrayList<String> distance = new ArrayList<>(1);

        // Values are quoted so toString produces a one-element list such as ["12.3"].
        lat.add("\"" + location.getLatitude() + "\"");
        lng.add("\"" + location.getLongitude() + "\"");
        spd.add("\"" + speed + "\"");
        time.add("\"" + P.timeToDate(location.getTime()) + "\"");
        btry.add("\"" + P.getBatteryLevel(this) + "\"");
        rawinput.add("\"01000000\"");
        // Sends the running distance total from the session rather than a per-point value.
        distance.add("\"" + session.getDistance() + "\"");

        uploadToServer(ids, lat, lng, spd, time, btry, rawinput, "NEW", distance);

    }

    private void uploadToServer(final ArrayList<Integer> ids, final ArrayList<String> latList, final ArrayList<String> lnglist,
                                final ArrayList<String> spdList, final ArrayList<String> timeList,
                                final ArrayList<String> btryList, final ArrayList<String> rawInput,
                                final String uplaodType, final ArrayList<String> distanceList) {

        final String[] key = P.key(SessionPraference.getIns(this));
        GlobalApp.getTestService().doTrackingWork(globleSession.getStringData("phoneN_um"), key[2],
                session.getStringValue("device_key"), latList.toString(), lnglist.toString(), timeList.toString(), spdList.toString(),
                btryList.toString(), rawInput.toString(), uplaodType, distanceList.toString(), new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        if (modelUpload != null) {
                            final int code = modelUpload.getSuccess();
                            // 100 marks success; the details refresh only runs when the server's
                            // last-updated time passes isok.
                            if (code == 100) {
                                if (isok(modelUpload.getLastupdatedtime())) {
                                    startUpdateService();
                                }
                                session.StoreString("LAST_SYNK_TIME", P.now2());
                                session.StoreString("LAST_FAIL_TIME", "");
                                sendSyncBroadcast();
                            } else if (code == 2003) {
                                globleSession.storeBoolenData("SR_IS_VOUCHER", false);
                                globleSession.storeBoolenData("isphoneN_um", false);
                                globleSession.storeBoolenData("is_key", false);
                                stopService(new Intent(ServerUploadService.this, SmartLocationService.class));
                                stopSelf();
                                session.clearData();
                            } else if (code == 2004) {
                                globleSession.storeBoolenData("SR_IS_VOUCHER", false);
                                globleSession.storeStringData("SR_VOUCHER_TYPE", "");
                                globleSession.storeBoolenData("is_key", false);
                                session.clearData();
                                stopService(new Intent(ServerUploadService.this, SmartLocationService.class));
                                stopSelf();
                            } else {
                                // Any other server code stores the point locally for
                                // OfflineLocationUploaderService to send later.
                                offLine(location);
                            }
                        } else {
                            offLine(location);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        offLine(location);
                    }
                });

    }

    private void startUpdateService() {
        Intent inrService = new Intent(this, UpdateDetailsService.class);
        inrService.putExtra("code", "2002");
        inrService.putExtra("key", session.getStringValue("device_key"));
        startService(inrService);
    }

    /**
     * Records the failure time, clears the last sync time, notifies listeners and stores the point
     * for a later upload.
     */
    private void offLine(Location location) {

        session.StoreString("LAST_FAIL_TIME", P.now());
        session.StoreString("LAST_SYNK_TIME", "");
        sendSyncBroadcast();
        // Falls back to "0" if the battery level can't be read, so the point is still saved.
        String battery = "0";
        try {
            battery = String.valueOf(P.getBatteryLevel(this));
        } catch (Exception e) {

        }
        controller.saveTrackServer(location, "0", speed, session.getDistance(), battery);

    }

    private void sendSyncBroadcast() {
        Intent intent = new Intent("sync_location");
        sendBroadcast(intent);
    }

    /**
     * True only when the server time is present and P.comparedate accepts it against the stored
     * "lastupdate" value.
     */
    public boolean isok(String lastUpdateTime) {
        return P.isOk(lastUpdateTime) && P.comparedate(lastUpdateTime, session.getStringValue("lastupdate"));
    }


}
