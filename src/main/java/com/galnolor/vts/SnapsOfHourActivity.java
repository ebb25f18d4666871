/*
 * Shows the snapshots recorded for one asset during one hour as a two-column grid. The asset id,
 * asset name, date and hour arrive as intent extras, which label the screen and later form the
 * request. Every time the screen resumes it asks the REST service for that hour's snapshots if a
 * connection is available. The callback either installs a SnapOfHourAdapter over the returned list
 * or clears the grid and shows the no-data text. Tapping the back area closes the screen.
 */
package com.galnolor.vts;

import AldeRia.SnapsOfHourHeader;
import AldeRia.SnapsOfHourResponse;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;
import Utils.SpaceItemDecorator;

import adapter.SnapOfHourAdapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SnapsOfHourActivity extends AppCompatActivity {

    private RecyclerView recycleSnapHour;
    private RelativeLayout layBackscreen;
    private RelativeLayout layRoot;
    /**
     * These stay null when the matching extra is absent, and every request reuses them unchanged
     * except for the date, which is reformatted first.
     */
    private String stHour,assetId,startDate;
    private AppCompatTextView txtAssetName, txtDate,txtNoData,txtHeading;
    private ConnectionDetector detector;
    private String  assetName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snapofhour);
        // init must run before getDataFromBundle, because getDataFromBundle writes into txtDate,
        // txtAssetName and txtHeading, which are null until they are looked up in init.
        init();
        getDataFromBundle();
        layBackscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnapsOfHourActivity.this.finish();
            }
        });

    }

    private void init() {
        recycleSnapHour = (RecyclerView)findViewById(R.id.recycle_snaphour);
        layBackscreen = (RelativeLayout)findViewById(R.id.lay_backscreen);
        layRoot = (RelativeLayout) findViewById(R.id.lay_hourrroot);
        txtAssetName = (AppCompatTextView)findViewById(R.id.snaphour_asset_name);
        txtDate = (AppCompatTextView)findViewById(R.id.snaphour_date);
        txtNoData  = (AppCompatTextView)findViewById(R.id.snapofhour_nodata);
        txtHeading = (AppCompatTextView)findViewById(R.id.txt_snaphour_heading);
        detector  = new ConnectionDetector(this);
        // Each row holds two cells, and the decorator is given a spacing of 20 between them.
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 2);
        recycleSnapHour.setLayoutManager(manager);
        recycleSnapHour.addItemDecoration(new SpaceItemDecorator(20));
        recycleSnapHour.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the grid whenever the screen returns to
        // the foreground. With no connection, whatever adapter is already set stays in place and
        // only a message is shown.
        if(detector.isConnectingToInternet()){
            getAllSnapshotsOfHour();
        }else {
            Snackbar.make(layRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();
        }

    }

    private void getAllSnapshotsOfHour() {

        // This stays null when no date extra was supplied, and null is then passed as the date
        // argument.
        String now_date = null;
        if(!TextUtils.isEmpty(startDate)){
            now_date = DateFormate.getonlyDateDDMMMYYYY(startDate);
        }

        GlobalApp.getRestService().getAllSnapshots(assetId, now_date, stHour, new retrofit.Callback<SnapsOfHourHeader>() {
            @Override
            public void success(SnapsOfHourHeader snapsOfHourHeader, Response response) {
                // Only a success code of 1001 with a non-empty list fills the grid. Any other
                // code, an empty list or a failure sets the adapter to null, so snapshots from an
                // earlier load are not left on screen, and reveals the no-data text.
                if(snapsOfHourHeader.getSuccess()==Constants.SUCCESS){
                    List<SnapsOfHourResponse> list = snapsOfHourHeader.getData();
                    if(list.size()>0){
                        txtNoData.setVisibility(View.GONE);
                        recycleSnapHour.setAdapter(new SnapOfHourAdapter(SnapsOfHourActivity.this, list));
                    }else{
                        recycleSnapHour.setAdapter(null);
                        txtNoData.setVisibility(View.VISIBLE);
                    }

                }else{
                    recycleSnapHour.setAdapter(null);
                    txtNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                recycleSnapHour.setAdapter(null);
                txtNoData.setVisibility(View.VISIBLE);
            }
        });

    }

    private void getDataFromBundle() {
        if(getIntent().getExtras()!=null){
            Bundle bundle  = getIntent().getExtras();
            stHour = bundle.getString("hour");
            assetId = bundle.getString("assetid");
            assetName = bundle.getString("assetname");
            startDate = bundle.getString("date");

            // The label shows the hour after DateFormate.getOnlyHour formats it, while the raw
            // extra is what gets sent in the request.
            if(!TextUtils.isEmpty(stHour)){
                txtDate.setText(DateFormate.getOnlyHour(stHour));
            }
            if(!TextUtils.isEmpty(assetName)){
                txtAssetName.setText(assetName);
            }
        }

        // The heading is read from the session preferences even when the intent carried no extras.
        SessionPraference preference = new SessionPraference(SnapsOfHourActivity.this);
        txtHeading.setText(preference.getStringData("PAGE_SCEERNSHOTS"));
    }


}
