/*
 * Shows a route's waypoints as a reorderable list and keeps the activity's drawn route in step
 * with it. Each bind asks P to reverse-geocode the waypoint. When the handler replies, the row's
 * marker and address are updated if the row still shows that waypoint. The address is always
 * written into the waypoint's source and passed to ShowRouteActivity.saveAddress with the
 * waypoint's current index. A long press on the address hands the holder to OnDragStartListener;
 * onItemMove reorders the shared list, and finishMoved redraws the route. The cross button removes
 * a waypoint, redraws the route and rebinds every row.
 */
package fragments.route_association;

import MYView.TView;

import Utils.DottedLine;
import Utils.helper.ItemTouchHelperAdapter;
import Utils.helper.ItemTouchHelperViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.PDWayPoint;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class ShowRouteWaypointsAdapter extends RecyclerView.Adapter<ShowRouteWaypointsAdapter.ViewHolder> implements ItemTouchHelperAdapter
{
    private Context context;
    /**
     * This list is shared with the activity: removals and moves change it in place, and drawRoute
     * receives this same list.
     */
    private List<PDWayPoint> mlist;
    private OnDragStartListener mDragStartListener;
    private ShowRouteActivity showRouteActivity;
    private ViewHolder holder;
    /**
     * finishMoved flips this flag on each call to decide when to redraw.
     */
    private boolean isMovedFinished = false;
    public ShowRouteWaypointsAdapter(Context context, List<PDWayPoint> mlist, OnDragStartListener dragStartListener, ShowRouteActivity showRouteActivity)
    {
        this.context = context;
        this.mlist = mlist;
        this.mDragStartListener = dragStartListener;
        this.showRouteActivity=showRouteActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
    {
        final PDWayPoint way = mlist.get(position);
        // The identity checks in the geocode reply compare against this field, and rebinding the
        // holder to another row replaces it.
        holder.boundWay = way;
        // The reply comes back later on a Handler. By then the holder may be bound to another row,
        // so the row is only updated while it still shows this waypoint.
        P.getAddressFromLocationMath(P.convert(way.latitude,way.longitude), context, new P.GeocoderHandlerMath()
        {
            @Override
            public void handleMessage(Message message)
            {
                if (holder.boundWay == way)
                {
                    // isDisplayed "1", in any letter case, selects the indigo marker; any other
                    // non-null value gives the grey marker.
                    if (way.isDisplayed.equalsIgnoreCase("1"))
                    {
                        holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_indigo));
                    } else {
                        holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_grey));
                    }
                }
                // A null address means the geocode found nothing, so the NO_ADDRESS_FOUND text is
                // kept.
                Address address = message.getData().getParcelable("address");
                String location = P.Lng("NO_ADDRESS_FOUND");
                if (address != null)
                {
                    // Address line 0 and the locality, if set, are joined with a space. The address
                    // line may print as "null" when the geocoder leaves it unset.
                    location = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
                }
                if (holder.boundWay == way)
                {
                    holder.tvwaypoint.setText(location);
                }
                // The waypoint keeps the address even if its row was rebound meanwhile.
                way.source=location;
                // The waypoint's current list index is passed back, since a move or removal may
                // have shifted it since bind time.
                int index = mlist.indexOf(way);
                // An index of -1 means the waypoint was removed before the reply arrived, and
                // nothing is saved.
                if (index != -1)
                {
                    showRouteActivity.saveAddress(index,way);
                }
                super.handleMessage(message);
            }
        });
        holder.tvwaypoint.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View w) {
                // Returning true consumes the long press, so no click fires after it.
                mDragStartListener.onDragStarted(holder);
                return true;
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return mlist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder
    {
        /**
         * tvcount and tvimage both refer to the imgFirstStart view.
         */
        private TView tvwaypoint,tvcount,tvimage;
        private DottedLine dottedLine1,dottedLine2;
        private ImageView cross;
        private PDWayPoint boundWay;
        public ViewHolder(View view)
        {
            super(view);
            tvcount=view.findViewById(R.id.imgFirstStart);
            tvwaypoint = view.findViewById(R.id.tvWayPointAddress);
            cross = view.findViewById(R.id.cross);
            dottedLine1=view.findViewById(R.id.dottedView1);
            dottedLine2=view.findViewById(R.id.dottedView2);
            tvimage=view.findViewById(R.id.imgFirstStart);
            // The cross is made visible on every row.
            cross.setVisibility(View.VISIBLE);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) during a pending layout; then
                    // the tap is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                    {
                        return;
                    }
                    // The removal changes the shared list, so drawRoute gets the shortened list.
                    // notifyDataSetChanged then rebinds every row, which starts a new geocode
                    // request for each one.
                    mlist.remove(pos);
                    showRouteActivity.drawRoute(mlist);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onItemSelected () {
            // The row is shown light grey while it is selected for dragging, and onItemClear
            // restores a transparent background.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear ()
        {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // With a list of A, B, C, a move from 0 to 2 removes A to get B, C, then inserts A at
        // index 2 to get B, C, A. toPosition must fit the list after removal.
        PDWayPoint wayPoint = mlist.get(fromPosition);
        mlist.remove(fromPosition);
        mlist.add(toPosition, wayPoint);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Starting from false, calls 1, 3 and 5 only set the flag, while calls 2, 4 and 6 redraw from
     * the current list and reset it.
     */
    @Override
    public void finishMoved() {
        // Redraw only on every second call; the first call just arms the flag
        if (isMovedFinished){
            showRouteActivity.drawRoute(mlist);
            isMovedFinished = false;
        }else{
            isMovedFinished = true;
        }
    }

    /**
     * The listener receives the holder whose address text was long-pressed.
     */
    public interface OnDragStartListener
    {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }

}
