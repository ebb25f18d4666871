/*
 * Lists the account's areafences in a pull-to-refresh list and lets the user start a new one.
 * onCreate binds the views, reads an optional vehicle from the launching intent, and wires
 * scrolling and refresh. onResume and every pull call getAreafences, which asks the REST service
 * for the account's fences and shows either the list or a message. The add button opens vehicle
 * selection for a result, and the chosen vehicle is handed on to AreafencePolyline. Returning from
 * there triggers onResume and so a fresh load.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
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
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewAreafences extends AppCompatActivity {

    @BindView(R.id.areafencerv)
    RecyclerView rvareafence;
    @BindView(R.id.swipeAreafence)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.tvnoareafence)
    TView tvnoareafence;
    @BindView(R.id.btnAddAreafence)
    FloatingActionButton btnAddAreafence;

    /**
     * Request code for the vehicle picker; onActivityResult acts only on results that carry it.
     */
    private static final int VEHICLE_CODE = 0;

    private Activity activity;
    /**
     * Vehicle passed by the caller under the "data" extra; it is null when the launching intent
     * has no such extra.
     */
    public VehicleTable mAssetInfo;

    @BindView(R.id.ttitle)
    TView Ttitle;

    private SessionPraference session;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewarefence);

        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout, and every field use below depends on it.
        ButterKnife.bind(this);

        activity = this;
        session = SessionPraference.getIns(activity);

        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");

        rvareafence.setLayoutManager(new LinearLayoutManager(activity));

        firstVisibleInListview = new LinearLayoutManager(activity).findFirstVisibleItemPosition();
        // Hide the add button while scrolling down, show it again when scrolling up
        rvareafence.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
                super.onScrolled(recyclerView, dX, dY);

                int currentFirstVisible = firstVisibleInListview;
                if (dY > 0)
                    btnAddAreafence.setVisibility(View.GONE);
                else
                    btnAddAreafence.setVisibility(View.VISIBLE);
                firstVisibleInListview = currentFirstVisible;
            }
        });

        setLang();

        // Pulling down reloads the list; the spinner is cleared in either callback of
        // getAreafences.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAreafences();
            }
        });

    }

    private static int firstVisibleInListview;

    private void setLang()
    {
        Ttitle.setText(P.Lng("TXT_AREAFENCE"));
    }

    /**
     * One handler serves both buttons, which it tells apart by view id.
     */
    @OnClick({R.id.btnAddAreafence, R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.btnAddAreafence:
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                // Started for a result under VEHICLE_CODE so that the picked vehicle comes back
                // through onActivityResult.
                activity.startActivityForResult(intent, VEHICLE_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, or any result other than RESULT_OK such as a cancelled pick, does
        // nothing. On success the vehicle in the "data" extra is forwarded to AreafencePolyline
        // under the same key.
        if (requestCode == VEHICLE_CODE && resultCode == RESULT_OK) {
            VehicleTable mVehicle = (VehicleTable) data.getSerializableExtra("data");
            Intent areafenceActivity = new Intent(activity, AreafencePolyline.class);
            areafenceActivity.putExtra("data", mVehicle);
            activity.startActivity(areafenceActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the list every time the screen returns to
        // the foreground, for example after coming back from AreafencePolyline.
        getAreafences();
    }

    //API service to get Areafences
    public void getAreafences() {
        // Shows the spinner for the whole request, including loads started from onResume rather
        // than by a pull.
        swipeView.setRefreshing(true);
        // Requests fences of type "CLIENT" for the accountID stored in the session, with two empty
        // string arguments.
        GlobalApp.getRestService().getAreafence("CLIENT", session.get("accountID"),
                "", "", new Callback<PojoViewAreafH>() {
                    @Override
                    public void success(PojoViewAreafH mValue, Response response) {
                        swipeView.setRefreshing(false);
                        // Code 1001 is the only reply treated as success; for any other code the
                        // server's message replaces the list and the old adapter is dropped.
                        if (mValue.getCode() == Constants.SUCCESS) {
                            tvnoareafence.setVisibility(View.GONE);
                            List<PojoViewAreafD> lstData = mValue.getData();
                            // A success code with an empty list still shows the server message and
                            // removes the adapter, so fences from an earlier load never stay on
                            // screen.
                            if (lstData.size() > 0) {
                                tvnoareafence.setVisibility(View.GONE);
                                // A new adapter is built on every load and also receives this
                                // activity.
                                AdapterViewAreafence mViewAreafenceAdapter = new AdapterViewAreafence(activity, lstData, ViewAreafences.this);
                                rvareafence.setAdapter(mViewAreafenceAdapter);
                            } else {
                                tvnoareafence.setVisibility(View.VISIBLE);
                                tvnoareafence.setText(mValue.getMessage());
                                rvareafence.setAdapter(null);
                            }
                        } else {
                            tvnoareafence.setVisibility(View.VISIBLE);
                            tvnoareafence.setText(mValue.getMessage());
                            rvareafence.setAdapter(null);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any request failure ends here: the spinner stops, the list is cleared
                        // and a connection error text is shown instead of a server message.
                        swipeView.setRefreshing(false);
                        tvnoareafence.setVisibility(View.VISIBLE);
                        tvnoareafence.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        rvareafence.setAdapter(null);
                    }
                });
    }

}
