/*
 * Adapts a caller-owned list of PdViewDriver records into RecyclerView rows, each showing the
 * driver's photo, name, contact number, code and formatted salary date. The constructor keeps the
 * given list reference, so the item count always reflects that list's current size. Tapping a
 * row's document text opens FullSnapActivity with that driver's licence image.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import AldeRia.PdViewDriver;

import Utils.DateFormate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.FullSnapActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AddedDriverAdapter extends RecyclerView.Adapter<AddedDriverAdapter.ViewHolder> {

    private Context context;
    private List<PdViewDriver> dataList;
    /**
     * Scratch field reused by every bind call; it holds whichever row was bound last, not the row
     * a later click belongs to.
     */
    private PdViewDriver response;

    public AddedDriverAdapter(Context context, List<PdViewDriver> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_viewdriver, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddedDriverAdapter.ViewHolder holder, int position) {
        // Guards the empty-list case; otherwise position is always within the list.
        if (dataList.size()>0){
            response=dataList.get(position);
            // A null entry is skipped, and the holder's views are left as they were.
            if (response!=null){
                holder.txtName.setText(response.getDriverName());
                holder.txtContact.setText(response.getContactNumber());

                // The placeholder shows while the image loads or when no image can be loaded.
                Glide.with(context).load(response.getDriverImage()).placeholder(R.drawable.my_ic_user).into(holder.imgDriver);
                // Produces "<localized label> - <code>", e.g. a code of 7 becomes "<label> - 7".
                holder.txtCode.setText(P.Lng("DRIVER_CODE")+" - "+response.getDriverCode());
                // Any formatting exception clears the salary-date view's text.
                try {
                    holder.txtSalaryDate.setText(DateFormate.format_Date(response.getSalaryIssueDate()));
                } catch (Exception e) {
                    holder.txtSalaryDate.setText("");
                }
                holder.layoutDoc.setText(P.Lng("TXT_DOCUMENT"));
                // Capture this row's driver; the field is overwritten as other rows bind
                final PdViewDriver item = response;
                holder.layoutDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the licence image under "image" and a fixed title, starting the
                        // activity from the adapter's context.
                        Intent i = new Intent(context, FullSnapActivity.class);
                        i.putExtra("image", item.getDriverLicenseImage());
                        i.putExtra("title","License");
                        context.startActivity(i);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so whoever mutates that list must notify the adapter.
        return dataList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor; the document text is bound to
     * the txtDocument id under the field name layoutDoc.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgDriver)
        CircularImageView imgDriver;
        @BindView(R.id.txtName)
        TView txtName;
        @BindView(R.id.txtContact)
        TView txtContact;
        @BindView(R.id.txtCode)
        TView txtCode;
        @BindView(R.id.txtSalaryDate)
        TView txtSalaryDate;
        @BindView(R.id.txtDocument)
        TView layoutDoc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
