/*
 * Lists one day's check-in and check-out events as rows, one MonthlyAttenDetailPojoD each, always
 * with the item_attend_month_detail layout. It reads isFromMTracker and resources from its
 * AttenMonthDetails host, which builds a new adapter after each successful load. The event type
 * sets the circle colour and the time label. The host flag decides whether the address line is
 * derived from the record's coordinates or taken from the stored stop and route names.
 */
package com.galnolor.vts.Attendance;

import MYView.TView;

import Utils.DateFormate;
import Utils.DottedLine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterAttndMonthDetails extends RecyclerView.Adapter<AdapterAttndMonthDetails.ViewHolder> {
    /**
     * Typed as the concrete activity, not Context, because binding reads its public isFromMTracker
     * field and passes it where a context is needed.
     */
    private AttenMonthDetails context;
    private List<MonthlyAttenDetailPojoD> adapterlist;

    public AdapterAttndMonthDetails(AttenMonthDetails context, List<MonthlyAttenDetailPojoD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonthlyAttenDetailPojoD monthlyAttenDetailPojo = adapterlist.get(position);
        // Position 0 hides d1 and other rows show it; INVISIBLE keeps its space so the row does not shift.
        if (position == 0) {
            holder.d1.setVisibility(View.INVISIBLE);
        } else {
            holder.d1.setVisibility(View.VISIBLE);
        }
        // Case-insensitive: "PICKUP" or "CHECKIN" makes a green circle with the check-in label;
        // any other type makes red with check-out. Both branches then run the same address step,
        // and getType must not be null.
        if (monthlyAttenDetailPojo.getType().equalsIgnoreCase("PICKUP") || monthlyAttenDetailPojo.getType().equalsIgnoreCase("CHECKIN")) {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));
            holder.tvtime.setText(P.Lng("TXT_CHECK_IN") + " " + DateFormate.formateServerDate(monthlyAttenDetailPojo.getCompletionAt()));
            // In this mode the route line is removed with GONE and tvaddress is handed to a
            // P.GeocoderHandler, with the activity itself as the context argument to
            // P.getAddressFromLocation.
            if (context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                P.getAddressFromLocation(P.convert(monthlyAttenDetailPojo.getLatitude(), monthlyAttenDetailPojo.getLongitude()), context,
                        new P.GeocoderHandler(holder.tvaddress));
            } else {
                // Route and stop names come straight from the record, with no lookup, and the
                // route line is shown explicitly.
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvaddress.setText(monthlyAttenDetailPojo.getStoppageName());
                holder.tvroutename.setText(monthlyAttenDetailPojo.getRouteName());
            }
        } else {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
            holder.tvtime.setText(P.Lng("TXT_CHECK_OUT") + " " + DateFormate.formateServerDate(monthlyAttenDetailPojo.getCompletionAt()));
            if (context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                P.getAddressFromLocation(P.convert(monthlyAttenDetailPojo.getLatitude(), monthlyAttenDetailPojo.getLongitude()), context,
                        new P.GeocoderHandler(holder.tvaddress));
            } else {
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvroutename.setText(monthlyAttenDetailPojo.getRouteName());
                holder.tvaddress.setText(monthlyAttenDetailPojo.getStoppageName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterlist.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvroutename, tvtime, tvcircle;
        private TView tvaddress;
        private DottedLine d1, d2;

        ViewHolder(View view) {
            super(view);
            tvroutename = (TextView) view.findViewById(R.id.tvroutename);
            tvtime = (TextView) view.findViewById(R.id.tvtime);
            tvaddress = (TView) view.findViewById(R.id.tvaddress);
            tvcircle = (TextView) view.findViewById(R.id.imgCircle);
            d1 = (DottedLine) view.findViewById(R.id.dottedView1);
            d2 = (DottedLine) view.findViewById(R.id.dottedView2);
        }
    }
}
