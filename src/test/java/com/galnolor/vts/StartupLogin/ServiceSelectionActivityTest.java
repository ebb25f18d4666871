package com.galnolor.vts.StartupLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.SplashActivity;
import com.galnolor.vts.TestApp;
import com.galnolor.vts._HubTracking.CheckVoucherActivity;
import com.galnolor.vts._HubTracking.TrackHubActivity;
import com.galnolor.vts.jobPlan.JobListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Utils.Constants;

/** The service chosen after login opens its screen (job plan after the voucher check), and Splash opens it on the next start. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSelectionActivityTest {

    @Test
    public void eachServiceOpensItsScreenNowAndOnTheNextStart() {
        TestApp.loggedIn("NA");
        TestApp.session().storeBoolenData("IsSkip", true); // logged in by e-mail
        Object[][] services = {
                {R.id.btnModeXSSecure, Constants.MODEXSSECURE, MainActivity.class, MainActivity.class},
                {R.id.btnModeDriver, Constants.MODEDRIVER, TrackHubActivity.class, TrackHubActivity.class},
                {R.id.btnModeMobile, Constants.MODEMOBILE, TrackHubActivity.class, TrackHubActivity.class},
                {R.id.btnModeJobPlan, Constants.MODEJOBPLAN, CheckVoucherActivity.class, JobListActivity.class}};
        for (Object[] s : services) {
            ServiceSelectionActivity choice = Robolectric.buildActivity(ServiceSelectionActivity.class).setup().get();
            TestApp.click(choice.findViewById((Integer) s[0]));
            assertEquals(((Class<?>) s[2]).getName(), TestApp.nextStarted(0).getComponent().getClassName());
            assertEquals(s[1], TestApp.session().getStringData(Constants.SR_VOUCHER_TYPE));

            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(((Class<?>) s[3]).getName(), TestApp.nextStarted(5000).getComponent().getClassName());
        }
    }

    @Test
    public void jobPlanOpensOnceTheVoucherCheckReturnsThePhonesVoucher() {
        TestApp.loggedIn("NA");
        ServiceSelectionActivity choice = Robolectric.buildActivity(ServiceSelectionActivity.class).setup().get();
        TestApp.click(choice.findViewById(R.id.btnModeJobPlan));
        Intent check = shadowOf(choice).getNextStartedActivityForResult().intent;
        CheckVoucherActivity voucher = Robolectric.buildActivity(CheckVoucherActivity.class, check).setup().get();
        assertTrue(TestApp.waitFor(voucher::isFinishing, 5000)); // VTS901, this phone's
        shadowOf(choice).receiveResult(check, shadowOf(voucher).getResultCode(), shadowOf(voucher).getResultIntent());
        assertEquals(JobListActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
    }
}
