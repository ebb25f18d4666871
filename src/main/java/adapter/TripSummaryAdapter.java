/*
 * Shows a list of trips in a RecyclerView, one row per PdTripDetail. onCreateViewHolder inflates
 * the row layout, and ViewMY binds its views through Butter Knife and sets a default pending
 * status text. onBindViewHolder then fills the row: outbound fields always, inbound readings,
 * distances and duration only when an inbound meter reading exists, and a green status label for
 * system-created trips. Meter readings are divided by 1000 and shown with two decimals and a " km"
 * suffix.
 */
package adapter;

import MYView.TView;

import AldeRia.PdTripDetail;

import Utils.DateFormate;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class TripSummaryAdapter extends RecyclerView.Adapter<TripSummaryAdapter.ViewMY> {
    /**
     * Rows are read from this list by position, and getItemCount() returns its size, so a null
     * list fails there.
     */
    private List<PdTripDetail> data;
    /**
     * Used only to resolve the status background colour.
     */
    private Context context;

    public TripSummaryAdapter(List<PdTripDetail> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public TripSummaryAdapter.ViewMY onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = layoutInflater.inflate(R.layout.item_trip_manager, parent, false);
        return new TripSummaryAdapter.ViewMY(view);
    }

    @Override
    public void onBindViewHolder(TripSummaryAdapter.ViewMY holder, int position) {
        // The holder is not reused for other positions, so views that are set only in some
        // branches below cannot carry values over from an earlier row.
        holder.setIsRecyclable(false);
        PdTripDetail pdTripDetail = data.get(position);
        holder.txtTripUserName.setText(pdTripDetail.getAssetName());
        double d;
        String systemIn = pdTripDetail.getInAudoMeterReading();
        try {
            // The inbound section, and the hiding of the status label, happen only when an inbound
            // meter reading is present; otherwise inLayout keeps its layout default and tripStatus
            // stays visible.
            if (P.isOk(systemIn)) {
                holder.tripStatus.setVisibility(View.GONE);
                holder.txtIn.setVisibility(View.VISIBLE);
                holder.inLayout.setVisibility(View.VISIBLE);
                holder.txtInAddress.setText(pdTripDetail.getInAddress());
                // The reading is divided by 1000 before formatting, so "12345" becomes 12.345 and
                // then a km string.
                d = Double.parseDouble(pdTripDetail.getInAudoMeterReading()) / 1000;
                holder.txtInSystemReading.setText(P.twoPlaceNumber(d) + " km");
                // A missing or empty portal reading is skipped. A non-numeric one throws, which
                // ends the rest of this block.
                if (P.isOk(pdTripDetail.getInPortalReading())) {
                    d = Double.parseDouble(pdTripDetail.getInPortalReading()) / 1000;
                    holder.txtInManualReading.setText(P.twoPlaceNumber(d) + " km");
                }
                // The two distance values are parsed without a check, so a missing or non-numeric
                // value throws and skips the in time, duration and both outbound readings below.
                double systemdistance = Double.parseDouble(pdTripDetail.getDiffInVehicleMeterReading()) / 1000;
                double manualdistance = Double.parseDouble(pdTripDetail.getDiffInVehiclePortalReading()) / 1000;
                holder.txtSystemDistance.setText(" " + P.twoPlaceNumber(systemdistance) + " km");
                holder.txtManualDistance.setText(" " + P.twoPlaceNumber(manualdistance) + " km");
                holder.txtInTime.setText(DateFormate.formatSimpleServerDate(pdTripDetail.getVehicleInTime()));
                String taken = pdTripDetail.getDuration();
                if (P.isOk(taken)) {
                    // Duration is in seconds and is converted to milliseconds as a long. For
                    // example, "90" becomes 90000.
                    holder.txtTimeTaken.setText(" " + DateFormate.formatMSeconds(Long.parseLong(taken) * 1000L));
                }
            }
            // The outbound readings sit inside the same try, so any earlier parse failure in the
            // inbound section leaves them unset.
            String sysOut = pdTripDetail.getOutAudoMeterReading();
            if (P.isOk(sysOut)) {
                d = Double.parseDouble(pdTripDetail.getOutAudoMeterReading()) / 1000;
                holder.txtOutSystemReading.setText(P.twoPlaceNumber(d) + " km");
            }
            String portalRead = pdTripDetail.getOutPortalReading();
            if (P.isOk(portalRead)) {
                d = Double.parseDouble(pdTripDetail.getOutPortalReading()) / 1000;
                holder.txtOutManualReading.setText(P.twoPlaceNumber(d) + " km");
            }
        } catch (Exception e) {
            // The failure is only logged, and binding continues with the address, time, job and
            // status fields below.
            P.rint("!!  " + e);
        }
        holder.txtOutAddress.setText(pdTripDetail.getOutAddress());
        holder.txtOutTime.setText(DateFormate.formatSimpleServerDate(pdTripDetail.getVehicleOutTime()));
        holder.txtJobName.setText(pdTripDetail.getTripPlace());
        String sysId = pdTripDetail.getCreatorType();
        // The isOk check runs first, so equalsIgnoreCase is never called on a value that check
        // rejects; only a creator type of "SYSTEM", in any case, gets the load status with the
        // challan number in brackets on a green background.
        if (P.isOk(sysId) && sysId.equalsIgnoreCase("SYSTEM")) {
            holder.tripStatus.setText(pdTripDetail.getLoadStatus() + "(" + pdTripDetail.getChallanNumber() + ")");
            holder.tripStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.status_green));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewMY extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOut)
        TView txtOut;
        @BindView(R.id.txtIn)
        TView txtIn;
        @BindView(R.id.txtTripUserName)
        TView txtTripUserName;
        @BindView(R.id.txtOutAddress)
        TView txtOutAddress;
        @BindView(R.id.txtOutTime)
        TView txtOutTime;
        @BindView(R.id.txtOutSystemReading)
        TView txtOutSystemReading;
        @BindView(R.id.txtOutManualReading)
        TView txtOutManualReading;
        @BindView(R.id.txtInAddress)
        TView txtInAddress;
        @BindView(R.id.txtInTime)
        TView txtInTime;
        @BindView(R.id.txtInSystemReading)
        TView txtInSystemReading;
        @BindView(R.id.txtInManualReading)
        TView txtInManualReading;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.tripStatus)
        TView tripStatus;
        @BindView(R.id.txtJobName)
        TView txtJobName;
        @BindView(R.id.inLayout)
        LinearLayout inLayout;
        @BindView(R.id.txtSystemDistance)
        TView txtSystemDistance;
        @BindView(R.id.txtManualDistance)
        TView txtManualDistance;

        /**
         * Butter Knife must bind the fields before tripStatus is used, or it would still be null.
         */
        public ViewMY(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Every new row starts with the localized "TXT_PENDING" text, which onBindViewHolder
            // replaces only for system-created trips.
            tripStatus.setText(P.Lng("TXT_PENDING"));
        }
    }
}
