/*
 * Binds each speed report entry to one list row: device time as hours and minutes, speed in km/h,
 * a reverse-geocoded address, a 1-based counter and a dotted connector line. SpeedReportActivity
 * builds it with the loaded list and the hosting Activity, which the geocoder call needs.
 * ViewSpeed holds one row's views, found through ButterKnife when a holder is created, and
 * onBindViewHolder fills them for each position as holders are reused.
 */
package com.galnolor.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

import android.annotation.SuppressLint;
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

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.ViewSpeed> {
    private List<SpeedReportResponse> data;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Count taken once from the list in the constructor; onBindViewHolder compares against it to
     * spot the last row.
     */
    private int size =0;

    SpeedAdapter(Activity activity, List<SpeedReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        this.size = data.size();
    }

    @NonNull
    @Override
    public ViewSpeed onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row XML's layout params apply.
        View inst_view = inflater.inflate(R.layout.item_speed_and_stoopage, parent, false);
        ViewSpeed viewSpeed = new ViewSpeed(inst_view);
        return viewSpeed;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewSpeed viewSpeed, int position) {
        SpeedReportResponse response = data.get(position);
        viewSpeed.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(response.getDeviceTime()));
        // Clear any address left by a reused holder, then geocode when the address view is empty
        viewSpeed.txtDeviceAddress.setText("");
        String address = viewSpeed.txtDeviceAddress.getText().toString().trim();
        if (!P.isOk(address)) {
            // P.convert turns the response's latitude and longitude into a LatLng, and the
            // GeocoderHandler wraps txtDeviceAddress, the view meant to receive the resolved
            // address.
            LatLng latLng = P.convert(response.getLatitude(), response.getLongitude());
            P.getAddressFromLocation(latLng, activity, new P.GeocoderHandler(viewSpeed.txtDeviceAddress));
        }
        viewSpeed.txtDistanceTravelled.setText(response.getSpeedKPH() + " km/h");
        // Hides the connector on the last row only: with 5 items, position 4 hides it and
        // positions 0 to 3 show it. Both branches set visibility because a reused holder may carry
        // the other state.
        if(position == size-1){
            viewSpeed.dottedView.setVisibility(View.GONE);
        }else {
            viewSpeed.dottedView.setVisibility(View.VISIBLE);
        }
        // Counter is 1-based, so position 0 shows "1".
        viewSpeed.txtCount.setText(String.valueOf(position+1));

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields, so
     * they are usable only after construction.
     */
    class ViewSpeed extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        /**
         * This field is bound to the view with id imgFirstStart, so the row layout must give that
         * id to a TView.
         */
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
