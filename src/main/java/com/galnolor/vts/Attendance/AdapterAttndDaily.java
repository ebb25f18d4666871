/*
 * Supplies the rows of a RecyclerView of daily attendance records, reading each DailyAttendanceD
 * from the list handed in by its Attendance_Daily host. The host's isFromMTracker flag drives both
 * steps: it picks the row layout in onCreateViewHolder and the branch in onBindViewHolder, so the
 * two always agree about which views exist. In one mode a row shows a check-in or check-out time,
 * a coloured circle and an address derived from the record's coordinates. In the other mode it
 * shows name, route, stop, and check-in and check-out times side by side.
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

public class AdapterAttndDaily extends RecyclerView.Adapter<AdapterAttndDaily.ViewHolder> {
    /**
     * Held by reference as given, never copied, so getItemCount and binding see whatever the
     * owner's list holds at the time; changes need a notify call on the adapter to show.
     */
    private List<DailyAttendanceD> adapterlist;
    private Attendance_Daily context;

    public AdapterAttndDaily(Attendance_Daily context, List<DailyAttendanceD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The flag is read again in onBindViewHolder. The ViewHolder looks up ids from both
        // layouts, and fields whose id is absent from the inflated layout stay null, so each bind
        // branch may only touch its own layout's views.
        if (context.isFromMTracker) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_daily, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DailyAttendanceD dailyatnddDaily = adapterlist.get(position);
        if (context.isFromMTracker) {
            // Position 0 hides d1 and every other row shows it; INVISIBLE rather than GONE keeps
            // its space, so the row layout does not shift.
            if (position == 0) {
                holder.d1.setVisibility(View.INVISIBLE);
            } else {
                holder.d1.setVisibility(View.VISIBLE);
            }
            // Type matching ignores case: "PICKUP" or "CHECKIN" gives the green circle and
            // check-in label, and every other value, including unknown ones, gives red and
            // check-out. getType must not return null here.
            if (dailyatnddDaily.getType().equalsIgnoreCase("PICKUP") || dailyatnddDaily.getType().equalsIgnoreCase("CHECKIN")) {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));
                holder.tvtime.setText(P.Lng("TXT_CHECK_IN") + " " + DateFormate.formateServerDate(dailyatnddDaily.getCompletionAt()));
            } else {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
                holder.tvtime.setText(P.Lng("TXT_CHECK_OUT") + " " + DateFormate.formateServerDate(dailyatnddDaily.getCompletionAt()));
            }
            holder.tvroutename.setVisibility(View.GONE);
            // tvaddress is not set directly in this branch; the record's latitude and longitude go
            // through P.convert to P.getAddressFromLocation along with a P.GeocoderHandler built
            // around tvaddress.
            P.getAddressFromLocation(P.convert(dailyatnddDaily.getLatitude(), dailyatnddDaily.getLongitude()), context.getActivity(), new P.GeocoderHandler(holder.tvaddress));
        } else {
            holder.Hpick.setText(P.Lng("TXT_CHECK_IN"));
            holder.Hdrop.setText(P.Lng("TXT_CHECK_OUT"));
            holder.name.setText(dailyatnddDaily.getName());
            holder.routename.setText(dailyatnddDaily.getRouteName());
            holder.address.setText(dailyatnddDaily.getStoppageName());
            holder.pick.setText(DateFormate.formateServerDate(dailyatnddDaily.getCompletionAt()));
            // A missing drop time can arrive as null or as the all-zero timestamp "0000-00-00
            // 00:00:00"; both show "-". The null test must come first so equalsIgnoreCase is never
            // called on null.
            if (dailyatnddDaily.getDropTime() == null || dailyatnddDaily.getDropTime().equalsIgnoreCase("0000-00-00 00:00:00"))
                holder.drop.setText("-");
            else
                holder.drop.setText(DateFormate.formateServerDate(dailyatnddDaily.getDropTime()));
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size; an empty list yields no rows.
        return adapterlist.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter. Its fields cover the ids of
     * both row layouts at once.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView name, routename, address, pick, drop, Hpick, Hdrop, tvaddress;
        private TextView tvroutename, tvtime, tvcircle;
        private DottedLine d1;

        ViewHolder(View view) {
            super(view);
            routename = (TView) view.findViewById(R.id.routename);
            name = (TView) view.findViewById(R.id.studentnamee);
            address = (TView) view.findViewById(R.id.address);
            pick = (TView) view.findViewById(R.id.valuepickup);
            drop = (TView) view.findViewById(R.id.valuedrop);
            Hpick = (TView) view.findViewById(R.id.headingpickup);
            Hdrop = (TView) view.findViewById(R.id.headingdrop);

            tvroutename = (TextView) view.findViewById(R.id.tvroutename);
            tvtime = (TextView) view.findViewById(R.id.tvtime);
            tvaddress = (TView) view.findViewById(R.id.tvaddress);
            tvcircle = (TextView) view.findViewById(R.id.imgCircle);
            d1 = (DottedLine) view.findViewById(R.id.dottedView1);
        }
    }
}
