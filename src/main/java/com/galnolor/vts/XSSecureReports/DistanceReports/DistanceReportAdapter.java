/*
 * Fills a vertical list with distance-report segments, one row per DistanceReportResponse. For
 * each row it shows start and end clock times, the distance with its sign removed, and a duration
 * derived from the end and start values. Both addresses are requested by geocoding from the
 * segment's coordinates when needed. The caller passes the list in, and the adapter reads it on
 * every bind without copying it.
 */
package com.galnolor.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class DistanceReportAdapter extends RecyclerView.Adapter<DistanceReportAdapter.DistanceView> {

    private List<DistanceReportResponse> data;
    private LayoutInflater inflater;
    private Activity activity;

    /**
     * The activity serves two purposes: it creates the inflater and it is passed to the geocoding
     * calls during binding.
     */
    public DistanceReportAdapter(Activity activity, List<DistanceReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public DistanceView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DistanceView(inflater.inflate(R.layout.item_distance_report, parent, false));
    }

    @Override
    public void onBindViewHolder(DistanceView holder, int position) {
        // A position is always below getItemCount, which is data.size().
        DistanceReportResponse distanceReportResponse = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(distanceReportResponse.getStart()));
        holder.txtDeviceTime2.setText(DateFormate.getonlyTimeHHMM(distanceReportResponse.getEnd()));
        // Every hyphen is stripped before the suffix is added. For example, "-12.5" becomes "12.5
        // km Travelled", so a reversed or negative reading is shown as a positive distance.
        holder.txtDistanceTravelled.setText(distanceReportResponse.getDistancetravlled().replace("-", "") + " km Travelled");
        // End is passed before start to DateFormate.getTime, and its result is rendered by
        // DateFormate.formatMSeconds.
        holder.txtTimeTaken.setText(DateFormate.formatMSeconds(DateFormate.getTime(distanceReportResponse.getEnd(), distanceReportResponse.getStart())));
        // Each address view is cleared first, so a recycled row keeps no earlier segment's address,
        // and a geocoding request starts only when P.isOk rejects the text then read.
        holder.txtDeviceAddress1.setText("");
        holder.txtDeviceAddress2.setText("");
        String address1 = holder.txtDeviceAddress1.getText().toString().trim();
        String address2 = holder.txtDeviceAddress2.getText().toString().trim();
        if (!P.isOk(address1))
            P.getAddressFromLocation(P.convert(distanceReportResponse.getStartlatitude(), distanceReportResponse.getStartlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress1));
        if (!P.isOk(address2))
            P.getAddressFromLocation(P.convert(distanceReportResponse.getEndlatitude(), distanceReportResponse.getEndlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress2));
    }

    @Override
    public long getItemId(int position) {
        // This only delegates, so item ids behave exactly as the RecyclerView.Adapter default.
        return super.getItemId(position);
    }

    /**
     * ButterKnife fills the annotated fields from the inflated item layout when the holder is
     * constructed.
     */
    class DistanceView extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFirstStart)
        AppCompatImageView imgFirstStart;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgLastStop)
        AppCompatImageView imgLastStop;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceAddress1)
        TView txtDeviceAddress1;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtDeviceAddress2)
        TView txtDeviceAddress2;
        @BindView(R.id.txtDeviceTime2)
        TView txtDeviceTime2;

        public DistanceView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return data.size();
    }
}
