/*
 * Shows the alert rules as a tappable list in which one row at a time gets a green check and the
 * rest gray. The tapped rule is reported to AddLiveAlert through its ruleID field. The selection
 * lives in the adapter as a flag plus a position, and a tap updates both and redraws every row.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeResponse;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;

import java.util.List;

class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewAd> {
    private List<AlertsTypeResponse> list;
    private AddLiveAlert activity;
    /**
     * Until the first tap no row is tinted, so the checks keep the layout's own color.
     */
    private boolean isSelected = false;
    private int selectedItem = 0;

    AlertAdapter(AddLiveAlert activity, List<AlertsTypeResponse> responses) {
        this.activity = activity;
        list = responses;
    }

    @NonNull
    @Override
    public ViewAd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new AlertAdapter.ViewAd(inflater.inflate(R.layout.layout_alert_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlertAdapter.ViewAd holder, int position) {
        AlertsTypeResponse response = list.get(position);
        holder.title.setText(response.getAlertRuleName());
        // Before any selection the tint is left untouched. Once set, every bound row gets a tint:
        // with selectedItem 2, row 2 turns green and rows 0, 1 and 3 gray, which also overwrites
        // stale tints on recycled holders.
        if (!isSelected) return;
        if (selectedItem == position) {
            ColorStateList iconColor = AppCompatResources.getColorStateList(activity, R.color.status_green);
            ImageViewCompat.setImageTintList(holder.check, iconColor);
        } else {
            ColorStateList iconColor = AppCompatResources.getColorStateList(activity, R.color.gray);
            ImageViewCompat.setImageTintList(holder.check, iconColor);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewAd extends RecyclerView.ViewHolder {
        @BindView(com.chaos.view.R.id.title)
        TView title;
        @BindView(R.id.check)
        AppCompatImageView check;

        ViewAd(View item) {
            super(item);
            ButterKnife.bind(this, item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at tap time, not at
                    // construction, since holders are reused across rows.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    isSelected = true;
                    selectedItem = position;
                    activity.ruleID = list.get(selectedItem).getRuleID();
                    // A full refresh is needed so the previously green row is rebound to gray.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
