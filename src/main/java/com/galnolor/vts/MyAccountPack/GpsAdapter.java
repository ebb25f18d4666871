/*
 * Lists service orders (DMyGpsOfferService) in a RecyclerView, with one item_layout_service row
 * per order showing its name, package, unit count, expiry date and an expired label. Each bound
 * row wires three actions. More opens a dialog of order details, manage starts MyAssetActivity
 * with the whole order, and renew starts GetPackageActivity for the order ID. The manage action
 * and the dialog both rely on the context stored in onCreateViewHolder.
 */
package com.galnolor.vts.MyAccountPack;

import MYView.TView;

import AldeRia.DMyGpsOfferService;

import Utils.DateFormate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class GpsAdapter extends RecyclerView.Adapter<GpsAdapter.ViewHolders> {

    private List<DMyGpsOfferService> data;
    private Activity activity;
    private Context context;
    /**
     * serviceType is not shown in any row; it is only forwarded as the "type" extra when renewing.
     */
    private String serviceType;

    GpsAdapter(List<DMyGpsOfferService> data, Activity activity, String serviceType) {
        this.data = data;
        this.activity = activity;
        this.serviceType = serviceType;

    }

    class ViewHolders extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TView text1;
        @BindView(R.id.text2)
        TView text2;
        @BindView(R.id.text3)
        TView text3;
        @BindView(R.id.text4)
        TView text4;
        @BindView(R.id.more)
        TView more;
        @BindView(R.id.manage)
        TView manage;
        @BindView(R.id.renew)
        TView renew;
        @BindView(R.id.txtExpired)
        TView txtExpired;

        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The three action labels are set once per holder, because they do not depend on the
            // item.
            manage.setText(P.Lng("TXT_MANAGE"));
            more.setText(P.Lng("TXT_MORE"));
            renew.setText(P.Lng("TXT_RENEW"));
        }

    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here for the manage click and showMessage, which both use it after binding.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(inflater.inflate(R.layout.item_layout_service, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolders holder, int position) {
        final DMyGpsOfferService myGpsOfferService = data.get(position);
        holder.text1.setText(P.Lng("TXT_ORDER_NAME") + " : " + myGpsOfferService.getNickName());
        holder.text2.setText(P.Lng("TXT_PACKAGE_NAME") + " : " + myGpsOfferService.getPackageName());
        holder.text3.setText(P.Lng("TXT_NO_OF_UNITS") + " : " + myGpsOfferService.getAssetLimit());
        holder.text4.setText(P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(myGpsOfferService.getExpiryOn()));
        String date = myGpsOfferService.getExpiryOn();
        // When there is no expiry value, the label's visibility is left unchanged, so a recycled
        // row can keep the previous order's state.
        if (date != null) {
            // Only the text before the first space of the expiry value is passed to format_Date.
            // When compareDate returns true the label is hidden; otherwise it is shown with the
            // expired text.
            if (DateFormate.compareDate(DateFormate.format_Date(date.split(" ")[0]))) {
                holder.txtExpired.setVisibility(View.GONE);
            }else{
                holder.txtExpired.setVisibility(View.VISIBLE);
                holder.txtExpired.setText(P.Lng("TXT_EXPIRED"));
            }
        }
        // Listeners are replaced on every bind, so each click handler captures the order currently
        // bound to this row rather than one from before the row was recycled.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreInfo(myGpsOfferService);
            }
        });
        holder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyAssetActivity.class);
                // putExtra accepts the order here only because DMyGpsOfferService is Serializable
                // or Parcelable; it travels under the key "pojo".
                intent.putExtra("pojo", myGpsOfferService);
                context.startActivity(intent);

            }
        });
        holder.renew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renewOrder(myGpsOfferService.getOrderID());

            }
        });


    }

    private void renewOrder(String orderID) {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        // Three extras go with the intent: isRenew set to true, the order ID, and the service type
        // under "type".
        intent.putExtra("isRenew", true);
        intent.putExtra("orderID", orderID);
        intent.putExtra("type", serviceType);
        activity.startActivity(intent);

    }

    private void showMoreInfo(DMyGpsOfferService myGpsOfferService) {
        // The last-received time falls back to "--" when absent. The other getter values are
        // concatenated as returned, so a null String shows as the text null.
        String lastReceivedOn = "--";
        if (myGpsOfferService.getLastReceiveOn() != null)
            lastReceivedOn = DateFormate.formateServerDate(myGpsOfferService.getLastReceiveOn());
        // Html.fromHtml turns the br tags into line breaks, and toString drops the remaining
        // markup, leaving plain text for the dialog.
        showMessage(Html.fromHtml("<html> <br> " +
                P.Lng("TXT_ORDER_NAME") + " : " + myGpsOfferService.getNickName() + " <br><br> " +
                P.Lng("TXT_PACKAGE_NAME") + " : " + myGpsOfferService.getPackageName() + "<br><br> " +
                P.Lng("TXT_AMOUNT") + "(" + P.Lng("EXCLUDING_TAX") + ") : " + myGpsOfferService.getAmount() + "<br><br> " +
                P.Lng("TXT_DISCOUNT") + " : " + myGpsOfferService.getDiscount() + "<br><br> " +
                P.Lng("TXT_ORDER_NO") + " : " + myGpsOfferService.getOrderID() + "<br><br>  " +
                P.Lng("TXT_DURATION_DAY") + " : " + myGpsOfferService.getDurationDays() + "<br><br>  " +
                P.Lng("TXT_EXPIRED_ON") + " : " + DateFormate.formateServerDate(myGpsOfferService.getExpiryOn()) + "<br><br>  " +
                P.Lng("TXT_LAST_RECEIVED_ON") + " : " + lastReceivedOn + "<br><br>  " +
                P.Lng("TXT_ASSET_LIMIT") + " : " + myGpsOfferService.getAssetLimit() + "<br><br>  " +
                P.Lng("TXT_OVER_DUE_DATE") + " : " + DateFormate.formateServerOnlyDate(myGpsOfferService.getOverDueDate()) + "<br><br>  " +
                P.Lng("TXT_NEXT_INVOICE_DATE") + " : " + DateFormate.formateServerOnlyDate(myGpsOfferService.getNextInvoiceDate()) +
                " </html>").toString());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void showMessage(String msg) {
        // The dialog is built on the context stored in onCreateViewHolder; its OK button just
        // dismisses it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(P.Lng("TXT_MESAGE"));
        alertDialogBuilder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }
}
