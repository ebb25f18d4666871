/*
 * Lists SOS report entries, one row per entry, showing start and end times, the time between them,
 * and places for the start and end addresses. Each bind formats the times with DateFormate. It
 * then passes the start and end coordinates, together with the row's two address views, to P. The
 * list is the one passed in by SosActivity, and both binding and counting read it on every call.
 */
package com.galnolor.vts.XSSecureReports.SosReport;

import MYView.TView;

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

public class SosReportAdapter extends RecyclerView.Adapter<SosReportAdapter.IgnitionView> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<DSosReport> data;

    /**
     * Package-private, so only classes in this package, such as SosActivity, can create it.
     */
    SosReportAdapter(Activity activity, List<DSosReport> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IgnitionView(inflater.inflate(R.layout.item_sos_reports, parent, false));
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        DSosReport sosReport = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(sosReport.getStart()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(sosReport.getEnd()));
        // Despite its name, txtDistanceTravelled shows a time: DateFormate.getTime of end and
        // start, formatted by formatMSeconds.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(sosReport.getEnd(), sosReport.getStart())));
        // Each bind makes two address requests, one for each coordinate pair and each tied to this
        // holder's view, so a recycled holder starts new requests every time it is bound again.
        P.getAddressFromLocation(P.convert(sosReport.getStartlatitude(), sosReport.getStartlongitude()), activity,
                new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(sosReport.getEndlatitude(), sosReport.getEndlongitude()), activity,
                new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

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
