package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.XSSecureReports.TripReports.TripReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Spoken commands of the voice screen that the main screen's mic opens: a vehicle's status and address
 * spoken and shown, a report of a vehicle for a spoken day, the dashboard, goodbye, and a travel time from the
 * Distance Matrix stand-in (https port 443: run with the default ports).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest {

    static VoiceCommand open() {
        MainActivity main = Voice.main();
        TestApp.session().save("is_voicetour", true); // the tour was done
        return Voice.open(Voice.mic(main));
    }

    static String text(VoiceCommand v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void whereIsAVehicleSpeaksAndShowsItsStatusAndAddress() {
        VoiceCommand voice = open();
        Voice.say("where is the van 101");
        assertTrue(TestApp.waitFor(() -> "100 Feet Road, Indiranagar".equals(text(voice, R.id.tvAddress_bottomsheet)), 5000));
        assertEquals("where is the van 101", text(voice, R.id.tvmywords));
        assertEquals("Van 101", text(voice, R.id.tvAssetName_bottomsheet));
        assertEquals("with speed 61 km/h", text(voice, R.id.tvSpeed_bottomsheet));
        assertEquals("Van 101 is currently MOVING with speed 61 kilometer per hour from 30m and its current address is 100 Feet Road, Indiranagar",
                Voice.spoken());

        Voice.say("where is truck 9");
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportOfTheSpokenDayTheDashboardAndGoodbye() {
        VoiceCommand voice = open();
        Voice.say("trip report of van 102 yesterday");
        Intent report = shadowOf(voice).getNextStartedActivity();
        assertEquals(TripReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("Van 102", report.getStringExtra("assetname"));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        Bundle data = report.getBundleExtra("data");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " 00:00:01", data.getString("sDate"));

        Voice.say("dashboard");
        assertEquals(MainActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());

        Voice.say("goodbye");
        assertTrue(Voice.spoken().startsWith("Goodbye "));
        assertTrue(TestApp.waitFor(voice::isFinishing, 2000));
    }

    @Test
    public void anEstimatedTimeComesFromTheDistanceMatrix() {
        VoiceCommand voice = open();
        Voice.say("estimate time van101 hebbal");
        assertTrue(TestApp.waitFor(() -> "Van 101 from hebbal".equals(text(voice, R.id.tvAddress_bottomsheet)), 10000));
        assertEquals(Voice.spoken(), text(voice, R.id.tvAssetName_bottomsheet));
        assertTrue(Voice.spoken().endsWith("mins"));
        assertEquals(View.GONE, voice.findViewById(R.id.tvSpeed_bottomsheet).getVisibility());
    }

    @Test
    public void anAccountWhosePasswordChangedIsLoggedOut() {
        MainActivity main = Voice.main();
        TestApp.session().save("is_voicetour", true);
        TestApp.session().storeStringData("Password", "changed-elsewhere");
        Voice.open(Voice.mic(main)); // checkAccountUpdate answers 2003
        assertEquals(SplashActivity.class.getName(), TestApp.nextStarted(5000).getComponent().getClassName());
        assertEquals(false, TestApp.session().getBoolenData("IsLoggedIn"));
    }
}
