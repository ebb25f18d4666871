/*
 * Lists the coupons of one vehicle and lets the user start creating new ones. The vehicle arrives
 * as a serialized VehicleTable inside the intent's data bundle. onResume calls getBundle every
 * time the screen comes to the front, which reloads the list from the REST service, so coupons
 * made in CreateCouponActivity appear once that screen closes. Failures and non-1001 replies show
 * an error card in place of the list. A separate inline dialog path builds start and end times
 * from its own pickers, confirms, sends the request and reloads the list on success.
 */
package com.galnolor.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import AldeRia.CouponDetailResponse;
import AldeRia.CouponHeader;
import AldeRia.CreateCouponResponse;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponActivity extends AppCompatActivity {

    /**
     * Vehicle loaded by getBundle. Its deviceID is used for listing, for creating and as the
     * CreateCouponActivity extra, so getBundle must run before any of these.
     */
    private VehicleTable mAssetInfo;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private AppCompatActivity activity;
    private SessionPraference session;
    /**
     * Read once from the session in onCreate and reused by every list and create request.
     */
    private String userId;
    private String accountId;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;



    /**
     * Latest coupon list from a 1001 reply, handed to TrackCouponAdapter.
     */
    private List<CouponDetailResponse> data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_coupon);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);

        accountId = session.getStringData("accountID");
        userId = session.getStringData("UserID");

    }


    /**
     * Reloads on every resume, including the first one after onCreate, so the list is current
     * after returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBundle();
    }

    /**
     * The intent must carry a bundle under the key data, holding a VehicleTable under the same
     * key. This method also resets the titles and the layout manager and starts the ALL request,
     * which is why try again and a successful create both call it.
     */
    public void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mAssetInfo = (VehicleTable) bundle.getSerializable("data");

        txtAssetName.setText(P.Lng("PAGE_TRACKCOUPONS"));
        txtAssetTimeRange.setText(mAssetInfo.assetName);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);

        getCreatedCoupon(mAssetInfo.deviceID, "ALL");

    }

    /**
     * Shows the progress card and hides any earlier error before the request, and both callbacks
     * hide the progress card again. The type argument goes to getAllCoupons unchanged, and
     * getBundle always passes ALL.
     */
    private void getCreatedCoupon(String deviceID, String type) {

    cardProgressBar.setVisibility(View.VISIBLE);
    errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getAllCoupons(deviceID, userId, accountId, type, new Callback<CouponHeader>() {
            @Override
            public void success(CouponHeader headerResponse, Response response) {
                cardProgressBar.setVisibility(View.GONE);

                if (headerResponse != null) {

                    // On 1001 the list gets a new adapter over the returned data. Any other code
                    // clears the list, hides try again and shows the server message. A null body
                    // or a network failure shows the no-internet text and leaves try again as it
                    // was.
                    if (headerResponse.getSuccess() == 1001) {
                        data = headerResponse.getData();
                        recycleView.setAdapter(new TrackCouponAdapter(activity, data));

                    } else {
                        recycleView.setAdapter(null);
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout(headerResponse.getMessage());
                    }


                } else {
                    showErrorLayout(getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.there_is_no_internet));
            }
        });


    }

    /**
     * Makes the error card visible, hands it to P.upView, then sets the message text.
     */
    private void showErrorLayout(String message) {

        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity,errorLayout);
        errorMessage.setText(message);
    }


    /**
     * Builds a dialog without a title and with a transparent background from dialog_create_coupon,
     * with separate start and end pickers in one view. A phone number shorter than ten characters
     * is rejected with a fixed English message.
     */
    public void showCreateCouponDialog() {
        // custom dialog
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable((Color.TRANSPARENT)));
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialog_create_coupon, null, false);



        TView headingCreateCoupon =  v.findViewById(R.id.headingCreateCoupon);
        headingCreateCoupon.setText(P.Lng("CREATE_COUPON"));
        final EView edtPhoneNumber =   v.findViewById(R.id.edtPhoneNumber);
        edtPhoneNumber.setHint(P.Lng("PHONE_NUMBER"));

        TView headingStartDatetime    = v.findViewById(R.id.headingStartDatetime );
        headingStartDatetime.setText(P.Lng("TXT_STARTTIME"));

        TView  headingExpireDateTime =  v.findViewById(R.id.headingExpireDateTime );
        headingExpireDateTime.setText(P.Lng("TXT_EXPIRED_ON"));


        final DatePicker datePicker =  v.findViewById(R.id.datePicker);
        datePicker.setMinDate(new Date().getTime() -  10000);
        final TimePicker timePicker=(TimePicker)v.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        // The end picker defaults to one hour after the current hour while the start picker keeps
        // it, so opening at 09:15 shows a start hour of 09 and an end hour of 10. During the 23:00
        // hour the end moves to 00 on the next day.
        int endHour = timePicker.getCurrentHour() + 1;
        if (endHour > 23) {
            Calendar next = Calendar.getInstance();
            next.add(Calendar.DAY_OF_MONTH, 1);
            datePicker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
            endHour = 0;
        }
        timePicker.setCurrentHour(endHour);


        final DatePicker datePickerstart =  v.findViewById(R.id.datePickerstart);
        datePickerstart.setMinDate(new Date().getTime() -  10000);
        final TimePicker timePickerstart=(TimePicker)v.findViewById(R.id.timePickerstart);
        timePickerstart.setIs24HourView(true);
        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour());


        dialog.setView(v);

        TView btnCreateCoupon = v.findViewById(R.id.btnCreateCoupon);
        btnCreateCoupon.setText(P.Lng("TXT_CREATE"));

        btnCreateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phnumber = edtPhoneNumber.getText().toString();

                if (phnumber.length() < 10) {
                    P.showDialog(activity, "Please enter valid Phone Number");
                } else {


                    int timeEndHour = timePicker.getCurrentHour();
                    int timeEndMinute = timePicker.getCurrentMinute();
                    // Both times are built as hour:minute:00 through P.correctNumber, and both
                    // dates as year-month-day with the zero-based month raised by one.
                    String timerEND = P.correctNumber(timeEndHour) + ":" + P.correctNumber(timeEndMinute) + ":" + "00";
                    int dayofmonth = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    String endDateTimes = "" + year + "-" + month + "-" + dayofmonth;
                    String endDateTime = endDateTimes + " " + timerEND;


                    int timeStartHour = timePickerstart.getCurrentHour();
                    int timeStartMinute = timePickerstart.getCurrentMinute();
                    String timeSTART = P.correctNumber(timeStartHour) + ":" + P.correctNumber(timeStartMinute) + ":" + "00";
                    int dayofmonthstart = datePickerstart.getDayOfMonth();
                    int monthstart = datePickerstart.getMonth() + 1;
                    int yearstart = datePickerstart.getYear();
                    String dateSTART = "" + yearstart + "-" + monthstart + "-" + dayofmonthstart;
                    String startDateTime = dateSTART + " " + timeSTART;
                    // The full start and end date-times are compared. True opens the confirmation;
                    // otherwise a toast is shown and the dialog stays open.
                    Calendar startCal = Calendar.getInstance();
                    startCal.clear();
                    startCal.set(yearstart, monthstart - 1, dayofmonthstart, timeStartHour, timeStartMinute, 0);
                    Calendar endCal = Calendar.getInstance();
                    endCal.clear();
                    endCal.set(year, month - 1, dayofmonth, timeEndHour, timeEndMinute, 0);
                    boolean isits = startCal.before(endCal);
                    if (isits) {
                        conformCreateCoupon(endDateTime, startDateTime, phnumber);
                    } else {
                        Toast.makeText(activity, P.Lng("START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME"), Toast.LENGTH_SHORT).show();
                    }

                }


            }

        });

        v.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Display the dialog
        dialog.show();


    }

    /**
     * The same confirmation as in CreateCouponActivity: only the positive button sends the
     * request.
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
     * Sends the vehicle's deviceID and the ids read in onCreate, plus session.get for UserID,
     * while a progress dialog is dismissed in both callbacks. On 1001 the list is reloaded through
     * getBundle, and the server message is shown for every non-null reply.
     */
    private void createCoupon(String dateTime, String startDatetime, String phnumber) {
        final ProgressDialog dialog = P.getDialog(activity);
        GlobalApp.getRestService().createCoupon(mAssetInfo.deviceID, dateTime, phnumber, userId, accountId, session.get("UserID"), startDatetime, new Callback<CreateCouponResponse>() {
            @Override
            public void success(CreateCouponResponse couponResponse, Response response) {
                dialog.dismiss();


                if (couponResponse != null) {
                    if (couponResponse.getSuccess() == 1001) {

                        getBundle();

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

    /**
     * errorExit and backImage both close the screen, and errorTryAgain repeats the full load
     * through getBundle. The create button opens CreateCouponActivity with the vehicle's deviceID
     * as the DEVICEID extra that screen reads in onCreate. The new coupon appears when onResume
     * reloads the list on return.
     */
    @OnClick({R.id.backImage, R.id.fabCreateCoupon , R.id.errorExit , R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.fabCreateCoupon:
                Intent intent = new Intent(activity, CreateCouponActivity.class);
                intent.putExtra("DEVICEID",mAssetInfo.deviceID );
                startActivity(intent);
                break;
        }
    }
}
