package com.galnolor.vts.Complaints;

import static com.galnolor.vts.TestApp.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.MainScreen;
import com.galnolor.vts.R;
import com.galnolor.vts.SignatureActivity;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;
import fragments.SearchVehicle.SearchVehicleActivity;
import vts.server.Records;
import vts.server.VtsServer;

/** The complaint list, a new complaint, a complaint's assignments and its documents. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    @Before
    public void loggedIn() throws Exception {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        VtsServer.reset();
    }

    /** The activity the app started last, opened as Android opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        Intent i = TestApp.nextStarted(5000);
        return (T) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    static ViewComplaintsActivity list(int rows) {
        ViewComplaintsActivity a = Robolectric.buildActivity(ViewComplaintsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(TestApp.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows, 5000));
        return a;
    }

    static ComplaintsAssignToActvity detail() throws Exception {
        RecyclerView rv = list(2).findViewById(R.id.recycleView);
        MainScreen.rows(rv);
        TestApp.click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardInfo));
        ComplaintsAssignToActvity d = next();
        RecyclerView asg = d.findViewById(R.id.recycle_viewAssignJobList);
        assertTrue(TestApp.waitFor(() -> asg.getAdapter() != null, 5000));
        RecyclerView.Adapter<?> first = asg.getAdapter();
        TestApp.waitFor(() -> asg.getAdapter() != first, 2000); // onCreate and onResume each load the list
        MainScreen.rows(asg);
        return d;
    }

    static void toast(String text) {
        assertTrue(text, TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void aComplaintShowsItsAssignmentsAndDocumentsAndAnAssignmentIsCancelled() throws Exception {
        assertEquals("Van 101 | CP-6001 | " + day("2026-12-17", "dd MMM yyyy") + " | 12 MG Road, Bengaluru | GPS position not updating since morning | Ravi Kumar | ASSIGNED",
                MainScreen.rows(list(2).findViewById(R.id.recycleView)).get(0));
        ComplaintsAssignToActvity d = detail();
        assertEquals("CP-6001", ((TextView) d.findViewById(R.id.TcktNmbr)).getText().toString());
        RecyclerView asg = d.findViewById(R.id.recycle_viewAssignJobList);
        View row = asg.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3.1 Km", ((TextView) row.findViewById(R.id.distance_assignjob)).getText().toString());
        assertEquals("Checking the wiring", ((TextView) row.findViewById(R.id.empfeedback)).getText().toString());

        TestApp.click(row.findViewById(R.id.txtCancel_AssignJob));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtComntStart)).setText("Duplicate visit");
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelJob));
        toast("Assignment cancelled");
        assertTrue(TestApp.waitFor(() -> MainScreen.rows(asg).get(0).contains("| CANCEL |"), 5000));

        TestApp.click(d.findViewById(R.id.viewdocument));
        DocComplaintListClass docs = next();
        RecyclerView dl = docs.findViewById(R.id.recycleDooc);
        assertTrue(TestApp.waitFor(() -> dl.getAdapter() != null, 5000));
        assertEquals(day("2026-12-17", "dd MMM yyyy") + " 11:20 AM | By Ravi, EMPLOYEE", MainScreen.rows(dl).get(0));
    }

    @Test
    public void aNewComplaintIsCheckedInOrderThenFiled() throws Exception {
        TestApp.vehicles();
        AddComplaintsActvt a = Robolectric.buildActivity(AddComplaintsActvt.class).setup().get();
        TestApp.click(a.findViewById(R.id.btnaddComplaint));
        toast("Select valid asset");

        TestApp.click(a.findViewById(R.id.valueSelectAsset));
        ShadowActivity.IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        SearchVehicleActivity s = Robolectric.buildActivity(SearchVehicleActivity.class, search.intent).setup().get();
        TestApp.tapRow(s.findViewById(R.id.recycleView), 2);
        shadowOf(a).receiveResult(search.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("Car 201", ((TextView) a.findViewById(R.id.valueSelectAsset)).getText().toString());
        TestApp.click(a.findViewById(R.id.btnaddComplaint));
        toast("Enter valid complaint text");

        ((EditText) a.findViewById(R.id.et_complaint)).setText("Fuel sensor reads zero");
        TestApp.click(a.findViewById(R.id.btnaddComplaint));
        toast("Unable to get address lat");

        // the address picker hands back its address and the map centre
        TestApp.click(a.findViewById(R.id.Addaddress));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddressLayout.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("ADDRESSNAME", "Hebbal flyover, Bengaluru")
                .putExtra("SLAT", "13.0358").putExtra("SLNG", "77.597"));
        a.onDateSelected("2026-12-24", 801); // the date picker's answer
        TestApp.click(a.findViewById(R.id.btnaddComplaint));
        toast("Select priority");

        TestApp.click(a.findViewById(R.id.valuePriority));
        TestApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.groups_rv), 1);
        assertEquals("High", ((TextView) a.findViewById(R.id.valuePriority)).getText().toString());
        TestApp.click(a.findViewById(R.id.btnaddComplaint));
        assertTrue(TestApp.waitFor(a::isFinishing, 5000));
        toast("Complaint registered. Ticket CP-6003");
        assertEquals("0", Records.field("complaints", "complaintID", "6003", "priority"));

        assertEquals("Car 201 | CP-6003 | 24 Dec 2026 | Hebbal flyover, Bengaluru | Fuel sensor reads zero | NEW",
                MainScreen.rows(list(3).findViewById(R.id.recycleView)).get(2));
    }

    @Test
    public void aDoneAssignmentTakesFeedbackASignatureIsAttachedAndTheComplaintIsCancelled() throws Exception {
        ComplaintsAssignToActvity d = detail();
        RecyclerView asg = d.findViewById(R.id.recycle_viewAssignJobList);
        TestApp.click(asg.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.infoCard));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvsubmit));
        toast("Enter valid feedback");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etfeedback)).setText("Signal is back");
        Object before = asg.getAdapter();
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvsubmit));
        toast("Feedback saved");
        assertTrue(TestApp.waitFor(() -> asg.getAdapter() != before, 5000)); // the list, read again
        MainScreen.rows(asg);
        TestApp.click(asg.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.infoCard));
        assertEquals("Signal is back", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvfeedback)).getText().toString());

        // a signature: the document types, then the pad, which must be drawn on first
        TestApp.click(d.findViewById(R.id.btn_add_AssignjobList));
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning) != null, 5000));
        TestApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rcyclJobRuning), 0);
        SignatureActivity sign = next();
        TestApp.click(sign.findViewById(R.id.saveSign));
        toast("Please draw sign first.");
        View pad = sign.findViewById(R.id.mySignPad);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200, 40, 0));
        TestApp.click(sign.findViewById(R.id.saveSign));
        assertEquals("Save your name?", TestApp.dialogMessage());
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertTrue(TestApp.waitFor(sign::isFinishing, 5000));

        TestApp.click(d.findViewById(R.id.txtCancel));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtComntStart)).setText("Solved by itself");
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelJob));
        assertTrue(TestApp.waitFor(d::isFinishing, 5000));
        assertTrue(MainScreen.rows(list(2).findViewById(R.id.recycleView)).get(0).endsWith("| CANCEL"));
    }
}
