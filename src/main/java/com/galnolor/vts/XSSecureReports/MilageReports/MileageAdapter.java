/*
 * Shows mileage report entries as rows in a RecyclerView, one entry per row. Each row holds four
 * text views that MilageView binds through ButterKnife. Binding fills distance and fuel straight
 * from the entry, and builds the date and weekday from the entry's date with a midnight time
 * appended. lastPosition records the highest position animated so far, so a row animates only the
 * first time the list reaches a new, higher position.
 */
package com.galnolor.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportResponse;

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

public class MileageAdapter extends RecyclerView.Adapter<MileageAdapter.MilageView> {

    /**
     * The adapter keeps the caller's list reference, so getItemCount and binding read the list as
     * it is at that moment.
     */
    private List<MileageReportResponse> mData;
    private LayoutInflater inflater;
    /**
     * Starting at -1 means position 0 counts as new and animates on its first bind.
     */
    private int lastPosition = -1;
    private Activity activity;

    public MileageAdapter(Activity context, List<MileageReportResponse> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        activity = context;
    }

    @Override
    public MilageView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilageView(inflater.inflate(R.layout.item_milage_report, parent, false));
    }

    @Override
    public void onBindViewHolder(MilageView myView, int position) {
        MileageReportResponse data = mData.get(position);
        myView.txtDistanceValue.setText(data.getKm());
        myView.txtFuelValue.setText(data.getFuelconsumed());
        // A date value D becomes "D 00:00:00", so DateFormate receives a full date-time string
        // rather than a bare date.
        myView.txtOnlyDate.setText(DateFormate.getonlyDateDDMMMYYYY(data.getDate()+" 00:00:00"));
        // The same midnight string goes to getonlyWeek, and the result fills the txtOnlyTime view.
        myView.txtOnlyTime.setText(DateFormate.getonlyWeek(data.getDate()+" 00:00:00"));
        setAnimation(myView.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * For example, scrolling down through rows 0 to 5 animates each row once and leaves
     * lastPosition at 5; scrolling back to row 3 then binds without animation because 3 is not
     * greater than 5.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            P.upView(activity,viewToAnimate);
            lastPosition = position;
        }
    }

    class MilageView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOnlyTime)
        TView txtOnlyTime;
        @BindView(R.id.txtOnlyDate)
        TView txtOnlyDate;
        @BindView(R.id.txtDistanceValue)
        TView txtDistanceValue;
        @BindView(R.id.txtFuelValue)
        TView txtFuelValue;

        public MilageView(View itemView) {
            super(itemView);
            // Binding fills the four TView fields from itemView, so item_milage_report must
            // contain all four ids.
            ButterKnife.bind(this,itemView);
        }


    }



}
