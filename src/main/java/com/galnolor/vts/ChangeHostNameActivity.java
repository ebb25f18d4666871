/*
 * Lets the user enter a server host name and configures the app for it. The button calls
 * validateHostName, which checks the text, shows progress and sends changeHostName to a Retrofit
 * service built for that host. On a success code, startConfigureApp stores the returned details in
 * the session, points the global REST adapter at the host and starts DownloadLanguageService. The
 * service's result comes back as a "language" broadcast to receiver. On success it marks the
 * language as set, closes the task and reopens SplashActivity; otherwise it closes the task or
 * clears the host setting and shows an error.
 */
package com.galnolor.vts;

import MYView.EView;
import MYView.TView;

import AldeRia.DHostname;
import AldeRia.HHostName;

import Retrofit.RestService;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.ApServices.DownloadLanguageService;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class ChangeHostNameActivity extends AppCompatActivity {

    private Activity activity;
    private SessionPraference session;
    private VAlert alert;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.logo)
    AppCompatImageView logo;
    @BindView(R.id.edtEnterHostname)
    EView edtEnterHostname;
    @BindView(R.id.txtHint)
    TView txtHint;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_hostname);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        ButterKnife.bind(this);
        // The receiver uses alert and session, which are assigned just below. Broadcasts
        // registered this way arrive on the main thread, so they cannot run before onCreate
        // returns. The matching unregister is in onDestroy.
        registerReceiver(receiver,new IntentFilter("language"));
        activity = this;
        alert = VAlert.getInsatnce(activity);
        session = SessionPraference.getIns(activity);

        P.leftToRight(activity, imgBack);
        P.leftToRight(activity, llLogin);
        P.leftToRight(activity, logo);
        edtEnterHostname.setText("tracker-host.example");

    }

    @OnClick(R.id.btnChangeHostname)
    public void onViewClicked() {
        validateHostName();
    }

    private void validateHostName() {

        // The trimmed text is used both to build the request endpoint and as the value later
        // stored in the session.
        String hstname = edtEnterHostname.getText().toString().trim();
        if (!P.isOk(hstname))
            P.showDialog(activity, "Please enter valid hostname");
        else {
            alert.showProgress();
            hostURL(hstname)
                    .changeHostName(
                            hstname
                            , new Callback<HHostName>() {
                                @Override
                                public void success(HHostName hHostName, Response response) {
                                    alert.hideProgress();
                                    // A null body or response is treated the same as a network
                                    // failure, so the user sees the no-internet message.
                                    if (response!=null&&hHostName!=null){
                                        if (hHostName.getSuccess()==Constants.SUCCESS){
                                            // Only the first record of the returned data list is
                                            // used; the server is expected to send at least one.
                                            DHostname dHostname=hHostName.getData().get(0);
                                            startConfigureApp(dHostname,hstname);
                                        }else {
                                            alert.hideProgress();
                                            P.showDialogWithoutLanguage(activity,hHostName.getMessage());
                                        }
                                    }else {
                                        P.showDialogWithoutLanguage(activity, Constants.KEY_NOINERNET);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    alert.hideProgress();
                                    P.showDialogWithoutLanguage(activity, Constants.KEY_NOINERNET);

                                }
                            });
        }

    }

    private void startConfigureApp(DHostname dHostname, String hstname) {
        // The logo URL is plain http, then the host, then the images folder, then the trimmed logo
        // path from the server.
        String logoUrl="http://"+hstname+"/images/"+dHostname.logoPath.trim();
        session.storeStringData("logoPath",logoUrl);
        session.storeBoolenData("IsSetHost", true);
        // The host is stored with its http prefix and read back on the next line, so the global
        // adapter is rebuilt for the new server before the language service runs.
        session.storeStringData("hostname","http://"+hstname);
        session.storeStringData("PARENT_ID", dHostname.parentID);
        session.storeStringData("parentname", dHostname.parentName);
        session.storeStringData("parentemail", dHostname.email);
        session.storeStringData("parentaddress", dHostname.address);
        session.storeStringData("parentsalemob", dHostname.salemobile);
        session.storeStringData("parentsaleemailid", dHostname.salesEmailID);
        session.storeStringData("weburl", dHostname.webURL);
        session.storeStringData("website", dHostname.website);
        session.storeStringData("showpoweredby", dHostname.showPoweredBy);
        session.storeStringData("textpoweredby", dHostname.textPoweredBy);
        session.storeStringData("LANG_ID", dHostname.defaultLangID);
        session.storeStringData("LANG_NAME", dHostname.langName);
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        // This progress indicator stays up until receiver hides it when the language service
        // reports back.
        alert.showProgress();
        startService(new Intent(activity, DownloadLanguageService.class));
    }

    private RestService hostURL(String host) {
        // Requests go over plain http to a fixed API path on the entered host. This adapter is
        // only used for the host check, separate from the global one.
        String api="http://" + host + "/API/xssecure_xts/";
        OkHttpClient okHttpClient = new OkHttpClient();
        // Read and connect timeouts are two minutes each, so an unreachable host keeps the
        // progress shown for up to that long before failure runs.
        okHttpClient.setReadTimeout(2, TimeUnit.MINUTES);
        okHttpClient.setConnectTimeout(2, TimeUnit.MINUTES);
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint(api)
                .build();
      return restAdapter.create(RestService.class);
    }

    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            alert.hideProgress();
            // A missing extra reads as 0, and anything other than DownloadLanguageService.OK takes
            // the failure branch.
            if(intent.getIntExtra("language",0)==DownloadLanguageService.OK){
                session.storeBoolenData("IS_LangSet",true);
                // finishAffinity closes this activity and the ones below it in the task, so the
                // splash screen starts fresh with the new host settings.
                ActivityCompat.finishAffinity(ChangeHostNameActivity.this);
                P.open(activity, SplashActivity.class, true);
            }else {
                // If a language was already set earlier, the task is just closed. Otherwise
                // IsSetHost is cleared so the host counts as unconfigured, and an error dialog is
                // shown.
                if (session.getBoolenData("IS_LangSet"))
                    ActivityCompat.finishAffinity(ChangeHostNameActivity.this);
                else {
                    session.storeBoolenData("IsSetHost", false);
                    P.showDialog(activity, P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; skipping it would leak the receiver after the
        // activity is destroyed.
        unregisterReceiver(receiver);
    }

}
