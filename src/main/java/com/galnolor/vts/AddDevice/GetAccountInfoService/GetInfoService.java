/*
 * Runs one account-info request each time the service is started, sending the session values
 * "PARENT_ID" and "phoneN_um". On success it copies the returned record into the session, then
 * reports the outcome through a "newinfobcast" broadcast limited to this app, with ISOK and
 * message extras. Both callback paths end in sendInfoBroadcast, which stops the service.
 */
package com.galnolor.vts.AddDevice.GetAccountInfoService;

import Utils.Constants;
import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galnolor.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the account info, stores it in the session and broadcasts the result.
 */

public class GetInfoService extends Service {

    private SessionPraference session;
    /**
     * Starts false and is only ever set to true, on success. The failure path broadcasts whatever
     * value it currently holds.
     */
    private boolean ISSUCCESS;

    @Override
    public void onCreate() {
        super.onCreate();
        session = SessionPraference.getIns(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        getInfo();
        // If the process dies before the callback runs, the system does not restart the service,
        // so no broadcast is sent.
        return START_NOT_STICKY;
    }

    private void getInfo() {
        GlobalApp.getRestService().getAccountInfo(session.get("PARENT_ID"), session.get("phoneN_um"), new Callback<HInfoService>() {
            @Override
            public void success(HInfoService resultdata, Response response) {
                // When the status differs from Constants.SUCCESS, the broadcast still goes out
                // with the server's message and ISOK false.
                if (resultdata.getSuccess() == Constants.SUCCESS) {
                    ISSUCCESS = true;
                    DInfoService data = resultdata.getData();
                    if (data != null) {
                        session.storeStringData("UserID", data.getEmailID());
                        session.storeStringData("Password", data.getPassword());
                        session.storeStringData("xssecure_userid", data.getUserID());
                        session.storeStringData("IS_ADSHOW", data.getViewAdMob());
                        session.storeStringData("accountID", data.getAccountID());
                        session.save("KEY_FIRSTNAME", data.getFirstName());
                        session.save("KEY_LASTNAME", data.getLastName());
                        session.save("slat", data.getLatitude());
                        session.save("slng", data.getLongitude());
                        session.storeStringData("phoneN_um", data.getMobileNo());

                        /**   if user data get successfully then and user already get gcm id then send it to the server for push notification*/
                        session.storeStringData("KEY_ACCOUNTNAME", data.getAccountName());
                        // Registers the token only when one is already stored, passing the freshly
                        // returned email and password.
                        if (session.getStringData("gcmid") != null)
                            new UpdateGcmToServer(GetInfoService.this, session.getStringData("gcmid"), data.getEmailID(), data.getPassword(), "android");
                    }
                }
                sendInfoBroadcast(resultdata.getMessage());
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                sendInfoBroadcast("Connection Error");
            }
        });
    }

    private void sendInfoBroadcast(String message) {
        Intent intent = new Intent("newinfobcast");
        // Limits delivery to receivers inside this app's package.
        intent.setPackage(getPackageName());
        intent.putExtra("ISOK", ISSUCCESS);
        intent.putExtra("message", message);
        sendBroadcast(intent);
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
