/*
 * Shows the route's waypoints as rows, each with a dotted connector above and below and an address
 * for its LatLng, plus a cross button that deletes that waypoint. The adapter keeps the very List
 * its creator passes in, so a removal made from a row also changes the caller's list.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.TView;

import Utils.DottedLine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterWaypoints extends RecyclerView.Adapter<AdapterWaypoints.ViewHolder> {

    private Context context;
    private List<LatLng> mlist;

    public AdapterWaypoints(Context context, List<LatLng> mlist) {
        this.context = context;
        this.mlist = mlist;
    }


    @NonNull
    @Override
    public AdapterWaypoints.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_waypoints, parent, false);

        return new ViewHolder(v);

    }


    @Override
    public void onBindViewHolder(@NonNull AdapterWaypoints.ViewHolder holder, int position) {


        // Hide the connector above the first waypoint and below the last one
        if (position == 0) {

            holder.dottedLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.dottedLine1.setVisibility(View.VISIBLE);
        }

        // With three waypoints, position 0 hides dottedLine1, position 2 hides dottedLine2 and
        // position 1 shows both, while a single waypoint hides both. Each branch sets visibility
        // explicitly because a recycled holder still carries the state from the row it showed
        // before.
        if (position == getItemCount() - 1) {
            holder.dottedLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.dottedLine2.setVisibility(View.VISIBLE);
        }

        // Runs on every bind, since a recycled holder arrives with tvwaypoint still showing
        // whatever it held for its previous waypoint.
        P.getAddressFromLocation(mlist.get(position), context, new P.GeocoderHandler(holder.tvwaypoint));

    }


    @Override
    public int getItemCount() {

        return mlist.size();
    }


    /**
     * Inner rather than static so the click listener can reach the adapter's mlist and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private TView tvimage, tvwaypoint, tvcount;
        private DottedLine dottedLine1, dottedLine2;
        private ImageView cross;

        public ViewHolder(View v) {
            super(v);

            tvcount = v.findViewById(R.id.imgFirstStart);
            tvwaypoint = v.findViewById(R.id.tvWayPointAddress);
            cross = v.findViewById(R.id.cross);
            dottedLine1 = v.findViewById(R.id.dottedView1);
            dottedLine2 = v.findViewById(R.id.dottedView2);
            tvimage = v.findViewById(R.id.imgFirstStart);


            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION while the holder's item is being
                    // removed or adapter updates are pending, and mlist.remove(-1) would throw.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mlist.remove(position);
                        // A full refresh rebinds every row, so whichever waypoints become the new
                        // first or last get their connector visibility worked out again.
                        notifyDataSetChanged();
                    }


                }
            });


        }
    }


}
