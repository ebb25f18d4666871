/*
 * Runs the launch screen: one second after creation it applies the saved footer text and logo,
 * then works through a startup chain of callbacks. That chain checks that a host is set and
 * language strings are loaded, asks the server about app versions, may start a Play immediate
 * update or show an update dialog, checks for account changes, and may show a timed ad before
 * checkSession routes to the next screen. The views, the Handler and runnable timer, startTime and
 * the two durations, and the WebView loadingFinished and redirect flags are shared across these
 * callbacks. init must run before any of them, because it creates the session they read.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.GetAccountUpdateResponse;
import AldeRia.GetVersionResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import Utils.Constants;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.galnolor.vts.Adsplash.AdData;
import com.galnolor.vts.Adsplash.GetAdService;
import com.galnolor.vts.Adsplash.PhadClicked;
import com.galnolor.vts.ApServices.DownloadLanguageService;
import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;
import com.galnolor.vts.StartupLogin.StartupLoginActivity;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.galnolor.vts.jobPlan.JobListActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;
import com.squareup.picasso.Picasso;

import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashActivity extends BaseActivity {
    private Activity activity;
    private RelativeLayout layRoot;
    private SessionPraference session;
    private ProgressDialog dialog;
    private ImageView splashlogo;
    private AppCompatTextView text_pow;
    private WebView myWebView;
    private ImageView myImageView;
    private RelativeLayout panelMain;
    /**
     * strDownload is set only for HTML ads and is opened by the webClick overlay. adID is the ad's
     * log key, sent back when the call button is pressed.
     */
    private String versionCode, callNumber, strDownload, adID, site;
    /**
     * Both are in milliseconds, converted from the whole seconds in the ad data, so they are
     * always multiples of 1000. The runnable depends on that for its equality checks.
     */
    private int minDuration, maxDuration;
    private AppUpdateManager appUpdateManager;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private AppCompatTextView timerAd;
    /**
     * Becomes true once the update dialog is shown. After that the ad timer returns at its next
     * tick without posting itself again, so the countdown stops.
     */
    private boolean versionFlag = false;
    RelativeLayout skipLayout;
    RelativeLayout actionView;
    ImageView call;
    TView isDebugView;
    RelativeLayout webClick;
    /**
     * These two flags let the WebViewClient tell a finished final page apart from a page that was
     * cut off by a redirect.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    /**
     * Milliseconds of ad shown so far. It starts at 0 and rises by 1000 on each tick of runnable.
     */
    private int startTime;
    Handler handler = new Handler();
    ImageView imgCross;
    /**
     * Sent as is to the version check.
     */
    String isDebug = "0";

    /**
     * Stays 0 until googleInAppUdate asks for an immediate update. onResume only resumes an update
     * flow when this is non-zero.
     */
    private int updatetype = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        activity = this;
        // The update info task is requested once here and reused later by googleInAppUdate. Play
        // Core tasks still call listeners that are added after the task has completed.
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        init();
        // The numeric versionCode as a string, or null if the package lookup fails. It is sent to
        // the version check.
        versionCode = getVersionCode(false);
        // The one-second delay keeps the splash layout on screen before the footer, logo and
        // startup checks run on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPoweredBy();
                showAppLogo();
                checkAppRequirements();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // The ad receiver is only registered in the 1002 branch of GetAccountUpdate. The try block
        // absorbs the exception Android throws when unregistering a receiver that was never
        // registered.
        if (session.getBoolenData("IsLoggedIn") || session.getBoolenData("isphoneN_um")) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception ignore) {
            }
            // Drops any pending tick so the runnable does not touch views or navigate after the
            // activity is gone.
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        skipLayout = findViewById(R.id.rlSkipAd);
        isDebugView = findViewById(R.id.isDebug);
        text_pow = findViewById(R.id.powered);
        layRoot = findViewById(R.id.lay_splashmain);
        splashlogo = findViewById(R.id.splashlogo);
        session = new SessionPraference(activity);
        call = findViewById(R.id.call);
        imgCross = findViewById(R.id.crossImg);
        webClick = findViewById(R.id.webClick);
        myWebView = findViewById(R.id.myweb);
        myImageView = findViewById(R.id.myadImage);
        actionView = findViewById(R.id.action);
        // init also runs a second time from the ad receiver. Each call rebinds the views, creates
        // a new session object and installs the listeners again.
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        myWebView.requestFocusFromTouch();
        panelMain = findViewById(R.id.adView);
        timerAd = findViewById(R.id.AdskipTime);
        timerAd.setEnabled(false);
        timerAd.setText("Loading...");
        // The timer label also acts as the skip button. It stays disabled until the countdown
        // reaches minDuration.
        timerAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(runnable);
                checkSession();
            }
        });
        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(runnable);
                checkSession();
            }
        });
        // Example: page A starts (loadingFinished becomes false), then redirects to B before it
        // finishes, which sets redirect. When A finishes, redirect is only cleared. When B
        // finishes, loadingFinished becomes true, so the ad panel is shown and the timer starts,
        // once.
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
                // The new URL is loaded inside the same WebView. Returning true stops the system
                // from handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!redirect) {
                    loadingFinished = true;
                }
                if (loadingFinished && !redirect) {
                    panelMain.setVisibility(View.VISIBLE);
                    startHandler();
                } else {
                    redirect = false;
                }
            }
        });
        // On the first call loadingFinished still holds its initial true, so the click-through is
        // installed. On a later call during a page load, only a toast is shown.
        if (loadingFinished) {
            webClick.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(strDownload)) {
                        goToAdLink(strDownload);
                    }
                }
            });
        } else {
            Toast.makeText(this, "Please wait", Toast.LENGTH_LONG).show();
        }
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calClicked();
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void goToAdLink(String url) {
        if (url.length() > 2) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                // After the link opens, the countdown stops and skipping is enabled right away, so
                // returning to the app lets the user leave the ad. startTime is moved up to
                // minDuration to match.
                handler.removeCallbacks(runnable);
                startTime = minDuration;
                timerAd.setEnabled(true);
                timerAd.setText("SKIP");
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Example with minDuration 5000 and maxDuration 10000: ticks at 1000 to 4000 show "Skip ad in
     * 4 Sec" down to "1 Sec". At 5000 skipping is enabled, and at 10000 the timer stops and
     * checkSession routes onward.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (versionFlag) {
                return;
            }
            startTime = startTime + 1000;
            if (startTime == minDuration) {
                timerAd.setEnabled(true);
                timerAd.setText("Skip Ad");
            } else {
                if (startTime == maxDuration) {
                    handler.removeCallbacks(runnable);
                    checkSession();
                }
                if (startTime < minDuration) {
                    // Integer division gives whole seconds left, e.g. (5000 - 3000) / 1000 = 2.
                    timerAd.setText("Skip ad in " + (minDuration - startTime) / 1000 + " Sec");
                }
            }
            handler.postDelayed(runnable, 1000);
        }
    };

    /**
     * Called once the ad content is ready, either when Picasso finishes or when the WebView's
     * final page finishes, so the first tick comes one second later.
     */
    private void startHandler() {
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Receives the "ad_data" broadcast sent by GetAdService. An AdData in the "data" extra turns
     * the splash into the ad panel; a missing extra skips straight to routing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // A broadcast that arrives while the activity is finishing is ignored, so it cannot
            // navigate a second time.
            if (activity.isFinishing()) {
                return;
            }
            if (intent.getExtras().getSerializable("data") == null) {
                checkSession();
                return;
            }
            final AdData data = (AdData) intent.getExtras().getSerializable("data");
            if (data != null) {
                layRoot.setVisibility(View.GONE);
                panelMain.setVisibility(View.VISIBLE);
                // Seconds from the ad data become milliseconds, e.g. "5" gives 5000.
                minDuration = (Integer.parseInt(data.getMinDuration())) * 1000;
                maxDuration = (Integer.parseInt(data.getDuration())) * 1000;
                callNumber = data.getSaleContact();
                site = data.getWebsite();
                // init runs again once the ad panel is visible. This resets the WebView settings
                // and click handlers before the ad-type branch adds its own.
                init();
                actionView.setVisibility(View.VISIBLE);
                int code = -1;
                // "HTML" maps to 1 and "IMAGE" to 0. Any other type leaves -1, and the default
                // branch skips the ad.
                switch (data.getAdType()) {
                    case "HTML":
                        code = 1;
                        break;
                    case "IMAGE":
                        code = 0;
                        break;
                }
                switch (code) {
                    case 0:
                        String imageurl = data.getAdUrl();
                        myWebView.setVisibility(View.GONE);
                        webClick.setVisibility(View.GONE);
                        myImageView.setVisibility(View.VISIBLE);
                        adID = data.getLogKey();
                        // For image ads the timer starts only after Picasso has drawn the image. A
                        // load error skips the ad and routes on.
                        Picasso.with(SplashActivity.this).load(imageurl).into(myImageView, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                startHandler();
                            }

                            @Override
                            public void onError() {
                                checkSession();
                            }
                        });
                        // Tapping the image opens the ad's click URL through goToAdLink, which
                        // also enables skipping.
                        myImageView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                goToAdLink(data.getClickUrl());
                            }
                        });
                        break;
                    // For HTML ads the timer is started by onPageFinished in the WebViewClient,
                    // not here.
                    case 1:
                        myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                        myWebView.getSettings().setBuiltInZoomControls(true);
                        myWebView.getSettings().setUseWideViewPort(true);
                        myWebView.getSettings().setLoadWithOverviewMode(true);
                        adID = data.getLogKey();
                        // Only HTML ads set strDownload, which the webClick overlay opens.
                        strDownload = data.getDownloadUrl();
                        myWebView.loadUrl(data.getAdUrl());
                        break;
                    default:
                        checkSession();
                        break;
                }
            } else {
                checkSession();
            }
        }
    };

    private void checkVoucher() {
        // Routes by the stored voucher type, ignoring case. MODEDRIVER and MODEMOBILE both open
        // TrackHubActivity, and any unknown or empty type falls through to
        // ServiceSelectionActivity.
        String vslVouchertype = session.getStringData("SR_VOUCHER_TYPE");
        P.rint(vslVouchertype);
        if (vslVouchertype.equalsIgnoreCase("MODEDRIVER")) {
            P.open(this, TrackHubActivity.class, true);
        } else if (vslVouchertype.equalsIgnoreCase("MODEMOBILE")) {
            P.open(this, TrackHubActivity.class, true);
        } else if (vslVouchertype.equalsIgnoreCase("MODEXSSECURE")) {
            P.open(this, MainActivity.class, true);
        } else if (vslVouchertype.equalsIgnoreCase("MODEJOBPLAN")) {
            P.open(this, JobListActivity.class, true);
        } else {
            P.open(this, ServiceSelectionActivity.class, true);
        }
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    private void calClicked() {
        // The call button first reports the click to the ad network with this ad's log key. The
        // dialer only opens when the reply code is 1001 and a sales number was given. ACTION_DIAL
        // fills in the number without placing the call.
        GlobalApp.getAdNetService().contactClicked("RAJEAISADKEY", adID, new Callback<PhadClicked>() {
            @Override
            public void success(PhadClicked phadClicked, Response response) {
                try {
                    if (phadClicked.getCode() == 1001) {
                        if (!TextUtils.isEmpty(callNumber)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callNumber, null));
                            startActivity(intent);
                            // As with a link click, the countdown stops and skipping is enabled,
                            // so the user can leave the ad after returning from the dialer.
                            handler.removeCallbacks(runnable);
                            startTime = minDuration;
                            timerAd.setEnabled(true);
                            timerAd.setText("SKIP");
                        }
                    }
                } catch (Exception ignore) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed report shows a toast only; the dialer is not opened.
                Toast.makeText(activity, Constants.KEY_NOCONNECTION, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Passing true returns versionName (shown in the update dialog); passing false returns the
     * numeric versionCode. If the package lookup fails, it returns null.
     */
    private String getVersionCode(boolean isTName) {
        String code = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (isTName) {
                code = String.valueOf(pInfo.versionName);
            } else {
                code = String.valueOf(pInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Update info is fetched again on every resume. An update that this activity started and
        // that is still in progress is reopened as an immediate flow with request code 111.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // A zero updatetype means no update was requested here, so nothing is resumed.
                if (updatetype == 0) {
                    return;
                }
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                activity,
                                111);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void checkAppRequirements() {
        // Without a saved host, the user is sent to ChangeHostNameActivity first. With a host set,
        // language strings are loaded if needed; otherwise the version check runs.
        if (session.getBoolenData("IsSetHost")) {
            if (session.getBoolenData("IS_LangSet")) {
                GetVersionApp();
            } else {
                GetLangInformation(session.getStringData("LANG_ID"));
            }
        } else {
            P.open(activity, ChangeHostNameActivity.class, true);
            overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        }
    }

    /**
     * Starts the Play immediate update when one is available and allowed. Otherwise the chain goes
     * on: to the account check for logged-in users, or straight to routing.
     */
    private void googleInAppUdate() {
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // updatetype is recorded before the flow starts, so onResume can resume it later.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    // Request the update.
                    updatetype = AppUpdateType.IMMEDIATE;
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                activity,
                                111);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (session.getBoolenData("IsLoggedIn")) {
                        GetAccountUpdate();
                    } else {
                        checkSession();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        // Request code 111 is the immediate update flow. Any result other than RESULT_OK closes
        // the splash, so a declined or failed update leaves the app.
        switch (requestCode) {
            case 111:
                if (resultCode != RESULT_OK) {
                    finish();
                }
                break;
            default:
        }
    }

    //to show the Foot Print in the bottom of Splash Screen....
    private void checkPoweredBy() {
        // "NA" and "0" hide the footer, and "1" shows it with the stored text. Any other value
        // leaves the footer as the layout sets it.
        String chk_footPrint = session.getStringData("showpoweredby");
        String chk_PoweredBy = session.getStringData("textpoweredby");
        if (chk_footPrint.equals("NA")) {
            text_pow.setVisibility(View.GONE);
        } else if (chk_footPrint.equals("0")) {
            text_pow.setVisibility(View.GONE);
        } else if (chk_footPrint.equals("1")) {
            text_pow.setVisibility(View.VISIBLE);
            text_pow.setText(chk_PoweredBy);
        }
    }

    /**
     * Sends the version code, device key, package name, host and platform to the server. A 1001
     * reply leads to the update path; any other reply goes on to the account check or routing.
     */
    private void GetVersionApp() {
        GlobalApp.getTestService().
                checkversion(versionCode, P.androidKey(activity), P.packageName(activity),
                        session.getStringData("hostname"), "android", isDebug, new Callback<GetVersionResponse>() {
                            @Override
                            public void success(GetVersionResponse getversionsResponse, Response response) {
                                if (getversionsResponse.getSuccess() == 1001) {
                                    // Only Lollipop and later with a forced update use the Play
                                    // immediate flow. Older devices and optional updates get the
                                    // custom dialog instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        if (getversionsResponse.getIsForceUpdate().equalsIgnoreCase("1")) {
                                            googleInAppUdate();
                                        } else {
                                            showUpdateDialog(getversionsResponse);
                                        }
                                    } else {
                                        showUpdateDialog(getversionsResponse);
                                    }
                                } else {
                                    if (session.getBoolenData("IsLoggedIn")) {
                                        GetAccountUpdate();
                                    } else {
                                        checkSession();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // A failed network call only shows a snackbar, so the user stays
                                // on the splash screen. The try block absorbs errors if layRoot
                                // cannot host a snackbar.
                                try {
                                    Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                                } catch (Exception ignore) {
                                }
                            }
                        });
    }

    /**
     * Stops any ad countdown and starts the language download service. It then shows the update
     * dialog and stores the apptour flag in the other preference store.
     */
    private void showUpdateDialog(GetVersionResponse getversionsResponse) {
        String updateURL = getversionsResponse.getUpdateurl();
        versionFlag = true;
        // Start lang download Service...
        startService(new Intent(activity, DownloadLanguageService.class));
        showForUpdate(updateURL, getversionsResponse.getIsForceUpdate());
        SharedPreference.getInstance(activity).StoreBoolean("apptour",true);
    }

    /**
     * Sends the stored account and user details along with the last update time. 1001 means the
     * account changed: the vehicle cache is cleared, languages are fetched again and the user is
     * routed on.
     */
    private void GetAccountUpdate() {
        GlobalApp.getTestService().
                checkAccountUpdate(session.getStringData("accountID"),
                        session.getStringData("accountUpdateTime"),
                        session.getStringData("xssecure_userid"),
                        session.getStringData("UserID"), session.getStringData("Password"), new Callback<GetAccountUpdateResponse>() {
                            @Override
                            public void success(GetAccountUpdateResponse getuserUpdateResponse, Response response) {
                                if (getuserUpdateResponse.getSuccess() == 1001) {
                                    session.storeStringData("accountUpdateStatus", "on");
                                    VehicleDatabase vehDB = VehicleDatabase.getInstance(activity);
                                    vehDB.deleteVehicleDatabase();
                                    startService(new Intent(activity, DownloadLanguageService.class));
                                    P.rint(vehDB.getVehiclesList().size());
                                    checkSession();
                                } else if (getuserUpdateResponse.getSuccess() == 1002) {
                                    session.storeStringData("accountUpdateStatus", "off");
                                    if (session.getBoolenData("IsLoggedIn") || session.getBoolenData("ISOTP")) {
                                        registerReceiver(receiver, new IntentFilter("ad_data"));
                                        startService(new Intent(SplashActivity.this, GetAdService.class));
                                    } else {
                                        checkSession();
                                    }
                                } else if (getuserUpdateResponse.getSuccess() == 2003) {
                                    P.logout(activity);
                                } else if (getuserUpdateResponse.getSuccess() == 2005) {
                                    P.finishDialog(activity, getuserUpdateResponse.getMessage());
                                } else {
                                    P.finishDialog(activity, getuserUpdateResponse.getMessage());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                P.finishDialog(activity, "Internet connection error.Please try again");
                            }
                        });
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of its buttons. It is only shown
     * while the activity is not finishing, but its views are set up either way.
     */
    private void showForUpdate(final String url, String isForceUpdate) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_app);
        dialog.setCancelable(false);
        if (!isFinishing()) {
            dialog.show();
        }
        TView title = dialog.findViewById(R.id.txt_mob_heading);
        TView versionName = dialog.findViewById(R.id.tvVersion);
        TView btnupdate = dialog.findViewById(R.id.btnupdate);
        TView btnlater = dialog.findViewById(R.id.btnlater);
        versionName.setText("v" + getVersionCode(true) + " ");
        // Only optional updates show the Later button, which routes on normally. A forced update
        // offers Update alone.
        if (!isForceUpdate.equalsIgnoreCase("1")) {
            btnlater.setVisibility(View.VISIBLE);
            btnlater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkSession();
                    dialog.dismiss();
                }
            });
        }
        // Update opens the store URL from the server and closes the splash.
        btnupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Shows a progress dialog and fetches the content texts for the saved language id. Each
     * content code and its text is stored as one session string.
     */
    private void GetLangInformation(String LangId) {
        showDialog();
        GlobalApp.getRestService().getLanguage(LangId, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader getlangresponse, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                int status = getlangresponse.getSuccess();
                // IS_LangSet becomes true only when 1001 comes with at least one entry. An empty
                // list still routes on but leaves the flag as it was, so the fetch runs again on
                // the next launch.
                if (status == 1001) {
                    List<LanguageContentResponse> list = getlangresponse.getData();
                    int size = list.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            LanguageContentResponse langdata = list.get(i);
                            session.storeStringData(langdata.getContentCode(), langdata.getLangContentText());
                        }
                        session.storeBoolenData("IS_LangSet", true);
                    }
                    // After languages load, routing goes straight to checkSession; the version
                    // check is not run on this launch.
                    checkSession();
                } else {
                    session.storeBoolenData("IS_LangSet", false);
                    checkSession();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the flag is cleared so the next launch tries again. P.finishDialog
                // then shows the connection error.
                session.storeBoolenData("IS_LangSet", false);
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(activity, Constants.KEY_NOCONNECTION + " Lang info", Toast.LENGTH_SHORT).show();
                P.finishDialog(activity, "Internet connection error.Please try again");
            }
        });
    }

    private void showDialog() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        // isActive comes from BaseActivity. The dialog is built either way but only shown while it
        // is set.
        if (isActive) dialog.show();
    }


    /**
     * When IsSkip is set, logged-in users go to their voucher screen and everyone else to
     * LoginActivity. Otherwise, isphoneN_um leads to the voucher screen, a pending OTP to
     * OtpActivity, and anything else to StartupLoginActivity.
     */
    private void checkSession() {
        if (session.getBoolenData("IsSkip")) {
            if (session.getBoolenData("IsLoggedIn")) {
                checkVoucher();
            } else {
                P.open(activity, LoginActivity.class, true);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
            }
        } else {
            if (session.getBoolenData("isphoneN_um")) {
                checkVoucher();
            } else {
                if (session.getBoolenData("ISOTP")) {
                    P.open(SplashActivity.this, OtpActivity.class, true);
                } else {
                    P.open(SplashActivity.this, StartupLoginActivity.class, true);
                }
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
            }
        }
    }


    private void showAppLogo() {
        // A non-null stored logo name allows loading from logoPath. Both Glide caches are skipped,
        // so a changed logo file at the same path is always fetched fresh.
        if (session.getStringData("logoname") != null) {
            String imagepath = session.getStringData("logoPath");
            if (!TextUtils.isEmpty(imagepath)) {
                Glide.with(activity).load(imagepath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(splashlogo);
            }
        }
    }
}
