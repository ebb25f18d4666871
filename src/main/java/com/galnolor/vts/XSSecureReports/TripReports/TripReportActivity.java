/*
 * Shows a trip report for one vehicle over a time range. It reads the vehicle and range from the
 * intent that launched it, asks the REST service for the report, and fills summary values and a
 * list from the reply. onCreate binds views, then getBundleData fills the header and starts the
 * request, then changeLanguage sets label text from strings stored in the session. While a request
 * is pending, the progress card is shown. The reply then shows either the information panels and
 * list or an error card with a title and message. Try again repeats getBundleData, which re-reads
 * the intent and sends a new request.
 */
package com.galnolor.vts.XSSecureReports.TripReports;

import MYView.TView;

import AldeRia.TripReportHeader;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TripReportActivity extends AppCompatActivity {

    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtDistanceTravelled)
    TView txtDistanceTravelled;
    @BindView(R.id.txtMaxSpeed)
    TView txtMaxSpeed;
    @BindView(R.id.txtAvgSpeed)
    TView txtAvgSpeed;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.ll_infoTop)
    LinearLayout llInfoTop;
    @BindView(R.id.rlInformation)
    RelativeLayout rlInformation;
    @BindView(R.id.txtTotalRunning)
    TView txtTotalRunning;
    @BindView(R.id.txtTotalStoppage)
    TView txtTotalStoppage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    /**
     * Set to this in onCreate and used as the context for the adapter, the layout manager and P's
     * animations.
     */
    private Activity activity;
    /**
     * Source of the label strings used by changeLanguage; it must be assigned before that call.
     */
    private SessionPraference session;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.hintTravelled)
    TView hintTravelled;
    @BindView(R.id.hintMaxSpeed)
    TView hintMaxSpeed;
    @BindView(R.id.hintAvgSpeed)
    TView hintAvgSpeed;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_reports);
        // Binding must come before getBundleData and changeLanguage, because both write into bound
        // views.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        getBundleData();
        changeLanguage();
    }

    private void changeLanguage() {
        // Each label takes the session string stored under the given key.
        txtReportType.setText(session.getStringData("PAGE_TRIPREPORT"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));

        hintAvgSpeed.setText(session.getStringData("TXT_AVG_SPEED"));
        hintMaxSpeed.setText(session.getStringData("TXT_MAX_SPEED"));
        hintTravelled.setText(session.getStringData("TXT_TRAVELLED"));

    }

    @SuppressLint("SetTextI18n")
    private void getBundleData() {
        // The intent must carry a bundle under "data" that holds a serialized VehicleTable, also
        // under "data", plus the strings sDate, eDate and overSpeed.
        Bundle extra = getIntent().getBundleExtra("data");
        VehicleTable data = (VehicleTable) extra.getSerializable("data");
        txtAssetName.setText(data.assetName);
        String sDate = extra.getString("sDate");
        String eDate = extra.getString("eDate");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        // Only the start date is shown, then the start time, " to ", and the end time; the end
        // date is not shown.
        txtAssetTimeRange.setText(DateFormate.format_Date(sDate) + " " + DateFormate.format_Time(sDate) + " to " + DateFormate.format_Time(eDate));
        // overSpeed is parsed as an integer, multiplied by 60 and turned back into a string: "5"
        // becomes "300". A value that is not an integer makes parseInt throw
        // NumberFormatException.
        String s = Integer.parseInt(extra.getString("overSpeed")) * 60 + "";
        // The computed value is passed as the request's fourth argument, which getTripReports
        // calls message.
        getTripReports(data.assetID, sDate, eDate, s);
    }


    @OnClick({R.id.backImage, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        // Back and exit both close the screen. Try again repeats the whole load, including the
        // header text and the layout manager setup.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundleData();
                break;
        }
    }

    private void getTripReports(String assetId, String sDate, String eDate, String message) {
        // Progress is shown and any earlier error hidden before the call; every reply path hides
        // progress again.
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().tripReport(assetId, sDate, eDate, message, new retrofit.Callback<TripReportHeader>() {
            @Override
            public void success(TripReportHeader tripReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (tripReportHeader != null) {
                    // 1001 is the only success code. On success both panels are shown and faded
                    // in, the list gets a new adapter over the report's device entries, and the
                    // summary values are filled.
                    if (tripReportHeader.getSuccess() == Constants.SUCCESS) {
                        rlInformation.setVisibility(View.VISIBLE);
                        llInfoTop.setVisibility(View.VISIBLE);
                        P.fadeIn(activity, llInfoTop);
                        P.fadeIn(activity, rlInformation);
                        recycleView.setAdapter(new TripReportsAdapter(activity, tripReportHeader.getDevice()));
                        setBlukValue(tripReportHeader);
                    } else {
                        // When the server reports a non-success code, the try-again button is
                        // hidden and only exit remains; no code in this class makes it visible
                        // again.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", tripReportHeader.getMessage());
                    }
                } else {
                    // A null body is handled the same way as a network failure.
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
     * Copies the five summary values from the reply straight into their text views, without
     * formatting.
     */
    private void setBlukValue(TripReportHeader tripReportHeader) {
        txtAvgSpeed.setText(tripReportHeader.getAvgspeed());
        txtDistanceTravelled.setText(tripReportHeader.getCalculatedDistance());
        txtMaxSpeed.setText(tripReportHeader.getMaxspeed());
        txtTotalRunning.setText(tripReportHeader.getRunningTime());
        txtTotalStoppage.setText(tripReportHeader.getStopageTime());
    }

    private void showErrorLayout(String title, String message) {
        // The card is made visible before P.upView runs on it, and then its title and message are
        // set.
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }
}
