package com.galnolor.vts.jobPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts._HubTracking.CheckVoucherActivity;
import com.galnolor.vts._HubTracking.Hub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;
import vts.server.Records;
import vts.server.VtsServer;

/** An employee's jobs in the job-plan mode, and a completed job's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    @Before
    public void employee() throws Exception {
        TestApp.loggedIn(Constants.MODEJOBPLAN);
        VtsServer.reset();
        android.provider.Settings.Secure.putString(TestApp.app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, Hub.DEVICE);
        // the voucher check that the job plan passes: VTS901 is confirmed for this phone and kept
        assertTrue(TestApp.waitFor(Robolectric.buildActivity(CheckVoucherActivity.class).setup().get()::isFinishing, 5000));
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        at(12.9716, 77.5946);
    }

    /** The phone's position, as its GPS reports it. */
    static void at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    static void toast(String text) {
        assertTrue(text, TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** The tab's page, once the pager has laid it out. */
    static View page(JobListActivity a, Class<? extends Fragment> cls) {
        View pager = a.findViewById(R.id.viewpager_myjobs);
        for (int i = 0; i < 50; i++) {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1700, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1700);
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
            TestApp.idle(50);
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Types the comment into the showing action dialog and presses the button. */
    static void comment(String text, int button) {
        Dialog d = MainScreen.dialogWith(R.id.edtComntStart);
        ((EditText) d.findViewById(R.id.edtComntStart)).setText(text);
        TestApp.click(d.findViewById(button));
    }

    @Test
    public void theRunningJobIsFinishedAnUpcomingOneStartedAndTheClientGivesFeedback() throws Exception {
        JobListActivity a = Robolectric.buildActivity(JobListActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager_myjobs);
        assertTrue(TestApp.waitFor(() -> pager.getAdapter() != null, 5000));
        View running = page(a, JobRuningFragment.class), upcoming = page(a, JobUpcmngFragmnt.class);
        TextView ticket = running.findViewById(R.id.txtTcktRun);
        assertTrue(TestApp.waitFor(() -> "(JB-5001)".equals(ticket.getText().toString()), 5000));
        assertEquals("City Mart", ((TextView) running.findViewById(R.id.txtNameRun)).getText().toString());

        TestApp.click(running.findViewById(R.id.layComnt));
        Dialog fed = MainScreen.dialogWith(R.id.addFEd);
        TestApp.click(fed.findViewById(R.id.fabPlus));
        ((EditText) fed.findViewById(R.id.edtFeedback)).setText("Cartons loaded");
        TestApp.click(fed.findViewById(R.id.addFEd));
        toast("Feedback saved");

        at(12.968, 77.641); // at the client's
        TestApp.click(running.findViewById(R.id.layFinish));
        comment("", R.id.startJob);
        toast("Fill comment");
        comment("Delivered and signed", R.id.startJob);
        toast("Job completed");
        assertTrue(TestApp.waitFor(() -> pager.getCurrentItem() == 2, 5000));
        assertEquals("12.968", Records.field("jobAssignments", "assignmentID", "5101", "compLat"));
        assertTrue(TestApp.waitFor(() -> running.findViewById(R.id.noData).getVisibility() == View.VISIBLE, 5000)); // no job runs now

        // the upcoming job: rejecting needs a reason; it is started instead
        pager.setCurrentItem(0);
        RecyclerView next = upcoming.findViewById(R.id.rcyclJobRuning);
        assertTrue(TestApp.waitFor(() -> next.getAdapter() != null && next.getAdapter().getItemCount() == 1, 5000));
        TestApp.tapRow(next, 0);
        comment("", R.id.cancelJob);
        toast("Fill comment");
        comment("On my way", R.id.startJob);
        toast("Job started");
        assertTrue(TestApp.waitFor(() -> pager.getCurrentItem() == 1 && "(JB-5004)".equals(ticket.getText().toString()), 5000));

        pager.setCurrentItem(2);

        RecyclerView done = page(a, JobCmpleteFragmnt.class).findViewById(R.id.rcyclJobRuning);
        assertTrue(TestApp.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 2, 5000));
        assertTrue(MainScreen.rows(done).get(0).startsWith("City Mart | JB-5001 | Deliver 20 cartons of stock"));
        TestApp.tapRow(done, 0);
        JobDescActivity desc = Robolectric.buildActivity(JobDescActivity.class, TestApp.nextStarted(5000)).setup().get();
        assertTrue(TestApp.waitFor(() -> MainScreen.map(desc).getMarkers().size() == 2, 5000));
        assertEquals("(JB-5001)", ((TextView) desc.findViewById(R.id.txtTcktRun)).getText().toString());
        assertEquals("Finish", ((TextView) desc.findViewById(R.id.txtTimeTYpe)).getText().toString());
        TestApp.click(desc.findViewById(R.id.layComnt));
        Dialog client = MainScreen.dialogWith(R.id.addFEd);
        TestApp.click(client.findViewById(R.id.fabPlus));
        ((EditText) client.findViewById(R.id.edtFeedback)).setText("Very punctual");
        TestApp.click(client.findViewById(R.id.addFEd));
        toast("Feedback saved");
    }

    @Test
    public void theRunningJobShowsWithNoPositionKnown() {
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        JobListActivity a = Robolectric.buildActivity(JobListActivity.class).setup().get();
        TextView ticket = page(a, JobRuningFragment.class).findViewById(R.id.txtTcktRun);
        assertTrue(TestApp.waitFor(() -> "(JB-5001)".equals(ticket.getText().toString()), 5000));
    }

    @Test
    public void aCompletedJobShowsItsSignedDocument() throws Exception {
        JobListActivity a = Robolectric.buildActivity(JobListActivity.class).setup().get();
        TestApp.idle(200);
        ((ViewPager) a.findViewById(R.id.viewpager_myjobs)).setCurrentItem(2);
        RecyclerView done = page(a, JobCmpleteFragmnt.class).findViewById(R.id.rcyclJobRuning);
        assertTrue(TestApp.waitFor(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 1, 5000));
        TestApp.tapRow(done, 0);
        JobDescActivity desc = Robolectric.buildActivity(JobDescActivity.class, TestApp.nextStarted(5000)).setup().get();
        assertTrue(TestApp.waitFor(() -> "1hr 15m ".equals(((TextView) desc.findViewById(R.id.txtStartTime)).getText().toString()), 5000));
        assertEquals("7.4 km", ((TextView) desc.findViewById(R.id.txtDistRun)).getText().toString());
        TestApp.click(desc.findViewById(R.id.layUpload));
        DocListClass docs = Robolectric.buildActivity(DocListClass.class, TestApp.nextStarted(5000)).setup().get();
        RecyclerView rv = docs.findViewById(R.id.recycleDooc);
        assertTrue(TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 5000));
    }
}
