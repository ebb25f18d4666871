/*
 * Binds a list of AcReportResponse records into RecyclerView rows, one row per record, using the
 * item_ignition_reports layout. Each row shows the start and end times as hours and minutes, the
 * elapsed time between them, and two addresses looked up from the start and end coordinates
 * through P. Each address is written into its own text view by its own P.GeocoderHandler.
 */
package com.galnolor.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AcAdapter extends RecyclerView.Adapter<AcAdapter.ACView> {
    private Activity activity;
    /**
     * The list is held by reference and read on every bind and count; the adapter keeps no copy of
     * it.
     */
    private List<AcReportResponse> data;
    private LayoutInflater inflater;

    class ACView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceTimeOff)
        TView txtDeviceTimeOff;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddressOn)
        TView txtDeviceAddressOn;
        @BindView(R.id.txtDeviceAddressOff)
        TView txtDeviceAddressOff;

        public ACView(View itemView) {
            super(itemView);
            // Fills the five annotated fields from itemView once, when the holder is created; the
            // holder is then reused for other positions.
            ButterKnife.bind(this, itemView);
        }
    }

    public AcAdapter(Activity activity, List<AcReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ACView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while parent is still
        // passed so the layout params from the XML apply.
        View view = inflater.inflate(R.layout.item_ignition_reports, parent, false);
        ACView acView = new ACView(view);
        return acView;
    }

    @Override
    public void onBindViewHolder(ACView holder, int position) {
        AcReportResponse item = this.data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(item.getStart()));

        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(item.getEnd()));
        // The duration comes from DateFormate.getTime with end before start, formatted by
        // formatMSeconds; despite the view's name it shows elapsed time, not distance.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(item.getEnd(), item.getStart())));

        // Both address lookups are started again on every bind, including when a holder is reused
        // for a new position.
        P.getAddressFromLocation(P.convert(item.getStartlatitude(), item.getStartlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(item.getEndlatitude(), item.getEndlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so a null list given to the constructor fails here.
        return data.size();
    }
}
