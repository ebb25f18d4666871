package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A refreshed push token is kept and registered with the server (gcmRegister) at the OTP login. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }

    @Test
    public void refreshedTokenIsRegisteredAtTheOtpLogin() {
        TestApp.hostSet();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, TestApp.session().getStringData("gcmid"));

        TestApp.session().storeStringData("phoneN_um", "9876543210");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        ((TextView) otp.findViewById(R.id.mPinView)).setText("1234");
        TestApp.click(otp.findViewById(R.id.btnVerifyOTP));
        assertTrue(TestApp.waitFor(() -> logged("gcmRegister done"), 5000));
        assertTrue(logged("gcmID=" + token));
    }
}
