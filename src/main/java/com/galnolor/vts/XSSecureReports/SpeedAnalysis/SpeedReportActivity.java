/*
 * Shows one vehicle's speed readings for a single date as a numbered list, with a map and a bottom
 * sheet for the reading the user taps. onCreate binds the views and requests the map
 * asynchronously. getBundleData then reads the vehicle and date from the launching Intent and
 * starts the report request, whose callback either stores the list in data for a SpeedAdapter or
 * fills the error card. Tapping a row expands the sheet and calls setBulkValue, which moves the
 * camera and replaces the single marker. Tapping that marker opens an address dialog with a share
 * action.
 */
package com.galnolor.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportHeader;
import AldeRia.SpeedReportResponse;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;

    /**
     * Set only in onMapReady; setBulkValue uses it, so it stays null until the map callback has
     * run.
     */
    private GoogleMap mGoogleMap;
    private BottomSheetBehavior sheetBehavior;
    /**
     * The one marker shown at a time; setBulkValue removes the previous one before adding the
     * next.
     */
    private Marker marker;
    private VehicleTable assetDetails;
    private Activity activity;
    /**
     * List from the last successful response. Row taps index into it by adapter position, which
     * lines up because the same list backs the adapter.
     */
    private List<SpeedReportResponse> data;
    private boolean itemClickAdded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = SpeedReportActivity.this;
        String key = P.Lng("PAGE_SPEEDREPORTS");
        txtReportType.setText(key);


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady; the report request started below does not wait
        // for it.
        mapFragment.getMapAsync(this);
        getBundleData();
        setBottomSheetBehavior();

        // Runs last, so its stored text replaces the one set on txtReportType from P.Lng above.
        changeLanguage();
    }

    private void changeLanguage() {
        // Reads each label from SessionPraference by key and writes it to the matching view.
        SessionPraference preference = SessionPraference.getIns(activity);
        txtReportType.setText(preference.getStringData("PAGE_SPEEDREPORTS"));
        errorTryAgain.setText(preference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(preference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(preference.getStringData("TXT_LOADING"));
    }

    private void setBottomSheetBehavior() {

        // from returns the behavior attached to the view's layout params, the same object held in
        // sheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag snaps the sheet back to expanded, so it cannot be swiped away; only the
                // bottomClose click collapses it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void getBundleData() {

        Intent intent = getIntent();
        // Expects a Bundle extra named data that holds a serializable VehicleTable under data,
        // plus the sDate and timeSlotSec strings.
        Bundle bundle = intent.getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);
        String date = bundle.getString("sDate");
        String timeSlot = bundle.getString("timeSlotSec");

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);

        txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(date));
        // The one date string gives both ends of the range through P.fromDate and P.toDate.
        getSpeedReports(assetDetails.assetID, P.fromDate(date), P.toDate(date), timeSlot);
        if (!itemClickAdded) {
        itemClickAdded = true;
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Peek height is raised to 300 so the sheet stays partly visible again after
                // bottomClose had set it to 0.
                sheetBehavior.setPeekHeight(300);
                // Reads data at tap time, so a successful response must already have filled it.
                setBulkValue(data.get(position));
            }
        }));
        }

    }

    /**
     * Shows one reading in the sheet and on the map. It formats the time and the speed text,
     * animates the camera to zoom 15 on the reading's point, and adds a fresh overspeed marker.
     * The marker is tagged with the response so the listeners set in onMapReady can recover it.
     */
    private void setBulkValue(SpeedReportResponse response) {
        String time = DateFormate.getonlyTimeHHMM(response.getDeviceTime());
        String velue = response.getSpeedKPH();
        txtBTime.setText(time);
        txtBValue.setText(velue + " km/h");
        LatLng latLng = P.convert(response.getLatitude(), response.getLongitude());
        if (mGoogleMap == null)
            return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // Removing the old marker keeps at most one on the map.
        if (marker != null)
            marker.remove();
        marker = mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(time)
                .snippet(velue + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        // Opens the info window at once, showing the time as title and the speed as snippet.
        marker.showInfoWindow();
        marker.setTag(response);
    }


    @OnClick({R.id.backImage, R.id.bottomClose, R.id.viewBottomSheet, R.id.errorExit, R.id.errorTryAgain,
            R.id.rlBotm})
    public void onViewClicked(View view) {
        // Clicks from viewBottomSheet and rlBotm match no case and do nothing.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.bottomClose:
                // Peek goes to 0 before collapsing, so the collapsed sheet is hidden rather than
                // left peeking at 300.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retry reruns getBundleData, which reads the Intent again and sends a new
                // request.
                getBundleData();
                break;
        }
    }

    private void getSpeedReports(final String assetId, final String fromDate, final String toDate, String timeSlot) {
        // Before the request, the progress card is shown and any earlier error card is hidden.
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().speedReport(assetId, fromDate, toDate, timeSlot, new retrofit.Callback<SpeedReportHeader>() {
            @Override
            public void success(SpeedReportHeader header, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (header != null) {
                    // The list is loaded only when success equals 1001; any other value shows the
                    // server's message instead.
                    if (header.getSuccess() == Constants.SUCCESS) {
                        data = header.getSpeedlist();
                        SpeedAdapter adapter = new SpeedAdapter(activity, data);
                        recycleView.setAdapter(adapter);
                    } else {
                        // The server did answer in this branch, so the retry button is hidden and
                        // the title is the fixed word Message.
                        errorTryAgain.setVisibility(View.GONE);
                        String msg = header.getMessage();
                        showErrorLayout("Message", msg);
                    }
                } else {
                    // A null body gets the same connection-failure texts as a transport failure.
                    String failed = getResources().getString(R.string.internet_connection_failed);
                    String msg = getResources().getString(R.string.there_is_no_internet);

                    showErrorLayout(failed, msg);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Both callbacks hide the progress card first, whatever the outcome.
                cardProgressBar.setVisibility(View.GONE);
                String failed = getResources().getString(R.string.internet_connection_failed);
                String msg = getResources().getString(R.string.there_is_no_internet);

                showErrorLayout(failed, msg);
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
        mGoogleMap = googleMap;
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tag is the response that setBulkValue stored; markers without one are
                // ignored.
                SpeedReportResponse tag = (SpeedReportResponse) marker.getTag();
                if (tag != null) {
                    showAddressDialog(tag);
                }
                // Returning false keeps the map's default handling, which centers on the marker
                // and opens its info window, in addition to the dialog.
                return false;
            }
        });

        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                SpeedReportResponse tag = (SpeedReportResponse) marker.getTag();
                if (tag != null) {
                    showAddressDialog(tag);
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call. The geocoder fills the address view, and the share click
     * sends whatever text that view holds at that moment.
     */
    private void showAddressDialog(final SpeedReportResponse tag) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView address = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView textView = (TView) dialog.findViewById(R.id.dialog_shareTV);

        LatLng latLng = P.convert(tag.getLatitude(), tag.getLongitude());
        P.getAddressFromLocation(latLng, activity, new P.GeocoderHandler(address));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String add = address.getText().toString();
                // For example, a speed of 82 at device time T gives " Speed  82 km/h at T", with
                // the raw device time, not the HH:MM form.
                String msg = " Speed  " + tag.getSpeedKPH() + " km/h at " + tag.getDeviceTime();

                P.shareLink(activity, assetDetails.assetName, msg, add, tag.getLatitude(), tag.getLongitude());
            }
        });

        dialog.setCancelable(true);
        dialog.show();


    }

}
