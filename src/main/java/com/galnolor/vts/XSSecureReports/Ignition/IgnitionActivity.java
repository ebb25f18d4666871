/*
 * Shows one vehicle's ignition report for a date range. onCreate binds the views, then getBundle
 * reads the vehicle and the two dates from the launching intent, fills the header and starts the
 * request. The request shows the progress card. Its callback hides the card again and either hands
 * the rows to IgnitionReportAdapter or fills the shared error card. Try again repeats the whole
 * getBundle path, while back and exit close the screen.
 */
package com.galnolor.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportHeader;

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

public class IgnitionActivity extends AppCompatActivity {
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
    /**
     * Set to this in onCreate before any other helper runs, so the anonymous Retrofit callback and
     * the helpers share one context.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        // Must come after setContentView and before any view field is used, since the fields stay
        // null until bound.
        ButterKnife.bind(this);
        txtTitleReport.setText("Ignition Report");

        activity = this;
        // getBundle runs before changeLanguage, so the literal title set above is always replaced
        // by the session string for PAGE_INGNITIONREPORT.
        getBundle();
        changeLanguage();

    }

    private void changeLanguage() {
        // Each visible label is looked up by key in the session store, so the on-screen texts
        // follow whatever strings were saved there.
        SessionPraference session = SessionPraference.getIns(activity);
        txtTitleReport.setText(session.getStringData("PAGE_INGNITIONREPORT"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    /**
     * Precondition: the intent carries a bundle extra "data" holding a VehicleTable under "data"
     * and the strings sDate and eDate. A missing bundle or vehicle throws NullPointerException on
     * the next lines.
     */
    private void getBundle() {
        Bundle bundle  = getIntent().getBundleExtra("data");

        VehicleTable vc = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");

        txtTitle.setText(vc.assetName);
        txtSubTitle.setText(DateFormate.format_Time(sDate) + " to " + DateFormate.formatSimpleServerDate(eDate));
        // The raw date strings from the bundle, not the formatted header texts, are sent to the
        // server.
        getIgnationReports(sDate,eDate,vc.assetID);

    }

    /**
     * Hides any earlier error before the call returns, so a retry starts from a clean screen. Both
     * success and failure hide the progress card first, whichever way the call ends.
     */
    private void getIgnationReports(String sDate, String eDate, String assetID) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        GlobalApp.getRestService().ignitionReport(assetID, sDate, eDate, new Callback<IgnitionReportHeader>() {
            @Override
            public void success(IgnitionReportHeader res, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is handled like a lost connection and gets the same texts as
                // failure.
                if (response != null) {
                    // 1001 marks a successful report from the server
                    if (res.getSuccess() == Constants.SUCCESS) {
                        // A fresh layout manager and adapter are set on every successful load,
                        // replacing any list from an earlier attempt.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new IgnitionReportAdapter(activity,res.getData()));

                    } else {
                        // On a server-reported error, Try again is hidden and only Exit stays. The
                        // server's own message is shown under the fixed title "Message".
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", res.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any RetrofitError, whether network, HTTP or parsing, ends here with the
                // no-connection texts.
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

    /**
     * Back and exit both just finish. Try again re-reads the intent through getBundle, so the
     * header is refilled and the request is sent again.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }
}
