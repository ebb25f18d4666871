/*
 * Feeds a list of stoppage records into a RecyclerView, one row per stop. The activity builds it
 * with the list from the server reply. onCreateViewHolder inflates a row and wraps it in a
 * ViewSpeed holder that binds its child views. onBindViewHolder then fills that row's stop time,
 * duration, running number and address for each position.
 */
package com.galnolor.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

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

public class StoppageAdapter extends RecyclerView.Adapter<StoppageAdapter.ViewSpeed> {

    private List<StoppageReportResponse> data;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Count taken once in the constructor and used only to spot the last row, while getItemCount
     * reads the live list.
     */
    private int size;

    public StoppageAdapter(Activity activity, List<StoppageReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        this.size = data.size();
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {
        // Every view is set again on each bind, since a recycled holder still shows the previous
        // row. The duration below turns seconds into milliseconds, so "90" becomes 90000 before
        // formatting.
        StoppageReportResponse currentValue = data.get(position);

        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(currentValue.getStopDeviceTime()));
        // The address view is handed to P.GeocoderHandler together with the converted coordinates,
        // so its text is not set directly here.
        P.getAddressFromLocation(P.convert(currentValue.getLatitude(), currentValue.getLongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress));

        // timediff is in seconds
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(Long.parseLong(currentValue.getTimediff()) * 1000L));

        // Only the last row hides the dotted connector: with 5 rows, position 4 gets GONE. Rows
        // are recycled, so the else branch has to restore VISIBLE.
        if (position == size - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }

        // Numbering starts at 1, so position 0 shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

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
         * The running number is bound to the view whose id is imgFirstStart.
         */
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
