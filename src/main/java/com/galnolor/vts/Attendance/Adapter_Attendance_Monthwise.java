/*
 * Shows one card per day of a month's attendance and opens that day's event list when a card is
 * tapped. Each MyMonthlyAttenPojo gives the date, day name and status. A status of "P", in any
 * case, gets a white card with black text, and any other status gets a red card. A tap starts
 * AttenMonthDetails with the tapped item's day name, date and route association id as extras,
 * which that activity reads in onCreate to decide what to load.
 */
package com.galnolor.vts.Attendance;

import Utils.DateFormate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnolor.vts.R;

import java.util.List;

public class Adapter_Attendance_Monthwise extends RecyclerView.Adapter<Adapter_Attendance_Monthwise.ViewHolder> {
    private List<MyMonthlyAttenPojo> myList;
    /**
     * Needed to read colours and to start AttenMonthDetails, so any Context that can start
     * activities works.
     */
    private Context context;

    public Adapter_Attendance_Monthwise(Context context, List<MyMonthlyAttenPojo> myList) {
        this.context = context;
        this.myList = myList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_month, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyMonthlyAttenPojo myMonthlyAttenPojo = myList.get(position);
        // Case-insensitive, so "p" also counts as present; any other value, including an empty
        // string, takes the red branch. getStatusAttn must not be null.
        if (myMonthlyAttenPojo.getStatusAttn().equalsIgnoreCase("P")) {
            holder.tvdate.setText(DateFormate.getOnlyDATE2(myMonthlyAttenPojo.getDaydate()));
            holder.tvstatus.setText(myMonthlyAttenPojo.getStatusAttn());
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvday.setText(myMonthlyAttenPojo.getDayname());
            holder.tvday.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // This branch sets the card background, the three texts and their colours, so a
            // recycled holder does not keep the colours of an earlier bind.
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.status_red));
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvday.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvdate.setText(DateFormate.getOnlyDATE2(myMonthlyAttenPojo.getDaydate()));
            holder.tvstatus.setText(myMonthlyAttenPojo.getStatusAttn());
            holder.tvday.setText(myMonthlyAttenPojo.getDayname());
        }
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvstatus, tvdate, tvday;
        private CardView cardView;

        ViewHolder(View view) {
            super(view);
            tvstatus = (TextView) view.findViewById(R.id.status);
            tvdate = (TextView) view.findViewById(R.id.date);
            tvday = (TextView) view.findViewById(R.id.day);
            cardView = (CardView) view.findViewById(R.id.cr);

            // Set once per holder rather than per bind, so the click reads getAdapterPosition at
            // tap time instead of a captured position, which stays correct after the holder is
            // reused for another row.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Extra keys must match what AttenMonthDetails reads: "day", "date" and
                    // "routeAssociationId". No "isFromMTracker" extra is sent, so the detail
                    // screen reads false and takes its route-based getDetails path.
                    Intent intent = new Intent(context, AttenMonthDetails.class);
                    Log.e("MSG * " + myList.get(getAdapterPosition()).getParentRouteAssociationId(), " ^^^^^^^^^^^^^ " + myList.get(getAdapterPosition()).getDaydate());
                    intent.putExtra("day", myList.get(getAdapterPosition()).getDayname());
                    intent.putExtra("date", myList.get(getAdapterPosition()).getDaydate());
                    intent.putExtra("routeAssociationId", myList.get(getAdapterPosition()).getParentRouteAssociationId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
