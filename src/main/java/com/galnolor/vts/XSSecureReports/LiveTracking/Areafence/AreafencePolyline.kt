/*
 * Lets the user draw a closed area fence on a Google map, attach vehicles to it, and send it to
 * the server as a new fence or as an update of an existing one. onCreate reads the intent extras.
 * In update mode it fetches the stored points and attached assets; otherwise it centres on one
 * asset and pre-attaches it. Map taps append to data, and every change clears the map and redraws
 * markers and a red polyline from latLngList, which repeats the first point at its end so the ring
 * closes. Two RecyclerViews in a bottom sheet move VehicleTable rows between the attached and
 * unattached lists by flipping isAreaFence. Save builds a JSON waypoint string, asks for a name in
 * a dialog and posts it through setAreafence.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence

import MYView.EView
import MYView.TView

import Utils.Constants
import Utils.SessionPraference

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.Toast

import butterknife.ButterKnife

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.galnolor.vts.GlobalApp
import com.galnolor.vts.R
import com.galnolor.vts.Voila.VAlert
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.HomeVehicle.Database.VehicleTable
import fragments.HomeVehicle.VehicleDatabase

import kotlinx.android.synthetic.main.activity_areafence_polyline.*

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class AreafencePolyline : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener {
    private var activity: Activity? = null
    private var vAlert: VAlert? = null

    /**
     * Points drawn on the map: the waypoints of data in order, followed by data[0] again when the
     * ring is closed. For example, A, B, C gives A, B, C, A. It is rebuilt from data after every
     * change.
     */
    internal var latLngList: MutableList<LatLng> = ArrayList()
    private var session: SessionPraference? = null
    private var googleMap: GoogleMap? = null
    /**
     * Waypoints in the order they were placed. This is the list saved to the server and the source
     * from which latLngList is rebuilt; a waypoint marker's tag is its index here.
     */
    internal var data: MutableList<Pojowaypoints> = ArrayList()
    private var zoom: Float = 0.toFloat()
    private var polylLine: PolylineOptions? = null
    /**
     * Set by the first addPolylines call and never cleared. Once any line was drawn, each later
     * add clears the map and removes polyline before redrawing.
     */
    private var isPolylineInitialised: Boolean = false
    /**
     * JSON array of the waypoints, built only when save is pressed with at least three points.
     */
    private var waypointsTS: String? = null
    private var addressTS: String? = null
    /**
     * Empty for a new fence. In update mode it holds the route ID from the intent and is sent as
     * the ID to edit.
     */
    private var areafenceIdTS = ""
    private val PLACE_PICKER_REQUEST = 1
    /**
     * False until the title view has been handed to P.getAddressFromLocation for the first
     * waypoint. While false, a map tap opens the confirm dialog instead of adding a point
     * directly.
     */
    private var isTitleAddressLoaded: Boolean = false
    /**
     * Position of the asset passed in the intent. It is set only when not updating, so in update
     * mode it stays null and the code paths guarded by a null check draw no asset marker.
     */
    private var location: LatLng? = null
    internal var locationNullCase: LatLng? = null
    /**
     * Read from the intent in onCreate and dereferenced with !! everywhere else, so every method
     * reading it assumes onCreate ran first.
     */
    internal var ISFORUPDATE: Boolean? = null
    private var areafD: PojoViewAreafD? = null
    private var mAssetInfo: VehicleTable? = null
    internal lateinit var listwaypoints: Pojowaypoints
    internal var polyline: Polyline? = null
    internal lateinit var areafenceName: String
    private var assetAdapter: AdapterAssets? = null
    private var assetAdapterUnchecked: AdapterAssets? = null
    private var database: VehicleDatabase? = null
    private val vehicleListDatabase = java.util.ArrayList<VehicleTable>()
    /**
     * Vehicles attached to the fence (isAreaFence "1"), shown in bottomSheetRv. Their assetIDs are
     * what save sends.
     */
    private var listWithAreafence = ArrayList<VehicleTable>()
    /**
     * Vehicles not attached (isAreaFence "0"), shown in bottomSRvUnselectd. Together with
     * listWithAreafence it partitions vehicleListDatabase, sharing the same row objects, so flag
     * changes are seen through both.
     */
    private var listWithoutAreafence = ArrayList<VehicleTable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_areafence_polyline)
        ButterKnife.bind(this@AreafencePolyline)
        activity = this@AreafencePolyline
        session = SessionPraference(activity!!)
        vAlert = VAlert.getInsatnce(activity!!)
        database = VehicleDatabase.getInstance(activity!!)
        // The extra "data" is read in both modes, but only the create path dereferences it; update
        // mode instead needs "areaFdata" with a route ID and name.
        mAssetInfo = intent.getSerializableExtra("data") as VehicleTable?
        areafD = intent.getSerializableExtra("areaFdata") as PojoViewAreafD?
        ISFORUPDATE = intent.getBooleanExtra("ISFORUPDATE", false)
        // Update mode loads points and asset assignments from the server. Create mode builds them
        // locally from the database, with only the passed asset attached.
        if (ISFORUPDATE!!) {
            areafenceIdTS = areafD!!.deviceRouteID
            areafenceName = areafD!!.routeName
        } else {
            location = P.convert(
                mAssetInfo!!.latitude,
                mAssetInfo!!.longitude
            )
            attachAssets()
        }
        // The map is requested after the mode branch. onMapReady then sets the zoom and, in create
        // mode, centres on the asset.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.areafence_map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this@AreafencePolyline)
        polylLine = PolylineOptions().width(7f).color(getResources().getColor(R.color.textsecondry))
        setLang()
        onClicks()
    }

    /**
     * Each list shows either its empty-state text or its bulk action. With attached vehicles the
     * clear-all action appears; with unattached ones the attach-all action appears.
     */
    private fun handleViews() {
        if (listWithAreafence.size > 0) {
            findViewById<TView>(R.id.tvNoAttached).visibility = View.GONE
            findViewById<TView>(R.id.tvClearALL).visibility = View.VISIBLE
        } else {
            findViewById<TView>(R.id.tvNoAttached).visibility = View.VISIBLE
            findViewById<TView>(R.id.tvClearALL).visibility = View.GONE
        }
        if (listWithoutAreafence.size > 0) {
            findViewById<TView>(R.id.tvToAttached).visibility = View.GONE
            findViewById<TView>(R.id.tvsaveAll).visibility = View.VISIBLE
        } else {
            findViewById<TView>(R.id.tvToAttached).visibility = View.VISIBLE
            findViewById<TView>(R.id.tvsaveAll).visibility = View.GONE
        }
    }

    /**
     * Builds both adapters over the current list objects. It must run again whenever
     * listWithAreafence or listWithoutAreafence are reassigned or refilled, as getAreaFencePoints,
     * attachAssets and the bulk actions do.
     */
    private fun plotAssets() {
        findViewById<TView>(R.id.vehicleAttached).text = listWithAreafence.size.toString()
        handleViews()

        // Tapping row it in the attached list detaches it. The flag goes to "0", the row is
        // inserted at the top of the other list and removed here, both adapters refresh, and the
        // other list scrolls to the top to show it.
        assetAdapter = AdapterAssets(activity!!, listWithAreafence, {
            listWithAreafence[it].isAreaFence = "0"
            listWithoutAreafence.add(0, listWithAreafence[it])
            listWithoutAreafence
            listWithAreafence.removeAt(it)
            assetAdapter?.notifyDataSetChanged()
            assetAdapterUnchecked?.notifyDataSetChanged()
            bottomSRvUnselectd.smoothScrollToPosition(0)
            findViewById<TView>(R.id.vehicleAttached).text = listWithAreafence.size.toString()
            handleViews()
        })

        // Mirror action: attaching moves the row to the top of the attached list with flag "1".
        // The insert happens before removeAt, so the row is read while its index is still valid.
        assetAdapterUnchecked = AdapterAssets(activity!!, listWithoutAreafence, {
            listWithoutAreafence[it].isAreaFence = "1"
            listWithAreafence.add(
                0, listWithoutAreafence[it])
            listWithoutAreafence.removeAt(it)
            assetAdapter?.notifyDataSetChanged()
            assetAdapterUnchecked?.notifyDataSetChanged()
            bottomSheetRv.smoothScrollToPosition(0)
            findViewById<TView>(R.id.vehicleAttached).text = listWithAreafence.size.toString()
            handleViews()
        })
        bottomSheetRv.setLayoutManager(LinearLayoutManager(activity!!))
        bottomSRvUnselectd.setLayoutManager(LinearLayoutManager(activity!!))
        bottomSheetRv.adapter = assetAdapter
        bottomSRvUnselectd.adapter = assetAdapterUnchecked
    }

    private fun setLang() {
        clear.text = P.Lng("CLEAR_AREAFENCE")
        Ttitle.text = P.Lng("TXT_AREAFENCE")
        areafence_save.text = P.Lng("TXT_SAVE")
    }

    /**
     * Wires all buttons. It is called from onCreate after setContentView, so the synthetic views
     * already exist.
     */
    fun onClicks() {
        // Setting a listener makes the sheet clickable, so touches on it are consumed by the sheet
        // itself.
        bottomsheetLayout.setOnClickListener { }

        Tback.setOnClickListener {
            finish()
        }
        // Toggles the asset list in the bottom sheet and swaps the arrow icon to match.
        // onBackPressed uses the same visibility to decide whether to collapse or exit.
        bottomSheetHeading.setOnClickListener {
            if (findViewById<View>(R.id.rvLayout).isShown) {
                findViewById<View>(R.id.rvLayout).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up))
            } else {
                P.upView(activity, findViewById(R.id.rvLayout))
                findViewById<View>(R.id.rvLayout).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down))
            }
        }

        areafence_save.setOnClickListener {
            // Needs three or more waypoints. Each becomes one object; for example, a point stored
            // as "1.5" and "2.5" adds {"latitude":1.5,"longitude":2.5}. The stored strings go in
            // unquoted, and commas appear only between objects.
            if (data.size >= 3) {
                val b = StringBuilder()
                b.append("[")
                val size = data.size
                for (i in 0 until size) {
                    b.append(
                        "{\"latitude\":" + data[i].getLatitude()
                                + ",\"longitude\":" + data[i].getLongitude() + "}"
                    )
                    if (i != size - 1) {
                        b.append(",")
                    }
                }
                b.append("]")
                waypointsTS = b.toString()
                // joinToString uses ", " by default, so IDs 12 and 15 give "12, 15". The result is
                // empty when no vehicle is attached, which blocks saving here and again in the
                // name dialog.
                val assetIds = listWithAreafence.joinToString { it.assetID }

                if (assetIds.isEmpty()) {
                    P.showDialog(activity!!, "Attach atleast 1 asset")
                    return@setOnClickListener
                }
                dialogAreafence()
            } else {
                P.showDialog(activity!!, P.Lng("SELECT_ATLEAST_3_POINTS_TO_MAKE_AN_AREAFENCE"))
            }
        }
        imagesearch.setOnClickListener { pickAPlace() }

        // Clears the drawn shape but keeps asset assignments. Resetting isTitleAddressLoaded makes
        // the next tap show the confirm dialog and refill the title. GoogleMap.clear removes every
        // marker, so the asset marker is added back afterwards.
        clear.setOnClickListener {
            googleMap!!.clear()
            if (polyline != null) {
                polyline!!.remove()
            }
            data.clear()
            clear.visibility = View.GONE
            isTitleAddressLoaded = false
            latLngList.clear()
            if (location != null) {
                googleMap!!.addMarker(
                    MarkerOptions().position(location!!)
                        .title(mAssetInfo!!.assetName)
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.ic_source_icon
                            )
                        )
                        .draggable(false)
                )
            }
            Ttitle.text = ""
        }

        // Bulk detach: both lists are refilled from vehicleListDatabase, so rows moved one by one
        // return to database order. plotAssets then rebuilds the adapters.
        findViewById<TView>(R.id.tvClearALL).setOnClickListener {
            listWithAreafence.clear()
            listWithoutAreafence.clear()
            listWithoutAreafence.addAll(vehicleListDatabase)
            for (table in listWithoutAreafence) {
                table.isAreaFence = "0"
            }
            plotAssets()
        }

        // Bulk attach, the same as clear-all but with every row in the attached list and every
        // flag set to "1".
        findViewById<TView>(R.id.tvsaveAll).setOnClickListener {
            listWithoutAreafence.clear()
            listWithAreafence.clear()
            listWithAreafence.addAll(vehicleListDatabase)
            for (table in listWithAreafence) {
                table.isAreaFence = "1"
            }
            plotAssets()
        }
    }

    /**
     * Back first collapses an open asset list; only when the list is closed does it go to the exit
     * dialog.
     */
    override fun onBackPressed() {
        if (findViewById<View>(R.id.rvLayout).isShown) {
            findViewById<View>(R.id.rvLayout).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up))
        } else {
            P.showExitDialog(activity)
        }
    }


    /**
     * Runs after getMapAsync. In create mode it centres on the asset at zoom 15 and drops its
     * marker.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        zoom = 15f
        this.locationNullCase = location
        if (!ISFORUPDATE!!) {
            animateCamera(zoom, location)
            googleMap!!.addMarker(
                MarkerOptions().position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_source_icon
                        )
                    )
                    .draggable(true)
            )
        } else {
            getAreaFencePoints(areafenceIdTS)
        }
        // The first tap, or any tap after the shape was emptied, goes through the confirm dialog.
        // Later taps wipe the map and let addWaypoint redraw everything with the new point
        // appended.
        googleMap!!.setOnMapClickListener { latLng ->
            if (!isTitleAddressLoaded) {
                dialogaddROute(latLng)
            } else {
                if (isPolylineInitialised) {
                    googleMap!!.clear()
                    polyline!!.remove()
                }
                addWaypoint(latLng)
            }
        }
        googleMap!!.setOnInfoWindowClickListener(this@AreafencePolyline)
    }


    private fun animateCamera(zoom: Float, location: LatLng?) {
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                location, zoom
            )
        )
    }

    protected fun addMarker(location: LatLng, icon: Int, title: String): Marker {
        return googleMap!!.addMarker(MarkerOptions().position(location).title(title).icon(BitmapDescriptorFactory.fromResource(icon)))
    }


    override fun onCameraIdle() {

    }

    /**
     * Shows a dialog whose address view is handed to P.getAddressFromLocation for the tapped
     * point, with add and cancel buttons. Only add appends the point.
     */
    private fun dialogaddROute(latLng: LatLng) {
        val builder = AlertDialog.Builder(activity!!)
        val view = View.inflate(activity, R.layout.dialog_addwaypoint, null)
        builder.setView(view)
        val etphone = view.findViewById<TView>(R.id.address)
        val pickcontact = view.findViewById<TView>(R.id.addwaypoint)
        pickcontact.text = P.Lng("ADD_POINT")

        val cancel = view.findViewById<TView>(R.id.addstep)
        pickcontact.text = P.Lng("ADD_POINT")
        cancel.text = P.Lng("TXT_CANCEL")
        val dialog = builder.create()
        dialog.show()
        P.getAddressFromLocation(latLng, activity!!, P.GeocoderHandler(etphone))

        cancel.setOnClickListener { dialog.dismiss() }
        pickcontact.setOnClickListener {
            // Same clearing step as a direct tap, so markers and the line are not drawn twice.
            if (isPolylineInitialised) {
                googleMap!!.clear()
                polyline!!.remove()
            }
            addWaypoint(latLng)
            dialog.dismiss()
        }
        dialog.setCancelable(false)
    }

    /**
     * Appends one waypoint and redraws. The first call also hands the title view to
     * P.getAddressFromLocation and sets isTitleAddressLoaded; the save dialog later reads that
     * title. Callers must clear the map first, since addMarkers only adds.
     */
    private fun addWaypoint(latLngg: LatLng) {
        clear.visibility = View.VISIBLE
        if (!isTitleAddressLoaded) {
            P.getAddressFromLocation(latLngg, activity!!, P.GeocoderHandler(findViewById<TView>(R.id.Ttitle)))
            isTitleAddressLoaded = true
        }
        // Latitude and longitude are kept both as strings for the saved JSON and as a LatLng for
        // drawing.
        listwaypoints = Pojowaypoints()
        listwaypoints.setLatitude(latLngg.latitude.toString())
        listwaypoints.setLongitude(latLngg.longitude.toString())
        listwaypoints.latLng = latLngg
        data.add(listwaypoints)
        latLngList.clear()
        val size = data.size
        // latLngList grows by one point per pass and gets data[0] appended on the last pass, and
        // addMarkers draws from it on every pass. With data A, B, C, the last pass draws A, B, C,
        // A as a closed ring.
        for (i in 0 until size) {
            val latLng = data[i].latLng
            latLngList.add(latLng)
            if (i == size - 1) {
                latLngList.add(data[0].latLng)
            }
            Log.e("MSG ", " @@@@@@@@@@@  " + data[i].latLng)
            addMarkers(latLngList)
        }
    }

    /**
     * Tapping a waypoint's info window removes that point. The tag is the index set in addMarkers,
     * so it follows data's order; markers without a tag, such as the asset marker, are ignored.
     */
    override fun onInfoWindowClick(marker: Marker) {
        if (marker.getTag() == null) return
        val position = Integer.parseInt(marker.getTag().toString())
        data.removeAt(position)

        googleMap!!.clear()
        polyline!!.remove()
        latLngList.clear()
        if (location != null) {
            googleMap!!.addMarker(
                MarkerOptions().position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_source_icon
                        )
                    )
                    .draggable(true)
            )
        }
        // Removing the last point resets the screen to its empty state, so the next tap asks for
        // confirmation again.
        if (data.size == 0) {
            findViewById<TView>(R.id.Ttitle).text = ""
            isTitleAddressLoaded = false
            clear.visibility = View.GONE
        }
        val size = data.size
        for (i in 0 until size) {
            val latLng = data[i].latLng
            latLngList.add(latLng)
            // Unlike addWaypoint, this closes the ring only when more than two points remain. With
            // one or two points latLngList stays open, for example A, B.
            if (data.size > 2 && i == data.size - 1) {
                latLngList.add(data[0].latLng)
            }
            Log.e("MSG ", " %%%%%%%%%%% " + data[i].latLng)
            addMarkers(latLngList)
        }
    }

    /**
     * Adds the asset marker in create mode, then removable markers and a polyline through the
     * whole list. The list's closing repeat of data[0] therefore becomes the last segment of the
     * line.
     */
    private fun addMarkers(data: List<LatLng>) {
        if (!ISFORUPDATE!!) {
            googleMap!!.addMarker(
                MarkerOptions().position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_source_icon
                        )
                    )
                    .draggable(true)
            )
        }
        val size = data.size
        for (i in 0 until size) {
            // The final entry is normally the closing copy of the first point, so it gets no
            // marker of its own.
            if (i != data.size - 1) {
                val marker = googleMap!!.addMarker(MarkerOptions().position(data[i]).title(P.Lng("TXT_REMOVE"))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo)))
                marker.setTag(i)
                addPolylines(data)
            }
            // Indexes 0 and 1 also get markers. This covers open lists of one or two points, where
            // the last entry is a real waypoint; for example, A, B gives B its marker here.
            if (i == 0 || i == 1) {
                val marker = googleMap!!.addMarker(MarkerOptions().position(data[i]).title(P.Lng("TXT_REMOVE"))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo)))
                marker.setTag(i)
                addPolylines(data)
            }
        }
    }

    /**
     * Only the last Polyline is kept in the field; every drawn line stays on the map until the map
     * is cleared.
     */
    private fun addPolylines(latLngList: List<LatLng>) {
        isPolylineInitialised = true
        val options = PolylineOptions()
        options.addAll(latLngList)
            .width(5f).color(Color.RED)
        polyline = googleMap!!.addPolyline(options)
        polyline!!.isVisible = true
    }

    /**
     * Asks for the fence name, pre-filled with the current name in update mode. The heading states
     * the point count taken from data.
     */
    private fun dialogAreafence() {
        val builder = AlertDialog.Builder(activity!!)
        val view = View.inflate(activity, R.layout.dialog_areafence, null)
        builder.setView(view)
        val save = view.findViewById<TView>(R.id.save)
        val heading = view.findViewById<TView>(R.id.headingdialog)
        heading.text = P.Lng("YOU_ARE_SAVING_AREAFENCE_HAVING") + data.size + P.Lng("POINTS_GIVE_IT_A_NAME_TO_CONTINUE")

        val areafencename = view.findViewById<EView>(R.id.etAreafencename)
        if (ISFORUPDATE!!) {
            areafencename.setText(areafenceName)
        } else {
            areafencename.hint = P.Lng("AREAFENCE_NAME")
        }
        save.text = P.Lng("TXT_SAVE")
        val dialog = builder.create()
        dialog.show()
        // Checks run in this order: waypoints built, a title that is not the literal "Address not
        // available", a non-empty name, and at least one attached asset. Only when all pass is the
        // dialog dismissed and the request sent.
        save.setOnClickListener {
            val name = areafencename.text!!.toString()
            addressTS = findViewById<TView>(R.id.Ttitle).text.toString()
            if (waypointsTS != null) {
                if (addressTS == null || addressTS!!.equals("Address not available", ignoreCase = true)) {
                    Toast.makeText(activity!!, P.Lng("ADDRESS_NOT_FOUND"), Toast.LENGTH_SHORT).show()
                } else {
                    if (name.isNotEmpty()) {
                        val assetIds=listWithAreafence.joinToString { it.assetID }
                        if (assetIds.isEmpty()){
                            Toast.makeText(activity!!, "Attach atleast 1 asset", Toast.LENGTH_SHORT).show()

                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        setAreafence(name, addressTS, waypointsTS, areafenceIdTS,assetIds)
                    } else {
                        Toast.makeText(activity!!, P.Lng("ENTER_VALID_NAME"), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(activity!!, P.Lng("POINTS_NOT_FOUND"), Toast.LENGTH_SHORT).show()
            }
        }
        builder.setCancelable(false)
    }

    /**
     * Posts the fence with the account ID from the session. Response code 1001 shows the message
     * and closes the screen. Any other code, or a network failure, shows a message and leaves the
     * user here to retry.
     */
    private fun setAreafence(name: String?, address: String?, waypoints: String?, idtoedit: String?, assetids: String?) {
        vAlert!!.showProgress()
        val restService = GlobalApp.getRestService()
        restService.setAreafence(name, "CLIENT", session!!.get("accountID"), address, waypoints, idtoedit, assetids, object : Callback<PojoSetAreafenceH> {
            override fun success(pojoSetAreafenceH: PojoSetAreafenceH, response: Response) {
                vAlert!!.hideProgress()
                if (pojoSetAreafenceH.getCode() == Constants.SUCCESS) {
                    Toast.makeText(activity!!, "" + pojoSetAreafenceH.getMessage(), Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(activity!!, "" + pojoSetAreafenceH.getMessage(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun failure(error: RetrofitError) {
                vAlert!!.hideProgress()
                Toast.makeText(activity!!, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Opens the place autocomplete screen; its result arrives in onActivityResult under
     * PLACE_PICKER_REQUEST.
     */
    private fun pickAPlace() {
        try {
            val builder = PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
            val intent = builder.build(this)
            startActivityForResult(intent, PLACE_PICKER_REQUEST)

        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.connectionStatusCode, 0)?.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, e.errorCode, 0)?.show()
        }

    }

    /**
     * A picked place starts a new shape: the map and points are wiped, the title is reset, and the
     * place becomes the first waypoint, so the title is requested again for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val place = PlaceAutocomplete.getPlace(this, data!!)
                val latLng = place.latLng
                animateCamera(zoom, latLng)
                googleMap!!.clear()
                if (polyline != null) {
                    polyline!!.remove()
                }
                this.data.clear()
                latLngList.clear()
                findViewById<TView>(R.id.Ttitle).text = ""
                isTitleAddressLoaded = false
                addWaypoint(latLng)
                if (location != null) {
                    googleMap!!.addMarker(
                        MarkerOptions().position(location!!)
                            .title(mAssetInfo!!.assetName)
                            .icon(
                                BitmapDescriptorFactory.fromResource(
                                    R.drawable.ic_source_icon
                                )
                            )
                            .draggable(false)
                    )
                }
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // For result code 2, the status carried by the intent is logged.
                val status = PlaceAutocomplete.getStatus(this, data!!)
                Log.i("AAASSS", status.statusMessage)
            }
        }
    }

    /**
     * Loads an existing fence in update mode. On success it marks which database vehicles are
     * attached, splits them into the two lists, then loads the stored waypoints, centres on the
     * first one and draws the closed ring. On a non-1001 code or a failure it hides the asset
     * sheet and shows the update title.
     */
    private fun getAreaFencePoints(areafenceId: String) {
        vAlert!!.showProgress()
        val restService = GlobalApp.getRestService()
        restService.getAreafencePoints("CLIENT", session!!.get("accountID"), areafenceId, object : Callback<PojoGetAreafencePointsH> {
            override fun success(pojoGetAreafencePointsH: PojoGetAreafencePointsH, response: Response) {
                vAlert!!.hideProgress()
                if (pojoGetAreafencePointsH.getCode() == Constants.SUCCESS) {
                    bottomSheetHeading.visibility = View.VISIBLE
                    val list = pojoGetAreafencePointsH.getData()
                    val size = list.size
                    val assetListH = pojoGetAreafencePointsH.getAssetLists()
                    val sizeAsset = assetListH.size

                    vehicleListDatabase.addAll(database!!.vehiclesList)
                    // For each vehicle the inner loop writes "0" on every mismatch, and a match
                    // writes "1" and ends the loop. A vehicle found anywhere in the server list
                    // therefore ends with "1".
                    for (table in vehicleListDatabase) {
                        for (i in 0 until sizeAsset) {
                            if (table.assetID == assetListH[i].getAssetID()) {
                                table.isAreaFence = "1"
                                break
                            }
                            table.isAreaFence = "0"
                        }
                    }
                    // Filtering by != "0" and != "1" splits the rows by flag into fresh lists,
                    // which plotAssets then binds.
                    listWithAreafence = vehicleListDatabase.filter { it.isAreaFence != "0" } as ArrayList<VehicleTable>
                    listWithoutAreafence = vehicleListDatabase.filter { it.isAreaFence != "1" } as ArrayList<VehicleTable>
                    plotAssets()
                    for (i in 0 until size) {
                        listwaypoints = Pojowaypoints()
                        listwaypoints.setLatitude(list[i].getLatitude())
                        listwaypoints.setLongitude(list[i].getLongitude())
                        // Server coordinates arrive as strings. They are kept as-is for saving and
                        // parsed to doubles for the map.
                        listwaypoints.latLng = LatLng(list[i].getLatitude().toDouble(), list[i].getLongitude().toDouble())
                        data.add(listwaypoints)
                    }
                    latLngList.clear()
                    val size1 = data.size
                    // With points, the title view is handed to P.getAddressFromLocation with the
                    // first point. A fence without points shows the update label instead.
                    if (size1 > 0) {
                        findViewById<TView>(R.id.clear).visibility = View.VISIBLE
                        val latLng = data[0].latLng
                        animateCamera(zoom, latLng)
                        P.getAddressFromLocation(latLng, activity!!, P.GeocoderHandler(findViewById(R.id.Ttitle)))
                    } else {
                        findViewById<TView>(R.id.Ttitle).text = P.Lng("UPDATE_AREAFENCE")
                    }
                    for (i in 0 until size1) {
                        latLngList.add(data[i].latLng)
                        if (i == size1 - 1) {
                            latLngList.add(data[0].latLng)
                        }
                        addMarkers(latLngList)
                    }

                } else {
                    findViewById<TView>(R.id.Ttitle).text = P.Lng("UPDATE_AREAFENCE")
                    bottomSheetHeading.visibility = View.GONE
                    Toast.makeText(activity!!, "" + pojoGetAreafencePointsH.getMessage(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun failure(error: RetrofitError) {
                vAlert!!.hideProgress()
                findViewById<TView>(R.id.Ttitle).text = P.Lng("UPDATE_AREAFENCE")
                bottomSheetHeading.visibility = View.GONE
                Toast.makeText(activity!!, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Create-mode counterpart of the server load: only the vehicle passed in the intent starts
     * attached, and every other database vehicle starts detached.
     */
    private fun attachAssets() {
        vehicleListDatabase.addAll(database!!.vehiclesList)
        for (table in vehicleListDatabase) {
            if (table.assetID == mAssetInfo!!.assetID) {
                table.isAreaFence = "1"
            } else {
                table.isAreaFence = "0"
            }
        }
        listWithAreafence = vehicleListDatabase.filter { it.isAreaFence != "0" } as ArrayList<VehicleTable>
        listWithoutAreafence = vehicleListDatabase.filter { it.isAreaFence != "1" } as ArrayList<VehicleTable>
        plotAssets()
    }

}
