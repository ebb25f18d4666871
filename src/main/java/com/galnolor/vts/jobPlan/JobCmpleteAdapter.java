/*
 * Shows a list of finished job records as rows in a RecyclerView. onBindViewHolder fills each row
 * from the record at its position: text fields, a status icon with a duration, a day header, the
 * id, the distance and the start time. The record being bound is kept in the response field, which
 * getDuration reads. So getDuration gives the right value only when it is called from inside that
 * bind.
 */
package com.galnolor.vts.jobPlan;

import MYView.TView;

import AldeRia.PdMyJobs;

import Utils.DateFormate;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JobCmpleteAdapter extends RecyclerView.Adapter<JobCmpleteAdapter.ViewHolder> {
    private Context context;
    private List<PdMyJobs> listJob;
    private PdMyJobs response;

    public JobCmpleteAdapter(Context context, List<PdMyJobs> listJob) {
        this.context = context;
        this.listJob = listJob;
    }

    // Date of the last bound item, used to show a date header only when the day changes
    private String date = "0";


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jobcomplt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int postion) {
        // Rows are recycled, so skipping a null record leaves the holder showing an earlier row's
        // values.
        if (listJob.size() > 0) {
            response = listJob.get(postion);
            if (response != null) {

                // A marquee scrolls only while the view is selected, hence setSelected(true). The
                // address and id rows use the same pair.
                holder.txtNameRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtNameRun.setSelected(true);
                holder.txtNameRun.setText(response.getName());
                holder.textAddressRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.textAddressRun.setSelected(true);
                holder.textAddressRun.setText(response.getAddress());
                holder.txttcktCmplete.setText(response.getTicketNo());
                holder.txtTypeRun.setText(response.getJobDetails());


                // getStatus must not be null or this call throws. Any status other than the three
                // named here clears the icon and duration text.
                if (response.getStatus().equalsIgnoreCase("COMPLETED")) {
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobtick));
                    holder.txtdurC.setText(getDuration());
                } else if (response.getStatus().equalsIgnoreCase("CANCEL")) {
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobcross));
                    holder.txtdurC.setText("00:00");
                } else if (response.getStatus().equalsIgnoreCase("ABORTED")) {
                    holder.txtdurC.setText("00:00");
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobcross));
                } else {
                    holder.imgJobStatus.setImageDrawable(null);
                    holder.txtdurC.setText("");
                }

                // The day key is the text before the first space of createdAt. A value without a
                // space is used whole.
                String date1 = response.getCreatedAt().split(" ")[0];
                // The header is shown only when the day differs from the previous row in the
                // list, and hidden otherwise.
                PdMyJobs previous = postion > 0 ? listJob.get(postion - 1) : null;
                // The first row compares with "0", so it shows a header unless its own key is "0".
                String prevDate = previous != null ? previous.getCreatedAt().split(" ")[0] : "0";
                if (!prevDate.equalsIgnoreCase(date1)) {
                    date = date1;
                    holder.viewTop.setVisibility(View.VISIBLE);
                    Calendar calendar = Calendar.getInstance();
                    // The day key is compared with today's full date in the same form.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    if (date1.equalsIgnoreCase(today)) {
                        holder.viewTop.setText(P.Lng("TXT_TODAY"));
                    } else
                        holder.viewTop.setText(DateFormate.format_Date(date));
                } else {
                    // Holders are reused, so the header must be hidden here, or one from an
                    // earlier row would stay visible.
                    holder.viewTop.setVisibility(View.GONE);
                }


                holder.txtCNum.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtCNum.setSelected(true);
                holder.txtCNum.setText("(" + response.getUniqueID() + ")");
                P.rint("@@@ " + response.getDistance());

                String distance = response.getDistance();
                // The text is parsed as a double and divided by 1000 before the localized unit
                // text is appended. For example, "2500" shows as 2.5 followed by that text.
                if (P.isOk(distance)) {
                    double distanc = Double.parseDouble(distance);
                    holder.mTextDistance.setText((distanc / 1000) + P.Lng("TXT_KM"));
                } else {
                    holder.mTextDistance.setText("");
                }

                String startedAt = response.getStartedAt();
                if (startedAt != null) {
                    // Only the piece after the first space of startedAt is formatted, so the value
                    // must hold a date, a space and then a time.
                    String[] split = startedAt.split(" ");
                    String sTime = DateFormate.formatTime(split[1]);
                    holder.txtStartC.setText(sTime);
                } else {
                    holder.txtStartC.setText("");
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return listJob.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class, so each
     * field must stay non-private and its id must exist in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNameRun)
        AppCompatTextView txtNameRun;
        @BindView(R.id.txttcktCmplete)
        AppCompatTextView txttcktCmplete;
        @BindView(R.id.txtTypeRun)
        AppCompatTextView txtTypeRun;
        @BindView(R.id.textAddressRun)
        AppCompatTextView textAddressRun;
        @BindView(R.id.imgJobStatus)
        ImageView imgJobStatus;
        @BindView(R.id.txtCNum)
        AppCompatTextView txtCNum;
        @BindView(R.id.mTextDistance)
        TView mTextDistance;
        @BindView(R.id.viewTop)
        TView viewTop;
        @BindView(R.id.txtStartC)
        TView txtStartC;
        @BindView(R.id.txtdurC)
        TView txtdurC;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Units are in milliseconds. DAY is 86,400,000, which still fits in an int.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    /**
     * Returns the start-to-finish time of the current record as days, hours and minutes, each
     * shown only when at least one whole unit is present. Both timestamps are parsed as yyyy-MM-dd
     * HH:mm:ss. The absolute difference is used, so it does not matter which of the two is
     * earlier.
     */
    private String getDuration() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date sD = null, eD= null;

        try {
            sD = sdf.parse(response.getStartedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        try {
            eD = sdf.parse(response.getFinishedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        long timeDiff = Math.abs(sD.getTime() - eD.getTime());


        StringBuffer text = new StringBuffer("");
        // An exact unit is counted. For example, exactly 3,600,000 ms shows "1hr ".
        if (timeDiff >= DAY) {
            text.append(timeDiff / DAY).append("d ");
            timeDiff %= DAY;
        }
        if (timeDiff >= HOUR) {
            text.append(timeDiff / HOUR).append("hr ");
            timeDiff %= HOUR;
        }
        // Minutes are the whole minutes left after hours are taken out, and seconds are dropped.
        // For example, 3,725,000 ms gives 1hr and leaves 125,000 ms, so the result is "1hr 2m ".
        if (timeDiff >= (60 * SECOND)) {
            text.append(timeDiff / (60 * SECOND)).append("m ");
        }
        // A gap under one minute, zero included, would leave the text empty, so it shows as 1m.
        if (TextUtils.isEmpty(text.toString())) {
            text.append("1m");
        }

        return text.toString();
    }

}
