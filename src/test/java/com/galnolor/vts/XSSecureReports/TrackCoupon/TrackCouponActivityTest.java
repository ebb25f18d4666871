package com.galnolor.vts.XSSecureReports.TrackCoupon;

import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.column;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.started;
import static com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen.tap;
import static com.galnolor.vts.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.galnolor.vts.XSSecureReports.LiveTracking.LiveScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The vehicle's tracking coupons (live screen > Share), a new one for a phone number, one made inactive. */
@RunWith(RobolectricTestRunner.class)
public class TrackCouponActivityTest {

    static final Calendar TOMORROW = Calendar.getInstance();

    static {
        TOMORROW.add(Calendar.DAY_OF_MONTH, 1);
    }

    static ActivityController<TrackCouponActivity> list() {
        tap(LiveScreen.open("Van 101"), R.id.aShare);
        ActivityController<TrackCouponActivity> c = Robolectric.buildActivity(TrackCouponActivity.class, started()).setup();
        RecyclerView rv = c.get().findViewById(R.id.recycleView);
        TestApp.waitFor(() -> rv.getAdapter() != null, 3000);
        return c;
    }

    /** Step one (the number), two (the start, tomorrow at the hour) and three: the end hour as given. */
    static CreateCouponActivity create(TrackCouponActivity list, int startHour, int endDayOffset, int endHour) {
        tap(list, R.id.fabCreateCoupon);
        CreateCouponActivity a = Robolectric.buildActivity(CreateCouponActivity.class, started()).setup().get();
        ((TextView) a.findViewById(R.id.edtPhoneNumber)).setText("9000000001");
        pick(a, 0, startHour);
        tap(a, R.id.next);
        tap(a, R.id.next);
        pick(a, endDayOffset, endHour);
        tap(a, R.id.next);
        return a;
    }

    static void pick(CreateCouponActivity a, int dayOffset, int hour) {
        Calendar c = (Calendar) TOMORROW.clone();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        ((DatePicker) a.findViewById(R.id.datePickerstart)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) a.findViewById(R.id.timePickerstart)).setCurrentHour(hour);
        ((TimePicker) a.findViewById(R.id.timePickerstart)).setCurrentMinute(0);
    }

    @Test
    public void couponIsCreatedForAPhoneNumberThenMadeInactive() {
        ActivityController<TrackCouponActivity> c = list();
        TrackCouponActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertEquals("Van 101", text(list, R.id.txtAssetTimeRange));
        assertEquals(List.of("TRK4821"), column(rv, R.id.cpCouponCode));
        assertEquals(List.of("expire on " + TestApp.day("2026-12-19", "dd MMM") + ", 09:00 AM"), column(rv, R.id.cpExpireOn));

        tap(list, R.id.fabCreateCoupon);
        CreateCouponActivity a = Robolectric.buildActivity(CreateCouponActivity.class, started()).setup().get();
        tap(a, R.id.next);
        assertEquals("Enter valid number", TestApp.dialogMessage());
        ((TextView) a.findViewById(R.id.edtPhoneNumber)).setText("9000000001");
        pick(a, 0, 10);
        tap(a, R.id.next);
        assertEquals("Create coupon for 9000000001", text(a, R.id.tv1));
        tap(a, R.id.next);
        assertEquals(11, (int) ((TimePicker) a.findViewById(R.id.timePickerstart)).getCurrentHour()); // the end an hour on
        tap(a, R.id.next);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // create
        assertTrue(TestApp.waitFor(a::isFinishing, 3000));
        assertEquals("Coupon created: TRK4822", TestApp.dialogMessage());

        c.pause().resume(); // back on the list
        assertTrue(TestApp.waitFor(() -> column(rv, R.id.cpCouponCode).size() == 2, 3000));
        assertEquals(List.of("9123456780", "9000000001"), column(rv, R.id.cpPhoneNumber));

        LiveScreen.rows(rv).get(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // INACTIVE
        assertTrue(TestApp.waitFor(() -> "Coupon updated".equals(TestApp.dialogMessage()), 3000));
        TestApp.idle(300);
        assertEquals(List.of("ACTIVE", "INACTIVE"), column(rv, R.id.cpStatus));
    }

    @Test
    public void onlyAnEndAfterTheStartIsTaken() {
        TrackCouponActivity list = list().get();
        CreateCouponActivity sameDay = create(list, 10, 0, 9); // an earlier hour: the app's own check
        assertEquals("Start time must be less than expire time", ShadowToast.getTextOfLatestToast());
        assertFalse(sameDay.isFinishing());

        CreateCouponActivity dayBefore = create(list, 10, -1, 11); // a later hour a day earlier
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(dayBefore.isFinishing());

        CreateCouponActivity nextDay = create(list, 10, 1, 9); // an earlier hour a day later
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // create
        assertTrue(TestApp.waitFor(nextDay::isFinishing, 3000));
    }
}
