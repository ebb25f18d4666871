/*
 * Fills a RecyclerView with check-in/check-out records, one item_checkinout row per DCheckInOut,
 * numbered from 1. Every row shows the formatted in time. When P.isOk accepts the out time, the
 * row also shows the out time and the span between in and out. Addresses are requested from the
 * stored latitude and longitude through P.getAddressFromLocation, with a P.GeocoderHandler holding
 * the target view, so the text can arrive after binding has returned. The routeName field holds
 * the previous position's route and decides when a route header appears.
 */
package com.galnolor.vts.XSSecureReports.checkinout;

import MYView.TView;

import AldeRia.DCheckInOut;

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

public class CheckInOutAdapter extends RecyclerView.Adapter<CheckInOutAdapter.CheckView> {
    private Activity activity;
    private List<DCheckInOut> data;
    private LayoutInflater inflater;
    /**
     * Holds the route of the previous position while a row is bound, so its value does not depend
     * on the order in which RecyclerView binds rows.
     */
    private String routeName = "";

    CheckInOutAdapter(Activity activity, List<DCheckInOut> data) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public CheckView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckView(inflater.inflate(R.layout.item_checkinout, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckView holder, int position) {
        DCheckInOut model = data.get(position);

        holder.count.setText(String.valueOf((position + 1)));

        // The comparison ignores case. Binding routes A, a, B in that order shows a header on the
        // first and third rows only, and the second row's header view is hidden.
        routeName = position > 0 ? data.get(position - 1).getRouteName() : "";
        if (!routeName.equalsIgnoreCase(model.getRouteName())) {
            routeName = model.getRouteName();
            holder.txtRouteName.setVisibility(View.VISIBLE);
            holder.txtRouteName.setText(routeName);
        } else {
            holder.txtRouteName.setVisibility(View.GONE);
        }

        if (P.isOk(model.getOutDeviceTime())) {
            holder.txtDateOut.setText(DateFormate.formateServerDate(model.getOutDeviceTime()));
            // DateFormate.getTime receives the out time first and the in time second, and
            // formatMSeconds turns its result into display text.
            holder.txtTimeTaken.setText(DateFormate.formatMSeconds(DateFormate.getTime(model.getOutDeviceTime(), model.getInDeviceTime())));
            // A lookup starts only when P.isOk rejects the trimmed address text, so a view that
            // already holds text gets no new request; the text is cleared first on every bind.
            holder.txtOutAddres.setText("");
            if (!P.isOk(holder.txtOutAddres.getText().toString().trim())) {
                P.getAddressFromLocation(P.convert(model.getOutLatitude(), model.getOutLongitude()), activity, new P.GeocoderHandler(holder.txtOutAddres));
            }
        } else {
            holder.txtDateOut.setText("");
            holder.txtTimeTaken.setText("");
            holder.txtOutAddres.setText("");
        }

        holder.txtDateIn.setText(DateFormate.formateServerDate(model.getInDeviceTime()));
        holder.txtInAddress.setText("");
        if (!P.isOk(holder.txtInAddress.getText().toString().trim())) {
            P.getAddressFromLocation(P.convert(model.getInLatitude(), model.getInLongitude()), activity, new P.GeocoderHandler(holder.txtInAddress));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CheckView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDateOut)
        TView txtDateOut;
        @BindView(R.id.txtOutAddres)
        TView txtOutAddres;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtInAddress)
        TView txtInAddress;
        @BindView(R.id.txtDateIn)
        TView txtDateIn;
        @BindView(R.id.txtRouteName)
        TView txtRouteName;
        @BindView(R.id.count)
        TView count;

        CheckView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
