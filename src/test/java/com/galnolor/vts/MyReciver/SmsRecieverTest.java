package com.galnolor.vts.MyReciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** Job 97: the OTP text of an SMS reaches the app as the "sms" broadcast that the OTP screen listens to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // GlobalApp joins the build later
public class SmsRecieverTest {

    /** A GSM SMS-DELIVER PDU from +9199 with a 7-bit body. */
    static byte[] pdu(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);                      // no SMSC
        out.write(0x04);                      // SMS-DELIVER
        out.write(4); out.write(0x91); out.write(0x19); out.write(0x99); // originator +9199
        out.write(0x00); out.write(0x00);     // PID, DCS (GSM 7-bit)
        for (int i = 0; i < 7; i++) out.write(0x62); // time stamp
        out.write(body.length());
        int acc = 0, bits = 0;
        for (char c : body.toCharArray()) {   // pack septets (ASCII letters, digits and '-' match the GSM alphabet)
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) { out.write(acc & 0xff); acc >>>= 8; bits -= 8; }
        }
        if (bits > 0) out.write(acc & 0xff);
        return out.toByteArray();
    }

    @Test
    public void otpCodeAfterTheDashIsBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        Bundle extras = new Bundle();
        extras.putSerializable("pdus", new Object[]{pdu("Your OTP is-4711")});
        sms.putExtras(extras);

        new SmsReciever().onReceive(app, sms);

        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertTrue(sent.size() > 0);
        Intent last = sent.get(sent.size() - 1);
        assertEquals("sms", last.getAction());
        assertEquals("4711", last.getStringExtra("smsCode"));
    }
}
