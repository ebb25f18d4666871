/*
 * Fetches either a splash ad or a list of slider ads and returns the result to the rest of the app
 * by broadcast. onStartCommand reads IS_SLIDER and starts one asynchronous Retrofit request
 * through GlobalApp's ad service. The request's callback sets the "data" extra on the shared
 * dialogIntent, whose action is "ad_data", and sends it. A non-success code, a thrown exception or
 * a network failure broadcasts a null "data" extra, while a success callback with a null Response
 * sends nothing.
 */
package com.galnolor.vts.Adsplash;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import Utils.Constants;

public class GetAdService extends JobIntentService {

    /**
     * First argument of both ad requests.
     */
    public static final String AD_ID = "RAJEAISADKEY";
    public static final String AD_INTENT = "ad_data";
    /**
     * Name of the boolean start extra; when it is absent it reads as false, so the splash request
     * runs.
     */
    public static final String IS_SLIDER = "isSliderAdflag";
    /**
     * One Intent is shared by both callbacks, so each broadcast overwrites the "data" extra left
     * by the previous one.
     */
    Intent dialogIntent = new Intent(AD_INTENT);

    /**
     * Left empty because the work is started directly from onStartCommand.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        P.rint("SERVICE RUNING ************ ");
        boolean isSlider = intent.getBooleanExtra(IS_SLIDER, false);
        if (!isSlider) {
            getAd();
        } else {
            getSliderAd();
        }
        // Returning super's result leaves the start and restart handling to JobIntentService.
        return super.onStartCommand(intent, flags, startId);
    }

    private void getAd() {
        // The callback runs later, after onStartCommand has already returned.
        GlobalApp.getAdNetService().getAd(AD_ID, "SPLASH", "0", "SPLASH", new Callback<AdHeader>() {
            @Override
            public void success(AdHeader ad, Response response) {
                // A null Response ends the callback without a broadcast, so a receiver waiting for
                // "ad_data" gets no reply in that case.
                if (response == null)
                    return;
                try {
                    // A code other than Constants.SUCCESS means no ad, and receivers get a null
                    // extra.
                    if (ad.getCode() == Constants.SUCCESS) {
                        AdData adNewResponse = ad.getData();
                        dialogIntent.putExtra("data", adNewResponse);
                    } else {
                        dialogIntent.putExtra("data", (Serializable) null);
                    }
                    sendBroadcast(dialogIntent);
                } catch (Exception e) {
                    // For example, a null ad body throws on getCode() and lands here, so receivers
                    // still get a null "data" extra.
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                try {
                    // The inner try absorbs any error from sendBroadcast, so a failure here is
                    // silent.
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                } catch (Exception e) {
                }
            }
        });
    }

    private void getSliderAd() {
        // Asks for the slider list; the response body is an AdListHeader rather than an AdHeader.
        GlobalApp.getAdNetService().getSliderAd(AD_ID, "BANNERCOUPON", "0", "0", "0", "BANNERCOUPON", "1", new Callback<AdListHeader>() {
            @Override
            public void success(AdListHeader ad, Response response) {
                if (response == null)
                    return;
                try {
                    if (ad.getCode() == Constants.SUCCESS) {
                        List<AdListData> adNewResponse = ad.getDataList();
                        // The cast only works if Gson built the list as an ArrayList; otherwise
                        // a null extra is broadcast instead.
                        dialogIntent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) adNewResponse);
                    } else {
                        dialogIntent.putExtra("data", (Serializable) null);
                    }
                    sendBroadcast(dialogIntent);
                } catch (Exception e) {
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                } catch (Exception e) {
                }
            }
        });
    }


}
