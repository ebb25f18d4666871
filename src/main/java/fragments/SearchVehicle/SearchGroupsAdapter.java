/*
 * Lists GroupTable rows by group name for GetGroupsResultActivity, narrows them with a
 * case-insensitive substring search, and returns the tapped row to that activity as its result.
 * orignalList is never changed and is always the filter's source, while filterList is what the
 * RecyclerView shows; both start as the same list. VehicleFilter builds the list of matches in
 * performFiltering, which Filter runs off the main thread. publishResults then either swaps
 * filterList in or asks the activity to show its error with the query when nothing matched.
 */
package fragments.SearchVehicle;

import MYView.TView;

import Utils.DTime;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchGroupsAdapter extends RecyclerView.Adapter<SearchGroupsAdapter.ViewSearch> {

    private LayoutInflater inflater;
    private GetGroupsResultActivity activity;
    private List<GroupTable> orignalList;
    private List<GroupTable> filterList;
    private VehicleFilter mFilter = new VehicleFilter();
    private DTime mTime = new DTime();

    public SearchGroupsAdapter(Activity context, List<GroupTable> list) {
        // This cast throws ClassCastException if any other activity is passed in.
        activity = (GetGroupsResultActivity) context;
        inflater = LayoutInflater.from(context);
        this.orignalList = list;
        // filterList starts as the very same list object as orignalList, not a copy.
        this.filterList = list;
    }

    public Object getItem(int position) {
        return filterList.get(position);
    }

    public VehicleFilter getFilter() {
        return mFilter;
    }

    @Override
    public SearchGroupsAdapter.ViewSearch onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_vehicle, parent, false);
        ViewSearch mView = new ViewSearch(view);
        return mView;
    }

    @Override
    public void onBindViewHolder(SearchGroupsAdapter.ViewSearch holder, int position) {
        GroupTable data = filterList.get(position);
        // Only the name is set; txtVehicleTime is bound but keeps whatever the layout defines.
        holder.txtVehicleName.setText(data.groupname);
    }


    @Override
    public int getItemCount() {
        return filterList.size();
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
                public void onClick(View view) {
                    Intent intent=new Intent();
                    // getAdapterPosition gives the row's index in filterList at click time, so the
                    // extra is the group currently shown in that row; the cast requires GroupTable
                    // to implement Serializable at runtime.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    intent.putExtra("data", (Serializable) filterList.get(position));
                    // The caller receives the chosen group under the "data" extra together with
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
    }

    class VehicleFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Lowercasing both the query and each name makes the match case-insensitive: "Tr"
            // becomes "tr" and matches both "Trucks" and "Metro". An empty query is contained in
            // every name, so it restores the full list.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final List<GroupTable> list = orignalList;
            int count = list.size();
            // Sized to the full list so it never has to grow while matches are added.
            final ArrayList<GroupTable> nlist = new ArrayList<GroupTable>(count);
            for (int i = 0; i < count; i++) {
                final GroupTable group = list.get(i);
                if (group.groupname.toLowerCase().contains(filterString)) {
                    nlist.add(group);
                }
            }
            results.count = nlist.size();
            if (nlist.size() > 0) {
                results.values = nlist;
            } else {
                // No match: pass the query text on so it can be shown in the error message
                results.values = filterString;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no match filterList is left unchanged, so the previous rows stay on screen
            // under the error card.
            if (results.count > 0) {
                activity.hideError();
                filterList = (ArrayList<GroupTable>) results.values;
            } else {
                activity.showError((String) results.values);

            }
            // Redraws from filterList in both branches.
            notifyDataSetChanged();
        }
    }
}
