/*
 * Fills a RecyclerView with area fences. Each row shows the name, address, formatted creation date
 * and a status badge, green for ACTIVE and red otherwise. Tapping the badge or the delete icon
 * opens a confirmation dialog. Confirming sends the chosen status to the server, and on a success
 * code the owning ViewAreafences screen reloads its list. The ISFROMDELETE flag, set by the delete
 * icon, decides the dialog's wording, and the shared dialog field lets the network callback close
 * the dialog that started the call. Tapping the show-area view opens AreafencePolyline for the
 * fence.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdapterViewAreafence extends RecyclerView.Adapter<AdapterViewAreafence.ViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private SessionPraference session;
    private List<PojoViewAreafD> data;
    /**
     * Shared between the delete icon, the dialog builder and the reply handlers. While true, the
     * next dialog offers DELETE instead of a status toggle.
     */
    private boolean ISFROMDELETE;
    /**
     * Holds the most recently shown confirmation dialog. The cancel button and both server reply
     * paths dismiss whatever is stored here.
     */
    private Dialog dialog;
    /**
     * Holds the confirm button's label as read at click time. It becomes the status string sent to
     * the server.
     */
    private String statusTS;
    private ViewAreafences viewAreafences;

    public AdapterViewAreafence(Activity activity, List<PojoViewAreafD> data, ViewAreafences viewAreafences) {
        this.activity = activity;
        this.data = data;
        this.viewAreafences = viewAreafences;
        inflater = LayoutInflater.from(activity);
        session = SessionPraference.getIns(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_viewareafence, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The click listeners below capture fencedata and position from this bind. getStatus()
        // must be non-null, because equalsIgnoreCase is called on it.
        final PojoViewAreafD fencedata = data.get(position);
        holder.areafencename.setText(fencedata.getRouteName());
        holder.tvaddress.setText(fencedata.getAddress());
        holder.createdat.setText(DateFormate.formateServerDate(fencedata.getCreatedAt()));
        holder.tvstatus.setText(fencedata.getStatus());
        // The comparison ignores case, so "active" is also green. Any other value, such as
        // "INACTIVE", is red.
        if (fencedata.getStatus().equalsIgnoreCase("ACTIVE")) {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_green));
        } else {
            holder.layStatus.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        }
        holder.layStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this dialog shows toggle or delete wording depends on ISFROMDELETE at
                // this moment.
                dialogChangeStatus(position);

            }
        });
        holder.deleteAreafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the dialog is built, because dialogChangeStatus reads the flag only
                // once, while choosing the heading and button.
                ISFROMDELETE = true;
                dialogChangeStatus(position);

            }
        });

        holder.vwshowareafence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AreafencePolyline.class);
                // Passes the tapped fence, the owning screen's mAssetInfo, and ISFORUPDATE set to
                // true.
                intent.putExtra("areaFdata", fencedata);
                intent.putExtra("data", viewAreafences.mAssetInfo);
                intent.putExtra("ISFORUPDATE", true);
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void dialogChangeStatus(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_areafencestatus, null);
        builder.setView(view);
        TView heading = view.findViewById(R.id.heading);
        final TView btn = view.findViewById(R.id.btn);
        TView btnCancel = view.findViewById(R.id.btncancel);
        btnCancel.setText(P.Lng("TXT_CANCEL"));
        if (ISFROMDELETE) {
            heading.setText("Do you want to delete?");
            btn.setText("DELETE");
            btn.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));

        } else {
            heading.setText("Do you want to change status?");
            // The button offers the opposite of the current status: a fence that is ACTIVE shows
            // "INACTIVE", and any other status shows "ACTIVE".
            if (data.get(position).getStatus().equalsIgnoreCase("ACTIVE")) {
                btn.setText("INACTIVE");
                btn.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));

            } else {
                btn.setText("ACTIVE");
                btn.setBackground(activity.getResources().getDrawable(R.drawable.rect_green));
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as the status value. For example, "INACTIVE" is sent as
                // is, while "DELETE" is rewritten to "DELETED".
                statusTS = btn.getText().toString();

                if (statusTS.equalsIgnoreCase("DELETE")) {
                    statusTS = "DELETED";
                }
                changeStatus(position, statusTS);
            }
        });
        // Stored in the field before show(), so the cancel listener and the changeStatus callbacks
        // can reach this dialog.
        dialog = builder.create();
        dialog.show();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag makes the next badge tap show toggle wording again.
                ISFROMDELETE = false;
                dialog.dismiss();
            }
        });
        // With this set, back presses and outside touches do not close the dialog. Only the cancel
        // button or a server reply does.
        dialog.setCancelable(false);
    }


    /**
     * Calls the REST service with "CLIENT", the session's accountID, the fence's device route id
     * and the status. The data list is not edited here: after a success code the owning screen
     * reloads the list.
     */
    private void changeStatus(int position, String status) {
        GlobalApp.getRestService().changeAreafenceStatus("CLIENT", session.get("accountID"),
                data.get(position).getDeviceRouteID(), status, new Callback<PojoChangeStatusH>() {
                    @Override
                    public void success(PojoChangeStatusH result, Response response) {
                        dialog.dismiss();
                        if (result.getCode() == Constants.SUCCESS) {
                            viewAreafences.getAreafences();
                            Toast.makeText(activity, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // On a non-success code the flag is cleared, the list is left as it
                            // was, and the server's message is shown.
                            ISFROMDELETE = false;
                            Toast.makeText(activity, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or HTTP failure the flag is cleared, the dialog is closed,
                        // and the localized connection-error text is shown.
                        ISFROMDELETE = false;
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * The constructor fills these fields through ButterKnife.bind, which uses
     * AdapterViewAreafence$ViewHolder_ViewBinding to find each view by its id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.areafencename)
        TView areafencename;
        @BindView(R.id.layStatus)
        LinearLayout layStatus;
        @BindView(R.id.createdat)
        TView createdat;
        @BindView(R.id.tvaddress)
        TView tvaddress;
        @BindView(R.id.tvstatus)
        TView tvstatus;
        @BindView(R.id.deleteAreafence)
        ImageView deleteAreafence;
        @BindView(R.id.vwshowareafence)
        View vwshowareafence;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
