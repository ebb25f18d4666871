/*
 * Lets the user mark a circular area on a Google map around a vehicle's stored position, then name
 * it and choose a date range in a dialog. onCreate reads the vehicle from the intent and requests
 * the map asynchronously. Until onMapReady stores the map, map calls are skipped or only show a
 * toast. The fields location, radius and zoom are shared state: the seek bar, map taps and
 * place-search results each change them and redraw the circle through drawCircle. The save button
 * opens a dialog whose date rows open pickers that fill fromdate and todate, and whose save button
 * checks the inputs in a fixed order.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.Date;

public class AreafenceClass extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    private Activity activity;
    /**
     * Vehicle record passed in by the launching intent; only its assetID, latitude and longitude
     * are read.
     */
    private VehicleTable mAssetInfo;
    /**
     * fromdate and todate stay null until the matching picker is confirmed, and the save check
     * treats null or empty as missing.
     */
    private String assetid, fromdate, todate;
    @BindView(R.id.areaFenceSeekBar)
    AppCompatSeekBar seekBar;
    private GoogleMap googleMap;
    /**
     * radius is in metres, the unit CircleOptions.radius takes. PLACE_PICKER_REQUEST is the
     * request code that onActivityResult matches.
     */
    private int radius, PLACE_PICKER_REQUEST = 1;
    /**
     * Last zoom chosen by the seek bar or onMapReady; map taps and place results reuse it so the
     * view keeps the same scale.
     */
    private float zoom;
    /**
     * Set only inside the dialog's save handler, from location; they keep their previous value
     * when location is null.
     */
    private String lat, lng;
    private Circle circle;
    private CircleOptions options;
    /**
     * Centre of the circle. Map taps, camera idle and place results overwrite it, and
     * animateCamera always centres on this field.
     */
    private LatLng location;
    @BindView(R.id.tv_address) TView tvAddress;
    @BindView(R.id.placepickerlayout) LinearLayout placepickerlayout;
    @BindView(R.id.toolbar_title) TView toolbarTitle;
    @BindView(R.id.areafence_save) TView areafenceSave;
    @BindView(R.id.tvcircumfrence) TView tvcircumfrence;
    @BindView(R.id.myseekbar) IndicatorSeekBar myseekBar;
    /**
     * Added in the same branch as circle, so it is non-null whenever circle is non-null;
     * drawCircle relies on that when removing both.
     */
    private Marker circuleMarker;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areafence);
        ButterKnife.bind(this);
        activity = this;
        // The launching intent must carry a VehicleTable under "data"; without it the next line
        // dereferences null and the activity crashes.
        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");
        assetid = mAssetInfo.assetID;
        location = P.convert(mAssetInfo.latitude, mAssetInfo.longitude);
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.areafence_map)).getMapAsync(this);
        // The switch below handles progress values 1 to 10.
        myseekBar.setTickCount(10);
        myseekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override public void onSeeking(SeekParams seekParams) {
                // Each case draws the circle before moving the camera. The seek bar can fire
                // before the map is ready: drawCircle then only shows a toast and animateCamera
                // does nothing. Progress values outside 1..10 change nothing.
                switch (seekParams.progress) {
                    // Radius is progress times 500 m and zoom drops in steps from 15 to 12 as the
                    // circle grows; for example, progress 4 gives 2000 m at zoom 13.
                    case 1:
                        radius = 500;
                        drawCircle(radius, location);
                        // The label shows the raw progress value followed by the TXT_KM text, not
                        // the radius, so progress 4 shows 4.
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 15;
                        animateCamera(zoom);
                        Toast.makeText(activity, " MSG ^*^ ", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        radius = 1000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 14;
                        animateCamera(zoom);
                        break;
                    case 3:
                        radius = 1500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 14;
                        animateCamera(zoom);
                        break;
                    case 4:
                        radius = 2000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 13;
                        animateCamera(zoom);
                        break;
                    case 5:
                        radius = 2500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 13;
                        animateCamera(zoom);
                        break;
                    case 6:
                        radius = 3000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 12;
                        animateCamera(zoom);
                        break;
                    case 7:
                        radius = 3500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 12;
                        animateCamera(zoom);
                        break;
                    case 8:
                        radius = 4000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 12;
                        animateCamera(zoom);
                        break;
                    case 9:
                        radius = 4500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 12;
                        animateCamera(zoom);
                        break;
                    case 10:
                        radius = 5000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + seekParams.progress + P.Lng("TXT_KM"));
                        zoom = 12;
                        animateCamera(zoom);
                        break;
                }
            }
            @Override public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
            @Override public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }
        });
        // Runs after ButterKnife.bind, because the labels it sets are bound fields and are null
        // before binding.
        setLang();
    }

    /**
     * Clicks are routed here from the binder; each case is matched by view ID.
     */
    @OnClick({R.id.tv_address, R.id.placepickerlayout, R.id.areafence_save, R.id.back_button}) public void onClick(
            View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.placepickerlayout:
                pickAPlace();
                break;
            case R.id.areafence_save:
                // Opens the naming and date dialog. Its save handler reads the location field at
                // click time.
                dialoAreafence(location);
                break;
        }
    }

    private void setLang() {
        toolbarTitle.setText(P.Lng("TXT_AREAFENCE"));
        areafenceSave.setText(P.Lng("TXT_SAVE"));
    }

    /**
     * Animates a camera to the specified zoom level.
     *
     * @param zoom The level to zoom to.
     */
    private void animateCamera(float zoom) {
        if (googleMap == null) {
            return;
        }
        // Centres on the location field rather than a parameter, so callers must update location
        // before calling this.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    /**
     * Replaces the map's circle and marker with new ones at the given centre and radius. When the
     * map is not ready, the old pair is still removed and checkReady shows a toast instead of
     * drawing.
     */
    private void drawCircle(int radius, LatLng location) {
        // One check covers both objects because they are created together.
        if (circle != null) {
            circle.remove();
            circuleMarker.remove();
        }
        options = new CircleOptions();
        options.center(location);
        options.radius(radius);
        options.strokeColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.strokeWidth(3.0f);
        if (checkReady()) {
            circle = googleMap.addCircle(options);
            circuleMarker = googleMap.addMarker(new MarkerOptions().position(location)
                    .title("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo))
                    .draggable(true));
        }
    }

    /**
     * Returns whether the map has arrived, and shows the map_not_ready toast when it has not.
     */
    private boolean checkReady() {
        if (googleMap == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Stores the map and resets the view to the seek bar's first step (500 m at zoom 15). The
     * label hard-codes 1 to match that step.
     */
    @Override public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        radius = 500;
        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE") + " " + 1 + P.Lng("TXT_KM"));
        zoom = 15;
        animateCamera(zoom);
        drawCircle(radius, location);
        // A tap moves the centre to the tapped point and keeps the current radius and zoom, so the
        // circle size stays the same.
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override public void onMapClick(LatLng latLng) {
                location = latLng;
                drawCircle(radius, location);
                P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
            }
        });
    }

    /**
     * Moves the circle centre to the camera target without redrawing, so the next save picks up
     * where the camera rests.
     */
    @Override public void onCameraIdle() {
        location = googleMap.getCameraPosition().target;
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
    }

    /**
     * Opens the Places autocomplete overlay; the chosen place comes back through onActivityResult.
     * If Play Services is missing or needs repair, the exception is caught and nothing opens.
     */
    private void pickAPlace() {
        try {
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(AreafenceClass.this);
            startActivityForResult(intent, PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
        } catch (GooglePlayServicesNotAvailableException e) {
        }
    }

    /**
     * Only results for PLACE_PICKER_REQUEST are handled. A cancelled search falls through both
     * branches and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                // location must be updated before animateCamera below, because that method reads
                // the field.
                location = place.getLatLng();
                // Shows the place name and address directly instead of looking up the address from
                // the coordinates.
                tvAddress.setText(place.getName() + ", " + place.getAddress());
                animateCamera(zoom);
                drawCircle(radius, location);
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                // On an autocomplete error, only the status message is logged; the map and
                // location are left as they were.
                Log.i("AAASSS", String.valueOf(status.getStatusMessage()));
            }
        }
    }

    /**
     * Builds the area-fence dialog: localized labels, two date rows that open pickers writing into
     * the dialog's text views, and a save button.
     */
    private void dialoAreafence(LatLng cirleMarkLocation) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_areafence, null);
        dialogBuilder.setView(dialogView);
        final TView startDatetTv = dialogView.findViewById(R.id.headingStartdate);
        final TView endDateTv = dialogView.findViewById(R.id.headingenddate);
        final TView saveBtn = dialogView.findViewById(R.id.save);
        final TView startdate = dialogView.findViewById(R.id.startdate);
        final TView enddate = dialogView.findViewById(R.id.enddate);
        final EView areafencename = dialogView.findViewById(R.id.etAreafencename);
        final LinearLayout startdatelayout = dialogView.findViewById(R.id.layoutStartdate);
        final LinearLayout enddatelayout = dialogView.findViewById(R.id.layoutenddate);

        startDatetTv.setText(P.Lng("FROM_DATE"));
        endDateTv.setText(P.Lng("TO_DATE"));
        areafencename.setHint(P.Lng("AREAFENCE_NAME"));
        saveBtn.setText(P.Lng("TXT_SAVE"));

        AlertDialog d = dialogBuilder.create();
        // The dialog is shown before its listeners are attached; the listeners work because they
        // are attached to views inside the same inflated layout.
        d.show();
        startdatelayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startdate(startdate);
            }
        });
        enddatelayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                enddate(enddate);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Checks run in order (asset ID, location, name, from date, to date), and only the
                // first failure shows a toast.
                String strares = areafencename.getText()
                        .toString();
                // lat and lng are refreshed from the current centre. If location is null they keep
                // their earlier values, which are null on a first save, and that leads to
                // "Location not found".
                if (location != null) {
                    lat = String.valueOf(location.latitude);
                    lng = String.valueOf(location.longitude);
                }
                String radi = String.valueOf(radius);
                if (assetid != null) {
                    if (lat != null) {
                        if (strares.length() > 0) {
                            if (fromdate != null && fromdate.length() > 0) {
                                if (todate != null && todate.length() > 0) {

                                } else {
                                    Toast.makeText(AreafenceClass.this, "Enter valid To date", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Toast.makeText(AreafenceClass.this, "Enter valid From date", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Toast.makeText(AreafenceClass.this, "Enter valid name", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(AreafenceClass.this, "Location not found", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(AreafenceClass.this, "AssetID not found", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        dialogBuilder.setCancelable(false);
    }

    /**
     * Builds a date-only picker: the time picker is hidden and its 24-hour setting has no visible
     * effect.
     */
    private void startdate(TView startdate) {
        final android.support.v7.app.AlertDialog.Builder dialog =
                new android.support.v7.app.AlertDialog.Builder(activity);
        View dialogview = LayoutInflater.from(activity)
                .inflate(R.layout.card_date_time_picker, null, false);
        dialog.setView(dialogview);
        final DatePicker datePicker = dialogview.findViewById(R.id.datePicker);
        final TimePicker timePicker = dialogview.findViewById(R.id.timePickerID);
        // Min and max are both set to the current time, so only today's date can be chosen.
        datePicker.setMinDate(new Date().getTime());
        datePicker.setMaxDate(new Date().getTime());
        timePicker.setVisibility(View.GONE);
        TView title = dialogview.findViewById(R.id.title);
        title.setText(P.Lng("FROM_DATE"));
        timePicker.setIs24HourView(true);
        final android.support.v7.app.AlertDialog alertDialog = dialog.create();
        dialogview.findViewById(R.id.selectDate)
                .setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        alertDialog.dismiss();
                        // Stored as day-month-year joined by hyphens. DatePicker months start at
                        // zero, hence the +1: March is 2 from getMonth and is written as 3.
                        fromdate = P.correctNumber(datePicker.getDayOfMonth()) + "-" + P.correctNumber(
                                datePicker.getMonth() + 1) + "-" + P.correctNumber(datePicker.getYear());
                        startdate.setText(fromdate);
                    }
                });
        alertDialog.show();
    }

    /**
     * Same picker as startdate, but only a minimum date is set, so any day from today on can be
     * chosen. Nothing ties it to the chosen start date.
     */
    private void enddate(TView enddate) {
        final android.support.v7.app.AlertDialog.Builder dialog =
                new android.support.v7.app.AlertDialog.Builder(activity);
        View dialogview = LayoutInflater.from(activity)
                .inflate(R.layout.card_date_time_picker, null, false);
        dialog.setView(dialogview);
        final DatePicker datePicker = dialogview.findViewById(R.id.datePicker);
        final TimePicker timePicker = dialogview.findViewById(R.id.timePickerID);
        datePicker.setMinDate(new Date().getTime());
        timePicker.setVisibility(View.GONE);
        TView title = dialogview.findViewById(R.id.title);
        title.setText(P.Lng("TO_DATE"));
        timePicker.setIs24HourView(true);
        final android.support.v7.app.AlertDialog alertDialog = dialog.create();
        dialogview.findViewById(R.id.selectDate)
                .setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        alertDialog.dismiss();
                        // Same day-month-year format as fromdate; the save check only tests that
                        // it is non-empty.
                        todate = P.correctNumber(datePicker.getDayOfMonth()) + "-" + P.correctNumber(
                                datePicker.getMonth() + 1) + "-" + P.correctNumber(datePicker.getYear());
                        enddate.setText(todate);
                    }
                });
        alertDialog.show();
    }
}
