package com.galnolor.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galnolor.vts.StartupLogin.ServiceSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E-mail login, opened by "Login with email" of the phone login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    LoginActivity login;

    @Before
    public void open() {
        TestApp.hostSet();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    void submit(String email, String password) {
        ((EditText) login.findViewById(R.id.userid)).setText(email);
        ((EditText) login.findViewById(R.id.userpass)).setText(password);
        TestApp.click(login.findViewById(R.id.submit));
    }

    @Test
    public void rightPasswordLogsInAndOpensServiceSelection() {
        submit(TestApp.EMAIL, TestApp.PASSWORD);
        assertEquals(ServiceSelectionActivity.class.getName(), TestApp.nextStarted(5000).getComponent().getClassName());
        assertTrue(TestApp.session().getBoolenData("IsLoggedIn"));
        assertEquals("10", TestApp.session().getStringData("accountID"));
        assertEquals("100", TestApp.session().getStringData("xssecure_userid"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheirMessages() {
        submit("", "x");
        assertEquals("Please enter valid email", TestApp.dialogMessage());
        submit(TestApp.EMAIL, "");
        assertEquals("Please enter valid password", TestApp.dialogMessage());
        submit(TestApp.EMAIL, "wrong");
        assertTrue(TestApp.waitFor(() -> "Invalid e-mail or password".equals(TestApp.dialogMessage()), 5000));
    }
}
