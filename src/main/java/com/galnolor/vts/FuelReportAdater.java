/*
 * Renders a list of FuelReportD rows with one item layout per entry. Each row shows the litres, a
 * formatted time, and the distance in two-place form followed by the localized km and travelled
 * words. ButterKnife fills each holder's text fields when the holder is built.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.FuelReportD;

import Utils.DateFormate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class FuelReportAdater extends RecyclerView.Adapter<FuelReportAdater.RouteView> {


    private LayoutInflater inflater;
    private Activity activity;
    private List<FuelReportD> data;

    public FuelReportAdater(Activity activity, List<FuelReportD> data) {
        this.activity = activity;
        // The list is stored as given and read by position, so its size and order set what is
        // displayed.
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public RouteView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params, but doesn't attach, since RecyclerView
        // adds the view itself.
        return new RouteView(inflater.inflate(R.layout.item_fuelreportnew,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RouteView holder, int position) {

        FuelReportD fuelReportD =data.get(position);

        holder.tvfuelLitre.setText(String.valueOf(fuelReportD.getFuelvaluelitre()));
        holder.tvfueltime.setText(DateFormate.formateServerDate(fuelReportD.getFueltime()));
        // Builds the text as the number, the km word, a space and then the travelled word.
        holder.tvfueldistance.setText(P.twoPlaceNumber(fuelReportD.getDistancetraveled())+P.Lng("TXT_KM")+" "+P.Lng("TXT_TRAVELLED"));


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RouteView extends RecyclerView.ViewHolder {

        @BindView(R.id.tvfuelLitre)
        TView tvfuelLitre;
        @BindView(R.id.tvfueltime)
        TView tvfueltime;
        @BindView(R.id.tvfueldistance)
        TView tvfueldistance;

        RouteView(View itemView) {
            super(itemView);
            // Finds the generated binding for this holder and fills the three fields from the item
            // view.
            ButterKnife.bind(this,itemView);
        }
    }


}
