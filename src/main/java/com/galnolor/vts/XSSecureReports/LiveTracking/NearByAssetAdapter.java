/*
 * Shows nearby vehicles in a RecyclerView. Each row shows the asset name, the distance followed by
 * " KM", the formatted device time, and an address resolved from the vehicle's coordinates. A
 * dotted connector appears under every row except the last. Tapping a row hands the vehicle's
 * converted coordinates to P.navigateOnMap.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import AldeRia.DNearestVehicle;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class NearByAssetAdapter extends RecyclerView.Adapter<NearByAssetAdapter.NearByView> {

    private Activity activity;
    private List<DNearestVehicle> data;
    /**
     * The list size is taken once, at construction, and used only to recognise the last row.
     * getItemCount reads the list size live instead.
     */
    private int size;

    NearByAssetAdapter(Activity activity, List<DNearestVehicle> nearestVehicle) {
        this.activity = activity;
        this.data = nearestVehicle;
        this.size = nearestVehicle.size();
    }

    @NonNull
    @Override
    public NearByView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NearByView(LayoutInflater.from(activity).inflate(R.layout.near_by_asset_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NearByView holder, int position) {
        DNearestVehicle dNearestVehicle = data.get(position);
        holder.txtNearTime.setText(DateFormate.formatSimpleServerDate(dNearestVehicle.getDeviceTime()));
        // The address text is not set here. A GeocoderHandler wrapping txtNearAddress is passed to
        // P.getAddressFromLocation along with the converted latitude and longitude.
        P.getAddressFromLocation(P.convert(dNearestVehicle.getLatitude(), dNearestVehicle.getLongitude()), activity, new P.GeocoderHandler(holder.txtNearAddress));
        holder.txtNearAssetName.setText(dNearestVehicle.getAssetName());
        holder.txtNearDistance.setText(dNearestVehicle.getDistance() + " KM");

        // With three vehicles, size is 3, so rows 0 and 1 show the dotted line and row 2 hides it.
        // Setting visibility in both branches matters because recycled holders keep their last
        // state.
        if (position == size - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NearByView extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNearDistance)
        TView txtNearDistance;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView imgFirstStart;
        @BindView(R.id.left)
        RelativeLayout left;
        @BindView(R.id.txtNearAssetName)
        TView txtNearAssetName;
        @BindView(R.id.txtNearTime)
        TView txtNearTime;
        @BindView(R.id.txtNearAddress)
        TView txtNearAddress;

        NearByView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's position at click time, so the
                    // listener, which is attached once per holder, serves whichever vehicle the
                    // holder currently shows.
                    DNearestVehicle dNearestVehicle = data.get(getAdapterPosition());
                    P.navigateOnMap(activity, P.convert(dNearestVehicle.getLatitude(), dNearestVehicle.getLongitude()));
                }
            });
        }
    }
}
