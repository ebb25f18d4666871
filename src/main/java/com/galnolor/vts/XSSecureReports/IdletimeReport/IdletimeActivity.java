/*
 * Shows the idle-time report for one vehicle. It reads the vehicle and date range from the
 * launching intent, asks the REST service for the report, and then either fills the RecyclerView
 * with an IdletimeAdapter or shows the error card. onCreate binds the views before getBundle
 * starts the asynchronous request. changeLanguage runs last, so its session-stored texts replace
 * the literal title set in onCreate. The progress card and the error card are the only shared
 * screen state: each request shows the progress card, and each callback hides it again.
 */
package com.galnolor.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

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

public class IdletimeActivity extends AppCompatActivity {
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
        txtTitleReport.setText("Idletime Report");
        this.activity = this;
        // getBundle needs the bound views, because it writes the title and subtitle before it
        // starts the request.
        getBundle();
        changeLanguage();
    }

    private void changeLanguage() {
        SessionPraference ins = SessionPraference.getIns(activity);
        txtTitleReport.setText(ins.getStringData("PAGE_IDLETIMEREPORT"));
        errorTryAgain.setText(ins.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(ins.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(ins.getStringData("TXT_LOADING"));
    }
    /**
     * Expects an intent extra "data" holding a Bundle, with a Serializable VehicleTable under
     * "data". If either is absent, the first dereference throws a NullPointerException. The
     * try-again button calls this method again, so a retry re-reads the same extras and repeats
     * the same request.
     */
    private void getBundle() {
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundleExtra.getSerializable("data");
        String onlyStartDat = bundleExtra.getString("onlyStartDate");
        String onlyEndDate = bundleExtra.getString("onlyEndDate");
        String timeSlotSec = bundleExtra.getString("timeSlotSec");
        txtTitle.setText(vehicleTable.assetName);
        // The subtitle shows only the formatted start date, even though the request also sends an
        // end date and a time slot.
        txtSubTitle.setText(DateFormate.format_Date(onlyStartDat));
        getIdleReports(vehicleTable.assetID,onlyStartDat,onlyEndDate,timeSlotSec);
    }

    /**
     * Hides any earlier error card and shows the progress card before the call, so a retry does
     * not show an old error while it loads.
     */
    private void getIdleReports(String assetID, String onlyStartDate, String onlyEndDate, String timeSlotSec) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().idleReport(assetID, onlyStartDate, onlyEndDate, timeSlotSec, new Callback<PojoHeader>() {
            // Only success code 1001 builds the list. Any other code shows the server's message
            // and hides the try-again button, and a null Response is reported as a lost
            // connection.
            @Override
            public void success(PojoHeader pojoHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (response != null){
                    if (pojoHeader.getSuccess() == Constants.SUCCESS){
                        // The layout manager and adapter are replaced on every successful
                        // response, so a retry shows fresh rows rather than adding to the old
                        // ones.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new IdletimeAdapter(activity,pojoHeader.getData()));
                    }else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message",pojoHeader.getMessage());
                    }
                }else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            // Network or conversion failures from Retrofit all end here and show the same
            // no-internet texts as a null response.
            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Makes the error card visible and passes it to P.upView before filling in its title and
     * message.
     */
    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity,errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    /**
     * Back and exit both close the screen. Try-again runs the whole load path again through
     * getBundle.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
        }
    }
}
