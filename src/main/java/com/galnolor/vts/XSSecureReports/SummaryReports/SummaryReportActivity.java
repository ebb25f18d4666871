/*
 * Shows one asset's daily summary report as a paged list, with a map and a bottom sheet for the
 * selected record. onCreate sets up the list, map and sheet, then reads the intent bundle and
 * requests page 1. Each successful page is appended to the shared data list, which the adapter
 * displays. Scrolling near the end asks for the next page, and tapping a row fills the bottom
 * sheet and moves a single marker on the map. The error card appears only while no rows have been
 * loaded.
 */
package com.galnolor.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;
import AldeRia.HSummary;

import Utils.Constants;
import Utils.DateFormate;
import Utils.EndlessScroll;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SummaryReportActivity extends AppCompatActivity implements OnMapReadyCallback {

    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;

    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;

    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    private Activity activity;
    private SummaryAdapter adapter;
    private VehicleTable assetDetails;

    private String startDateTime;
    private String timeSlot;

    /**
     * Stays null until onMapReady runs; setBulkValue skips the map update until the map has been
     * delivered.
     */
    private GoogleMap mGoogleMap;
    /**
     * The single marker on the map; setBulkValue removes it before adding the next one.
     */
    private Marker marker;

    /**
     * The same list instance is handed to the adapter, so addAll followed by notifyDataSetChanged
     * shows new pages; row taps also index into it by position.
     */
    private List<DSummary> data = new ArrayList<>();
    private boolean itemClickAdded;

    private BottomSheetBehavior sheetBehavior;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summery_report);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because viewBottomSheet is null until then.
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setNestedScrollingEnabled(false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later; the map cannot be used before that.
        mapFragment.getMapAsync(this);

        // onLoadMore requests the page number it is given plus one; the first page, "1", is
        // requested from getBundleData.
        EndlessScroll endlessScroll = new EndlessScroll(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                getSummaryReports(String.valueOf(current_page + 1));
            }
        };
        recycleView.addOnScrollListener(endlessScroll);

        // getBundleData sets assetDetails, startDateTime and timeSlot before its first request,
        // which reads all three.
        getBundleData();
        setBottomSheetBehavior();
        changeLanguage();
    }

    private void changeLanguage() {
        // Each label is looked up by key in the session store rather than taken from resources.
        SessionPraference session = SessionPraference.getIns(activity);

        txtReportType.setText(session.getStringData("PAGE_SUMMARYREPORT"));

        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    private void setBottomSheetBehavior() {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);

        // Any drag is answered by forcing the sheet back to expanded, so the user cannot drag it
        // shut; it closes only through bottomClose.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void getBundleData() {
        // Expects a bundle under "data" that holds a serializable VehicleTable under "data", plus
        // "sDate" and "timeSlot" strings; a missing bundle throws here.
        Bundle bundle = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);

        startDateTime = bundle.getString("sDate");
        timeSlot = bundle.getString("timeSlot");

        txtAssetTimeRange.setText(DateFormate.getonlyDateDDMMMYYYY(startDateTime));

        getSummaryReports("1");

        if (!itemClickAdded) {
        itemClickAdded = true;
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A peek height of 300 px keeps part of the sheet showing after it collapses,
                // until bottomClose sets it to 0.
                sheetBehavior.setPeekHeight(300);
                setBulkValue(data.get(position));
            }
        }));
        }
    }

    /**
     * Puts the record's time and speed into the bottom sheet, zooms the camera to its coordinates
     * at level 15, and replaces the map marker with one titled by time and speed whose info window
     * is opened.
     */
    private void setBulkValue(DSummary bulkData) {

        String time = DateFormate.getonlyTimeHHMM(bulkData.getDeviceTime());
        String speed = bulkData.getSpeedKPH();

        txtBTime.setText(time);
        txtBValue.setText(speed + " km/h");

        if (mGoogleMap == null) {
            return;
        }
        LatLng latLng = P.convert(bulkData.getLatitude(), bulkData.getLongitude());
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));

        if (marker != null) {
            marker.remove();
        }
        marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(time).snippet(speed + " km/h").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        marker.showInfoWindow();
    }

    /**
     * rlBotm and viewBottomSheet have no case below, so their clicks reach this method and do
     * nothing.
     */
    @OnClick({R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.viewBottomSheet, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorTryAgain:
                // Re-runs getBundleData, which re-reads the intent and requests page 1 again.
                getBundleData();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.backImage:
                finish();
                break;
            case R.id.bottomClose:
                // Setting the peek height to 0 before collapsing hides the sheet completely rather
                // than leaving a strip visible.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }

    private void getSummaryReports(String currentPage) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        // The request always spans the whole selected day, from 00:00:01 to 23:59:00.
        String strFromTime = "00:00:01";
        String strToTime = "23:59:00";

        GlobalApp.getRestService().dailySummaryReport(assetDetails.assetID, startDateTime, strFromTime, strToTime, timeSlot, currentPage, new retrofit.Callback<HSummary>() {
            @Override
            public void success(HSummary hSummary, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (hSummary != null) {
                    // Only a success value of 1001 appends rows; any other value is treated as a
                    // server message.
                    if (hSummary.getSuccess() == Constants.SUCCESS) {
                        data.addAll(hSummary.getData());
                        // The adapter is created on the first successful page that holds a
                        // record, because its constructor reads the first record; later pages
                        // only notify it.
                        if (adapter == null && data.size() > 0) {
                            adapter = new SummaryAdapter(activity, data);
                            recycleView.setAdapter(adapter);
                        } else if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Errors are shown only while nothing is loaded, so a failed later page
                        // leaves the rows already on screen untouched; for a server message the
                        // retry button is hidden.
                        if (data.size() == 0) {
                            errorTryAgain.setVisibility(View.GONE);
                            showErrorLayout("Message", hSummary.getMessage());
                        }
                    }
                } else {
                    // A null response body is reported with the same connection-failure texts as a
                    // network failure.
                    if (data.size() == 0) {
                        showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                                getResources().getString(R.string.there_is_no_internet));
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure after rows exist is ignored, leaving the list as it is.
                cardProgressBar.setVisibility(View.GONE);
                if (data.size() == 0) {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }
        });
    }

    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);

        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        // Returning false keeps the map's default marker-click handling, which centres on the
        // marker and opens its info window.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
    }
}
