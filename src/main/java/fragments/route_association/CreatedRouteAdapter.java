/*
 * Lists created routes in a RecyclerView, one row per DCreatedRoute in the supplied list.
 * onCreateViewHolder inflates the row layout, and RouteView's constructor has ButterKnife fill its
 * fields. onBindViewHolder writes the route texts and wires two taps. The assign tap passes the
 * row position to the owning CreatedRouteActivity's openAssignment. The showroute tap starts
 * ShowRouteActivity with the route attached under the extra key "LIST".
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.util.List;

public class CreatedRouteAdapter extends RecyclerView.Adapter<CreatedRouteAdapter.RouteView>{
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * The caller's list is held by reference, and both the item count and each bind read it
     * directly.
     */
    private List<DCreatedRoute> data;
    private CreatedRouteActivity createdRouteActivity;
    public CreatedRouteAdapter(Activity context, List<DCreatedRoute> list, CreatedRouteActivity createdRouteActivity)
    {
        this.activity =context;
        this.data = list;
        this.createdRouteActivity = createdRouteActivity;
        // The inflater is built once from the activity and reused for every row.
        inflater=LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public RouteView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // it to the RecyclerView to attach the row.
        View view=inflater.inflate(R.layout.item_created_route,parent,false);
        RouteView RView=new RouteView(view);
        return RView;
    }

    @Override
    public void onBindViewHolder(@NonNull RouteView Rholder, int position) {
        DCreatedRoute route=data.get(position);
        Rholder.txtRouteName.setText(route.getRouteName() );
        Rholder.txtSourceAddress.setText(route.getSourceAddress());
        // The text is the distance label, the two-place distance and the km label, joined by
        // single spaces; both labels are looked up by key through P.Lng.
        Rholder.txtRouteDistance.setText(P.Lng("TXT_DISTANCE") + " " + P.twoPlaceNumber(route.getDistance()) + " " + P.Lng("TXT_KM"));
        Rholder.txtDestinationAddress.setText(route.getDestinationAddress());
        Rholder.assign.setText(P.Lng("TXT_ASSIGN"));

        // Both listeners capture the position of this bind, so a tap acts on that index of the
        // list until the row is bound again.
        Rholder.assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createdRouteActivity.openAssignment(position);
            }
        });

        Rholder.showroute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity,ShowRouteActivity.class);
                // The cast succeeds only if DCreatedRoute implements Serializable;
                // ShowRouteActivity receives the route under the key "LIST".
                i.putExtra("LIST", (Serializable) data.get(position));
                Log.e("MSG ^^ "," ^ 1 ^ "+ data.get(position).getDistance());
                activity.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * The fields are filled by the generated RouteView binding when ButterKnife.bind runs in the
     * constructor.
     */
    class RouteView extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtRouteName)
        TView txtRouteName;
        @BindView(com.chaos.view.R.id.left)
        RelativeLayout left;
        @BindView(R.id.txtSourceAddress)
        TView txtSourceAddress;
        @BindView(R.id.txtDestinationAddress)
        TView txtDestinationAddress;
        @BindView(R.id.assign)
        TView assign;
        @BindView(R.id.showroute)
        View showroute;
        @BindView(R.id.txtRouteDistance)
        TView txtRouteDistance;
        RouteView(View itemView) {
            super(itemView);
            // Any id missing from the inflated row makes the binding throw here, at holder
            // creation.
            ButterKnife.bind(this,itemView);
        }
    }
}
