package com.galnolor.vts.FuelAssessment;

import static com.galnolor.vts.TestApp.click;
import static com.galnolor.vts.TestApp.type;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import Utils.Constants;
import fragments.SearchVehicle.SearchVehicleActivity;

/** Expense management's expenses and fuel entries, each added, then approved in an edit. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentActivityTest {

    ActivityController<AssessmentActivity> screen;
    RecyclerView expenses, fuel;

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        TestApp.vehicles();
        screen = Robolectric.buildActivity(AssessmentActivity.class).setup();
        expenses = screen.get().findViewById(R.id.expanserv);
        fuel = screen.get().findViewById(R.id.fuelrv);
        TestApp.waitFor(() -> expenses.getAdapter() != null && fuel.getAdapter() != null, 5000);
    }

    /** Taps the row, then row n of the list dialog (dialog_groups) it opens. */
    static void choose(Activity a, int id, int n) {
        click(a, id);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.groups_rv) != null, 5000);
        TestApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.groups_rv), n);
    }

    /** The vehicle row opens the vehicle search, whose row n is handed back. */
    static void pickVehicle(Activity a, int n) {
        click(a, R.id.rl2);
        ShadowActivity.IntentForResult search = shadowOf(a).getNextStartedActivityForResult();
        SearchVehicleActivity s = Robolectric.buildActivity(SearchVehicleActivity.class, search.intent).setup().get();
        TestApp.tapRow(s.findViewById(R.id.recycleView), n);
        shadowOf(a).receiveResult(search.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    /** The date row's picker, taken as it opens (today, now). */
    static void pickDate(Activity a) {
        click(a, R.id.rl3);
        ShadowDialog.getLatestDialog().findViewById(R.id.selectDate).performClick();
    }

    static void submitExpecting(Activity a, String toast) {
        click(a, R.id.tvsubmit);
        TestApp.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Row n as the list shows it. */
    static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(n);
    }

    @Test
    public void addsAnExpenseThenApprovesIt() {
        assertEquals(2, expenses.getAdapter().getItemCount());
        click(screen.get(), R.id.fabAddExpense);
        AddExpenseActivity add = Robolectric.buildActivity(AddExpenseActivity.class, TestApp.nextStarted(0)).setup().get();
        submitExpecting(add, "Select valid asset");
        pickVehicle(add, 1);
        assertEquals("Van 102", text(add, R.id.valueasset));
        click(add, R.id.rl10);
        assertEquals("Select Option First", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.rl9, 1); // distanceOriented: its expense types are fetched
        pickDate(add);
        choose(add, R.id.rl5, 0); // Cash
        TestApp.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()), 5000);
        choose(add, R.id.rl10, 0);
        assertEquals("Tyre change", text(add, R.id.valueexpensetype));
        type(add, R.id.etprice, "6400");
        type(add, R.id.etcomment, "Four tyres");
        type(add, R.id.etreceiptnum, "RC-1003");
        submitExpecting(add, "Enter valid distance");
        type(add, R.id.etDistance, "40000");
        submitExpecting(add, "Expense added");
        assertTrue(add.isFinishing());

        screen.pause().resume();
        TestApp.waitFor(() -> expenses.getAdapter().getItemCount() == 3, 5000);
        View added = row(expenses, 2);
        assertEquals("6400", ((TextView) added.findViewById(R.id.valueprice)).getText().toString());

        added.findViewById(R.id.imgEditExpense).performClick();
        AddExpenseActivity edit = Robolectric.buildActivity(AddExpenseActivity.class, TestApp.nextStarted(0)).setup().get();
        TestApp.waitFor(() -> text(edit, R.id.valueasset).equals("Van 102"), 5000);
        submitExpecting(edit, "Select valid amount");
        choose(edit, R.id.rlApprovedStatus, 0); // Approved
        type(edit, R.id.etApprovedamount, "6000");
        submitExpecting(edit, "Expense updated");

        screen.pause().resume();
        TestApp.waitFor(() -> row(expenses, 2).findViewById(R.id.imgApprovedExpense).getVisibility() == View.VISIBLE, 5000);
        assertEquals("6000", ((TextView) row(expenses, 2).findViewById(R.id.valueapprovedamount)).getText().toString());
    }

    @Test
    public void addsAFuelEntryWhoseAmountIsCalculatedThenApprovesIt() {
        assertEquals(1, fuel.getAdapter().getItemCount());
        click(screen.get(), R.id.fabSort);
        AddfuelActivity add = Robolectric.buildActivity(AddfuelActivity.class, TestApp.nextStarted(0)).setup().get();
        pickVehicle(add, 2);
        pickDate(add);
        type(add, R.id.etlitre, "30");
        choose(add, R.id.rl5, 0); // Cash
        type(add, R.id.etprice, "101");
        submitExpecting(add, "Calculate amount");
        click(add, R.id.headingAmount);
        assertEquals("3030.0", text(add, R.id.valueAmount));
        type(add, R.id.etComment, "Half tank");
        type(add, R.id.etreceiptnumber, "FR-2002");
        type(add, R.id.etManualMeterReadin, "18370");
        submitExpecting(add, "Fuel entry added");

        screen.pause().resume();
        TestApp.waitFor(() -> fuel.getAdapter().getItemCount() == 2, 5000);
        assertEquals("Car 201", ((TextView) row(fuel, 1).findViewById(R.id.vehicleNumber)).getText().toString());

        row(fuel, 1).findViewById(R.id.imgEdit).performClick();
        AddfuelActivity edit = Robolectric.buildActivity(AddfuelActivity.class, TestApp.nextStarted(0)).setup().get();
        TestApp.waitFor(() -> text(edit, R.id.valueAmount).equals("3030.0"), 5000);
        type(edit, R.id.etManualMeterReadin, "18370");
        submitExpecting(edit, "Unable to get approved amount");
        choose(edit, R.id.rl10, 0); // Approved
        type(edit, R.id.etApprovedamount, "3000");
        submitExpecting(edit, "Fuel entry updated");

        screen.pause().resume();
        TestApp.waitFor(() -> row(fuel, 1).findViewById(R.id.imgApproved).getVisibility() == View.VISIBLE, 5000);
        assertEquals("By admin@demo.example", ((TextView) row(fuel, 1).findViewById(R.id.approvedby)).getText().toString());
    }
}
