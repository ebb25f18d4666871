/*
 * Walks the user through a three-step form on one screen to create a coupon for the device whose
 * id arrives in the DEVICEID extra. The steps are a phone number, then a start date and time, then
 * an end date and time, and both date-and-time steps use the same pair of pickers. The mpage field
 * holds the current step, and the single onClick handler moves it forward each time next is
 * pressed, while reset returns to step one. The start values captured in step two are kept in
 * fields until step three pairs them with the end values, asks for confirmation and sends both to
 * the REST service. A 1001 reply closes the screen.
 */
package com.galnolor.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import AldeRia.CreateCouponResponse;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateCouponActivity extends AppCompatActivity {


    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.tv1)
    TView tv1;
    @BindView(R.id.timerheading)
    TView timerheading;
    @BindView(R.id.next)
    TView next;
    @BindView(R.id.edtPhoneNumber)
    EView edtPhoneNumber;
    @BindView(R.id.numberCard)
    CardView numberCard;
    @BindView(R.id.datePickerstart)
    DatePicker datePickerstart;
    @BindView(R.id.timePickerstart)
    TimePicker timePickerstart;
    @BindView(R.id.timeCard)
    CardView timeCard;
    @BindView(R.id.reset)
    ImageView reset;

    private SessionPraference session;
    /**
     * Device id read from the DEVICEID intent extra in onCreate and sent with the createCoupon
     * request.
     */
    private String deviceid;
    private Activity activity;
    /**
     * Current form step: 1 is the phone number, 2 the start date and time, 3 the end date and
     * time. onClick branches on it and reset sets it back to 1.
     */
    private  int mpage = 1;
    /**
     * Start time and date saved at step 2 so that step 3 can still compare and send them after the
     * pickers have been reused for the end value.
     */
    private String timeSTART;
    private String dateSTART;
    private String endDateTime;
    private String startDateTime;
    /**
     * Hour the time picker showed when the screen opened, used by reset to put the picker back.
     */
    private int currenthour;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makecoupon);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        deviceid = getIntent().getStringExtra("DEVICEID");
        Ttitle.setText(P.Lng("CREATE_COUPON"));
        next.setText(P.Lng("TXT_NEXT"));

        // The earliest selectable date is ten seconds before now, so past days are blocked but
        // today stays pickable.
        datePickerstart.setMinDate(new Date().getTime() -  10000);

        timePickerstart.setIs24HourView(true);
        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour());

        currenthour =  timePickerstart.getCurrentHour();

    }


    /**
     * Single handler for back, next and reset, wired by ButterKnife. Next reads the phone number
     * on every step, so the text typed at step 1 is reused in later labels and in the request even
     * while its card is hidden.
     */
    @OnClick({R.id.backImage, R.id.next, R.id.reset})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;

            case R.id.next:
                String phnumber = edtPhoneNumber.getText().toString();
                switch (mpage) {
                    case 1:

                        // Step 1 moves on only when P.isOk accepts the typed number; otherwise a
                        // dialog asks for a valid one and mpage stays 1.
                        if (P.isOk(phnumber)) {
                            mpage = 2;
                            // Hides the number card and shows the picker card, which the next two
                            // steps share.
                            numberCard.setVisibility(View.GONE);
                            timeCard.setVisibility(View.VISIBLE);
                            timerheading.setText(P.Lng("COUPON_START_DATE"));
                            next.setText(P.Lng("TXT_NEXT"));
                            tv1.setText(P.Lng("CREATE_COUPON_FOR") + " " + phnumber);
                            reset.setVisibility(View.VISIBLE);
                        } else {
                            P.showDialog(activity, P.Lng("ENTER_VALID_NUMBER"));
                        }

                        break;


                    case 2:

                        int timeStartHour = timePickerstart.getCurrentHour();
                        int timeStartMinute = timePickerstart.getCurrentMinute();
                        // The time is hour:minute with fixed :00 seconds, and each part is
                        // formatted by P.correctNumber.
                        timeSTART = P.correctNumber(timeStartHour) + ":" + P.correctNumber(timeStartMinute) + ":" + "00";
                        int dayofmonthstart = datePickerstart.getDayOfMonth();
                        // DatePicker months are zero-based, so 1 is added; a picked month index of
                        // 0 becomes 1 in the string.
                        int monthstart = datePickerstart.getMonth() + 1;
                        int yearstart = datePickerstart.getYear();
                        // The date parts are joined as year-month-day with hyphens and then joined
                        // to the time with one space.
                        dateSTART = "" + yearstart + "-" + monthstart + "-" + dayofmonthstart;
                         startDateTime = dateSTART + " " + timeSTART;

                        tv1.setText(P.Lng("CREATE_COUPON_FOR") + " " + phnumber + " "+ P.Lng("STARTS_AT") +" " + DateFormate.formateServerDate(startDateTime));
                        timerheading.setText(P.Lng("COUPON_END_DATE"));
                        next.setText(P.Lng("TXT_CREATE"));
                         // The same pickers now collect the end value. The hour is moved one past
                         // the picked start hour as a default, so a start of 14:30 leaves the
                         // picker at 15:30. A start in the 23:00 hour moves the end to 00 on the
                         // next day.
                         datePickerstart.setMinDate(new Date().getTime() -  10000);
                        timePickerstart.setIs24HourView(true);
                        int endHour = timePickerstart.getCurrentHour() + 1;
                        if (endHour > 23) {
                            Calendar endDay = Calendar.getInstance();
                            endDay.set(yearstart, monthstart - 1, dayofmonthstart);
                            endDay.add(Calendar.DAY_OF_MONTH, 1);
                            datePickerstart.updateDate(endDay.get(Calendar.YEAR), endDay.get(Calendar.MONTH), endDay.get(Calendar.DAY_OF_MONTH));
                            endHour = 0;
                        }
                        timePickerstart.setCurrentHour(endHour);
                        mpage = 3;

                        break;


                    case 3:

                        // The pickers now hold the end date and time, which are formatted the same
                        // way as in step 2.
                        int timeDestHour = timePickerstart.getCurrentHour();
                        int timeDestMinute = timePickerstart.getCurrentMinute();
                        String timerDESTINATION = P.correctNumber(timeDestHour) + ":" + P.correctNumber(timeDestMinute) + ":" + "00";
                        int dayofmonth = datePickerstart.getDayOfMonth();
                        int month = datePickerstart.getMonth() + 1;
                        int year = datePickerstart.getYear();
                        String dateDESTINATION = "" + year + "-" + month + "-" + dayofmonth;
                        endDateTime = dateDESTINATION + " " + timerDESTINATION;

                        // The dates are compared first; on the same day the two hour:minute:seconds
                        // strings go to DateFormate.checktimings. True opens the confirmation, false
                        // shows a toast and keeps the step at 3.
                        boolean isits;
                        try {
                            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-M-d", Locale.US);
                            int dayOrder = dayFormat.parse(dateDESTINATION).compareTo(dayFormat.parse(dateSTART));
                            isits = dayOrder > 0 || (dayOrder == 0 && DateFormate.checktimings(timeSTART, timerDESTINATION));
                        } catch (ParseException e) {
                            isits = false;
                        }
                        if (isits) {
                            // The end value comes first and the start value second, matching
                            // conformCreateCoupon's parameter order.
                            conformCreateCoupon(dateDESTINATION + " " + timerDESTINATION, dateSTART + " " + timeSTART, phnumber);
                        } else {
                            Toast.makeText(activity, P.Lng("START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME"), Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
                break;



            case R.id.reset:
                // Returns the form to step 1. The pickers get the minimum date and the opening
                // hour again, the number card reappears and the label text is cleared, while the
                // typed phone number is kept.
                datePickerstart.setMinDate(new Date().getTime() -  10000);
                timePickerstart.setIs24HourView(true);
                timePickerstart.setCurrentHour(currenthour);
                 mpage = 1;
                reset.setVisibility(View.GONE);
                numberCard.setVisibility(View.VISIBLE);
                timeCard.setVisibility(View.GONE);
                tv1.setText("");
                next.setText(P.Lng("TXT_NEXT"));

                break;
        }
    }


    /**
     * Asks for confirmation, showing the phone number and the end value through
     * DateFormate.formatSimpleServerDate. Only the positive button sends the request; cancel just
     * closes the dialog.
     */
    private void conformCreateCoupon(String dateTime, String startDatetime, String phnumber) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.Lng("DO_YOU_WANT_TO_CREATE_COUPON_FOR") + " " + phnumber + "? " + P.Lng("COUPON")+ "" + P.Lng("VALID_TILL") + " " + DateFormate.formatSimpleServerDate(dateTime));
        builder.setPositiveButton(P.Lng("CREATE_COUPON"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                createCoupon(dateTime, startDatetime, phnumber);
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Sends the device id, end value, phone number, two ids from the session and the start value.
     * A progress dialog from P.getDialog covers the request and is dismissed in both callbacks.
     */
    private void createCoupon(String dateTime, String startDatetime, String phnumber) {
        final ProgressDialog dialog = P.getDialog(activity);
        GlobalApp.getRestService().createCoupon(deviceid, dateTime, phnumber, session.getStringData("UserID"), session.getStringData("accountID"), session.get("UserID"), startDatetime, new Callback<CreateCouponResponse>() {
            @Override
            public void success(CreateCouponResponse couponResponse, Response response) {
                dialog.dismiss();


                if (couponResponse != null) {
                    // Code 1001 closes the screen, and the server message is shown whatever the
                    // code. A null body or a network failure shows the no-internet text instead.
                    if (couponResponse.getSuccess() == 1001) {

                        finish();

                    }
                    P.showDialog(activity, couponResponse.getMessage());

                } else {
                    P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
            }
        });


    }

}
