/*
 * Shows a support page in a WebView under a toolbar whose title is read from the session store and
 * upper-cased; tapping the back icon finishes the activity. ButterKnife injects the views, so
 * onCreate must set the layout before binding, and bind before touching any view field.
 */
package com.galnolor.vts;

import Utils.SessionPraference;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SupportActivity extends AppCompatActivity  {




    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;




private  SessionPraference session;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.fragment_support);
        // Fills the annotated view fields from the layout set just above; the lookups need that
        // layout, so this call cannot move before setContentView.
        ButterKnife.bind(this);
        session = new SessionPraference(this);
        Ttitle.setText(session.getStringData("PAGE_SUPPORTHELP").toUpperCase());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://portal.example/API/android_api/assets/xsgts.html");

    }

    /**
     * Both listed ids route clicks here, but only the back icon does anything.
     */
    @OnClick({R.id.Tback, R.id.Ttitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
            finish();
                break;
            case R.id.Ttitle:
                break;
        }
    }
}
