/*
 * Shows a list of coupon records in a RecyclerView and lets the user deactivate one by tapping its
 * row. Each row shows the coupon code, mobile number, status and a formatted expiry date. A tap
 * opens a confirmation dialog; choosing INACTIVE sends a status update through the app's REST
 * service. On success code 1001 the hosting TrackCouponActivity's getBundle is called before the
 * server's message is shown. The Activity passed in must therefore be a TrackCouponActivity, and
 * the list reference given to the constructor is stored and read directly.
 */
package com.galnolor.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.CouponDetailResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponAdapter extends RecyclerView.Adapter<TrackCouponAdapter.CouponView> {

    /**
     * Backing list, read both when rows are bound and when a row is tapped, so it must match what
     * is displayed.
     */
    private List<CouponDetailResponse> data;
    private LayoutInflater inflater;
    private Activity activity;

    public TrackCouponAdapter(Activity activity, List<CouponDetailResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public CouponView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponView(inflater.inflate(R.layout.item_coupon_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponView holder, int position) {
        // This local name shadows the field; from here on, data is the single record at this
        // position.
        CouponDetailResponse data = this.data.get(position);

        holder.cpCouponCode.setText(data.getCouponcode());
        holder.cpPhoneNumber.setText(data.getMobilenumber());
        // The expiry gets a fixed prefix: "expire on " followed by what
        // DateFormate.formatSimpleServerDate returns for getValidtill.
        holder.cpExpireOn.setText("expire on " + DateFormate.formatSimpleServerDate(data.getValidtill()));
        holder.cpStatus.setText(data.getStatus());
        
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Row holder. ButterKnife fills its views in the constructor. Its click listener reads the
     * holder's adapter position at click time, not the position it was first bound at, so a
     * recycled row acts on the record it now shows.
     */
    class CouponView extends RecyclerView.ViewHolder {
        @BindView(R.id.cpCouponCode)
        TView cpCouponCode;
        @BindView(R.id.cpPhoneNumber)
        TView cpPhoneNumber;
        @BindView(R.id.cpStatus)
        TView cpStatus;
        @BindView(R.id.cpExpireOn)
        TView cpExpireOn;

        public CouponView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    confirmInactiveCoupon(data.get(position));
                }
            });
        }
    }

    /**
     * Nothing is sent until the user picks INACTIVE; CANCEL only dismisses the dialog.
     */
    private void confirmInactiveCoupon(final CouponDetailResponse data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to inactive coupon " + data.getCouponcode() + " (" + data.getMobilenumber() + ") ?");
        builder.setPositiveButton("INACTIVE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                inactiveCouponCode(data);
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void inactiveCouponCode(CouponDetailResponse data) {
        // The chosen record's coupon, account and device ids identify the coupon to update, and
        // the new status is always INACTIVE.
        GlobalApp.getRestService().updateStatusOfCoupon(data.getCouponID(), data.getAccountID(), data.getDeviceID(), "INACTIVE", new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader responseHeader, Response response) {
                if (responseHeader != null) {
                    // Only 1001 counts as success and triggers the activity callback; any other
                    // code still shows the server's message.
                    if (responseHeader.getSuccess() == 1001) {
                        ((TrackCouponActivity) activity).getBundle();
                    }
                    P.showDialog(activity, responseHeader.getMessage());
                } else {
                    // A null body and a transport failure both lead to the same no-internet
                    // message.
                    P.showDialog(activity, activity.getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, activity.getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

}
