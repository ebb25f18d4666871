/*
 * Builds a three-column grid of the hour slots recorded for one vehicle on one day. onCreate binds
 * the views, reads the vehicle and date from the launching intent, and at once asks the REST
 * service for the hour list. It then fills the labels from session strings. The asynchronous
 * callback hides the progress card and then either installs a SnapShootStep1Adapter over the
 * returned hours or shows the error card. Retry runs the whole intent-reading step again, so the
 * titles and the request are rebuilt from the same extras each time.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursHeader;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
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

public class SnapShootStep1Activity extends AppCompatActivity {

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
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    /**
     * Holds the activity so the anonymous callback and the adapter have a context. It is set in
     * onCreate before any request starts.
     */
    private Activity activity;
    /**
     * Source of the localized label strings. It must be assigned before changeLanguage runs.
     */
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        // getBundle starts the network request, so the request is already pending when the labels
        // are localized. The callback arrives only after this method returns.
        getBundle();
        changeLanguage();

    }

    /**
     * Each label is looked up in the session by a fixed key. The keys must match the stored ones
     * exactly, including the spelling PAGE_SCEERNSHOTS.
     */
    private void changeLanguage() {
        txtTitleReport.setText(session.getStringData("PAGE_SCEERNSHOTS"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    /**
     * Expects an extra named data that holds a Bundle. Inside it, a serialized VehicleTable sits
     * under data and a date string under sDate. sDate is shown formatted in the subtitle, but the
     * raw string goes to the request and later to the adapter.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        txtTitle.setText(vehicleTable.assetName);
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));
        getSnapshootHours(sDate, vehicleTable.assetID);

    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Retry re-reads the intent and sends the request again. The old error card is hidden
            // at the start of getSnapshootHours.
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }

    /**
     * Hides any earlier error and shows progress before the call. Exactly one of success or
     * failure then hides progress again.
     */
    private void getSnapshootHours(final String sDate, final String assetID) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getHours(assetID, sDate, new Callback<GetHoursHeader>() {
            @Override
            public void success(GetHoursHeader getHoursHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (null != response) {
                    // Only a success code of 1001 is treated as data. Any other code shows the
                    // message the server sent back.
                    if (getHoursHeader.getSuccess() == Constants.SUCCESS) {
                        // The layout manager and adapter are replaced on every successful load, so
                        // a retry shows a fresh grid and does not append to the old one.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        recycleView.setNestedScrollingEnabled(false);
                        SnapShootStep1Adapter adapter = new SnapShootStep1Adapter(activity, assetID, sDate, getHoursHeader.getData());
                        recycleView.setAdapter(adapter);
                    } else {
                        // Hides retry for errors reported by the server. Nothing in this class
                        // makes it visible again, so later errors on this screen also appear
                        // without it.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", getHoursHeader.getMessage());
                    }
                } else {
                    // A null Response gets the same connection-failure texts as a transport
                    // failure.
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
     * Callers hide the progress card first. The card is made visible before its title and message
     * are replaced.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }
}
