package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help page the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    @Test
    public void helpShowsThePortalsPageAndBackCloses() {
        MainActivity main = MainScreen.open().get();
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_help, 0);
        SupportActivity help = Robolectric.buildActivity(SupportActivity.class, TestApp.nextStarted(0)).setup().get();
        assertEquals("HELP", ((TextView) help.findViewById(R.id.Ttitle)).getText().toString());
        WebView page = help.findViewById(R.id.webView);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("http://portal.example/API/android_api/assets/xsgts.html", shadowOf(page).getLastLoadedUrl());
        help.findViewById(R.id.Tback).performClick();
        assertTrue(help.isFinishing());
    }
}
