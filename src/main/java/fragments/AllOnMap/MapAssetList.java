/*
 * Backs a RecyclerView list of vehicles in which each row shows text details and a small
 * non-interactive Google map with one marker. onBindViewHolder fills the text and calls
 * initializeMapView, which stores the vehicle and position in the holder and requests the map.
 * onMapReady then reads those stored values to centre the camera and place the marker, and it
 * takes the icon from the icons list at the same position. Tapping a row increments a per-vehicle
 * count in VehicleDatabase and opens the live tracking screen with that vehicle. onViewRecycled
 * blanks the map of a row that leaves the screen.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class MapAssetList extends RecyclerView.Adapter<MapAssetList.MapHolder> {

    private List<VehicleTable> data;
    /**
     * Read by position in setMapData, so entry i must be the icon for data entry i.
     */
    private List<Bitmap> icon;
    public Activity context;
    private DTime time = new DTime();

    public MapAssetList(Activity context, List<VehicleTable> data, List<Bitmap> icons) {

        this.context = context;
        this.data = data;
        this.icon = icons;

        // Works with getItemId, which returns the position, so an item's id is simply its index.
        this.setHasStableIds(true);

    }

    @NonNull
    @Override
    public MapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.map_asset_item, parent, false);
        return new MapHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MapHolder holder, final int position) {
        final VehicleTable vehicle = data.get(position);

        // Stores the vehicle and position before the map is requested, because onMapReady reads
        // them to place the marker.
        holder.initializeMapView(position, vehicle);
        holder.headingTravelled.setText(P.Lng("TXT_TRAVELLED"));

        // The sub-name is shown only when the vehicle has one.
        if (P.isOk(vehicle.assetSubName)) {
            holder.txtSubAssetName.setVisibility(View.VISIBLE);
            holder.txtSubAssetName.setText(vehicle.assetSubName);
        } else {
            holder.txtSubAssetName.setVisibility(View.GONE);
        }
        holder.txtAssetName.setText(vehicle.assetName);
        holder.txtDistance.setText(vehicle.mileAge);
        String mtime = time.mformat(DateFormate.getDateFromString(vehicle.deviceTime));
        holder.txtLiveTime.setText(mtime);

        // A device status of "3" replaces the speed with a dash, the status with "No Signal" and
        // the icon with the unreachable car. The status label therefore chooses the icon only for
        // the other statuses.
        if (vehicle.deviceStatus.equals("3")) {
            holder.txtAssetSpeed.setText("-");
            holder.txtStatus.setText("No Signal");
            holder.statusimg.setImageResource(R.drawable.car_unreachable);
        } else {
            holder.txtAssetSpeed.setText(vehicle.getSpeed());
            holder.txtStatus.setText(vehicle.currentStatus);
            statusImages(holder.statusimg, vehicle.currentStatus);
        }

        deviceStatus(holder.speedLayout, vehicle.deviceStatus, holder.txtStatus);
        // currentStatusTime must parse as an int, or parseInt throws and binding of the row fails.
        holder.statusdatetime.setText(DateFormate.formatMSeconds2(Integer.parseInt(vehicle.currentStatusTime)));
        holder.txtDateTime.setText(DateFormate.formateServerDate(vehicle.deviceTime).toLowerCase());
        holder.txtAddress.setText(vehicle.address);

        // Look up the address from coordinates when none is stored
        if (!P.isOk(holder.txtAddress.getText().toString().trim())) {
            if (P.isOk(vehicle.latitude) && P.isOk(vehicle.longitude)) {
                P.getAddressFromLocation(P.convert(vehicle.latitude, vehicle.longitude), context, new P.GeocoderHandler(holder.txtAddress));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static, so it reads the adapter's context and icon list directly.
     */
    public class MapHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        @BindView(R.id.txtDistance)
        TView txtDistance;
        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.ll)
        RelativeLayout ll;
        @BindView(R.id.txtAssetName)
        TView txtAssetName;
        @BindView(R.id.txtSubAssetName)
        TView txtSubAssetName;
        @BindView(R.id.txtLiveTime)
        TView txtLiveTime;
        @BindView(R.id.txtDateTime)
        TView txtDateTime;
        @BindView(R.id.txtAddress)
        TView txtAddress;
        @BindView(R.id.map)
        MapView mapView;
        @BindView(R.id.status)
        TView txtStatus;
        @BindView(R.id.statusdatetime)
        TView statusdatetime;
        @BindView(R.id.statusimg)
        ImageView statusimg;
        @BindView(R.id.headingTravelled)
        TView headingTravelled;
        /**
         * Vehicle and position from the latest bind. The click handler and onMapReady read them,
         * and they stay null and 0 until the first bind.
         */
        VehicleTable addressModel;
        int bindPosition;
        GoogleMap map;

        MapHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The map is started here and again on each bind. onCreate takes a null saved state,
            // and onResume is called at once because rows have no lifecycle of their own.
            if (mapView != null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VehicleLiveTrackingActivity.class);
                    // The count is saved before the screen opens. The vehicle travels as a
                    // Serializable inside a Bundle, which is itself stored under "data", so the
                    // receiver must unwrap both levels.
                    addCount(addressModel);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", addressModel);
                    intent.putExtra("data", bundle);
                    // From Lollipop onward the row's ll view becomes a shared element named
                    // "robot" for the screen transition. Earlier versions start the activity
                    // without an animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ActivityOptions options = null;
                        options = ActivityOptions.makeSceneTransitionAnimation(context, ll, "robot");
                        context.startActivity(intent, options.toBundle());
                    } else
                        context.startActivity(intent);
                }
            });

        }

        /**
         * Reads the stored count for the asset, adds one and writes it back. A stored 4 becomes 5.
         */
        private void addCount(VehicleTable itemData) {
            VehicleDatabase vehicleDatabase = VehicleDatabase.getInstance(context);
            int count = vehicleDatabase.getCount(itemData.assetID) + 1;
            vehicleDatabase.saveCount(count, itemData.assetID);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            MapsInitializer.initialize(context.getApplicationContext());
            map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // The toolbar and zoom are turned off so the row map stays a fixed preview at the
            // camera set in setMapData.
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setZoomGesturesEnabled(false);

            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            try {
                // The coordinates are strings. A null or non-numeric value throws here, and the
                // catch leaves the map without a marker or camera move.
                final LatLng latLngSource = new LatLng(Double.parseDouble(addressModel.latitude), Double.parseDouble(addressModel.longitude));
                setMapData(latLngSource, addressModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        void setMapData(LatLng myPlace, VehicleTable myData) {
            if (map != null) {
                // Zoom level 13 centres the camera on the vehicle. Clearing the map first keeps a
                // reused map to a single marker.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(myPlace, 13));
                // Icons are matched by bound position, so the icon list must be in the same
                // order and at least as long as the data list.
                map.clear();
                Marker marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(icon.get(bindPosition))).position(myPlace));
                marker.setTitle(myData.assetName);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                Log.e("Map", "Map null");
            }
        }

        /**
         * Calling getMapAsync again makes onMapReady run once more with the newly stored vehicle,
         * so a reused holder redraws for its new row.
         */
        void initializeMapView(int position, VehicleTable vehicle) {
            try {
                addressModel = vehicle;
                bindPosition = position;
                if (mapView != null) {
                    mapView.onCreate(null);
                    mapView.onResume();
                    mapView.getMapAsync(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull MapHolder holder) {
        // Removing the markers and setting the type to none stops a recycled row from drawing the
        // old vehicle. onMapReady sets the type back to normal on the next bind.
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    /**
     * Maps "0" to yellow, "1" to green, "2" to red, and "3" or any other value to gray. A null
     * code throws, because a switch on a String does.
     */
    private void deviceStatus(View status_check, String data, TView statuss) {
        switch (data) {
            case "0":
                status_check.setBackgroundResource(R.drawable.yellow_ovel);
                break;
            case "1":
                status_check.setBackgroundResource(R.drawable.green_circule);
                break;
            case "2":
                status_check.setBackgroundResource(R.drawable.red_circule);
                break;
            case "3":
                status_check.setBackgroundResource(R.drawable.gray_circle);
                break;
            default:
                status_check.setBackgroundResource(R.drawable.gray_circle);
                break;
        }
    }

    private void statusImages(ImageView status_image, String statusimg) {
        // Only PARKED, IDEL, MOVING and TOW set an image. Any other label leaves the image the
        // view already had.
        switch (statusimg) {
            case "PARKED":
                status_image.setImageResource(R.drawable.car_parked);
                break;
            case "IDEL":
                status_image.setImageResource(R.drawable.car_idle);
                break;
            case "MOVING":
                status_image.setImageResource(R.drawable.car_moving);
                break;
            case "TOW":
                status_image.setImageResource(R.drawable.car_tow);
                break;
            default:

                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving every position its own view type means a holder is reused only for the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
