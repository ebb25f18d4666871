/*
 * Shows a fuel report for one vehicle over a time window. onCreate binds the views and reads the
 * vehicle and the start and end strings from the intent's "data" bundle into fields. It then
 * requests the report from the shared REST service. The Retrofit callback either fills the list
 * with a FuelReportAdater and shows the max fuel value, or hides the list and shows a message.
 * getDataFromBundle must run before getFuelReport because the request uses the fields it sets;
 * with no bundle they stay null.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.FuelReportD;
import AldeRia.FuelReportH;

import Utils.Constants;
import Utils.DateFormate;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelReportActivityNew extends AppCompatActivity {

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.fuelreportnodata)
    TView fuelreportnodata;
    @BindView(R.id.fuelrv)
    RecyclerView recycleView;

    @BindView(R.id.tvassetname)
    TView tvassetname;
    @BindView(R.id.fromtodate)
    TView fromtodate;
    @BindView(R.id.valuemaxfuel)
    TView valuemaxfuel;
    /**
     * Set only by getDataFromBundle and read only by getFuelReport.
     */
    private String assetId;
    private String toDate;
    private String fromDate;
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport_new);
        // Must run before any view field is touched, since the binding class assigns every
        // annotated field here.
        ButterKnife.bind(this);
        activity = this;
        getDataFromBundle();
        // The layout manager is set up front; the adapter arrives later from the network callback.
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        Ttitle.setText(P.Lng("PAGE_FUELREPORT"));
        getFuelReport();
    }

    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }

    private void getDataFromBundle() {

        Bundle bundle = getIntent().getBundleExtra("data");

        if (bundle != null) {

            VehicleTable vehicle = (VehicleTable) bundle.getSerializable("data");
            assetId = vehicle.assetID;
            String assetName = vehicle.assetName;
            fromDate = bundle.getString("sDate");
            toDate = bundle.getString("eDate");

            // Shows only the start value's day, followed by the start and end times in
            // parentheses, and only when both strings are present.
            if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
                fromtodate.setText(DateFormate.getonlyDateDDMMMYYYY(fromDate) + " (" + DateFormate.getonlyTimeHHMM(fromDate) + " - " + DateFormate.getonlyTimeHHMM(toDate) + ")");
            }

            if (!TextUtils.isEmpty(assetName)) {
                tvassetname.setText(assetName);
            }
        }

    }

    private void getFuelReport() {

        // The arguments go in the order asset id, end date, start date.
        GlobalApp.getRestService().getfuelReport(assetId, toDate, fromDate, new retrofit.Callback<FuelReportH>() {
            @Override
            public void success(FuelReportH fuelReportH, Response response) {

                // Only response code 1001 fills the list; any other code shows the server's own
                // message in the no-data view.
                if (fuelReportH.getCode() == Constants.SUCCESS) {
                    fuelreportnodata.setVisibility(View.GONE);
                    List<FuelReportD> fueldata = new ArrayList<>();
                    fueldata = fuelReportH.getFueldata();
                    // A new adapter is built on each success and replaces whatever the list showed
                    // before.
                    recycleView.setAdapter(new FuelReportAdater(activity, fueldata));
                    // The max fuel value is joined directly to the localized litre text, with no
                    // space added.
                    valuemaxfuel.setText(fuelReportH.getMaxfuel() + P.Lng("TXT_LITRE"));
                } else {
                    fuelreportnodata.setVisibility(View.VISIBLE);
                    // A null adapter empties the list so stale rows don't stay behind the message.
                    recycleView.setAdapter(null);
                    fuelreportnodata.setText(fuelReportH.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Every failure, whatever its cause, is logged and shown as the same localized
                // connection-error text.
                P.rint("MSG ^^ " + error.getMessage());
                fuelreportnodata.setVisibility(View.VISIBLE);
                recycleView.setAdapter(null);
                fuelreportnodata.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

}
