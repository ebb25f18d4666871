/*
 * Fills rows of upcoming jobs from the PdMyJobs list passed to the constructor; the adapter keeps
 * that list object itself. Each bind copies one job's texts into marquee-scrolling labels. It
 * shows a date header only on the first row of each run of rows sharing a creation date, labelled
 * as today when that date equals today's. It also shows the job's estimated minutes converted to
 * hours and minutes by changeTime. The fields response and date are overwritten on every bind, so
 * they reflect the most recently bound row, not any particular row.
 */
package com.galnolor.vts.jobPlan;

import AldeRia.PdMyJobs;

import Utils.DateFormate;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class JobUpcmngAdapter extends RecyclerView.Adapter<JobUpcmngAdapter.ViewHolder> {
    private List<PdMyJobs> listJob;
    /**
     * Holds the job from the latest bind only. It is reassigned on every onBindViewHolder call.
     */
    private PdMyJobs response;
    /**
     * Date of the last row that showed a header, shared across all rows. It starts at "0".
     */
    private String date = "0";

    public JobUpcmngAdapter(List<PdMyJobs> listJob) {
        this.listJob = listJob;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_upcmngjob, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (listJob.size() > 0) {
            response = listJob.get(position);
            if (response != null) {
                // A marquee only scrolls while its TextView is selected, so each label is both
                // given MARQUEE ellipsizing and set selected.
                holder.txtNameValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtNameValue.setSelected(true);
                holder.txtNameValue.setText(response.getName());
                holder.txtAdressValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAdressValue.setSelected(true);
                holder.txtAdressValue.setText(response.getAddress());
                holder.txtTcktValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtTcktValue.setSelected(true);
                holder.txtTcktValue.setText(response.getTicketNo());
                holder.txtTimeValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtTimeValue.setSelected(true);
                holder.txtTimeValue.setText(DateFormate.formateServerDate(response.getJobTime()));
                holder.txtAssByValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtAssByValue.setSelected(true);
                holder.txtAssByValue.setText(response.getAssignedBy());
                holder.txtDetailValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtDetailValue.setSelected(true);
                holder.txtDetailValue.setText(response.getJobDetails());

                // Keeps the text before the first space of the creation time. A value made of a
                // date, a space and a clock time yields just the date, and a value without a space
                // is kept whole.
                String getResponseDate = response.getCreatedAt().split(" ")[0];


                // The header shows only when this row's date differs from the row above it, so
                // the first row always shows it.
                PdMyJobs previous = position > 0 ? listJob.get(position - 1) : null;
                // The date is taken from the neighbouring list item rather than from a stored
                // value. This makes the result the same whatever order rows are bound in while
                // scrolling.
                String previousDate = previous != null ? previous.getCreatedAt().split(" ")[0] : "0";
                // Both branches set the header's visibility, because a recycled holder may still
                // show a header from the row it displayed before.
                if (!previousDate.equalsIgnoreCase(getResponseDate)) {
                    date = getResponseDate;
                    holder.txtTime.setVisibility(View.VISIBLE);
                    Calendar c = Calendar.getInstance();
                    // The row's date is compared with today's full date in the same form.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
                    if (date.equalsIgnoreCase(today)) {
                        holder.txtTime.setText(P.Lng("TXT_TODAY"));
                    } else
                        holder.txtTime.setText(DateFormate.format_Date(date));
                }else
                    holder.txtTime.setVisibility(View.GONE);

                // getEstimatedTime is read as whole minutes. parseInt throws NumberFormatException
                // on text that is not an integer, for example "90" becomes "(1h :30m)".
                holder.txtEstTime.setText("(" + changeTime(
                        Integer.parseInt(response.getEstimatedTime())) +
                        ")");
            }
        }
    }

    /**
     * Splits a minute count into hours and minutes. For example, 90 gives "1h :30m", 45 gives "0h
     * :45m", and 120 gives "2h" because minutes that come to zero are dropped.
     */
    private String changeTime(int time) {
        String timeRemaing = "00:00";
        // Both offsets are one-character slices of "00:00", so each is 0 and adds nothing to hours
        // or minutes.
        int actualHour = Integer.parseInt(timeRemaing.substring(0, 1));
        int minHour = Integer.parseInt(timeRemaing.substring(3, 4));
        int hours = (time / 60) + actualHour;
        int minutes = (time % 60) + minHour;
        String hrMin = hours + "h" + " :" + minutes + "m";
        if (minutes == 0) {
            hrMin = hours + "h";
        }
        return hrMin;
    }


    @Override
    public int getItemCount() {
        // The row count is the list size, so every position passed to onBindViewHolder is a valid
        // index into listJob.
        return listJob.size();
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, which uses the
     * generated binding class to find each view by its id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_tcktValue)
        AppCompatTextView txtTcktValue;
        @BindView(R.id.txtNameValue)
        AppCompatTextView txtNameValue;
        @BindView(R.id.txtAdressValue)
        AppCompatTextView txtAdressValue;
        @BindView(R.id.txtTimeValue)
        AppCompatTextView txtTimeValue;
        @BindView(R.id.txtDetailValue)
        AppCompatTextView txtDetailValue;
        @BindView(R.id.txtAssByValue)
        AppCompatTextView txtAssByValue;
        @BindView(R.id.txtTime)
        AppCompatTextView txtTime;
        @BindView(R.id.txtEstTime)
        AppCompatTextView txtEstTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
