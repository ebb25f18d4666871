/*
 * Opens the page at the fixed HELPHTML address in a WebView with JavaScript turned on. The layout
 * must contain a view with id webView; otherwise findViewById returns null and the settings call
 * fails.
 */
package com.galnolor.vts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebViewActivity extends AppCompatActivity {
    public static final String HELPHTML = "http://portal.example//API/android_api/assets/xsgts.html";
    public static final String mainpath = "/API/android_api/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(HELPHTML);

    }
}
