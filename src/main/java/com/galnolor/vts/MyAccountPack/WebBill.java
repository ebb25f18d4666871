/*
 * Shows a web page in a WebView, taking the address and title from the starting intent's url and
 * title extras. Every load sends the extra request header kept in map, including links the user
 * follows, because the WebViewClient reloads each navigation itself with that header. A long
 * snackbar and a progress bar cover loading and are removed two seconds after a page finishes. The
 * system back key is ignored, so the window closes only through the back icon and its confirmation
 * dialog.
 */
package com.galnolor.vts.MyAccountPack;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebBill extends AppCompatActivity {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.findrideresult_header)
    RelativeLayout findrideresultHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_myWeb)
    WebView adMyWeb;
    @BindView(R.id.cordinateLay)
    CoordinatorLayout cordinateLay;
    WebView webView;
    String url;
    String pageTitle;
    /**
     * Extra HTTP headers attached to every loadUrl call; filled once in onCreate before the first
     * load.
     */
    Map<String, String> map = new HashMap<>();
    Snackbar snackbar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adview_layouto);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        map.put("XSSecure", "mobile_web");
        title.setText(pageTitle);
        // Looked up again although adMyWeb is bound to the same id, so webView and adMyWeb refer
        // to the same view.
        webView = (WebView) findViewById(R.id.ad_myWeb);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();

        // Remote debugging of page contents is turned on only for builds marked debuggable, so
        // other builds keep it off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        settings.setAllowFileAccess(false);

        // Enable DOM storage, database and an 8 MB app cache via reflection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            // All calls share one try block, so if any method is missing or throws, the settings
            // after it are skipped silently while those before it stay applied; 8388608 is 8 ×
            // 1024 × 1024 bytes.
            try {
                WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE).invoke(settings, true);
                Method m1 = WebSettings.class.getMethod("setDatabaseEnabled", new Class[]{Boolean.TYPE});
                m1.invoke(settings, new Object[]{Boolean.valueOf(true)});
                m1 = WebSettings.class.getMethod("setDatabasePath", new Class[]{String.class});
                m1.invoke(settings, new Object[]{"/data/data/" + getPackageName() + "/databases/"});

                m1 = WebSettings.class.getMethod("setAppCacheMaxSize", new Class[]{Long.TYPE});
                m1.invoke(settings, new Object[]{Long.valueOf(8388608)});
                m1 = WebSettings.class.getMethod("setAppCachePath", new Class[]{String.class});

                m1.invoke(settings, new Object[]{"/data/data/" + getPackageName() + "/cache/"});

                m1 = WebSettings.class.getMethod("setAppCacheEnabled", new Class[]{Boolean.TYPE});
                m1.invoke(settings, new Object[]{Boolean.valueOf(true)});
            } catch (NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            }
        }

        // The snackbar and the progress bar are both shown before the first load, and both are
        // hidden by the onPageFinished callback.
        showProgress();
        progress.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // load the page with header info
                view.loadUrl(url, map);
                // Returning true tells WebView that the app handled the navigation, so it does not
                // also load the URL itself without the header.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The delay keeps the loading indicators up for two seconds after the page reports
                // finished. This callback fires for each page, including those reached by links,
                // so each finish schedules its own hide.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        if (snackbar != null)
                            snackbar.dismiss();
                    }
                }, 2000);

            }
        });
        webView.loadUrl(url, map);

    }

    @OnClick(R.id.back)
    public void onClick() {
        show();
    }

    /**
     * Asks before closing: CLOSE dismisses the dialog and finishes the activity, while CANCEL only
     * dismisses the dialog.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to close window?");
        builder.setTitle("Alert");
        builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();
    }

    /**
     * Stored in the field so that both the OK action and onPageFinished can dismiss it; the action
     * text and the message text are both colored white.
     */
    private void showProgress() {
        snackbar = Snackbar
                .make(cordinateLay, "Loading please wait...", Snackbar.LENGTH_LONG)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                    }
                });
        snackbar.setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Without a call to super, the back key neither finishes the activity nor moves back in the
     * WebView's history.
     */
    @Override
    public void onBackPressed() {

    }
}
