/*
 * Renders each overspeed record as one row of a timeline list. onBindViewHolder reads the
 * DOverSpeed at the row's position and writes its time, speed, an optional mileage-and-duration
 * line, a running count and the connector's visibility into a ViewSpeed holder. The list is held
 * by reference, and the count used to find the last row is taken once, in the constructor.
 */
package com.galnolor.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class OverSpeedAdapter extends RecyclerView.Adapter<OverSpeedAdapter.ViewSpeed> {

    /**
     * Row count captured at construction; onBindViewHolder compares positions against it to find
     * the last row, while getItemCount reads the live list.
     */
    private int size;
    private Activity activity;
    private LayoutInflater inflater;
    private List<DOverSpeed> data;

    public OverSpeedAdapter(Activity activity, List<DOverSpeed> data){
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        size = data.size();
    }

    @NonNull
    @Override
    public ViewSpeed onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_speed_and_stoopage, parent, false);
        return new ViewSpeed(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewSpeed holder, int position) {
        DOverSpeed d = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(d.getDeviceTime()));

        LatLng location = P.convert(d.getLatitude(), d.getLongitude());
        // The address text is not set here; the row's address TView is passed into a
        // P.GeocoderHandler instead.
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(holder.txtDeviceAddress));

        holder.txtDistanceTravelled.setText(d.getSpeed() + " km/h");
        String mileage = d.getMileAge();
        // The mileage line is written only when P.isOk accepts the mileage. Duration is parsed as
        // an int and multiplied by 1000, so "90" becomes 90000 before formatting. A non-numeric
        // duration throws NumberFormatException, and any value above 2147483 overflows the int.
        if (P.isOk(mileage)) {
            int sc = Integer.parseInt(d.getDuration()) * 1000;
            String duration = DateFormate.formatMSeconds(sc);
            String text = mileage + " km Travel in " + duration;
            holder.txtDistanceSpeed.setText(text);
        } else {
            holder.txtDistanceSpeed.setText("");
        }
        // The last item has no dotted connector below it
        if (position == size - 1) {
            // With 5 rows, only position 4 hides the connector; the else branch resets it to
            // VISIBLE because holders are recycled between positions.
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
        // Rows are numbered from 1, so position 0 shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the bound views of one row; it is created only in onCreateViewHolder.
     */
    class ViewSpeed extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.txtDistanceSpeed)
        TView txtDistanceSpeed;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Forced visible once per holder; onBindViewHolder sets its text when the mileage
            // passes the check and clears it otherwise.
            txtDistanceSpeed.setVisibility(View.VISIBLE);
        }
    }
}
