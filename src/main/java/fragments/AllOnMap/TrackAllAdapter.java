/*
 * Backs a RecyclerView of vehicle cards that show name, status, speed and time since the last
 * update. Tapping a card records its position and rebinds every row. onBindViewHolder then paints
 * that row black and all others white. Until the first tap, every row is white.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class TrackAllAdapter extends RecyclerView.Adapter<TrackAllAdapter.TrackViewHolder> {

    private List<VehicleTable> vehicleData;
    private Activity activity;
    private DTime time = new DTime();
    /**
     * Position of the last tapped row. It is compared with the bound position only after isSeleted
     * becomes true.
     */
    private int selectedItem;
    public boolean isSeleted;

    TrackAllAdapter(Activity activity, List<VehicleTable> vehicleData) {
        this.activity = activity;
        this.vehicleData = vehicleData;
    }

    @NonNull
    @Override
    public TrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_card_vehicle_item, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackViewHolder holder, int position) {

        VehicleTable data = vehicleData.get(position);
        // The status code picks the colour behind the speed text: "0" yellow, "1" green, "2" red,
        // and gray otherwise.
        deviceStatus(holder.speedLayout, data.deviceStatus, holder.status);
        holder.vehicleName.setText(data.assetName);
        // currentStatusTime must parse as an int. The text is the status label with the formatted
        // duration in parentheses.
        holder.status.setText(data.currentStatus + "(" + DateFormate.formatMSeconds2(Integer.parseInt(data.currentStatusTime)) + ")");

        holder.txtAssetSpeed.setText(data.getSpeed());
        String mtime = time.mformat(DateFormate.getDateFromString(data.deviceTime));
        holder.vehicleTiming.setText(mtime);

        // Runs after the normal speed and status are set, so a code of "3" overwrites them with a
        // dash and "No Signal".
        if (data.deviceStatus.equals("3")) {
            holder.txtAssetSpeed.setText("-");
            holder.status.setText("No Signal");
        }


        // Every row sets its background in both branches, so a reused holder never keeps the
        // highlight of its earlier row.
        if (!isSeleted)
            holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        else {
            if (selectedItem == position)
                holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));

            else
                holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        }

    }

    @Override
    public int getItemCount() {
        return vehicleData.size();
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.vehicleName)
        TView vehicleName;
        @BindView(R.id.status)
        TView status;
        @BindView(R.id.vehicleTiming)
        TView vehicleTiming;
        @BindView(R.id.mView)
        View mView;

        TrackViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // notifyDataSetChanged rebinds every row, which clears the old highlight as
                    // the new one is drawn. If the holder has no adapter position, the value is
                    // -1, and no row matches it.
                    isSeleted = true;
                    selectedItem = getAdapterPosition();
                    notifyDataSetChanged();

                }

            });

        }

    }


    /**
     * Same colour mapping as the list adapter on the map screen. A null code throws from the
     * String switch.
     */
    private void deviceStatus(View status_check, String data, TView statuss) {
        switch (data) {
            case "0":
                status_check.setBackgroundResource(R.drawable.yellow_ovel);
                break;
            case "1":
                status_check.setBackgroundResource(R.drawable.green_circule);
                break;
            case "2":
                status_check.setBackgroundResource(R.drawable.red_circule);
                break;
            case "3":
                status_check.setBackgroundResource(R.drawable.gray_circle);
                break;
            default:
                status_check.setBackgroundResource(R.drawable.gray_circle);
                break;
        }
    }


}
