/*
 * Shows one vehicle's mileage report for one date. After onCreate binds the views, getBundle reads
 * the vehicle and date from the intent, fills the header and calls getMileageReports. That method
 * sends an asynchronous request through the app's REST service. Its callback either fills a
 * two-column grid with MileageAdapter or shows the error card. Try again calls getBundle again,
 * which repeats the whole flow.
 */
package com.galnolor.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportHeader;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;
import Utils.SpacesItemDecoration;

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

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MileageReportActivity extends AppCompatActivity {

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
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        // changeLanguage replaces this fixed title a few lines later.
        txtTitleReport.setText("Mileage Report");
        activity = this;
        // getBundle runs before changeLanguage, so the request has already started when the
        // localized labels are applied.
        getBundle();
        changeLanguage();
    }

    private void changeLanguage(){
        SessionPraference ins = SessionPraference.getIns(activity);
        txtTitleReport.setText(ins.getStringData("PAGE_MILEAGEREPORT"));
        errorTryAgain.setText(ins.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(ins.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(ins.getStringData("TXT_LOADING"));

    }



    /**
     * Expects the intent extra "data" to be a Bundle that holds a VehicleTable under "data" and a
     * string under "sDate". A missing bundle or vehicle throws NullPointerException here.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable table = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        txtTitle.setText(table.assetName);
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));
        // The subtitle formats the raw sDate, while the request sends the value returned by
        // P.toDate.
        getMileageReports(P.toDate(sDate),table.assetID);

    }

    private void getMileageReports(String date, String assetID) {
        // Hiding the error card first means a retry removes an earlier error while the progress
        // card is showing.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().mileageReport(assetID, date, new retrofit.Callback<MileageReportHeader>() {
            @Override
            public void success(MileageReportHeader mileageReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if(response!=null){
                    // Only a success value of 1001 fills the list. Any other value shows the
                    // message returned with the report.
                    if(mileageReportHeader.getSuccess()==Constants.SUCCESS){
                        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen._3ROR);
                        // Two columns separated by the _3ROR spacing, with nested scrolling turned
                        // off for the list.
                        recycleView.setLayoutManager(new GridLayoutManager(activity,2));
                        recycleView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new MileageAdapter(activity,mileageReportHeader.getMileagelist()));
                    }else {
                        // After this kind of rejection the try-again button is hidden, so exit is
                        // the only choice left on the error card.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message",mileageReportHeader.getMessage());
                    }
                }else {
                    // A null response is handled the same way as a transport failure.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed),getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed),getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Callers hide the progress card before calling this, so only the animated error card stays
     * visible.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity,errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            // Retry reads the intent again and sends a new request instead of reusing values from
            // the first attempt.
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.errorExit:
                this.finish();
                break;
        }
    }
}
