package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.ChangeHostNameActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Utils.Constants;

/** About us, from the provider's details the host screen stored. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    static String text(AboutUsFragment a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void providerDetailsVersionAndWebsiteLink() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        ChangeHostNameActivity host = Robolectric.buildActivity(ChangeHostNameActivity.class).setup().get();
        ((EditText) host.findViewById(R.id.edtEnterHostname)).setText(TestApp.host());
        host.findViewById(R.id.btnChangeHostname).performClick();
        assertTrue(TestApp.waitFor(() -> !"NA".equals(TestApp.session().getStringData("website")), 5000));

        AboutUsFragment about = Robolectric.buildActivity(AboutUsFragment.class).setup().get();
        assertEquals("ABOUT US", text(about, R.id.Ttitle));
        assertEquals("Version 1.0", text(about, R.id.app_version));
        assertEquals("9800000001", text(about, R.id.txt_salemob));
        assertEquals("12 MG Road, Bengaluru", text(about, R.id.txt_address));
        assertEquals("Powered by Demo Tracking Services", text(about, R.id.txt_powered));
        assertEquals(View.VISIBLE, about.findViewById(R.id.lay_email).getVisibility());

        about.findViewById(R.id.lay_website).performClick();
        Intent web = TestApp.nextStarted(0);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://portal.example", web.getDataString());
    }
}
