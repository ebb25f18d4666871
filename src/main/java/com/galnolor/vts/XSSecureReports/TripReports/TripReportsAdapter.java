/*
 * Binds trip report rows into a RecyclerView, showing each segment as either a stop or a movement
 * with its start time, duration and, for movements, distance. onBindViewHolder fills the text
 * views directly from the TripReportResponse at that position. It then starts a background thread
 * per row that reverse-geocodes the segment's coordinates. That thread posts its result as a
 * Message to a GeocoderHandler made for the row's address view, which writes the address or a
 * fallback text. The dotted connector is hidden only on the row at the last index of the size
 * taken at construction.
 */
package com.galnolor.vts.XSSecureReports.TripReports;

import MYView.TView;

import AldeRia.TripReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class TripReportsAdapter extends RecyclerView.Adapter<TripReportsAdapter.VTrip> {
    private static final String STOPPED = "Stopped";
    private static final String MOVING = "Moving";
    private LayoutInflater inflater;
    private List<TripReportResponse> data;
    private Activity activity;
    /**
     * Item count read once in the constructor; onBindViewHolder compares against it to find the
     * last row, while getItemCount reads the live list size.
     */
    private int sizeOfData;

    /**
     * Requires a non-null list, since its size is read immediately; the activity supplies both the
     * inflater and the Context used later for geocoding.
     */
    public TripReportsAdapter(Activity activity, List<TripReportResponse> data) {
        this.activity = activity;
        this.data = data;
        sizeOfData = data.size();
        inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public VTrip onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_trip_reports_story, parent, false);
        return new VTrip(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VTrip holder, int position) {
        TripReportResponse m = data.get(position);
        // Activity text is matched case-insensitively against "Stopped"; any other value,
        // including "Moving", takes the movement branch.
        if (m.getActivity().equalsIgnoreCase(STOPPED)) {
            holder.imgFirstStart.setImageResource(R.drawable.ic_car_red);
            holder.txtDeviceTime.setText(DateFormate.format_Time(m.getStartTime()));
            // Timediff is a string of seconds converted to milliseconds, e.g. "90" becomes 90000
            // before formatting.
            holder.txtTimeTaken.setText(DateFormate.formatMSeconds(Long.parseLong(m.getTimediff()) * 1000L));
            holder.txtDistanceTravelled.setVisibility(View.GONE);
        } else {
            holder.imgFirstStart.setImageDrawable(holder.defaultFirstStart);
            holder.txtDeviceTime.setText(DateFormate.format_Time(m.getStartTime()));
            holder.txtTimeTaken.setText(DateFormate.formatMSeconds(Long.parseLong(m.getTimediff()) * 1000L));
            holder.txtDistanceTravelled.setVisibility(View.VISIBLE);
            // Distance is appended as it comes, e.g. "12.5" shows as "12.5 km Travelled".
            holder.txtDistanceTravelled.setText(m.getDistance() + " km Travelled");
        }
        // The handler is created here on the main thread, so its messages are handled there and
        // may update the row's address view.
        GeocoderHandler geocoderHandler = new GeocoderHandler(holder.txtDeviceAddress);
        holder.txtDeviceAddress.setTag(R.id.txtDeviceAddress, geocoderHandler);
        getAddressFromLocation(P.convert(m.getLat(), m.getLong()), activity, geocoderHandler);
        // With five items, only position 4 hides the connector line.
        if (position==sizeOfData-1){
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class VTrip extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFirstStart)
        AppCompatImageView imgFirstStart;
        @BindView(R.id.imgLastStop)
        AppCompatImageView imgLastStop;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        Drawable defaultFirstStart;

        public VTrip(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultFirstStart = imgFirstStart.getDrawable();
        }
    }

    /**
     * Runs the geocoder on a new thread per call and always reports back through the given
     * handler: what 1 carries the address under the key "address", what 0 means no result.
     */
    public void getAddressFromLocation(final LatLng location, final Context context, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    // Requests at most one address for the point.
                    List<Address> list = geocoder.getFromLocation(
                            location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // sending back first address line and locality
                        result = address.getAddressLine(0);
                        if (address.getLocality() != null) {
                            result = result + ", " + address.getLocality();
                        }
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    // Sent from finally so the handler receives a message even when the lookup
                    // throws or returns no address.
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
        };
        thread.start();
    }

    /**
     * Holds the one address view it updates; each bound row gets its own instance.
     */
    private class GeocoderHandler extends Handler {
        private TView addressText;

        public GeocoderHandler(TView addressText) {
            this.addressText = addressText;
        }

        @Override
        public void handleMessage(Message message) {
            // Ignore results for a lookup the row has since been rebound away from.
            if (addressText.getTag(R.id.txtDeviceAddress) != this) {
                return;
            }

            String result;
            // Any what other than 1, including the 0 sent on failure, shows the fallback text.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    result = bundle.getString("address");
                    break;
                default:
                    result = "Address not available";
            }
            P.rint("Hello Geocoder " + result);
            addressText.setText(result);
        }
    }
}
