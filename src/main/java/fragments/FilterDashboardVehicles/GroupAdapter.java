/*
 * Shows a numbered list of groups in which at most one row is marked as selected: its check image
 * is fully opaque and every other row's image is faded. The starting selection comes from the
 * filter model. A tap selects the row, or clears the selection if that row was already selected.
 * The adapter then reports the choice to the hosting filter activity and redraws every row.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {


    private FilterDashboardActivity activity;
    private List<GroupTable> data;

    /**
     * Holds the index of the selected row, or FilterDashboardActivity.FAKE_POSITION when nothing
     * is selected.
     */
    private int selectedPosition;

    GroupAdapter(Activity activity, List<GroupTable> groups, ModelFilterDashboard modelFilterandPosition) {

        this.data = groups;
        // The cast means the caller must pass a FilterDashboardActivity; any other Activity throws
        // ClassCastException here.
        this.activity = (FilterDashboardActivity) activity;
        // Only selectedPosition is read from the model. A value that matches no row index leaves
        // every row faded.
        this.selectedPosition = modelFilterandPosition.selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.item_group_adapter, parent, false);
        return new ViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {



        // For example, with selectedPosition 2, row 2 gets alpha 1.0 and rows 0, 1, 3 and so on
        // get 0.1.
        if (selectedPosition == position) {
            holder.imageCheckBox.setAlpha(1.0f);
        } else {
            holder.imageCheckBox.setAlpha(0.1f);

        }

        // The label is 1-based: position 0 shows "1.  " followed by that group's name.
        holder.txtGroupName.setText((position + 1) + ".  " + data.get(position).groupname);
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtGroupName)
        TView txtGroupName;

        @BindView(R.id.imageCheckBox)
        AppCompatImageView imageCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // getAdapterPosition can be NO_POSITION while a layout is pending, so such a
                    // tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (selectedPosition == getAdapterPosition()) {
                        // tapping the selected group again clears the selection
                        selectedPosition = FilterDashboardActivity.FAKE_POSITION;

                        // Null is passed as the group because a cleared selection has none.
                        activity.onGroupSelected(selectedPosition, null);


                    } else {
                        selectedPosition = getAdapterPosition();

                        // The group is looked up with the new index, so the activity gets the row
                        // that was tapped.
                        activity.onGroupSelected(selectedPosition, data.get(selectedPosition));


                    }


                    // Every row is redrawn because both the old and the new selected rows must
                    // change their alpha.
                    notifyDataSetChanged();

                }
            });
        }

    }


}
