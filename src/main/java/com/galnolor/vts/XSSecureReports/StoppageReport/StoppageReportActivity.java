/*
 * Shows the stoppages of one vehicle over a chosen time range as a numbered list, a map and a
 * detail sheet. onCreate binds the views, asks for the map, reads the vehicle and range from the
 * launching intent and starts the server request. On a success code, the reply list becomes both
 * the adapter's data and the field that row taps index into. Tapping a row opens the bottom sheet,
 * moves the camera and places a single marker. Tapping that marker or its info window opens a
 * dialog with the address and a share action, and failures show an error card with retry or exit.
 */
package com.galnolor.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportHeader;
import AldeRia.StoppageReportResponse;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StoppageReportActivity extends AppCompatActivity implements OnMapReadyCallback {

    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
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
    /**
     * Kept so anonymous callbacks can reach the activity as a context.
     */
    private Activity activity;
    /**
     * Vehicle read from the intent; its id goes into the request and its name into the header and
     * the share text.
     */
    private VehicleTable assetDetails;
    /**
     * Null until onMapReady runs; setBulkValue uses it to move the camera and add markers.
     */
    private GoogleMap mGoogleMap;
    /**
     * Behaviour of the detail sheet, driven by row taps and the close button.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * The single marker on the map; each row tap removes it and adds a new one.
     */
    private Marker marker;

    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;

    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    /**
     * Set only when a reply succeeds; row taps index into it, so it must be the same list the
     * adapter shows.
     */
    private List<StoppageReportResponse> data;
    private boolean itemClickAdded;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;

        // Replaced by the stored text when changeLanguage runs at the end of onCreate.
        txtReportType.setText("Stoppage Reports");


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady arrives later through this call, independently of the report request started
        // below.
        mapFragment.getMapAsync(this);

        getBundleData();
        setBottomSheetBehavior();
        changeLanguage();
    }

    /**
     * Replaces the fixed labels with strings stored under these keys in SessionPraference.
     */
    private void changeLanguage() {
        SessionPraference praference = SessionPraference.getIns(activity);
        txtReportType.setText(praference.getStringData("PAGE_STOPPAGEREPORT"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));
    }


    private void setBottomSheetBehavior() {
        // BottomSheetBehavior.from returns the behaviour attached to the view, so this is the same
        // object held in sheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // dragging the sheet always snaps it fully open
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
        // The intent must carry a bundle under "data" holding a VehicleTable under "data", plus
        // "sDate", "eDate" and "timeSlotSec"; a missing bundle or vehicle makes this method throw.
        Bundle bundle = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);

        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");
        String timeSlot = bundle.getString("timeSlotSec");


        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        txtAssetTimeRange.setText(DateFormate.format_Time(sDate) + " to " + DateFormate.format_Time(eDate));
        // The date shown comes from the start only, so a range that crosses midnight shows just
        // its first day.
        txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));

        // The request runs asynchronously, and the loading card stays visible until one of its
        // callbacks hides it.
        getStoppageReports(assetDetails.assetID, sDate, eDate, timeSlot);

        if (!itemClickAdded) {
        itemClickAdded = true;
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Opening sets a 300 px peek; bottomClose later sets the peek to 0 so that
                // collapsing hides the sheet completely.
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                sheetBehavior.setPeekHeight(300);

                // position indexes the data field, which only holds rows after a successful reply
                // has set the adapter.
                setBulkValue(data.get(position));
            }
        }));
        }

    }

    private void setBulkValue(StoppageReportResponse values) {
        // Same conversion as the list row: seconds times 1000, so "300" gives 300000 ms.
        String startTime = DateFormate.getonlyTimeHHMM(values.getStopDeviceTime());
        String timediff = DateFormate.formatMSeconds(Long.parseLong(values.getTimediff()) * 1000L);

        txtBTime.setText(startTime);
        txtBValue.setText(timediff);
        if (mGoogleMap == null) {
            return;
        }

        LatLng latLng = P.convert(values.getLatitude(), values.getLongitude());

        // Zoom level 15 centres the camera on the stop.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        // Removing the old marker keeps only the selected stop on the map.
        if (marker != null)
            marker.remove();

        marker = mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(startTime)
                .snippet(timediff)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_stoppageicon))
        );
        marker.showInfoWindow();
        // The tag carries the record, so the listeners in onMapReady can open its address dialog;
        // markers without a tag are ignored there.
        marker.setTag(values);

    }

    /**
     * One handler for every bound click; rlBotm has no case, so its taps end without action here.
     */
    @OnClick({R.id.errorExit, R.id.errorTryAgain, R.id.bottomClose, R.id.viewBottomSheet, R.id.backImage, R.id.rlBotm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorExit:
                StoppageReportActivity.this.finish();
                break;
            case R.id.errorTryAgain:
                // Retry reruns the whole intent read, which sends the request again.
                errorLayout.setVisibility(View.GONE);
                cardProgressBar.setVisibility(View.VISIBLE);
                getBundleData();
                break;
            case R.id.bottomClose:

                // A peek of 0 plus COLLAPSED hides the sheet entirely; collapsing alone would
                // leave the 300 px peek showing.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                break;
            case R.id.backImage:
                StoppageReportActivity.this.finish();
                break;
            // The case does nothing, but having a click listener makes the sheet consume taps
            // instead of passing them to views behind it.
            case R.id.viewBottomSheet:
                break;

        }
    }


    private void getStoppageReports(String assetId, String startDate, String endDate, String timeSlot) {
        GlobalApp.getRestService().stoppageReport(assetId, startDate, endDate, timeSlot, new Callback<StoppageReportHeader>() {
            @Override
            public void success(StoppageReportHeader model, Response response) {
                // The loading card is hidden on every outcome, success or failure.
                cardProgressBar.setVisibility(View.GONE);
                if (model != null) {
                    // Only code 1001 counts as success. Any other code hides retry and shows the
                    // server's message.
                    if (model.getSuccess() == Constants.SUCCESS) {
                        data = model.getPlayBack();
                        recycleView.setAdapter(new StoppageAdapter(activity, data));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", model.getMessage());
                    }
                } else {
                    // A null body is reported the same way as a connection failure.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });

    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        // P.upView receives the card only after it has been made visible.
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored for setBulkValue, which moves the camera and places markers.
        mGoogleMap = googleMap;

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                StoppageReportResponse response = (StoppageReportResponse) marker.getTag();
                if (response != null) {
                    showAddressDialog(response);
                }
                // Returning false keeps the map's default handling, which centres on the marker
                // and opens its info window alongside the dialog.
                return false;
            }
        });
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                StoppageReportResponse values = (StoppageReportResponse) marker.getTag();
                if (values != null) {
                    showAddressDialog(values);
                }
            }
        });
    }


    private void showAddressDialog(final StoppageReportResponse response) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView addressText = dialog.findViewById(R.id.tv_dialog_showAddress);
        TView shareDialog = dialog.findViewById(R.id.dialog_shareTV);

        // The dialog's address view is handed to P.GeocoderHandler with the stop's converted
        // coordinates.
        P.getAddressFromLocation(P.convert(response.getLatitude(), response.getLongitude()), activity, new P.GeocoderHandler(addressText));

        shareDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so the shared address is whatever the view shows at that
                // moment.
                String showAddress = addressText.getText().toString();
                P.shareLink(activity, assetDetails.assetName,
                        " Stopped for  " + DateFormate.formatMSeconds(Long.parseLong(response.getTimediff()) * 1000L) + " at " + response.getStopDeviceTime(),
                        showAddress, response.getLatitude(), response.getLongitude()
                );
            }
        });
        // Cancelable, so back or a tap outside closes the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }


}
