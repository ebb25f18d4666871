/*
 * Shows the alerts the user has set, one row per alert with its asset and rule name, and lets the
 * user remove one through its remove icon. A confirmation dialog comes first; REMOVE sends the
 * alert's device, rule and notification type with the account and user ids given to the
 * constructor. On success code 1001 the row leaves the list; the server's message, or the
 * connection message on a failure, is shown in a snackbar on the root layout passed in.
 */
package adapter;

import AldeRia.AddAssetHeader;
import AldeRia.GetAlertResponse;

import Utils.Constants;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllAlertAdapter extends RecyclerView.Adapter<AllAlertAdapter.AlertView> {

    /**
     * The caller's list, held by reference: a removed alert is taken out of it too.
     */
    private List<GetAlertResponse> list;
    private Activity activity;
    private String accountId, userId;
    private CoordinatorLayout root;

    public AllAlertAdapter(Activity activity, List<GetAlertResponse> list, String accountId, String userId, CoordinatorLayout root) {
        this.activity = activity;
        this.list = list;
        this.accountId = accountId;
        this.userId = userId;
        this.root = root;
    }

    @Override
    public AlertView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertView(LayoutInflater.from(activity).inflate(R.layout.item_all_alerts, parent, false));
    }

    @Override
    public void onBindViewHolder(AlertView holder, int position) {
        GetAlertResponse response = list.get(position);
        holder.txtAssetName.setText(response.getAssetName());
        holder.txtAlertRule.setText(response.getAlertRuleName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class AlertView extends RecyclerView.ViewHolder {
        TextView txtAssetName;
        TextView txtAlertRule;
        ImageView imgRemoveAlert;

        AlertView(View itemView) {
            super(itemView);
            txtAssetName = (TextView) itemView.findViewById(R.id.txtAssetName);
            txtAlertRule = (TextView) itemView.findViewById(R.id.txtAlertRule);
            imgRemoveAlert = (ImageView) itemView.findViewById(R.id.imgRemoveAlert);
            imgRemoveAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so a recycled row acts on the alert it
                    // shows now.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    confirmRemove(list.get(position));
                }
            });
        }
    }

    /**
     * Nothing is sent until REMOVE is pressed; CANCEL only closes the dialog.
     */
    private void confirmRemove(final GetAlertResponse alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to remove the alert " + alert.getAlertRuleName() + " (" + alert.getAssetName() + ") ?");
        builder.setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeAlert(alert);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void removeAlert(final GetAlertResponse alert) {
        GlobalApp.getRestService().removeAlert(accountId, userId, alert.getDeviceID(), alert.getRuleID(), alert.getNotificationTypeID(), new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader header, Response response) {
                if (header != null) {
                    // Only 1001 takes the row away; any other code keeps it and shows the message.
                    if (header.getSuccess() == Constants.SUCCESS) {
                        int position = list.indexOf(alert);
                        if (position >= 0) {
                            list.remove(position);
                            notifyItemRemoved(position);
                        }
                    }
                    Snackbar.make(root, "" + header.getMessage(), Snackbar.LENGTH_LONG).show();
                } else {
                    Snackbar.make(root, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(root, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
