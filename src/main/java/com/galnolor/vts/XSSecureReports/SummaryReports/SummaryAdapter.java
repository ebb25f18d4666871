/*
 * Feeds a RecyclerView with one row per summary record, showing the record's device time, an
 * address for its coordinates, its speed and a 1-based row number. From the second row on, each
 * row also shows the distance covered since the first record. The constructor caches the first
 * record's mileage, and onBindViewHolder subtracts it from each later record's mileage. Rows use
 * the ViewSpeed holder, whose views are looked up by ID once, when the holder is created.
 */
package com.galnolor.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;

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

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;
import java.util.Locale;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewSpeed> {

    private Activity activity;
    /**
     * Held by reference rather than copied, so rows the owner appends to this list appear once it
     * calls notifyDataSetChanged; getItemCount reads the current size each time.
     */
    private List<DSummary> data;
    private LayoutInflater inflater;
    /**
     * firstMilage is the first record's mileage truncated to int; size holds the list size at
     * construction only.
     */
    private int size, firstMilage;

    public SummaryAdapter(Activity activity, List<DSummary> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        size = data.size();
        // Reads data.get(0), so the list must hold at least one record when the adapter is built,
        // and that record's mileage must parse as a double.
        firstMilage = (int) Double.parseDouble(data.get(0).getMileAge());
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewSpeed holder, int position) {

        DSummary bulkData = data.get(position);

        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(bulkData.getDeviceTime()));

        // The address text already in the row view is checked with P.isOk. If the check fails, or
        // the view was last bound to another record, P.getAddressFromLocation gets the record's
        // coordinates, the activity and a
        // P.GeocoderHandler built around the address view; otherwise the text is written back
        // unchanged.
        String currentAddress = holder.txtDeviceAddress.getText().toString();
        boolean sameRecord = holder.txtDeviceAddress.getTag() == bulkData;
        holder.txtDeviceAddress.setTag(bulkData);
        if (!sameRecord || !P.isOk(currentAddress)) {
            P.getAddressFromLocation(P.convert(bulkData.getLatitude(), bulkData.getLongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress));
        } else {
            holder.txtDeviceAddress.setText(currentAddress);
        }

        // Row 0 is the reference record, so its distance is not computed and it shows "0 km".
        if (position > 0) {

            // distance covered since the first record, shown in km
            int nextMilage = (int) Double.parseDouble(bulkData.getMileAge());
            int previousMileage = nextMilage;
            P.rint(previousMileage);

            P.rint(firstMilage);
            // Both mileages are truncated before subtracting: a first value of 12345.9 and a
            // current value of 15845.6 give 15845 - 12345 = 3500, which is shown as "3.50 km".
            double mMileage = nextMilage - firstMilage;
            P.rint(mMileage);

            String meter = round(mMileage / 1000);
            holder.txtDistanceTravelled.setText(String.valueOf(meter + " km"));
        } else {
            holder.txtDistanceTravelled.setText("0 km");
        }

        holder.txtDistanceSpeed.setText(bulkData.getSpeedKPH() + " km/h");
        // Position is 0-based, so the first row shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));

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
     * Uses two decimals and Locale.US so the separator is always a dot whatever the device locale;
     * for example, 3.456 becomes "3.46".
     */
    private String round(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    class ViewSpeed extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDistanceSpeed)
        TView txtDistanceSpeed;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        ViewSpeed(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These defaults are applied once per holder, when it is created, and not on each
            // bind.
            txtDistanceSpeed.setVisibility(View.VISIBLE);
            txtDistanceTravelled.setText("0 km");
        }
    }
}
