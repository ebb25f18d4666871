/*
 * Shows an overspeed report for one vehicle over a chosen time window. onCreate binds the layout
 * and requests the map asynchronously. getBundleData then reads the vehicle and the range from the
 * intent, fills the header and starts the request in getOverSpeed. A successful response is stored
 * in data and handed to OverSpeedAdapter. Tapping a row opens the bottom sheet, and setBulkValue
 * moves the map and a single marker to that record. Tapping a marker or its info window opens an
 * address dialog with a share action. The map, the response list and the marker are shared state
 * that these callbacks read after their asynchronous setup.
 */
package com.galnolor.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;
import AldeRia.HOverSpeed;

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

public class OverSpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback {

    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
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
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Kept so that anonymous listeners and callbacks can pass this activity as a Context.
     */
    private Activity activity;
    /**
     * Null until onMapReady runs; setBulkValue dereferences it.
     */
    private GoogleMap mGoogleMap;
    private VehicleTable assetDetails;
    /**
     * The single marker on the map; it is replaced on each row tap.
     */
    private Marker marker;
    /**
     * Assigned only on a successful response; row taps index into it by position.
     */
    private List<DOverSpeed> data;
    private boolean itemClickAdded;
    private BottomSheetBehavior sheetBehavior;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync returns immediately, and mGoogleMap is set later in onMapReady, so the map
        // may not be ready when the response or the first row tap arrives.
        mapFragment.getMapAsync(this);

        // Must run after ButterKnife.bind and after activity is assigned, because it writes to
        // bound views and passes activity to the layout manager.
        getBundleData();
        setBottomSheetBehavior();
        changeLanguage();
    }

    private void changeLanguage() {
        // Labels are looked up by key through SessionPraference, replacing the layout's own text.
        SessionPraference pre = SessionPraference.getIns(activity);
        txtReportType.setText(pre.getStringData("TXT_OVERSPEED"));
        errorTryAgain.setText(pre.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(pre.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(pre.getStringData("TXT_LOADING"));
    }

    private void setBottomSheetBehavior() {

        // BottomSheetBehavior.from returns the behavior attached to the sheet's layout params, so
        // this is the same object held in sheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        // Dragging the sheet opens it fully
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

        // Precondition: the intent carries a bundle under "data" that holds a serialized
        // VehicleTable under "data", plus sDate, eDate and overSpeed strings. A missing bundle or
        // vehicle fails with a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");

        txtAssetName.setText(assetDetails.assetName);
        // START DATE & END DATE
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        txtAssetTimeRange.setText(DateFormate.format_Time(sDate) + " to " + DateFormate.format_Time(eDate));
        txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));

        // ":00" is appended to eDate before a 24-hour time is extracted, the same way getOverSpeed
        // treats sDate; the header above uses the values without the suffix.
        eDate = eDate.concat(":00");
        String eTime = DateFormate.getonlyTime24HHMM(eDate);

        String overSpeed = bundle.getString("overSpeed");
        // eDate itself is not sent; only its time part goes into the request, alongside the full
        // sDate.
        getOverSpeed(assetDetails.assetID, sDate, eTime, overSpeed);

        // A row tap expands the sheet, gives it a 300 px peek height and shows the tapped record.
        // data must already be filled, because position indexes into it.
        if (!itemClickAdded) {
        itemClickAdded = true;
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, (view, position) -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.setPeekHeight(300);
            setBulkValue(data.get(position));
        }));
        }

    }

    /**
     * Fills the bottom sheet and the map for one record. The previous marker is removed first, so
     * the map keeps at most one marker.
     */
    private void setBulkValue(DOverSpeed d) {
        String time = DateFormate.getonlyTimeHHMM(d.getDeviceTime());
        String speed = String.valueOf(d.getSpeed());
        txtBTime.setText(time);
        txtBValue.setText(speed + " km/h");
        if (mGoogleMap == null) {
            return;
        }

        LatLng location = P.convert(d.getLatitude(), d.getLongitude());
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        if (marker != null) {
            marker.remove();
        }
        MarkerOptions options = new MarkerOptions().position(location);
        options.title(time);
        options.snippet(speed + " km/h");
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon));
        marker = mGoogleMap.addMarker(options);
        marker.showInfoWindow();
        // The record is stored as the marker's tag so that the marker and info-window listeners
        // can recover it for showAddressDialog.
        marker.setTag(d);
    }

    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorTryAgain:
                // Retry re-runs getBundleData, which reads the intent again and sends the request
                // again.
                getBundleData();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.backImage:
                finish();
                break;
            case R.id.bottomClose:
                // A peek height of 0 together with STATE_COLLAPSED hides the sheet entirely; the
                // next row tap restores the 300 peek.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }


    private void getOverSpeed(String assetId, String sDate, String eTime, String overSpeed) {

        // Progress is shown and any earlier error is hidden before each request; both callbacks
        // hide the progress again.
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        // The start time is derived the same way as eTime: ":00" is appended and the 24-hour time
        // is extracted.
        String sTime = DateFormate.getonlyTime24HHMM(sDate.concat(":00"));
        // Retrofit 1 delivers these callbacks on the Android main thread, so they update views
        // directly.
        GlobalApp.getRestService().overSpeedReport(assetId, sDate, sTime, eTime, overSpeed, new Callback<HOverSpeed>() {
            @Override
            public void success(HOverSpeed hOverSpeed, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (hOverSpeed != null) {
                    // Only a success code of 1001 fills the list. Any other code shows the
                    // server's message under the title "Message".
                    if (hOverSpeed.getSuccess() == Constants.SUCCESS) {
                        data = hOverSpeed.getData();
                        recycleView.setAdapter(new OverSpeedAdapter(activity, data));
                    } else {
                        // Retry is hidden for server messages, which leaves only exit.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", hOverSpeed.getMessage());
                    }
                } else {
                    // A null body is reported with the same connection-failure text as a network
                    // error.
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

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Returning false keeps the map's default marker behavior, which centers the marker and
        // shows its info window, in addition to opening the dialog.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Object obj = marker.getTag();
                if (obj != null) {
                    DOverSpeed d = (DOverSpeed) obj;
                    showAddressDialog(d);
                }
                return false;
            }
        });

        // Tapping the info window opens the same dialog, so both entry points lead to
        // showAddressDialog.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Object obj = marker.getTag();
                if (obj != null) {
                    DOverSpeed d = (DOverSpeed) obj;
                    showAddressDialog(d);
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call. Its address TView is passed to P.GeocoderHandler, and its
     * text is read back when sharing.
     */
    private void showAddressDialog(DOverSpeed response) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        TView text = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView shareTV = (TView) dialog.findViewById(R.id.dialog_shareTV);
        LatLng location = P.convert(response.getLatitude(), response.getLongitude());
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(text));

        shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The place name is read at click time, so sharing sends whatever text the address
                // view holds at that moment.
                String placeName = text.getText().toString();
                String message = " Speed  " + response.getSpeed() + " km/h at " + response.getDeviceTime();
                String assetName = assetDetails.assetName;

                P.shareLink(activity, assetName, message, placeName, response.getLatitude(), response.getLongitude());
            }
        });
        // Cancelable, so the back key and taps outside the dialog dismiss it.
        dialog.setCancelable(true);
        dialog.show();
    }
}
