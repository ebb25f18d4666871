/*
 * Holds the shared Retrofit services and hands them out through static getters. onCreate creates
 * the preference store, builds the REST services from the saved hostname, and builds the ad
 * service from a fixed endpoint. setRestAdapter can be called later with a new host to rebuild
 * service and testService. getRestService returns null until some call has accepted a usable host.
 */
package com.galnolor.vts;

import Retrofit.AdNetService;
import Retrofit.RestService;

import Utils.SessionPraference;

import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class GlobalApp extends MultiDexApplication {

    /**
     * Keeps the last accepted base address; a later call with an empty or "NA" host leaves it
     * unchanged.
     */
    public static String url;
    public static SessionPraference session;
    static RestService service, testService;
    private static AdNetService adNetService;

    @Override
    public void onCreate() {

        session = new SessionPraference(this);
        setRestAdapter(session.getStringData("hostname"));
        setAdnetAdapter();

        // Installs a VM policy built with no checks enabled, replacing any VM policy set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here loads the secondary dex files before onCreate runs any code
        // that may need them.
        MultiDex.install(this);
    }

    public static void setRestAdapter(String hostUrl) {

        // Empty or "NA" hosts are ignored; for example, "h" becomes "h/API/xssecure_xts/".
        if (!TextUtils.isEmpty(hostUrl) && !hostUrl.equalsIgnoreCase("NA"))
            url = hostUrl + "/API/xssecure_xts/";

        // If no host has ever been accepted, both services keep their previous values, which are
        // null at first.
        if (url != null) {
            OkHttpClient client = new OkHttpClient();
            // The two-minute read and connect timeouts apply to both adapters built below, since
            // they share this client.
            client.setReadTimeout(2, TimeUnit.MINUTES);
            client.setConnectTimeout(2, TimeUnit.MINUTES);

            service = new RestAdapter.Builder()
                    .setClient(new OkClient(client))
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint(url)
                    .build()
                    .create(RestService.class);

            // Built the same way as service, with the same client and endpoint.
            testService = new RestAdapter.Builder()
                    .setClient(new OkClient(client))
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint(url)
                    .build()
                    .create(RestService.class);

        }
    }

    private void setAdnetAdapter() {
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(2, TimeUnit.MINUTES);
        client.setConnectTimeout(2, TimeUnit.MINUTES);

        // The ad service uses its own client with the same timeouts and a fixed endpoint that
        // doesn't depend on the saved hostname.
        adNetService = new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint("http://api.example")
                .build()
                .create(AdNetService.class);
    }

    public static RestService getRestService() {
        return service;
    }

    public static AdNetService getAdNetService() {
        return adNetService;
    }

    public static RestService getTestService() {
        return testService;
    }

    @Override
    public void onTerminate() {
        Log.e("ON TERMINATE ", " WORKSSSSSS ");
        super.onTerminate();
    }
}
