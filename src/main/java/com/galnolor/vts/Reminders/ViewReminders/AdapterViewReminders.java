/*
 * Shows the user's reminders as list rows and lets the user delete one. onBindViewHolder fills
 * each row from an AlarmData entry: one-time reminders show only their date and time, while
 * repeating ones also show start-after, sleep-after, interval and highlighted weekdays. The delete
 * icon opens a confirmation dialog, and confirming sends a removal request to the REST service.
 * The adapter cancels the local alarm, deletes the Realm record, drops the row and restarts the
 * reminder service only after the server answers with code 1001. The dialog field is shared
 * between the code that builds the dialog and the request callbacks that dismiss it.
 */
package com.galnolor.vts.Reminders.ViewReminders;

import MYView.TView;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyAlarms;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdapterViewReminders extends RecyclerView.Adapter<AdapterViewReminders.ViewHolder> {

    private SessionPraference session;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy made here, so the removal in removeReminder also
     * shrinks the list the activity passed in.
     */
    private List<AlarmData> data;
    /**
     * Realm-backed store whose alarm record is deleted together with the row.
     */
    private RealmController roomdatabase;

    public AdapterViewReminders(Activity activity, List<AlarmData> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        session = SessionPraference.getIns(activity);
        roomdatabase = RealmController.getInstance(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_reminders, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        AlarmData alarmData = data.get(position);
        holder.remtitle.setText(alarmData.getCategoryName());
        holder.remdesc.setText(alarmData.getReminder());

        // Any repeat type other than ONETIME, compared without regard to case, takes the repeating
        // branch. Because equalsIgnoreCase is called on the value, a null repeat type throws here.
        if (alarmData.getRepeatType().equalsIgnoreCase("ONETIME")) {
            // Date and time are joined with one space, as "<date> <time>", before
            // DateFormate.formateServerDate turns them into display text.
            String onetimerem = alarmData.getReminderDate() + " " + alarmData.getReminderTime();
            holder.remsetfor.setText(DateFormate.formateServerDate(onetimerem));

            holder.layoutforever.setVisibility(View.GONE);
        } else {
            // Repeating reminders pair the date with the start-after time, because they have no
            // single reminder time.
            String onetimerem = alarmData.getReminderDate() + " " + alarmData.getReminderStartAfter();
            holder.remsetfor.setText(DateFormate.formateServerDate(onetimerem));

            // An empty repeat type is the only case that shows the till date and its heading.
            if (alarmData.getRepeatType().equalsIgnoreCase("")) {
                holder.remsettill.setVisibility(View.VISIBLE);
                holder.headingto.setVisibility(View.VISIBLE);
                holder.remsettill.setText(DateFormate.format_Date(alarmData.getReminderTillDate()));

                // The interval is compared as text, so only exactly "0" hides the start-after,
                // sleep-after and interval rows. Any other string, such as "15", shows all three.
                if (alarmData.getReminderInterval().equals("0")) {
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                } else {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                }
            } else {

                holder.remsettill.setVisibility(View.GONE);
                holder.headingto.setVisibility(View.GONE);
                // Same interval rule as above, applied to non-empty repeat types.
                if (alarmData.getReminderInterval().equals("0")) {
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                } else {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                }
            }
            // The repeat section is shown for every reminder that is not ONETIME, whichever
            // interval branch ran.
            holder.layoutforever.setVisibility(View.VISIBLE);

            holder.tvstartAfter.setText(DateFormate.format_TimeAddRem(alarmData.getReminderStartAfter()));
            holder.tvsleepAfter.setText(DateFormate.format_TimeAddRem(alarmData.getReminderSleepAfter()));
            // The raw interval string is followed by the localized minutes label from P.Lng, for
            // example "15" and then that label.
            holder.tvInterval.setText(alarmData.getReminderInterval() + P.Lng("TXT_MINUTES"));


            // Repeat days arrive as a comma-separated string. For example, "2,4,6" splits into
            // three codes that highlight Monday, Wednesday and Friday. Codes outside 1 to 7, or
            // codes with spaces around them, match no case and are ignored.
            String[] days = alarmData.getRepeatDays().split(",");

            for (int i = 0; i < holder.dayViews.length; i++) {
                holder.dayViews[i].setBackground(holder.dayBackgrounds[i]);
            }

            // highlight each repeat day (1 = Sunday ... 7 = Saturday)
            for (int i = 0; i < days.length; i++) {

                switch (days[i]) {
                    case "1":
                        holder.tvsun.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "2":
                        holder.tvmon.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "3":
                        holder.tvtue.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "4":
                        holder.tvwed.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "5":
                        holder.tvthr.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "6":
                        holder.tvfri.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "7":
                        holder.tvsat.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                }

            }

        }


        // The listener keeps the position from bind time, so the dialog and the removal use the
        // index the row had when it was last bound.
        holder.deleterem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogChangeStatus(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, which shrinks only after a successful server delete.
        return data.size();
    }


    /**
     * Holds one row's views. ButterKnife.bind fills them once, when the holder is created, and
     * every later bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.remtitle)
        TView remtitle;
        @BindView(R.id.remsetfor)
        TView remsetfor;
        @BindView(R.id.remdesc)
        TView remdesc;
        @BindView(R.id.tvsun)
        TView tvsun;
        @BindView(R.id.tvmon)
        TView tvmon;
        @BindView(R.id.tvtue)
        TView tvtue;
        @BindView(R.id.tvwed)
        TView tvwed;
        @BindView(R.id.tvthr)
        TView tvthr;
        @BindView(R.id.tvfri)
        TView tvfri;
        @BindView(R.id.tvsat)
        TView tvsat;
        @BindView(R.id.tvstartAfter)
        TView tvstartAfter;
        @BindView(R.id.tvsleepAfter)
        TView tvsleepAfter;
        @BindView(R.id.tvInterval)
        TView tvInterval;
        @BindView(R.id.headingto)
        TView headingto;
        @BindView(R.id.remsettill)
        TView remsettill;
        @BindView(R.id.llstartafter)
        LinearLayout llstartafter;
        @BindView(R.id.llsleepafter)
        LinearLayout llsleepafter;
        @BindView(R.id.llinterval)
        LinearLayout llinterval;
        @BindView(R.id.imgrem)
        ImageView imgrem;
        @BindView(R.id.deleterem)
        ImageView deleterem;
        @BindView(R.id.layoutforever)
        RelativeLayout layoutforever;


        TView[] dayViews;
        Drawable[] dayBackgrounds;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dayViews = new TView[]{tvsun, tvmon, tvtue, tvwed, tvthr, tvfri, tvsat};
            dayBackgrounds = new Drawable[dayViews.length];
            for (int i = 0; i < dayViews.length; i++) {
                dayBackgrounds[i] = dayViews[i].getBackground();
            }
        }
    }

    /**
     * The one dialog reachable by both the cancel button and removeReminder's callbacks. It always
     * refers to the most recently created dialog.
     */
    private Dialog dialog;

    /**
     * Builds a confirmation dialog on the dialog_areafencestatus layout, with a red DELETE button
     * that calls removeReminder and a cancel button that only dismisses. Because
     * setCancelable(false) is applied, back presses and outside taps do not close it, so one of
     * the two buttons must.
     */
    private void dialogChangeStatus(int Position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialog_layout = View.inflate(activity, R.layout.dialog_areafencestatus, null);
        builder.setView(dialog_layout);

        TView heading = (TView) dialog_layout.findViewById(R.id.heading);
        TView btn = (TView) dialog_layout.findViewById(R.id.btn);
        TView btncancel = (TView) dialog_layout.findViewById(R.id.btncancel);
        btncancel.setText(P.Lng("TXT_CANCEL"));
        heading.setText("Do you want to delete?");
        btn.setText("DELETE");
        btn.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        // DELETE does not close the dialog itself. The request callbacks dismiss it once the
        // server answers or the call fails.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeReminder(Position);
            }
        });
        dialog = builder.create();
        dialog.show();
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
    }

    /**
     * Sends the session's user id and the reminder's id to the REST service. All local changes
     * happen in the callback, so nothing local changes until a reply arrives.
     */
    private void removeReminder(final int position) {

        GlobalApp.getRestService().removeReminder(session.get("xssecure_userid"), data.get(position).getReminderID(), new Callback<PojoRemoveRemH>() {
            @Override
            public void success(PojoRemoveRemH pojoRemoveRemH, Response response) {
                dialog.dismiss();
                // Local cleanup runs only for response code 1001. Any other code leaves the alarm,
                // the record and the row in place and just shows the server message.
                if(pojoRemoveRemH.getCode()==Constants.SUCCESS)
                {
                    // The reminder id string is parsed as an int for MyAlarms.cancelRemAlarm. A
                    // non-numeric id throws NumberFormatException here, before the Realm delete
                    // and the row removal.
                    MyAlarms.cancelRemAlarm(activity, Integer.parseInt(data.get(position).getReminderID()));
                    roomdatabase.deleteAlarmByID(data.get(position).getReminderID());
                    // The alarm and Realm record are removed first, because they read
                    // data.get(position), and data.remove(position) shifts every later entry down
                    // by one.
                    data.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();
                    P.startReminderService(activity);
                    // Concatenating with "" turns a null message into the text null instead of
                    // passing null to makeText.
                    Toast.makeText(activity, "" + pojoRemoveRemH.getMessage(), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity, "" + pojoRemoveRemH.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any Retrofit failure shows the same connection message and leaves the row, alarm
                // and record untouched.
                dialog.dismiss();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
