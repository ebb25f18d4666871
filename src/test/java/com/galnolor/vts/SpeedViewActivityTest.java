package com.galnolor.vts;

import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.TextView;

import com.galnolor.vts.XSSecureReports.Reports;
import com.galnolor.vts.XSSecureReports.ReportsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import Utils.Constants;
import vts.server.VtsServer;

/** The live gauge of a vehicle (its dashboard tile), its units, and the immobilizer switched by SMS. */
@RunWith(RobolectricTestRunner.class)
public class SpeedViewActivityTest {

    @Test
    public void gaugeShowsTheLiveStatusAndSwitchesTheImmobilizer() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 14);
        SpeedViewActivity gauge = Reports.start(SpeedViewActivity.class, shadowOf(grid).getNextStartedActivity());
        assertEquals("61.0", text(gauge, R.id.tv1));
        assertEquals("92 %", text(gauge, R.id.assetBattery));
        assertEquals("Van 101", text(gauge, R.id.assestNameLivee));

        gauge.findViewById(R.id.tv3).performClick();
        assertEquals("37", text(gauge, R.id.tv1));
        assertEquals("MPH", text(gauge, R.id.tv2));

        gauge.findViewById(R.id.lay_assetmobilizer).performClick(); // the relay's icon
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Tap to switch the immobilizer", ((TextView) d.findViewById(R.id.txt_mob_heading)).getText().toString());
        d.findViewById(R.id.txt_switchoff).performClick();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        TestApp.waitFor(() -> sms.getLastSentTextMessageParams() != null, 5000);
        assertEquals("9800011001", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("RELAY,OFF#", sms.getLastSentTextMessageParams().getText());
    }

    @Test
    public void aUnitTappedBeforeTheFirstAnswerWaitsForASpeed() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ReportsActivity grid = Reports.grid("1001");
        Reports.tile(grid, 14);
        Intent open = shadowOf(grid).getNextStartedActivity();
        VtsServer.stop();
        SpeedViewActivity gauge = Reports.start(SpeedViewActivity.class, open);
        gauge.findViewById(R.id.tv3).performClick();
        assertEquals("", text(gauge, R.id.tv2));
        VtsServer.start();
    }
}
