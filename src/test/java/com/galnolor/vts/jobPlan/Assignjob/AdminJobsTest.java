package com.galnolor.vts.jobPlan.Assignjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import Utils.Constants;
import vts.server.VtsServer;

/** The admin's job list, a new job, a job's assignments and an assignment's detail. */
@RunWith(RobolectricTestRunner.class)
public class AdminJobsTest {

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps();
    }

    /** The phone's GPS reports a fix. */
    static void gps() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(12.9352);
        l.setLongitude(77.6245);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) TestApp.app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    static RecyclerView jobs(int rows) {
        AdminJobListActivity a = Robolectric.buildActivity(AdminJobListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycle_viewJobList);
        assertTrue(TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows, 5000));
        MainScreen.rows(rv);
        return rv;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next() throws Exception {
        Intent i = TestApp.nextStarted(5000);
        return (ActivityController<T>) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
    }

    /** Taps row n of the list dialog that holds this list. */
    static void choose(int list, int n) {
        assertTrue(TestApp.waitFor(() -> MainScreen.dialogWith(list) != null, 5000));
        ListView l = MainScreen.dialogWith(list).findViewById(list);
        l.performItemClick(null, n, n);
    }

    static void toast(String text) {
        assertTrue(text, TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    static void comment(String text, int button) {
        Dialog d = MainScreen.dialogWith(R.id.edtComntStart);
        ((EditText) d.findViewById(R.id.edtComntStart)).setText(text);
        TestApp.click(d.findViewById(button));
    }

    @Test
    public void jobsAreListedCancelledAndCreated() throws Exception {
        RecyclerView rv = jobs(4);
        assertEquals("300", TestApp.session().getStringData("ELEMENTID"));
        assertTrue(MainScreen.rows(rv).get(1).contains("Collect pending payment | JB-5002 | Green Grocers (Retail clients)"));
        TestApp.click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtCancell));
        comment("Client closed", R.id.cancelJob);
        toast("Job cancelled");
        assertTrue(MainScreen.rows(rv).get(1).endsWith("| CANCEL"));

        TestApp.click(((Activity) rv.getContext()).findViewById(R.id.btn_add_jobList));
        ActivityController<CreateJob_Activity> c = next();
        CreateJob_Activity create = c.get();
        TestApp.click(create.findViewById(R.id.btnAddJob));
        toast("Please select a client");
        TestApp.click(create.findViewById(R.id.sppinerCategoryType));
        choose(R.id.listviewcategoryy, 0);
        TestApp.click(create.findViewById(R.id.SppinerSelectClient));
        choose(R.id.listviewcityy, 1);
        ((EditText) create.findViewById(R.id.Addjob)).setText("Replace the shelf labels");
        TestApp.click(create.findViewById(R.id.AddPriority));
        choose(R.id.listviewType, 1);

        // the address picker centres on the phone's position and saves its address for the form
        TestApp.click(create.findViewById(R.id.Addaddress));
        ActivityController<AddressLayout> pick = next();
        gps();
        EditText address = pick.get().findViewById(R.id.edit_address_AddressLayout);
        assertTrue(TestApp.waitFor(() -> address.getText().toString().equals("11th Main Road,Jayanagar"), 5000));
        TestApp.click(pick.get().findViewById(R.id.btn_SaveAddress_AddressLayout));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        c.pause().resume();
        assertEquals("11th Main Road,Jayanagar", ((TextView) create.findViewById(R.id.Addaddress)).getText().toString());
        TestApp.click(create.findViewById(R.id.btnAddJob));
        assertTrue(TestApp.waitFor(create::isFinishing, 5000));

        RecyclerView all = jobs(5);
        all.scrollToPosition(4);
        List<String> shown = MainScreen.rows(all);
        String added = shown.get(shown.size() - 1);
        assertTrue(added, added.contains("Replace the shelf labels | JB-5005 | Green Grocers (Retail clients) | 11th Main Road,Jayanagar"));
        assertTrue(added, added.contains("| NEW"));
    }

    @Test
    public void aJobIsAssignedAndItsAssignmentsTakeFeedbackAndAreCancelled() throws Exception {
        RecyclerView rv = jobs(4);
        TestApp.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardInfo));
        ActivityController<AssignTODetailActvity> c = next();
        RecyclerView asg = c.get().findViewById(R.id.recycle_viewAssignJobList);
        assertTrue(TestApp.waitFor(() -> asg.getAdapter() != null, 5000));

        TestApp.click(c.get().findViewById(R.id.btn_add_AssignjobList));
        AssignJobActivity assign = (AssignJobActivity) next().get();
        TestApp.click(assign.findViewById(R.id.sppinerCategoryType));
        choose(R.id.listviewcategoryy, 1);
        TestApp.click(assign.findViewById(R.id.SppinerSelectEmployee));
        choose(R.id.listviewcityy, 1);
        assertEquals("Ravi Kumar", ((TextView) assign.findViewById(R.id.SppinerSelectEmployee)).getText().toString());
        TestApp.click(assign.findViewById(R.id.btnAssignJob));
        toast("Please enter the estimated time in minutes");
        ((EditText) assign.findViewById(R.id.edtEstimatedTime)).setText("45");
        TestApp.click(assign.findViewById(R.id.btnAssignJob));
        assertTrue(TestApp.waitFor(assign::isFinishing, 5000));
        c.pause().resume();
        assertTrue(TestApp.waitFor(() -> asg.getAdapter().getItemCount() == 2, 5000));
        assertTrue(MainScreen.rows(asg).get(1).contains("| NEW |"));

        // the running assignment's detail: its route on the map, then the admin's feedback
        TestApp.click(asg.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.infoCard));
        AssignJobDetailActivity detail = (AssignJobDetailActivity) next().get();
        assertTrue(TestApp.waitFor(() -> MainScreen.map(detail).getMarkers().size() == 2, 5000));
        List<String> titles = new ArrayList<>();
        for (Marker m : MainScreen.map(detail).getMarkers()) titles.add(m.getTitle());
        assertEquals("[Start, Destination]", titles.toString());
        TestApp.click(detail.findViewById(R.id.layComnt));
        Dialog fed = MainScreen.dialogWith(R.id.addFEd);
        TestApp.click(fed.findViewById(R.id.addFEd));
        toast("Fill comment");
        TestApp.click(fed.findViewById(R.id.fabPlus));
        ((EditText) fed.findViewById(R.id.edtFeedback)).setText("Call the client first");
        TestApp.click(fed.findViewById(R.id.addFEd));
        assertTrue(TestApp.waitFor(detail::isFinishing, 5000));

        // the new assignment is cancelled from its detail
        MainScreen.rows(asg);
        TestApp.click(asg.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.infoCard));
        AssignJobDetailActivity added = (AssignJobDetailActivity) next().get();
        TestApp.click(added.findViewById(R.id.btnCancel));
        comment("Sent someone else", R.id.cancelJob);
        assertTrue(TestApp.waitFor(added::isFinishing, 5000));
        toast("Assignment cancelled");
        c.pause().resume();
        assertTrue(TestApp.waitFor(() -> MainScreen.rows(asg).get(1).contains("| CANCEL |"), 5000));
    }
}
