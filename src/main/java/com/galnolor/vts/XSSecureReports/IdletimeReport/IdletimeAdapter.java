/*
 * Turns a list of PojoData rows into item_ignition_reports cards. Each card shows start and end
 * times as hours and minutes, the idle hours as text, and two address labels filled later by
 * P.getAddressFromLocation. The activity creates one adapter per successful response and passes in
 * the list as received, without copying it. getItemCount calls size() on that list, so the list
 * must not be null.
 */
package com.galnolor.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

import Utils.DateFormate;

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

public class IdletimeAdapter extends RecyclerView.Adapter<IdletimeAdapter.IgnitionView> {
    private LayoutInflater inflater;
    private List<PojoData> data;
    private Activity activity;
    IdletimeAdapter(Activity activity,List<PojoData> data){
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
    }
    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IgnitionView(inflater.inflate(R.layout.item_ignition_reports,parent,false));
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        // The local variable hides the field of the same name; from here on "data" means the row
        // at this position.
        PojoData data = this.data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(data.getStartTime()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(data.getEndTime()));
        holder.txtDistanceTravelled.setText(""+data.getIdleTimeInhr());
        // Both lookups convert the same latitude and longitude, so the start and end address
        // labels resolve the same place. Each GeocoderHandler writes to its own label when its
        // result arrives.
        P.getAddressFromLocation(P.convert(data.getLatitude(),data.getLongitude()), activity,
                new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(data.getLatitude(),data.getLongitude()), activity,
                new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Holds the five text views of one row. ButterKnife.bind fills them through the generated
     * IgnitionView binding when the holder is created.
     */
    class IgnitionView extends RecyclerView.ViewHolder{
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceTimeOff)
        TView txtDeviceTimeOff;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddressOn)
        TView txtDeviceAddressOn;
        @BindView(R.id.txtDeviceAddressOff)
        TView txtDeviceAddressOff;
        IgnitionView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
