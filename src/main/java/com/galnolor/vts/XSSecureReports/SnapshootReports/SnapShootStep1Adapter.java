/*
 * Shows the hour list as clickable time ranges and opens the per-hour snapshot screen for the
 * range that is tapped. Each cell shows its own hour as the start and the next entry's hour as the
 * end, wrapping to the first entry on the last cell. A tap sends the tapped hour, plus the asset
 * id and date given at construction, to SnapStep2Activity.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

public class SnapShootStep1Adapter extends RecyclerView.Adapter<SnapShootStep1Adapter.SnapView> {

    private LayoutInflater inflater;

    private List<GetHoursResponse> data;
    private String assetID;
    private String date;
    /**
     * Count taken once from the list at construction. onBindViewHolder compares against it, while
     * getItemCount reads the live list, so the list is expected not to change afterwards.
     */
    private int size;
    private Activity activity;

    public SnapShootStep1Adapter(Activity activity,String assetID,String date, List<GetHoursResponse> data) {
        this.inflater = LayoutInflater.from(activity);
        this.data = data;
        this.date = date;
        this.assetID = assetID;
        this.size = data.size();
        this.activity = activity;
    }

    @Override
    public SnapView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_snapstep1, parent, false);
        return new SnapView(view);
    }

    @Override
    public void onBindViewHolder(SnapView holder, int position) {
        holder.txtFromTime.setText(data.get(position).getHour());
        // Example with hours 09, 10, 11 (size 3). Position 0 shows 09 to 10 and position 1 shows
        // 10 to 11. Position 2 fails 3 > 3, so it shows 11 to 09.
        if (size > (position + 1)) {
            holder.txtToTime.setText(data.get(position + 1).getHour());
        }else{
            holder.txtToTime.setText(data.get(0).getHour());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class SnapView extends RecyclerView.ViewHolder {

        @BindView(R.id.txtFromTime)
        TView txtFromTime;
        @BindView(R.id.txtToTime)
        TView txtToTime;

        public SnapView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows the holder's current place in the list.
                    int pos = getAdapterPosition();
                    GetHoursResponse getHoursResponse = data.get(pos);
                    // The keys hours, assetID and date, wrapped under data, must match the keys
                    // SnapStep2Activity.getBundle reads.
                    Bundle bundle = new Bundle();
                    bundle.putString("hours",getHoursResponse.getHour());
                    bundle.putString("assetID",assetID);
                    bundle.putString("date",date);
                    Intent intent=new Intent(activity,SnapStep2Activity.class);
                    intent.putExtra("data",bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
