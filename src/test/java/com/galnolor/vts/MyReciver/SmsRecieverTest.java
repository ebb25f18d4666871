package com.galnolor.vts.MyReciver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.galnolor.vts.OtpActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;

/** The OTP text of an SMS that the system hands to SmsReciever fills the pin of the OTP screen. */
@RunWith(RobolectricTestRunner.class)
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
    public void otpTextAfterTheDashFillsTheOtpScreen() {
        TestApp.hostSet();
        TestApp.session().storeStringData("phoneN_um", "9876543210");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        Bundle extras = new Bundle();
        extras.putSerializable("pdus", new Object[]{pdu("Your OTP is-1234")});
        sms.putExtras(extras);

        TestApp.app().sendBroadcast(sms); // reaches the receiver the manifest declares
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1234", ((TextView) otp.findViewById(R.id.mPinView)).getText().toString());

        extras.putSerializable("pdus", new Object[]{pdu("Your OTP is-56"), pdu("78")}); // one SMS in two parts
        sms.putExtras(extras);
        TestApp.app().sendBroadcast(sms);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5678", ((TextView) otp.findViewById(R.id.mPinView)).getText().toString());
    }
}
