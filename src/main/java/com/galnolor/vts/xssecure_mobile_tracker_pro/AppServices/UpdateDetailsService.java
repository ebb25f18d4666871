package com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.JobIntentService;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Refreshes the user's registration details; work runs in onStartCommand and the result goes out
 * as a "reg_cast" broadcast.
 */
public class UpdateDetailsService extends JobIntentService {

    private SharedPreference session;


    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        session = SharedPreference.getInstance(this);
        // The "code" extra is passed as the second argument to register, and "key" as the first.
        String key = intent.getStringExtra("code");
        String main_key = intent.getStringExtra("key");
        register(main_key, key);
        return super.onStartCommand(intent, flags, startId);
    }

    private void register(String update_key, String key) {


        final String[] param = P.key(SessionPraference.getIns(this));


        GlobalApp.getTestService().doRegister(param[1], param[2], update_key, key, new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister modelRegister, Response response) {

                // Checks only the response, so a null body would still fail at getSuccess.
                if (response != null) {
                    int code = modelRegister.getSuccess();

                    if (code == 100) {
                        session.createUserSession(modelRegister);
                        // The server mileage is applied once per session, and only when it is
                        // greater than the local value, so the distance never goes down.
                        if (!session.getBooleanValue("IS_DIATNCE_ENTER")) {
                            if (P.isOk(modelRegister.getMileAge())) {
                                double latest_distance = Double.parseDouble(modelRegister.getMileAge()); // latest distance from server
                                double last_distance = session.getDistance(); // last distance stored in application
                                P.rint(latest_distance + "  Hey  " + last_distance);
                                if (latest_distance > last_distance) {
                                    session.storeDistance(latest_distance);
                                }
                            }
                            session.StoreBoolean("IS_DIATNCE_ENTER", true);
                        }
                        // Marks the state ACTIVE, which keeps GpsNotify and ServiceCheckAlarm
                        // running.
                        session.setUserActivityDetail(P.now(), "ACTIVE");
                        sendCast(100, modelRegister.getMessage());
                    } else {
                        sendCast(500, modelRegister.getMessage());
                    }
                } else {
                    sendCast(500, "Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sendCast(500, "Internet connection error");
            }
        });
    }

    /**
     * Listeners get code 100 on success and 500 on any failure, with the message text.
     */
    private void sendCast(int code, String message) {
        Intent sender = new Intent("reg_cast");
        sender.putExtra("code", code);
        sender.putExtra("message", message);
        sendBroadcast(sender);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }
}
