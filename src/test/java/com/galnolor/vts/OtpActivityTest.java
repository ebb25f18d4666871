package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import Utils.SessionPraference;

/** The OTP sent to the phone number logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    OtpActivity otp;
    TextView pin;

    @Before
    public void otpRequested() {
        TestApp.hostSet();
        TestApp.session().storeStringData("phoneN_um", "9876543210"); // as StartupLoginActivity stores it
        TestApp.session().storeBoolenData("ISOTP", true);
        otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        pin = otp.findViewById(R.id.mPinView);
    }

    @Test
    public void rightCodeLogsInAndOpensServiceSelection() {
        pin.setText("1234");
        TestApp.click(otp.findViewById(R.id.btnVerifyOTP));
        assertEquals(ServiceSelectionActivity.class.getName(), TestApp.nextStarted(5000).getComponent().getClassName());
        SessionPraference s = TestApp.session();
        assertTrue(s.getBoolenData("IsLoggedIn") && s.getBoolenData("isphoneN_um"));
        assertEquals(TestApp.EMAIL, s.getStringData("UserID"));
        assertEquals("10", s.getStringData("accountID"));
        assertEquals("100", s.getStringData("xssecure_userid"));
    }

    @Test
    public void emptyAndWrongCodeShowTheirMessagesAndResendWaitsForTheTimer() {
        TestApp.click(otp.findViewById(R.id.btnVerifyOTP));
        assertEquals("Please enter otp", TestApp.dialogMessage());

        pin.setText("9999");
        TestApp.click(otp.findViewById(R.id.btnVerifyOTP));
        assertTrue(TestApp.waitFor(() -> "Invalid OTP. Please try again".equals(TestApp.dialogMessage()), 5000));

        TestApp.click(otp.findViewById(R.id.btnResendOTP)); // before the 2-minute timer: only a hint
        assertEquals("Invalid OTP. Please try again", TestApp.dialogMessage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        TestApp.click(otp.findViewById(R.id.btnResendOTP));
        assertTrue(TestApp.waitFor(() -> "OTP has been sent again".equals(TestApp.dialogMessage()), 5000));
    }
}
