/*
 * Shows one vehicle's distance report for a single day. The flow runs from the intent bundle to a
 * REST call and then to either the list adapter or an error card. onCreate binds the views, reads
 * the vehicle and date from the launching intent, and starts the request. It then applies
 * translated labels from SessionPraference, which overwrite the title set just before. The request
 * callback hides the progress card and picks what to show. Try again repeats the whole bundle read
 * and request, while back and exit close the screen.
 */
package com.galnolor.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportHeader;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DistanceReportsActivity extends AppCompatActivity {

    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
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
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        txtTitleReport.setText("Distance Report");
        activity = this;
        // The request is started before the labels are translated. Because the call is
        // asynchronous, changeLanguage still runs before the callback updates the views.
        getBundle();
        changeLanguage();

    }

    private void getBundle() {
        // The launching intent must carry a "data" bundle that holds a serializable VehicleTable
        // under "data" and a date string under "sDate". If either is missing, a
        // NullPointerException is thrown here or below.
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
        String date = bundle.getString("sDate");
        txtTitle.setText(vehicleTable.assetName);
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(date));
        // The strings returned by P.fromDate and P.toDate for the same date become the request
        // bounds.
        String sDate = P.fromDate(date);
        String eDate = P.toDate(date);
        getDistanceReports(sDate, eDate, vehicleTable.assetID);
    }

    private void getDistanceReports(String sDate, String eDate, String assetID) {
        // Any earlier error card is hidden and the progress card is shown, so that a retry starts
        // from a clean screen.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().distanceReport(assetID, sDate, eDate, new Callback<DistanceReportHeader>() {
            @Override
            public void success(DistanceReportHeader distanceReportResponse, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // Only a success value of 1001 fills the list. Any other value shows the
                    // server's own message under the title "Message".
                    if (distanceReportResponse.getSuccess() == Constants.SUCCESS) {
                        // A new layout manager and adapter are created on every successful
                        // response, so a retry replaces the whole list.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new DistanceReportAdapter(activity, distanceReportResponse.getDistance()));
                    } else {
                        // Try again is hidden for server-reported errors and kept visible for
                        // connection errors.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", distanceReportResponse.getMessage());
                    }
                } else {
                    // A null Response is treated the same as a transport failure and shows the
                    // no-internet strings.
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
     * Both success-path errors and failures arrive here on the callback, after the progress card
     * has already been hidden.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);

    }

    /**
     * The preference keys are looked up every time this runs, and the values replace any text set
     * earlier, including the literal title set in onCreate.
     */
    private void changeLanguage() {
        SessionPraference praference = SessionPraference.getIns(activity);
        txtTitleReport.setText(praference.getStringData("PAGE_DISTANCEREPORTS"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));
    }

    /**
     * Back and exit share one case, so both simply finish the activity.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retrying re-reads the intent and resets the title and subtitle before issuing
                // the request again.
                getBundle();
                break;
        }
    }
}
