/*
 * Shows one vehicle's trip summary for a day, a week or a month, and draws that day's route on a
 * map. onCreate binds the views and asks for the map; onMapReady stores the map and calls
 * getBundleData, which reads the asset and start/end dates from the intent and starts the daily
 * request. A successful daily response fills the summary through setBulkView and then fetches the
 * route points into dataRoutePlayback, which the Map tab draws once. The weekly and monthly tabs
 * reuse the same summary views through a separate status-report request, and the shared ISDAILY
 * flag tells setBulkView how to scale the odometer values.
 */
package com.galnolor.vts.XSSecureReports.DailyReports;

import MYView.TView;

import AldeRia.DailyReportHeader;
import AldeRia.DailyReportResponse;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.WeeklyStatusReportH;

import Utils.Constants;
import Utils.DateFormate;
import Utils.DottedLine;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrodor.overwatch.HiveProgressView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.MySupportMapFragment;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class DailyReportsActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.txtDistanceTravelledPlayback)
    TView txtDistanceTravelledPlayback;
    @BindView(R.id.tvmonthlyreport)
    TView tvmonthlyreport;
    @BindView(R.id.tvdailyreport)
    TView tvdailyreport;
    @BindView(R.id.tvweeklyreport)
    TView tvweeklyreport;
    @BindView(R.id.progressBar)
    HiveProgressView progressBar;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtDeviceTime1)
    TView txtDeviceTime1;
    @BindView(R.id.txtDeviceAddress1)
    TView txtDeviceAddress1;
    @BindView(R.id.txtDeviceTime2)
    TView txtDeviceTime2;
    @BindView(R.id.txtDeviceAddress2)
    TView txtDeviceAddress2;
    @BindView(R.id.txtNumberOfParking)
    TView txtNumberOfParking;
    @BindView(R.id.headingTimesParked)
    TView headingTimesParked;
    @BindView(R.id.txtparkingTime)
    TView txtparkingTime;
    @BindView(R.id.headingParkedTime)
    TView headingParkedTime;
    @BindView(R.id.txtmovingTime)
    TView txtmovingTime;
    @BindView(R.id.headingMovedTime)
    TView headingMovedTime;
    @BindView(R.id.txtidletime)
    TView txtidletime;
    @BindView(R.id.headingIdleTime)
    TView headingIdleTime;
    @BindView(R.id.countidletime)
    TView countidletime;
    @BindView(R.id.headingTimes)
    TView headingTimes;
    @BindView(R.id.txtodoStart)
    TView txtodoStart;
    @BindView(R.id.txtOdoend)
    TView txtOdoend;
    @BindView(R.id.txtOverSpeedCount)
    TView txtOverSpeedCount;
    @BindView(R.id.headingTimesOverspeed)
    TView headingTimesOverspeed;
    @BindView(R.id.txtDeviceOverSpeed)
    TView txtDeviceOverSpeed;
    @BindView(R.id.headingOverspeed)
    TView headingOverspeed;
    @BindView(R.id.txtDeviceDistanceTravelled)
    TView txtDeviceDistanceTravelled;
    @BindView(R.id.txtDeviceSpeed)
    TView txtDeviceSpeed;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    @BindView(R.id.headingOdoMeter)
    TView headingOdoMeter;
    @BindView(R.id.headingOdoMeterEnd)
    TView headingOdoMeterEnd;
    @BindView(R.id.headingParking)
    TView headingParking;
    @BindView(R.id.headingIdle)
    TView headingIdle;
    @BindView(R.id.hintTravelled)
    TView hintTravelled;
    @BindView(R.id.myTab)
    RelativeLayout myTab;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.startI)
    TView startI;
    @BindView(R.id.endI)
    TView endI;
    @BindView(R.id.DistanceI)
    TView DistanceI;
    @BindView(R.id.SpeedI)
    TView SpeedI;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.errorMap)
    TView errorMap;
    @BindView(R.id.dotted6)
    DottedLine dottedView10;
    @BindView(R.id.dotted5)
    DottedLine dottedView8;
    @BindView(R.id.dotted4)
    DottedLine dottedView6;
    @BindView(R.id.dotted3)
    DottedLine dottedView4;
    @BindView(R.id.dotted2)
    DottedLine dottedView2;
    @BindView(R.id.dottedView)
    DottedLine dottedView1;
    @BindView(R.id.dottedViewdistance)
    DottedLine dottedView3;
    @BindView(R.id.dottedViewMaxspeed)
    DottedLine dottedView5;
    @BindView(R.id.dottedIdle)
    DottedLine dottedView7;
    @BindView(R.id.dottedParked)
    DottedLine dottedView9;
    @BindView(R.id.txtChangeReport)
    TView txtChangeReport;
    @BindView(R.id.txtChangeMap)
    TView txtChangeMap;
    @BindView(R.id.viewChangeMap)
    View viewChangeMap;
    @BindView(R.id.viewChangeReport)
    View viewChangeReport;
    @BindView(R.id.routePlayBackRl)
    RelativeLayout routePlayBackRl;
    @BindView(R.id.mapViewInfo)
    LinearLayout llmapViewInfo;
    @BindView(R.id.layoutDWM)
    LinearLayout layoutDWM;
    @BindView(R.id.llChangeReports)
    LinearLayout llChangeReports;

    /**
     * Shared preferences wrapper; besides the language strings, it supplies the "accountID" sent
     * with weekly and monthly requests.
     */
    private SessionPraference session;
    private Activity activity;

    /**
     * Asset id taken from the intent's VehicleTable in getBundleData; every report and playback
     * request uses it.
     */
    private String assetidTS;
    /**
     * Raw start and end date strings from the intent. Weekly and monthly ranges are counted back
     * from dailystartDate, and the Daily tab requests the report again with these values.
     */
    String dailystartDate, dailyendDate;


    private GoogleMap mGoogleMap;
    private GuideView mGuideView;
    private GuideView.Builder builder;

    /**
     * Route points from the last successful playback request. It stays null until that request
     * returns code 1001, and changeMapView draws nothing while it is null.
     */
    private List<RoutePlaybackResponse> dataRoutePlayback;
    /**
     * Set once the route has been scheduled for drawing, so switching between the tabs does not
     * add a second polyline and set of markers.
     */
    private boolean isMapShow = false;
    private String fromDateTS;
    private String toDateTS;
    /**
     * Set by whichever report request succeeded last, just before setBulkView runs. true means the
     * daily report, whose odometer readings are shown as is; false means weekly or monthly, whose
     * readings are divided by 1000.
     */
    private boolean ISDAILY;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);

        // The map fragment must be in the layout. Loading starts only from onMapReady, so
        // mGoogleMap is already set when the route is drawn later.
        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(DailyReportsActivity.this);
        mapFragment.setListener(new MySupportMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Stops the surrounding NestedScrollView from taking touch events while the user
                // touches the map, so pan and zoom gestures go to the map and do not scroll the
                // page.
                scroll.requestDisallowInterceptTouchEvent(true);
            }
        });

        changeLanguage();
    }

    /**
     * Builds a chain of guide overlays: daily tab, then weekly, then monthly. The single shared
     * builder is re-targeted each time a guide is dismissed.
     */
    private void showcase() {

        builder = new GuideView.Builder(activity)
                .setContentText(P.Lng("PAGE_DAILYREPORT"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.targetView)
                .setTargetView(tvdailyreport)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // The id of the dismissed target picks the next step. The weekly and
                        // monthly cases move the builder to the next tab and its text, and the
                        // code after the switch shows that new guide. Dismissing the monthly guide
                        // returns early, which ends the chain.
                        switch (view.getId()) {
                            case R.id.tvdailyreport:
                                builder.setTargetView(tvweeklyreport)
                                        .build();
                                builder.setContentText(P.Lng("WEEKLY_REPORT"));
                                break;
                            case R.id.tvweeklyreport:
                                builder.setTargetView(tvmonthlyreport)
                                        .build();
                                builder.setContentText(P.Lng("PAGE_MONTHLYREPORT"));
                                break;
                            case R.id.tvmonthlyreport:
                                return;
                        }
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });
        mGuideView = builder.build();
        mGuideView.show();
    }

    /**
     * Fills the labels with localized text, read either from the session's string data or from
     * P.Lng. Headings for values that depend on the response are set later, in setBulkView.
     */
    private void changeLanguage() {
        SessionPraference pref = SessionPraference.getIns(activity);
        txtReportType.setText(pref.getStringData("PAGE_DAILYREPORT"));
        errorTryAgain.setText(pref.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(pref.getStringData("TXT_EXIT"));
        txtChangeReport.setText(pref.getStringData("TXT_REPORT"));
        txtChangeMap.setText(pref.getStringData("TXT_MAP"));
        hintTravelled.setText(pref.getStringData("TXT_DISTANCE_TRAVELLED"));
        txtDistanceTravelledPlayback.setText(pref.getStringData("TXT_LOADING"));
        txtProgressLoading.setText(pref.getStringData("TXT_LOADING"));
        headingParking.setText(P.Lng("HEADING_PARKING").toUpperCase());
        headingIdle.setText(P.Lng("IDLE").toUpperCase());
        startI.setText(P.Lng("TXT_START").toUpperCase());
        DistanceI.setText(P.Lng("TXT_DISTANCE_TRAVELLED").toUpperCase());
        SpeedI.setText(P.Lng("TXT_MAX_SPEED").toUpperCase());
        headingIdle.setText(P.Lng("IDLE").toUpperCase());
        headingParking.setText(P.Lng("Parking").toUpperCase());
        endI.setText(P.Lng("TXT_FINISH").toUpperCase());
        tvmonthlyreport.setText(P.Lng("TXT_MONTHLY"));
        tvdailyreport.setText(P.Lng("TXT_DAILY"));
        tvweeklyreport.setText(P.Lng("TXT_WEEKLY"));
    }

    /**
     * One handler for all tab, navigation and error buttons. The three report tabs first restyle
     * themselves so that only the chosen tab has the accent background and white text.
     */
    @OnClick({R.id.backImage, R.id.errorTryAgain, R.id.errorExit, R.id.llChangeMap, R.id.llChangeReports, R.id.tvdailyreport, R.id.tvmonthlyreport, R.id.tvweeklyreport})
    public void onViewClicked(View view) {
        Date date = null;
        switch (view.getId()) {
            case R.id.tvweeklyreport:
                tvmonthlyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvdailyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvweeklyreport.setTextColor(getResources().getColor(R.color.white));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));

                // The start date is converted to dd-MM-yyyy and parsed back with that same
                // pattern. If parsing fails, date stays null, and Calendar.setTime(null) then
                // throws.
                String todate = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
                try {
                    date = new SimpleDateFormat("dd-MM-yyyy").parse(todate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The weekly range is the seven days before the start date up to the start date
                // itself. For example, a start on the 15th gives a range from the 8th to the 15th
                // of the same month.
                calendar.add(Calendar.DATE, -7);
                Date newDate = calendar.getTime();
                String fromDate1 = new SimpleDateFormat("dd-MM-yyyy").format(newDate);
                getMonthlyWeeklyStatusReports(assetidTS, fromDate1, todate);
                break;
            case R.id.tvmonthlyreport:
                tvmonthlyreport.setTextColor(getResources().getColor(R.color.white));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));
                tvdailyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvweeklyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                String todate2 = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
                try {
                    date = new SimpleDateFormat("dd-MM-yyyy").parse(todate2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                // The monthly range goes back 30 days, whatever the month length. For example, the
                // 31st of a 31-day month gives a range from the 1st of that month to the 31st.
                calendar2.add(Calendar.DATE, -30);
                Date newDate2 = calendar2.getTime();
                String fromDate12 = new SimpleDateFormat("dd-MM-yyyy").format(newDate2);
                P.rint("MSG __ " + fromDate12 + "* toDate * ++ " + todate2);
                getMonthlyWeeklyStatusReports(assetidTS, fromDate12, todate2);
                break;

            case R.id.tvdailyreport:
                tvmonthlyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvdailyreport.setTextColor(getResources().getColor(R.color.white));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));
                tvweeklyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                // Requests the daily report again with the original intent dates. If it succeeds,
                // the route playback is fetched again as well.
                getDailyReports(assetidTS, dailystartDate, dailyendDate);
                break;

            case R.id.llChangeMap:
                changeMapView();
                break;
            case R.id.llChangeReports:
                changeReportView();
                break;
            case R.id.errorTryAgain:
                // Retry runs getBundleData again, which reads the intent again and repeats the
                // daily request from the start.
                getBundleData();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.backImage:
                finish();
                break;
        }


    }


    /**
     * Expects the intent to carry a Bundle under "data" holding a serialized VehicleTable (also
     * under "data") and the strings "sDate" and "eDate". If the bundle or table is missing, a
     * NullPointerException is thrown here.
     */
    @SuppressLint("SetTextI18n")
    private void getBundleData() {
        Bundle appData = getIntent().getBundleExtra("data");
        VehicleTable table = (VehicleTable) appData.getSerializable("data");
        txtAssetName.setText(table.assetName);

        dailystartDate = appData.getString("sDate");
        dailyendDate = appData.getString("eDate");
        assetidTS = table.assetID;

        // Only the start date is shown as the time range label.
        txtAssetTimeRange.setText(DateFormate.getonlyDateDDMMMYYYY(dailystartDate));
        getDailyReports(assetidTS, dailystartDate, dailyendDate);
        // toDateTS holds the start date in dd-MM-yyyy form; fromDateTS is derived from it below.
        toDateTS = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
        Date date = null;
        try {
            date = new SimpleDateFormat("dd-MM-yyyy").parse(toDateTS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // newDate starts as the current time, and only its day-of-month is changed. A day value
        // below 1 rolls back into the previous month.
        Date newDate = new Date();
        newDate.setDate(date.getDate() - 30);
        fromDateTS = new SimpleDateFormat("dd-MM-yyyy").format(newDate);

    }

    /**
     * Shows the progress card and hides the error card and the map tab. Then it asks the server
     * for the asset's daily report, passing the from date for both date arguments of dailyReport.
     */
    private void getDailyReports(String assetIdTS, String from, String to) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorTryAgain.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        GlobalApp.getRestService().dailyReport(assetIdTS, from, from, new Callback<DailyReportHeader>() {
            @Override
            public void success(DailyReportHeader dailyReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (dailyReportHeader != null) {

                    // 1001 is the code for a successful response. ISDAILY must be set before
                    // setBulkView, because setBulkView reads it to decide the odometer scaling.
                    if (dailyReportHeader.getSuccess() == Constants.SUCCESS) {
                        ISDAILY = true;
                        infoView.setVisibility(View.VISIBLE);
                        P.upView(activity, infoView);
                        // Only the first entry of the data list is shown; an empty list would
                        // throw here.
                        setBulkView(dailyReportHeader.getData().get(0));
                        // The route is requested only after the summary succeeds. It uses both
                        // from and to, so the map tab appears only for a day that has report data.
                        routePlayBack(assetIdTS, from, to);
                    } else {
                        // For an error code, the Try Again button is hidden, because the server
                        // gave an answer and retrying the same request would not help. The
                        // server's message is shown instead.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", dailyReportHeader.getMessage());
                    }
                } else {
                    // A null body is treated like a network failure.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });


    }

    /**
     * Weekly and monthly summary request. Unlike the daily one, it sends the account id from the
     * session. It does not fetch route playback, so the map keeps whatever the daily load stored.
     */
    private void getMonthlyWeeklyStatusReports(String assetIdTS, String startDateTS, String endDateTS) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorTryAgain.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        GlobalApp.getRestService().monthlyStatusReport(assetIdTS, startDateTS, endDateTS, session.get("accountID"),
                new Callback<WeeklyStatusReportH>() {
                    @Override
                    public void success(WeeklyStatusReportH weeklyStatusReportH, Response response) {
                        cardProgressBar.setVisibility(View.GONE);
                        if (weeklyStatusReportH != null) {
                            if (weeklyStatusReportH.getCode() == Constants.SUCCESS) {
                                // Marks the data as aggregated before setBulkView runs, so that
                                // the odometer readings are divided by 1000.
                                ISDAILY = false;
                                infoView.setVisibility(View.VISIBLE);
                                P.upView(activity, infoView);
                                setBulkView(weeklyStatusReportH.getData());
                            } else {
                                errorTryAgain.setVisibility(View.GONE);
                                showErrorLayout("Message", weeklyStatusReportH.getMessage());
                            }
                        } else {
                            showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        cardProgressBar.setVisibility(View.GONE);
                        showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                    }
                });
    }

    /**
     * Copies one report record into the summary views. The same record type is used for daily,
     * weekly and monthly data; only the odometer scaling depends on ISDAILY.
     */
    private void setBulkView(DailyReportResponse dailyReportResponse) {
        txtDeviceTime1.setText(DateFormate.getonlyTimeHHMM(dailyReportResponse.getStartDeviceTime()));
        txtDeviceTime2.setText(DateFormate.getonlyTimeHHMM(dailyReportResponse.getEndDeviceTime()));
        // The start, end and max-speed addresses are found in the background. Each GeocoderHandler
        // writes its result into the TView it was given, so these fields may fill in after the
        // rest of the summary.
        P.getAddressFromLocation(P.convert(dailyReportResponse.getStartLatitude(), dailyReportResponse.getStartLongitude()), this, new P.GeocoderHandler(txtDeviceAddress1));
        P.getAddressFromLocation(P.convert(dailyReportResponse.getEndLatitude(), dailyReportResponse.getEndLongitude()), this, new P.GeocoderHandler(txtDeviceAddress2));
        P.getAddressFromLocation(P.convert(dailyReportResponse.getMaxSpeedLatitude(), dailyReportResponse.getMaxSpeedLongitude()), this, new P.GeocoderHandler(txtDeviceOverSpeed));
        //Max Speed
        txtDeviceSpeed.setText(dailyReportResponse.getMaxSpeed() + " km/h");
        //Distance
        txtDeviceDistanceTravelled.setText(dailyReportResponse.getDistance() + " km");

        txtNumberOfParking.setText(dailyReportResponse.getParkCount());
        headingTimesParked.setText(P.Lng("TIMES_PARKED"));
        // Parked and moved times come as strings of whole seconds and are multiplied by 1000 for
        // formatMSeconds. For example, "3600" becomes 3,600,000 ms. A value that is not a number
        // throws NumberFormatException.
        txtparkingTime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getParkedTime()) * 1000L));
        headingParkedTime.setText(P.Lng("PARKED_TIME").toUpperCase());
        txtmovingTime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getMovedTime()) * 1000L));
        headingMovedTime.setText(P.Lng("MOVED_TIME").toUpperCase());

        int odoMeterStart = 0;
        int odoMeterEnd = 0;
        // Daily readings are used as they come. Weekly and monthly readings are divided by 1000
        // with integer division, so "1234567" is shown as 1234 km.
        if (ISDAILY) {
            odoMeterStart = Integer.parseInt(dailyReportResponse.getOdoStartReading());
            odoMeterEnd = Integer.parseInt(dailyReportResponse.getOdoEndReading());
        } else {
            odoMeterStart = Integer.parseInt(dailyReportResponse.getOdoStartReading()) / 1000;
            odoMeterEnd = Integer.parseInt(dailyReportResponse.getOdoEndReading()) / 1000;
        }

        txtodoStart.setText(odoMeterStart + " " + P.Lng("TXT_KM"));
        txtOdoend.setText(odoMeterEnd + " " + P.Lng("TXT_KM"));
        txtOverSpeedCount.setText(dailyReportResponse.getOverspeedCount());

        headingTimesOverspeed.setText(P.Lng("TIMES_OVERSPEED"));
        headingOverspeed.setText(P.Lng("TXT_OVERSPEED").toUpperCase());


        headingOdoMeter.setText(P.Lng("ODO_METER").toUpperCase());
        headingOdoMeterEnd.setText(P.Lng("ODO_METER").toUpperCase());

        // The idle figures are shown only when both idle time and idle count are present.
        // Otherwise the values become "--" and their headings are cleared, so no label stands
        // without its value.
        if (dailyReportResponse.getIdleTime() != null && dailyReportResponse.getIdleCount() != null) {
            txtidletime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getIdleTime()) * 1000L));
            headingIdleTime.setText(P.Lng("IDLE_TIME").toUpperCase());
            countidletime.setText(dailyReportResponse.getIdleCount());
            headingTimes.setText(P.Lng("TXT_TIMES"));

        } else {
            txtidletime.setText("--");
            countidletime.setText("--");
            headingIdleTime.setText("");
            headingTimes.setText("");


        }

        // The four section labels fade in only after a report has filled the views.
        P.fadeIn(activity, startI);
        P.fadeIn(activity, endI);
        P.fadeIn(activity, SpeedI);
        P.fadeIn(activity, DistanceI);
    }


    /**
     * Hides the map tab and slides up the error card with the given title and message. The card
     * stays up until another request hides it.
     */
    private void showErrorLayout(String title, String message) {
        myTab.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(this, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);

    }

    /**
     * Fetches the route points for the report period, with a "Loading" note and a spinner over the
     * map area. On success it only stores the points and reveals the map tab; drawing waits until
     * the user opens that tab.
     */
    private void routePlayBack(String assetsId, String from, String to) {

        errorMap.setVisibility(View.VISIBLE);
        errorMap.setText("Loading");
        progressBar.setVisibility(View.VISIBLE);

        // The raw dates go through P.fromDate and P.toDate before they are sent, so this request
        // receives them in a different form from the daily report request.
        GlobalApp.getRestService().getroutePlayback(assetsId, P.fromDate(from), P.toDate(to), new Callback<RoutePlaybackHeader>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void success(RoutePlaybackHeader routePlaybackHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                errorMap.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (routePlaybackHeader != null) {
                    // Code 1001 means there are points to show. Any other code, a null body or a
                    // failure leaves dataRoutePlayback as it was and shows the message in the map
                    // area only, not in the main error card.
                    if (routePlaybackHeader.getSuccess() == Constants.SUCCESS) {
                        myTab.setVisibility(View.VISIBLE);
                        P.downViewHide(activity, myTab);
                        dataRoutePlayback = routePlaybackHeader.getPlayBack();
                    } else {
                        showMapErrorLayout("Message", routePlaybackHeader.getMessage());
                    }
                } else {
                    showMapErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                showMapErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }
        });
    }

    /**
     * Hides the map info strip and puts the message into errorMap; the title argument is not
     * displayed.
     */
    private void showMapErrorLayout(String title, String message) {
        llmapViewInfo.setVisibility(View.GONE);
        errorMap.setVisibility(View.VISIBLE);
        errorMap.setText(message);

    }

    /**
     * Needs a non-empty list; an empty one makes locations.get(-1) throw. It adds one marker per
     * point, joins all the points into a polyline and moves the camera to fit them.
     */
    private void setUpRouteOfPlayback(List<RoutePlaybackResponse> locations) {
        int locationsCount = locations.size();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<LatLng> points = new ArrayList<LatLng>(locationsCount);

        int positionStart = 0;
        int positionEnd = locationsCount - 1;

        // The last point's mileage is taken as the distance travelled and shown with one decimal,
        // so "12.345" appears as "12.3 km". The decimal separator follows the default locale.
        final double distance = Double.parseDouble(locations.get(positionEnd).getMileAge());
        txtDistanceTravelledPlayback.setText(String.format("%.1f", distance) + " km");

        for (int i = 0; i < locationsCount; i++) {

            RoutePlaybackResponse responseData = locations.get(i);
            LatLng location = P.convert(responseData.getLatitude(), responseData.getLongitude());
            builder.include(location);
            points.add(P.convert(responseData.getLatitude(), responseData.getLongitude()));
            // The first point gets a green pin, the last a red pin and every other point a dot.
            // With a single point, index 0 is both first and last, and the start check wins, so
            // the pin is green.
            if (i == positionStart) {
                addImageMarker(responseData, location, R.drawable.ic_location_on_green);
            } else if (i == positionEnd) {
                addImageMarker(responseData, location, R.drawable.ic_location_on_red);
            } else {
                addImageMarker(responseData, location, R.drawable.ic_dot);
            }
        }
        PolylineOptions polylineOptions = new PolylineOptions().width(8).color(ContextCompat.getColor(activity, R.color.colorPrimary)).addAll(points);
        (mGoogleMap.addPolyline(polylineOptions)).setPoints(points);
        LatLngBounds bounds = builder.build();
        // newLatLngBounds without a size needs the map to be laid out already. The 1000 ms delay
        // in changeMapView gives the map container time for that after it becomes visible.
        int padding = 10; // offset from edges of the map in pixels
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        mGoogleMap.animateCamera(cu);


    }

    /**
     * Switches to the Map tab: it hides the day/week/month buttons and highlights the Map label.
     * The report info and the map panel are swapped only when route data has been loaded.
     */
    private void changeMapView() {
        layoutDWM.setVisibility(View.GONE);
        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        if (dataRoutePlayback != null) {
            infoView.setVisibility(View.GONE);
            routePlayBackRl.setVisibility(View.VISIBLE);
            // isMapShow is set right away rather than inside the Runnable, so tapping Map again
            // within the delay does not schedule a second drawing. Playback data from a later
            // request is not redrawn once this flag is set.
            if (!isMapShow) {
                // The drawing is delayed by one second so that routePlayBackRl, just made visible,
                // can be laid out before the camera bounds are computed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUpRouteOfPlayback(dataRoutePlayback);
                    }
                }, 1000);
                isMapShow = true;

            }
        }
    }

    /**
     * Switches back to the report: it shows the day/week/month buttons and the info view, hides
     * the map panel, and swaps the label highlighting. Drawn markers stay on the map.
     */
    private void changeReportView() {
        layoutDWM.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);
        routePlayBackRl.setVisibility(View.GONE);

        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    /**
     * Data loading starts only after the map exists, because the later route drawing and marker
     * calls use mGoogleMap without checking for null.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        getBundleData();


    }

    /**
     * Each marker shows the device time as its title and the speed as its snippet. The whole
     * response record is stored as the marker's tag so that marker listeners can find the point's
     * data.
     */
    private void addImageMarker(RoutePlaybackResponse routePlaybackResponse, LatLng location, int drawableResId) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .title(routePlaybackResponse.getDeviceTime())
                .snippet("Speed " + routePlaybackResponse.getSpeed() + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(drawableResId));
        mGoogleMap.addMarker(markerOptions).setTag(routePlaybackResponse);
    }
}
