/*
 * Fetches the driver's privacy settings from the server in the background and copies them into the
 * session preferences, where DriverPrivacyActivity reads the Dis* flags. onHandleWork takes a
 * school id from the intent extra "id" and sends an asynchronous request keyed by the stored phone
 * number and P.androidKey.
 */
package com.galnolor.vts.Voila.DriverServices;

import Utils.Constants;
import Utils.SessionPraference;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.Voila.Pojo.DDriverPrivacy;
import com.galnolor.vts.Voila.Pojo.HDriverPrivacy;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverSettingsService extends JobIntentService {

    private SessionPraference session;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Session is assigned here, before the request starts, so the callback can write to it.
        session = SessionPraference.getIns(this);
        String schoolID = intent != null ? intent.getStringExtra("id") : null;
        getDriverPolicy(schoolID);
    }

    private void getDriverPolicy(String schoolID) {
        GlobalApp.getTestService().getDriverPrivacySettings(session.getStringData("phoneN_um"),
                P.androidKey(this), schoolID, new Callback<HDriverPrivacy>() {
            @Override
            public void success(HDriverPrivacy hDriverPrivacy, Response response) {
                // A response is saved only when its code is 1001; any other code, or a failed
                // call, leaves the earlier session values in place.
                if (P.isOk(hDriverPrivacy) && hDriverPrivacy.code == Constants.SUCCESS) {
                    saveSettingSession(hDriverPrivacy.data);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void saveSettingSession(DDriverPrivacy data) {
        // Each server field is written to a session key starting with D, overwriting any earlier
        // value.
        session.save("DgmailAccount", data.gmailAccount);
        session.save("Dpassword", data.password);
        session.save("DisAllowExit", data.isAllowExit);
        session.save("DisAllowHome", data.isAllowHome);
        session.save("DisChargingWakeup", data.isChargingWakeup);
        session.save("DisNeverSleep", data.isNeverSleep);
        session.save("DisRunOnStartup", data.isRunOnStartup);
        session.save("DisKillApp", data.isKillApp);
    }
}
