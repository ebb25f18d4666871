package com.galnolor.vts.StartupLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.OtpActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone-number login, the screen Splash opens after the host and language are set. */
@RunWith(RobolectricTestRunner.class)
public class StartupLoginActivityTest {

    StartupLoginActivity login;
    EditText number;

    @Before
    public void openWithTheCountries() {
        TestApp.hostSet();
        login = Robolectric.buildActivity(StartupLoginActivity.class).setup().get();
        TextView country = login.findViewById(R.id.txtCountryname);
        assertTrue(TestApp.waitFor(() -> "INDIA".contentEquals(country.getText()), 5000));
        number = login.findViewById(R.id.input_email);
    }

    @Test
    public void registeredNumberOfTheCountryLengthOpensOtp() {
        number.setText("9876543210");
        TestApp.click(login.findViewById(R.id.btn_login));
        assertEquals(OtpActivity.class.getName(), TestApp.nextStarted(5000).getComponent().getClassName());
        assertEquals("9876543210", TestApp.session().getStringData("phoneN_um"));
        assertTrue(TestApp.session().getBoolenData("ISOTP"));
    }

    @Test
    public void wrongLengthAndUnregisteredNumberShowTheirMessages() {
        number.setText("98765");
        TestApp.click(login.findViewById(R.id.btn_login));
        assertEquals("Invalid Phone Number", String.valueOf(number.getError()));

        number.setText("9000000000");
        TestApp.click(login.findViewById(R.id.btn_login));
        assertTrue(TestApp.waitFor(() -> "This mobile number is not registered".equals(TestApp.dialogMessage()), 5000));
    }
}
