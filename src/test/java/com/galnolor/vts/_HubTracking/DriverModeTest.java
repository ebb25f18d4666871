package com.galnolor.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.Voila.AttendanceSystem.DbAttentContoller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Driver mode of the hub: vehicle and route of the voucher's account, the route's passengers punched by
 * the hardware scanner or a tap, their punches sent by UpdateAttendanceService, the route finished with its OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverModeTest {

    TrackHubActivity hub;
    RecyclerView passengers;

    @Before
    public void routeOfThePhoneTracker() {
        hub = Hub.open("9876543210");
        Hub.fix(12.9716, 77.5946, 5);
        Hub.tap(hub, R.id.fabBusDriver);
        Hub.click(Hub.dialog(), R.id.switchOn); // "Yes switch"
        assertTrue(TestApp.waitFor(() -> Hub.dialog().findViewById(R.id.fakeList) != null, 5000));
        Dialog vehicles = Hub.dialog();
        assertEquals("Choose vehicle", TestApp.text(vehicles.getWindow().getDecorView(), R.id.fakeDialogTitle));
        ListView list = vehicles.findViewById(R.id.fakeList);
        assertEquals(5, list.getCount());
        list.performItemClick(null, 4, 0); // Phone Tracker: route plan 21
        passengers = hub.findViewById(R.id.recycleView);
        assertTrue(TestApp.waitFor(() -> passengers.getAdapter() != null && passengers.getAdapter().getItemCount() == 3, 5000));
    }

    @Test
    public void aScannedPassengerIsPickedAndSentAndTheRouteFinishesWithItsOtp() {
        ((EditText) hub.findViewById(R.id.textCode)).setText("TAG-320\n"); // the scanner types the tag and a newline
        assertEquals("Thank you! Meera S", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals("Picked successfully", TestApp.text(hub, R.id.popStudentStatus));
        assertEquals("RUNNING", TestApp.text(hub, R.id.txtUserRating));
        DbAttentContoller db = DbAttentContoller.getInstance(hub);
        assertTrue(TestApp.waitFor(() -> db.getOfflineRecords().isEmpty(), 8000)); // setJobCompletion answered 1001

        Hub.tap(hub, R.id.btnStartRoute);
        assertEquals("Not completed remaining 2 Do you want to finish?", TestApp.dialogMessage());
        Hub.button(Hub.dialog(), android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(TestApp.waitFor(() -> Hub.dialog().findViewById(R.id.dialog_editText) != null, 5000));
        Dialog otp = Hub.dialog();
        assertEquals("Enter OTP (9876543210)", TestApp.text(otp.getWindow().getDecorView(), R.id.dialog_description));
        Hub.click(otp, R.id.positive);
        assertEquals("Please enter OTP", TestApp.dialogMessage());
        ((EditText) otp.findViewById(R.id.dialog_editText)).setText("1111");
        Hub.click(otp, R.id.positive);
        assertTrue(TestApp.waitFor(() -> "Invalid OTP. Please try again".equals(TestApp.dialogMessage()), 5000));
        ((EditText) otp.findViewById(R.id.dialog_editText)).setText("5678");
        Hub.click(otp, R.id.positive);
        assertTrue(TestApp.waitFor(() -> "Trip successfully finished".equals(TestApp.dialogMessage()), 5000));
        assertEquals(0, db.getAllAttendance("1").size());
        shadowOf(TestApp.app()).clearNextStartedActivities();
        Hub.button(Hub.dialog(), android.content.DialogInterface.BUTTON_POSITIVE); // Exit
        assertEquals(TrackHubActivity.class.getName(), TestApp.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void aTappedPassengerIsPickedThenDroppedAndAnUnknownTagIsIgnored() {
        ((EditText) hub.findViewById(R.id.textCode)).setText("TAG-999\n");
        assertEquals(3, DbAttentContoller.getInstance(hub).getUncomletedJob("1"));

        passengers.measure(0, 0);
        passengers.layout(0, 0, 1080, 1920);
        passengers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog card = Hub.dialog();
        assertEquals("Arjun P", TestApp.text(card.getWindow().getDecorView(), R.id.profileName));
        assertEquals("Pick", TestApp.text(card.getWindow().getDecorView(), R.id.profilePick));
        Hub.click(card, R.id.profilePick);
        assertEquals("Thank you! Arjun P", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        passengers.measure(0, 0);
        passengers.layout(0, 0, 1080, 1920);
        passengers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Drop", TestApp.text(Hub.dialog().getWindow().getDecorView(), R.id.profilePick));
        Hub.click(Hub.dialog(), R.id.profilePick);
        assertEquals("Completed", TestApp.text(hub, R.id.popStudentStatus));
        assertEquals(2, DbAttentContoller.getInstance(hub).getUncomletedJob("1"));
    }
}
