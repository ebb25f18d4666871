/*
 * Turns the list of IgnitionReportResponse items into rows of the ignition report. Each row shows
 * the on time and off time as HH:MM and the span between them. It also shows the place at both
 * ends, found from the stored coordinates. Holders are built once per inflated row and reused by
 * RecyclerView for later positions.
 */
package com.galnolor.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportResponse;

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

public class IgnitionReportAdapter extends RecyclerView.Adapter<IgnitionReportAdapter.IgnitionView> {
    private Activity activity;
    /**
     * Must be non-null: getItemCount reads its size directly. An empty list gives no rows.
     */
    private List<IgnitionReportResponse> data;
    private LayoutInflater inflater;

    IgnitionReportAdapter(Activity activity, List<IgnitionReportResponse> data) {
        this.activity = activity;
        this.data = data;
        // Made once from the activity so each new row reuses it.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here as well would fail.
        return new IgnitionView(inflater.inflate(R.layout.item_ignition_reports, parent, false));
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        IgnitionReportResponse rp = data.get(position);

        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(rp.getStart()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(rp.getEnd()));
        // getTime gets the end time before the start time. formatMSeconds turns its result into
        // the duration text shown in this row.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(rp.getEnd(), rp.getStart())));
        // Each bind starts two address lookups, one per end of the span. Each handler is built
        // around the text view that should receive that end's result.
        P.getAddressFromLocation(P.convert(rp.getStartlatitude(), rp.getStartlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(rp.getEndlatitude(), rp.getEndlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds one row's five text views. ButterKnife fills them in the constructor, so they are
     * ready before the first onBindViewHolder.
     */
    class IgnitionView extends RecyclerView.ViewHolder {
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

        IgnitionView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
