/*
 * Loads and lists the SOS report of one vehicle for one day. onCreate binds the views, then
 * getBundle reads the vehicle and date from the intent, fills the header and starts the request,
 * and changeLanguage then swaps the labels for stored strings. The request hides the error card
 * and shows the progress card. Its callback then either installs a SosReportAdapter over the
 * returned entries or shows the error card. The Try Again button runs getBundle again, which
 * repeats the whole path from intent to request.
 */
package com.galnolor.vts.XSSecureReports.SosReport;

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

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SosActivity extends AppCompatActivity {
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
     * Set in onCreate and used as the context for preferences, the layout manager and the adapter;
     * it is null before then.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);

        // This fixed text is replaced by the PAGE_SOSREPORT string when changeLanguage runs at the
        // end of onCreate.
        txtTitleReport.setText("SOS Report");
        activity = this;
        getBundle();
        changeLanguage();
    }

    /**
     * Each label takes whatever text SessionPraference has stored under its fixed key.
     */
    private void changeLanguage() {
        SessionPraference praference = SessionPraference.getIns(activity);
        txtTitleReport.setText(praference.getStringData("PAGE_SOSREPORT"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));
    }

    private void getBundle() {
        // Expects a bundle under "data" that holds a serializable VehicleTable, also under "data",
        // plus a date string under "onlyStartDate"; if the bundle or the vehicle is missing, the
        // next dereference throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleItem = (VehicleTable) bundle.getSerializable("data");
        String startDate = bundle.getString("onlyStartDate");
        txtTitle.setText(vehicleItem.assetName);
        // Only the subtitle uses the formatted date; the raw startDate goes to the server
        // unchanged.
        txtSubTitle.setText(DateFormate.formateServerOnlyDate(startDate));
        getSosReports(startDate, vehicleItem.assetID);
    }

    private void getSosReports(String startDate, String assetID) {
        // Clears any earlier error so that on a retry only the progress card is visible until a
        // callback runs.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().sosReport(startDate, assetID, new retrofit.Callback<HSosReport>() {
            @Override
            public void success(HSosReport hSosReport, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // When there is no raw Response, the result is treated as a lost connection and
                // the generic no-internet texts are shown.
                if (response != null) {
                    // Only a success value of 1001 fills the list. Any other value hides the retry
                    // button and shows the server's own message under the title "Message".
                    if (hSosReport.getSuccess() == Constants.SUCCESS) {
                        // Each successful load installs a new layout manager and adapter,
                        // replacing the previous list as a whole.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new SosReportAdapter(activity, hSosReport.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", hSosReport.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Every RetrofitError ends here: the progress card is hidden and the same
                // no-internet texts as in the null-response case are shown.
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });

    }

    /**
     * title becomes the card's title and message its body; the card is made visible before
     * P.upView is applied to it.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Back and Exit both just finish the activity, while Try Again rereads the intent and repeats
     * the request.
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
