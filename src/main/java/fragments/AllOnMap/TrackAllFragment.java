/*
 * Shows each vehicle in the local vehicle database as a marker on a Google map, with a horizontal
 * card list under the map and a vertical list that replaces the map in list mode. When the map is
 * ready, a live-data request starts; its result is written to the database, and then
 * getAssetsFromDatabase re-reads the rows whether the request succeeded or failed. The first load
 * gives each asset one slot in three index-aligned lists and starts a DeviceIcon task for it, and
 * the task for the last index starts the repeating poll. Later loads replace each marker with one
 * that animates from its previous position. Marker and card taps geocode on a background thread,
 * GeocoderHandler puts the address into the info window, and tapping the info window opens live
 * tracking.
 */
package fragments.AllOnMap;

import MYView.TView;

import AldeRia.AssetsResponse;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.LinearLayoutManagerWrapper;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdate;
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
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackAllFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    /**
     * Session key for the chosen layout: true for map mode, false for list mode. It is read in
     * onCreateView and written by the two tab clicks.
     */
    private final String IS_MAP = "IS_MAP";
    @BindView(R.id.mapStrip)
    View mapStrip;
    @BindView(R.id.listStrip)
    View listStrip;
    @BindView(R.id.listScreen)
    LinearLayout listScreen;
    @BindView(R.id.mapScreen)
    LinearLayout mapScreen;
    @BindView(R.id.bottomCard)
    CardView bottomCard;
    @BindView(R.id.listTitle)
    TView listTitle;
    @BindView(R.id.mapTitle)
    TView mapTitle;
    @BindView(R.id.reset)
    TView tvreset;
    @BindView(R.id.mapRecycleView)
    RecyclerView mapRecycleView;
    @BindView(R.id.bottomRecycleView)
    RecyclerView bottomRecycleView;
    private SessionPraference session;
    private Activity activity;
    private GoogleMap googleMap;
    /**
     * This same list object is handed to both adapters, so it is cleared and refilled in place
     * rather than replaced; otherwise the adapters would keep showing the old rows.
     */
    private List<VehicleTable> listAssets = new ArrayList<>();
    /**
     * Index-aligned with listAssets: slot i holds asset i's current marker, or null until its icon
     * task finishes.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Slot i keeps asset i's downloaded icon, or the fallback bitmap, so replacement markers reuse
     * it without loading it again.
     */
    private List<Bitmap> iconAllAssetBitMap = new ArrayList<>();
    /**
     * Slot i is asset i's last drawn position and the start point of its next move animation. An
     * empty list also marks that the first load has not yet happened.
     */
    private List<LatLng> lastLocationLatLng = new ArrayList<>();
    /**
     * Drives the polling loop. It is created during field initialisation, so its callbacks run on
     * the thread that builds the fragment.
     */
    private Handler assetUpdateHandler = new Handler();
    /**
     * Scratch field for the row being handled in the first-load loop.
     */
    private VehicleTable mtable;
    private AppCompatTextView txtNoAssets;
    private FloatingActionButton btnRefresh;
    private ConnectionDetector cd;
    /**
     * Interval in milliseconds, used both as the poll period and as the duration of each marker
     * move.
     */
    private int mApiRefreshRate;
    /**
     * Read once in init and sent unchanged with every live-data request.
     */
    private String vehicleIDs;
    private VehicleDatabase database;
    /**
     * refresh assets
     */
    Runnable runAssetUpdate = new Runnable() {
        @Override
        public void run() {
            getAllVehicleDetails();
            // The request is asynchronous, so the next tick is scheduled without waiting for the
            // reply. The loop runs until runAssetUpdate is removed in onDestroyView or after an
            // INVALID response.
            assetUpdateHandler.postDelayed(runAssetUpdate, mApiRefreshRate);
        }
    };
    Unbinder unbinder;
    /**
     * One flag for the whole fragment: while any marker is rotating, rotateMarker ignores further
     * calls.
     */
    boolean isMarkerRotating;
    private TrackAllAdapter trackAllAdapter;
    private MapAssetList mapViewAdapter;
    /**
     * Linear path passed to MarkerAnimation for every marker move.
     */
    private LatLngInterpolator interpolator;

    public TrackAllFragment() {

    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trackall, container, false);
        // Binding must happen before init, because init configures the bound recycler views and
        // the reset label.
        unbinder = ButterKnife.bind(this, view);
        init(view);

        // A card tap needs a marker in the same index slot. It zooms to street level, starts
        // geocoding with a handler that has no clickedMarker, so that handler only swaps the
        // info-window adapter, and opens the marker's window 200 ms later.
        bottomRecycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // markerList keeps one slot per asset in list order, and a slot stays null
                    // until its icon task has finished.
                    if (markerList.size() - 1 < position || markerList.get(position) == null) {
                        Toast.makeText(activity, "Please wait initializing map. Try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Shown whenever the camera leaves the overview; the reset click hides it
                    // again.
                    tvreset.setVisibility(View.VISIBLE);
                    final Marker mMarker = markerList.get(position);

                    LatLng latLngTrack = mMarker.getPosition();
                    getAddressFromLocation(latLngTrack, new GeocoderHandler());
                    CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLngTrack, 19);
                    googleMap.moveCamera(center);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMarker.showInfoWindow();
                        }
                    }, 200);

                } catch (Exception e) {
                    // do nothing
                }

            }
        }));
        // Restores the layout last chosen with the tabs.
        if (session.getBoolenData(IS_MAP)) {
            changeToMap();
        } else
            changeToList();
        mapTitle.setText(P.ttf("MAP"));
        listTitle.setText(P.ttf("LIST"));

        return view;
    }

    /**
     * The marker's tag is the VehicleTable attached when the marker was added. The row travels as
     * a Serializable under "data" inside a Bundle that is itself stored under the extra "data". On
     * Lollipop and later the activity opens with a scene transition.
     */
    private void openLiveTracking(Marker marker) {
        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
        Bundle bundle = new Bundle();
        VehicleTable vehicleTable = (VehicleTable) marker.getTag();
        addCount(vehicleTable);
        bundle.putSerializable("data", vehicleTable);
        intent.putExtra("data", bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        } else
            activity.startActivity(intent);
    }

    /**
     * Read-modify-write of a per-asset open counter keyed by assetID, for example 4 stored becomes
     * 5.
     */
    private void addCount(VehicleTable vehicleTable) {
        VehicleDatabase database = VehicleDatabase.getInstance(activity);
        int count = database.getCount(vehicleTable.assetID);
        int newCount = count + 1;
        database.saveCount(newCount, vehicleTable.assetID);
    }

    /**
     * session must exist before refreshRate reads the interval from it. getMapAsync leads to
     * onMapReady, which sends the first request.
     */
    private void init(View view) {
        database=VehicleDatabase.getInstance(activity);
        vehicleIDs=database.getVehiclesIDs();
        activity = getActivity();
        session = new SessionPraference(activity);
        cd = new ConnectionDetector(activity);
        refreshRate();
        interpolator = new LatLngInterpolator.Linear();
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.trackmap));
        supportMapFragment.getMapAsync(this);
        btnRefresh = (FloatingActionButton) view.findViewById(R.id.btn_refresh_trackall);
        txtNoAssets = (AppCompatTextView) view.findViewById(R.id.txt_no_assetmap);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped until the map is ready, because reloading adds markers to googleMap.
                if (googleMap != null)
                    getAllVehicleDetails();
            }
        });
        bottomRecycleView.setLayoutManager(new LinearLayoutManagerWrapper(activity, LinearLayoutManager.HORIZONTAL, false));
        mapRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        tvreset.setText(P.Lng("TXT_RESET"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first data request waits for the map, since every later step draws on it. The 20-pixel
     * padding keeps markers and controls off the map's edges.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        if (mMap != null) {
            googleMap = mMap;
            googleMap.setPadding(20, 20, 20, 20);
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnInfoWindowClickListener(this);
            getAllVehicleDetails();
        }
    }

    /**
     * Clears the card list's selection highlight and geocodes the tapped position. The handler
     * remembers the marker so it can refresh that marker's open window when the address arrives.
     * Returning false keeps the map's default behaviour of centering on the marker and opening its
     * info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (googleMap != null) {
            if (trackAllAdapter != null) {
                trackAllAdapter.isSeleted = false;
                trackAllAdapter.notifyDataSetChanged();
            }
            LatLng latLng = marker.getPosition();
            GeocoderHandler geocoderHandler = new GeocoderHandler();
            geocoderHandler.clickedMarker = marker;
            getAddressFromLocation(latLng, geocoderHandler);
        }

        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        openLiveTracking(marker);
    }

    /**
     * A reply can arrive after onDestroyView, so loading stops when the view is gone.
     */
    private void getAssetsFromDatabase() {
        if (getView() == null)
            return;

        if (listAssets != null) {
            listAssets.clear();
        }
        listAssets.addAll(database.getVehiclesList());
        if (trackAllAdapter == null) {
            trackAllAdapter = new TrackAllAdapter(activity, listAssets);
            bottomRecycleView.setAdapter(trackAllAdapter);
        } else
            trackAllAdapter.notifyDataSetChanged();
        if (mapViewAdapter == null) {
            mapViewAdapter = new MapAssetList(activity, listAssets,iconAllAssetBitMap);
            mapRecycleView.setAdapter(mapViewAdapter);
        } else
            mapViewAdapter.notifyDataSetChanged();

        if (listAssets.size() > 0) {

            txtNoAssets.setVisibility(View.GONE);
            int size=listAssets.size();
            // First load. For example, with 3 assets each index-aligned list gets three slots,
            // icon tasks start for indices 0, 1 and 2, and the camera moves to asset 0 at zoom 10.
            if (lastLocationLatLng.size() == 0) {

                for (int i = 0; i < size; i++) {
                    mtable = listAssets.get(i);
                    LatLng latlng = P.convert(mtable.latitude, mtable.longitude);
                    if (i == 0)
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 10));
                    lastLocationLatLng.add(latlng);
                    // Placeholder slots let each icon task call set(position) whatever order the
                    // tasks finish in.
                    iconAllAssetBitMap.add(null);
                    markerList.add(null);
                    new DeviceIcon(database.getAssetIcon(mtable.assetID),i).execute();
                }

            } else {
                // Later loads replace each marker at the same index. This assumes the list has the
                // same size and order as on the first load; slots whose icon task has not yet
                // added its marker are skipped.
                for (int i = 0; i < size; i++) {
                    VehicleTable item = listAssets.get(i);
                    LatLng latlng = P.convert(item.latitude, item.longitude);
                    // Before the icon task has added its marker, only the position is updated, so
                    // the first real move starts from the newest known point.
                    if (markerList.get(i) == null) {
                        lastLocationLatLng.set(i, latlng);
                        continue;
                    }
                    // The old marker is removed and a new one is drawn at the new point, turned
                    // toward the bearing from the previous point and animated along that path.
                    double bearing = P.getBearing(lastLocationLatLng.get(i), latlng);
                    markerList.get(i).remove();
                    Marker marker = addGoogleMarker(i, latlng, bearing, lastLocationLatLng.get(i));
                    markerList.set(i, marker);
                    lastLocationLatLng.set(i, latlng);
                }
            }
        } else {
            txtNoAssets.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the account, user and password stored in the session together with the vehicle id
     * list. Only a SUCCESS code writes fresh data before reloading. INVALID stops polling and
     * calls P.clearData without reloading. Any other code, an empty body or a network failure just
     * redraws from the rows already stored.
     */
    private void getAllVehicleDetails() {
        GlobalApp.getRestService().getAllAssetsLiveData(session.getStringData("accountID"),
                session.getStringData("UserID"), session.getStringData("Password"),
                vehicleIDs
                , new Callback<AssetsResponse>() {
                    @Override
                    public void success(AssetsResponse mAssetsResponse, Response response) {
                        if (mAssetsResponse != null) {
                            int code = mAssetsResponse.getCode();
                            if (code == Constants.SUCCESS) {
                                database.updateVehicleRefreshLive(mAssetsResponse.getLiveData());
                                getAssetsFromDatabase();
                            } else if (code == Constants.INVALID) {
                                assetUpdateHandler.removeCallbacks(runAssetUpdate);
                                P.clearData(activity);

                            } else {
                                getAssetsFromDatabase();
                            }
                        } else {
                            getAssetsFromDatabase();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        getAssetsFromDatabase();
                    }
                });

    }

    /**
     * After unbind the bound view fields are null. Removing the runnable ends the polling loop,
     * and icon tasks still running return early because getView() is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        assetUpdateHandler.removeCallbacks(runAssetUpdate);
    }

    /**
     * getFromLocation blocks, so it runs on a new thread. The reply comes back as a message to the
     * given handler: what=1 with the text under "address", or what=0 when nothing was found or the
     * lookup failed.
     */
    public void getAddressFromLocation(final LatLng latlng, final GeocoderHandler handler) {


        new Thread() {
            @Override
            public void run() {

                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(
                            latlng.latitude, latlng.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // sending back first address line and locality
                        result = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else
                        msg.what = 0;
                    msg.sendToTarget();
                }
            }
        }.start();
    }

    /**
     * The two tabs store the choice before switching, so the next onCreateView opens in the same
     * mode. Reset returns to the first asset at zoom 10, the same view as the first load.
     */
    @OnClick({R.id.mapScreen, R.id.listScreen, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mapScreen:
                session.storeBoolenData(IS_MAP, true);
                changeToMap();
                break;
            case R.id.listScreen:
                session.storeBoolenData(IS_MAP, false);
                changeToList();
                break;
            case R.id.reset:
                if (tvreset.getVisibility() == View.VISIBLE) {
                    tvreset.setVisibility(View.GONE);
                }
                VehicleTable vehicleTable = listAssets.get(0);
                LatLng latlng = P.convert(vehicleTable.latitude, vehicleTable.longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 10));
                break;
        }
    }

    /**
     * List mode: the map tab is dimmed, the bottom card is hidden and the vertical asset list is
     * shown.
     */
    private void changeToList() {
        P.fadeOut(activity, mapStrip);
        P.fadeIn(activity, listStrip);
        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        mapStrip.setVisibility(View.GONE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        listStrip.setVisibility(View.VISIBLE);
        bottomCard.setVisibility(View.GONE);
        mapRecycleView.setVisibility(View.VISIBLE);
    }

    /**
     * Map mode, the reverse of changeToList: the map tab is highlighted, the bottom card is shown
     * and the vertical list is hidden.
     */
    private void changeToMap() {
        P.fadeIn(activity, mapStrip);
        P.fadeOut(activity, listStrip);
        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        mapStrip.setVisibility(View.VISIBLE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        listStrip.setVisibility(View.GONE);
        bottomCard.setVisibility(View.VISIBLE);
        mapRecycleView.setVisibility(View.GONE);

    }

    /**
     * Called only by the icon task for the last index, so polling starts one interval after that
     * task finishes.
     */
    private void runAssetRefreshHandler() {
        assetUpdateHandler.postDelayed(runAssetUpdate, mApiRefreshRate);
    }

    /**
     * Loads one asset's icon from the session's hostname plus "/" plus the icon path, sized 70 by
     * 70. Both Glide caches are off, so every load downloads again. The blocking get() is allowed
     * because doInBackground runs off the main thread, and failures return null.
     */
    @SuppressLint("StaticFieldLeak")
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        String icon;
        int position;

        DeviceIcon(String icon,int position) {
            P.rint("DeviceIcon : " + position);
            this.icon = icon;
            this.position=position;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                return Glide.with(activity).load(session.get("hostname")+"/" + icon).
                        asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Markers are not added once the view is gone.
            if (getView() == null)
                return;

            P.rint(listAssets.size()+"onPostExecute : " + position);
            iconAllAssetBitMap.set(position,getBitMap(bitmap));
            VehicleTable table = listAssets.get(position);
            LatLng latlng = P.convert(table.latitude, table.longitude);
            // Unlike the replacements from addGoogleMarker, this first marker keeps the default
            // anchor and has no flat flag or rotation.
            Marker marker = googleMap.addMarker(new MarkerOptions().
                    position(latlng).
                    icon(BitmapDescriptorFactory.fromBitmap(getBitMap(bitmap))));
            marker.setTag(table);
            // Tasks finish in any order, so the marker goes into the slot reserved for its
            // position.
            markerList.set(position, marker);
            // Tasks finish in any order, so polling may start while earlier slots are still null.
            // The refresh loop skips those slots.
            if ((listAssets.size()-1) == position) {
                runAssetRefreshHandler();
            }
            super.onPostExecute(bitmap);
        }
    }

    /**
     * A null icon, from a failed download, is replaced by the bundled car drawable, which is
     * decoded again on each call.
     */
    private Bitmap getBitMap(Bitmap bitmap){
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        }
        return bitmap;
    }
    /**
     * The marker lies flat on the map and is anchored at its centre, so its rotation turns the
     * icon around its middle. It moves from FromPosition to latlng over one poll interval, for
     * example 10 s with the default rate.
     */
    private Marker addGoogleMarker(int position,LatLng latlng,double bearing, LatLng FromPosition){
        Marker marker = googleMap.addMarker(new MarkerOptions().
                position(latlng).
                icon(BitmapDescriptorFactory.fromBitmap(getBitMap(iconAllAssetBitMap.get(position)))).
                        flat(true));
        marker.setTag(listAssets.get(position));
        marker.setAnchor(0.5f, 0.5f);
        marker.setFlat(true);
        float bearingF=(float)bearing;
        marker.setRotation(bearingF);
        rotateMarker(marker, bearingF);
        MarkerAnimation.animateMarkerToGB(marker,FromPosition, interpolator,mApiRefreshRate);
        return marker;
    }

    /**
     * Runs on the thread that created it (the main thread here). It replaces the map's info-window
     * adapter so the next info window shows the address, or "No Address Found" when geocoding
     * gives nothing, and re-shows the tapped marker's window if it is open.
     */
    public class GeocoderHandler extends Handler {
        /**
         * Set only by onMarkerClick. Card taps leave it null, so their reply changes the adapter
         * without reopening a window.
         */
        private Marker clickedMarker;

        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "No Address Found";
                    break;
            }
            googleMap.setInfoWindowAdapter(new AllInfoWindow(activity,locationAddress));
            // Calling showInfoWindow on a window that is already open redraws it with the adapter
            // just installed.
            if (clickedMarker != null && clickedMarker.isInfoWindowShown()) {
                clickedMarker.showInfoWindow();
            }
        }
    }

    /**
     * get refresh rate from shared preference
     */
    private void refreshRate() {
        // The stored value is in seconds. For example, 5 gives 5000 ms, and 0 (also what an unset
        // value gives) falls back to 10000 ms.
        int duration = session.getIntdata("refreshduration");

        if (duration != 0)
            mApiRefreshRate = duration * 1000;
        else
            mApiRefreshRate = 10000;
    }

    /**
     * Moves the marker's rotation linearly from its current angle to toRotation over 1000 ms, one
     * step every 16 ms. For example, from 0 to 90 degrees, after 500 ms t is 0.5 and the rotation
     * is 45.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // The elapsed fraction is capped at 1, so the last frame lands exactly on
                    // toRotation and ends the loop.
                    float t = interpolator.getInterpolation(Math.min((float) elapsed / duration, 1f));

                    float rot = t * toRotation + (1 - t) * startRotation;

                    // When rot is below -180 only half of it is applied, for example -200 becomes
                    // -100; other values are applied as they are.
                    marker.setRotation((-rot > 180 ? rot / 2 : rot));
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }
}
