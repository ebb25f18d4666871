/*
 * Shows the AC report for one vehicle over a date range. onCreate binds the views, reads the
 * vehicle and dates from the launching intent and starts the request. The REST callback then
 * either fills the RecyclerView with an AcAdapter or shows the error card with a title and
 * message. Try Again repeats the whole intent read and request, while Back and Exit close the
 * screen.
 */
package com.galnolor.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportHeader;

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

public class AcReportActivity extends AppCompatActivity {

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
        // This literal is replaced moments later by changeLanguage, which sets the title from the
        // session string PAGE_ACREPORT.
        txtTitleReport.setText("AC Report");
        activity = this;
        // getBundle must run after ButterKnife.bind and after activity is set, because it writes
        // to bound views and the callback builds the adapter with activity.
        getBundle();

        changeLanguage();
    }

    private void changeLanguage() {
        SessionPraference sp = SessionPraference.getIns(activity);
        txtTitleReport.setText(sp.getStringData("PAGE_ACREPORT"));
        errorTryAgain.setText(sp.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(sp.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(sp.getStringData("TXT_LOADING"));

    }

    private void getBundle() {
        // Expects a Bundle under the key data that holds a serialized VehicleTable, also under
        // data, plus sDate and eDate; a missing bundle or vehicle throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");

        txtTitle.setText(vehicleTable.assetName);
        // The start and end dates go through different DateFormate methods before being joined
        // with the word to.
        txtSubTitle.setText(DateFormate.format_Time(sDate) + " to " + DateFormate.formatSimpleServerDate(eDate));
        // assetID is sent as the device identifier of the request.
        getACReports(sDate, eDate, vehicleTable.assetID);
    }

    private void getACReports(String sDate, String eDate, String imieNumber) {
        // Hides any earlier error card before showing progress, which matters when this runs again
        // from Try Again.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().acReport(imieNumber, sDate, eDate, new Callback<AcReportHeader>() {
            @Override
            public void success(AcReportHeader acReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is handled the same way as a network failure.
                if(response != null) {
                    // 1001 is the server's success code
                    if(acReportHeader.getSuccess() == Constants.SUCCESS) {
                        // A new adapter is set on each successful load, so a retry replaces the
                        // list instead of appending to it.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new AcAdapter(activity, acReportHeader.getData()));
                    } else {
                        // The server answered with its own message here, so Try Again is hidden
                        // and only Exit stays on the error card.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", acReportHeader.getMessage());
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

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }


    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                // A retry re-reads the intent and resets both titles before requesting again.
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }
}
