/*
 * Shows the snapshots recorded for one asset during one hour of one day, in a three-column grid.
 * onCreate binds the views and reads the hour, asset id and date sent by the hour list. It then
 * sets the title and subtitle, requests the snapshots, and localizes the labels. The asynchronous
 * callback either hands the returned list to a SnapStep2Adapter or shows the error card with a
 * server or connection message. Retry runs the intent-reading step again, which re-sends the
 * request and reapplies the labels.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourHeader;

import Utils.Constants;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SnapStep2Activity extends AppCompatActivity {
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
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    /**
     * Set in onCreate before getBundle, so the callback and the session lookup have a context.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        activity = this;
        getBundle();
    }

    /**
     * All three values come from the Bundle stored under data. The date is shown exactly as
     * passed, without the formatting the hour screen applies to its own subtitle.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        String hours = bundle.getString("hours");
        String assetID = bundle.getString("assetID");
        String date = bundle.getString("date");
        txtTitle.setText(date);
        txtSubTitle.setText("From " + hours);
        // The request is started before changeLanguage, so the labels are localized while the call
        // is still pending.
        getScreenshootByHours(date, hours, assetID);
        changeLanguage();
    }

    private void changeLanguage() {
        // Looked up on every call, because this class keeps no session field.
        SessionPraference session = SessionPraference.getIns(activity);
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtTitleReport.setText(session.getStringData("PAGE_SCEERNSHOTS"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    @OnClick({R.id.back,R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Retry sends the request again, and getScreenshootByHours hides the error card before
            // it does. The labels are also reapplied.
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }

    /**
     * Every call hides the error card and shows progress. Success and failure each hide progress
     * again before showing results or an error.
     */
    private void getScreenshootByHours(String date, String hours, String assetID) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAllSnapshots(assetID, date, hours, new Callback<SnapsOfHourHeader>() {
            @Override
            public void success(SnapsOfHourHeader snapsOfHourHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (null != response) {
                    // Only code 1001 fills the grid. Any other code shows the message the server
                    // returned.
                    if (snapsOfHourHeader.getSuccess() == Constants.SUCCESS) {
                        // A new layout manager and adapter replace any previous ones, so a retry
                        // does not stack results.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        SnapStep2Adapter adapter = new SnapStep2Adapter(activity,snapsOfHourHeader.getData());
                        recycleView.setAdapter(adapter);
                    } else {
                        // Once hidden for a server message, retry stays hidden on this screen,
                        // because nothing here shows it again.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", snapsOfHourHeader.getMessage());
                    }
                } else {
                    // A null Response gets the same connection texts as a transport failure.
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
     * Callers hide progress first. The card is made visible before its texts change.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }
}
