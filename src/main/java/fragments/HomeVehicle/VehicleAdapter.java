/*
 * Renders vehicles as rows showing name, speed, mileage, times, status text and image, an SOS
 * marker, a colored status circle and a looked-up address. A long press starts a drag through the
 * listener unless the group filter is on. onItemMove then reorders the list, and finishMoved saves
 * each vehicle's index as its priority in VehicleDatabase, but only on every second call. A tap
 * opens live tracking with the vehicle serialized into the intent and then adds one to that
 * vehicle's stored open count.
 */
package fragments.HomeVehicle;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;
import Utils.helper.ItemTouchHelperAdapter;
import Utils.helper.ItemTouchHelperViewHolder;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewVehicle> implements ItemTouchHelperAdapter {

    private Activity activity;
    public List<VehicleTable> data;
    private LayoutInflater inflater;
    private OnDragStartListener mDragStartListener;
    /**
     * One DTime instance formats the live time for every row.
     */
    private DTime time = new DTime();
    /**
     * Flips on each finishMoved call to decide whether this call saves the priorities.
     */
    private boolean isMovedFinished = false;
    /**
     * When true, dragging and reordering are disabled.
     */
    private boolean isGroupFilter;


    /**
     * mDragStartListener must be non-null whenever isGroupByFilter is false, because a long press
     * calls it.
     */
    VehicleAdapter(Activity activity, List<VehicleTable> vehicles, OnDragStartListener mDragStartListener, boolean isGroupByFilter) {
        this.activity = activity;
        this.data = vehicles;
        this.inflater = LayoutInflater.from(activity);
        this.mDragStartListener = mDragStartListener;
        this.isGroupFilter = isGroupByFilter;
    }


    @NonNull
    @Override
    public ViewVehicle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vehicles, parent, false);
        return new ViewVehicle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewVehicle holder, final int position) {

        final VehicleTable vehicle = data.get(position);

        holder.headingTravelled.setText(P.Lng("TXT_TRAVELLED"));

            // The sub name view is only made visible here, when P.isOk accepts the sub name.
            if (P.isOk(vehicle.assetSubName)) {
                holder.txtSubAssetName.setVisibility(View.VISIBLE);
                holder.txtSubAssetName.setText(vehicle.assetSubName);
            }

            holder.txtAssetName.setText(vehicle.assetName);
            // The speed set here is replaced by "-" below when deviceStatus is "3".
            holder.txtAssetSpeed.setText(vehicle.getSpeed());
            holder.txtDistance.setText(vehicle.mileAge);

            String liveTime = time.mformat(DateFormate.getDateFromString(vehicle.deviceTime));
            holder.txtLiveTime.setText(liveTime);

            String status = "";

            // deviceStatus must be non-null, since equals is called on it. Status "3" shows "No
            // Signal" and the unreachable image instead of the current status.
            if (vehicle.deviceStatus.equals("3")) {
                holder.txtAssetSpeed.setText("-");
                holder.status.setText("No Signal");
                holder.statusimg.setImageResource(R.drawable.car_unreachable);

                status = "no signal";
            } else {
                holder.status.setText(vehicle.currentStatus);
                statusImages(holder.statusimg, vehicle.currentStatus);
                status = vehicle.currentStatus;

            }
            // fourth raw input flags an SOS
            if (vehicle.rawInputs != null && vehicle.rawInputs.charAt(3) == '1') {
                holder.txtsos.setVisibility(View.VISIBLE);
                P.blink2(activity, holder.txtsos);

            } else {
                holder.txtsos.setVisibility(View.GONE);

            }


            deviceStatus(holder.speedLayout, vehicle.deviceStatus, holder.status);
            holder.statusdatetime
                    .setText(status.toLowerCase() + " from " + DateFormate.formatMSeconds2(Integer.parseInt(vehicle.currentStatusTime)));
            holder.txtDateTime.setText(DateFormate.formateServerDate(vehicle.deviceTime).toLowerCase());


            // The GeocoderHandler holds this row's address view, so the looked-up address is shown
            // in it.
            P.getAddressFromLocation(P.convert(vehicle.latitude, vehicle.longitude), activity,
                    new P.GeocoderHandler(holder.txtAddress));



        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (!isGroupFilter)
                    mDragStartListener.onDragStarted(holder);

                // Returning true consumes the long press even when the group filter blocks the
                // drag.
                return true;

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so a moved vehicle's id changes with its row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The move is skipped when the group filter is on or the list is empty. For example,
        // moving 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at 2 to give [B, C,
        // A].
        if (!isGroupFilter && data.size() > 0) {
            final VehicleTable prev = data.get(fromPosition);
            data.remove(fromPosition);
            data.add(toPosition, prev);
            // notifyItemMoved moves the row view without a full list redraw.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Calls alternate: the first sets the flag, the second saves the priorities and resets it, and
     * so on.
     */
    @Override
    public void finishMoved() {

        // priorities are saved only on every second call
        if (isMovedFinished) {
            for (int i = 0; i < data.size(); i++) {
                // Each vehicle's priority becomes its index as a string, so the first row is saved
                // as "0".
                VehicleDatabase.getInstance(activity).updatePriority(data.get(i).assetID, String.valueOf(i));

            }
            isMovedFinished = false;
        } else {
            isMovedFinished = true;
        }

    }

    class ViewVehicle extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.txtAssetName)
        TView txtAssetName;
        @BindView(R.id.txtSubAssetName)
        TView txtSubAssetName;
        @BindView(R.id.txtDistance)
        TView txtDistance;
        @BindView(R.id.txtDateTime)
        TView txtDateTime;
        @BindView(R.id.txtLiveTime)
        TView txtLiveTime;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.txtAddress)
        TView txtAddress;
        @BindView(R.id.topReltv)
        RelativeLayout ll;
        @BindView(R.id.status)
        TView status;
        @BindView(R.id.txtsos)
        TView txtsos;
        @BindView(R.id.statusdatetime)
        TView statusdatetime;
        @BindView(R.id.statusimg)
        ImageView statusimg;
        @BindView(R.id.headingTravelled)
        TView headingTravelled;

        ViewVehicle(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap on a row with no adapter position is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    try {
                        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle args = new Bundle();
                        // The vehicle goes into a Bundle under "data", and that Bundle goes into
                        // the intent, also under "data".
                        args.putSerializable("data", data.get(getAdapterPosition()));
                        intent.putExtra("data", args);
                        // Scene transitions are used only on Lollipop and later, with ll as the
                        // shared element named "robot".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptions options = null;

                            options = ActivityOptions.makeSceneTransitionAnimation(activity, ll, "robot");
                            activity.startActivity(intent, options.toBundle());
                        } else {
                            activity.startActivity(intent);
                        }
                        // The open count is increased only after startActivity returns; any
                        // exception, including from the count update, is logged.
                        VehicleDatabase vehicleDatabase = VehicleDatabase.getInstance(activity);
                        // The position is read again here to find which vehicle's count to update.
                        VehicleTable vehicleTable = data.get(getAdapterPosition());
                        int count = vehicleDatabase.getCount(vehicleTable.assetID);
                        count = count + 1;
                        vehicleDatabase.saveCount(count, vehicleTable.assetID);

                    } catch (Exception e) {
                        Log.e("VehicleAdapter", "Could not open vehicle or save its open count", e);
                    }
                }
            });
        }



        @Override
        public void onItemSelected() {
            // The row is shaded light gray while it is being dragged.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Clearing the background restores the row after the drag ends.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Sets the status circle: "0" yellow, "1" green, "2" red, and "3" or any other value gray. A
     * null deviceStatus makes the string switch throw.
     */
    private void deviceStatus(View view, String deviceStatus, TView status) {
        switch (deviceStatus) {
            case "0":
                view.setBackgroundResource(R.drawable.yellow_ovel);
                break;

            case "1":
                view.setBackgroundResource(R.drawable.green_circule);

                break;

            case "2":
                view.setBackgroundResource(R.drawable.red_circule);
                break;

            case "3":
                view.setBackgroundResource(R.drawable.gray_circle);

                break;
            default:
                view.setBackgroundResource(R.drawable.gray_circle);

                break;
        }
    }

    /**
     * Chooses the car image for "PARKED", "MOVING", "IDEL" and "TOW". Any other value leaves the
     * image as it was.
     */
    private void statusImages(ImageView view, String deviceStatus) {
        switch (deviceStatus) {
            case "PARKED":
                view.setImageResource(R.drawable.car_parked);
                break;

            case "MOVING":
                view.setImageResource(R.drawable.car_moving);
                break;

            case "IDEL":
                view.setImageResource(R.drawable.car_idle);
                break;

            case "TOW":
                view.setImageResource(R.drawable.car_tow);
                break;


        }
    }

    /**
     * Called on a long press so the host can start dragging the given holder.
     */
    public interface OnDragStartListener {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }


}
