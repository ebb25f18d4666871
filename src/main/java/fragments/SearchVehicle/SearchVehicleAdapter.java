/*
 * Shows a searchable list of vehicles in a RecyclerView, where each row gives the asset name and a
 * formatted device time. Tapping a row either hands the vehicle back to the calling
 * SearchVehicleActivity as a result or opens live tracking for it. Searching goes through
 * VehicleFilter, which matches the query case-insensitively against assetName in the full list and
 * swaps the matches in as filterList. When nothing matches, the host activity is asked to show an
 * error instead. Rows, item count and clicks all read the shared filterList, so they always agree
 * with the last successful filter.
 */
package fragments.SearchVehicle;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import fragments.HomeVehicle.Database.VehicleTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchVehicleAdapter extends RecyclerView.Adapter<SearchVehicleAdapter.ViewSearch> {

    private LayoutInflater inflater;
    private SearchVehicleActivity activity;

    private List<VehicleTable> orignalList;
    private List<VehicleTable> filterList;
    private DTime mTime = new DTime();

    public SearchVehicleAdapter(Activity activity, List<VehicleTable> orignalList) {
        // The cast ties this adapter to SearchVehicleActivity, whose isActivityForResult,
        // showError and hideError it calls; any other Activity throws ClassCastException here.
        this.activity = (SearchVehicleActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        // Both fields start as the same list object; filtering only ever replaces filterList with
        // a new list and never changes orignalList, so the full list stays available for the next
        // query.
        this.orignalList = filterList = orignalList;
    }

    @Override
    public ViewSearch onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_vehicle, parent, false);
        return new ViewSearch(view);
    }

    @Override
    public void onBindViewHolder(ViewSearch holder, int position) {
        VehicleTable data = filterList.get(position);
        holder.txtVehicleName.setText(data.assetName);
        // deviceTime is stored as a string, so it is parsed into a date first and then formatted
        // by DTime for display.
        holder.txtVehicleTime.setText(mTime.mformat(DateFormate.getDateFromString(data.deviceTime)));
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public Object getItem(int position) {
        return filterList.get(position);
    }

    private VehicleFilter mFilter = new VehicleFilter();

    public VehicleFilter getFilter() {
        return mFilter;
    }

    class ViewSearch extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVehicleName)
        TView txtVehicleName;
        @BindView(R.id.txtVehicleTime)
        TView txtVehicleTime;

        public ViewSearch(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;

                    // The flag on the host activity picks the behaviour: return the chosen vehicle
                    // and close, or start live tracking with the vehicle wrapped in a Bundle under
                    // "data".
                    if (activity.isActivityForResult) {
                        Intent intent = new Intent();
                        // getAdapterPosition indexes filterList, so the vehicle sent is the one
                        // shown in the tapped row under the current filter.
                        intent.putExtra("data", (Serializable) filterList.get(position));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        Intent mIntent = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) filterList.get(position));
                        mIntent.putExtra("data", bundle);
                        activity.startActivity(mIntent);
                    }

                }
            });

        }
    }

    class VehicleFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lower-casing both the query and each name makes the match case-insensitive, for
            // example "ab" matches "Truck AB12"; an empty query matches every name because
            // contains("") is true.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Filtering always starts from the full list, not the current matches, so deleting
            // characters from the query widens the results again.
            List<VehicleTable> list = orignalList;

            int count = list.size();
            final ArrayList<VehicleTable> nlist = new ArrayList<>(count);

            VehicleTable vehicle;

            for (int i = 0; i < count; i++) {
                vehicle = list.get(i);
                if (vehicle.assetName.toLowerCase().contains(filterString)) {
                    nlist.add(vehicle);
                }
            }

            // When nothing matches, the query itself is passed on for the error message
            results.count = nlist.size();
            // values carries either the match list or the query string; publishResults tells them
            // apart by count alone.
            if (nlist.size() > 0)
                results.values = nlist;
            else
                results.values = filterString;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With zero matches filterList is left as it was, so the rows from the previous query
            // stay on screen under the error.
            if (results.count > 0) {
                activity.hideError();
                filterList = (ArrayList<VehicleTable>) results.values;
            } else {
                activity.showError((String) results.values);
            }
            notifyDataSetChanged();
        }
    }

}
