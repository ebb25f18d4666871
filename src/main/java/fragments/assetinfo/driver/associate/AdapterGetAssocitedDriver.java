/*
 * Binds associated-driver records to a RecyclerView. Each item inflates activity_associate, and
 * the ViewHolder's constructor lets ButterKnife fill its four TView fields. onBindViewHolder
 * writes the driver's name, contact number, employee code with a localised driver-code label, and
 * asset name. The caller owns the list, and the adapter reads it on every count and bind. The
 * constructor takes an AssociatedDriverListActivity and builds a session and progress helper from
 * it.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdgetAssociatedDriver;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterGetAssocitedDriver extends RecyclerView.Adapter<AdapterGetAssocitedDriver.ViewHolder> {

    private AssociatedDriverListActivity context;
    private List<PdgetAssociatedDriver> dataList;
    private PdgetAssociatedDriver response;
    private SessionPraference session;
    private ProgressBar alert;

    public AdapterGetAssocitedDriver(AssociatedDriverListActivity context, List<PdgetAssociatedDriver> dataList) {
        this.context = context;
        this.dataList = dataList;
        session=new SessionPraference(this.context);
        alert = new ProgressBar(context);
    }

    @NonNull
    @Override
    public AdapterGetAssocitedDriver.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row RecyclerView layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_associate, parent, false);
        return new AdapterGetAssocitedDriver.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount(), which is this same size, so an
        // empty list never reaches the lookup.
        if (dataList.size() > 0) {
            response = dataList.get(position);
            // A null entry leaves the holder's views with whatever text they held before.
            if (response != null) {
                holder.txtDriverNme.setText(response.getName());
                holder.txtContctNumbr.setText(response.getContactno());
                // Example: an EmpCode of E12 shows as "E12 (" followed by the text P.Lng gives for
                // DRIVER_CODE and a closing ")".
                holder.txtCode.setText(response.getEmpCode() + " (" + P.Lng("DRIVER_CODE") + ")");
                holder.txtAsset.setText(response.getAssetName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes from the list's current size, so adding or removing entries changes
        // what RecyclerView asks to bind.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDriverNme)
        TView txtDriverNme;
        @BindView(R.id.txtContctNumbr)
        TView txtContctNumbr;
        @BindView(R.id.txtCode)
        TView txtCode;
        @BindView(R.id.txtAsset)
        TView txtAsset;

        public ViewHolder(View v) {
            super(v);
            // Fills the four annotated fields from v; each id must exist in activity_associate or
            // binding fails when the holder is made.
            ButterKnife.bind(this, v);
        }
    }
}
