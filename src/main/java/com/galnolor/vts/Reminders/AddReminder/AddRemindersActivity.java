/*
 * Collects the settings for one new reminder on a single screen and sends them to the server
 * through GlobalApp's REST service. Tab clicks in onClick choose one of three schedule modes
 * (one-time, forever, till-date), and radioButtonsHandling then shows only the fields that mode
 * and the chosen time-or-interval option need. Date and time pickers report back through
 * onDateSelected, tagged by a mode constant, which checks each value against the current time or
 * an earlier pick and keeps the raw string in a *TS field. Pressing save runs validateReminder,
 * which reads those fields for the active mode and calls addReminder once every check passes; the
 * screen closes only when the server answers with code 1001. Later checks compare against earlier
 * picks, so the start date must be chosen before the times and the till date, and the start-after
 * time before the sleep-after time.
 */
package com.galnolor.vts.Reminders.AddReminder;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.SessionPraference;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnMyDateSelected so MyDatePicker can hand each picked value back to onDateSelected,
 * along with the request constant passed to showPicker.
 */
public class AddRemindersActivity extends AppCompatActivity implements OnMyDateSelected {

    /**
     * Supplies the "xssecure_userid" value that addReminder sends as the first field of the
     * request.
     */
    private SessionPraference session;
    /**
     * Holds this same activity; it serves as the Context for toasts, dialogs and pickers,
     * including inside anonymous callbacks.
     */
    private Activity activity;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.etDesc)
   EView etDesc;
    @BindView(R.id.valueRemtype)
    TView valueRemtype;
    @BindView(R.id.remTime)
    RelativeLayout remTime;
    @BindView(R.id.valueretime)
    TView valueretime;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.switchbutton)
    LinearLayout switchbutton;
    @BindView(R.id.tvTilldate)
    TView tvTilldate;
    @BindView(R.id.tv_Multiple)
    TView tvMultiple;
    @BindView(R.id.tv_Once)
    TView tvOnce;
    @BindView(R.id.daymon)
    AppCompatCheckBox daymon;
    @BindView(R.id.daytues)
    AppCompatCheckBox daytues;
    @BindView(R.id.daywed)
    AppCompatCheckBox daywed;
    @BindView(R.id.daythur)
    AppCompatCheckBox daythur;
    @BindView(R.id.dayfri)
    AppCompatCheckBox dayfri;
    @BindView(R.id.daysat)
    AppCompatCheckBox daysat;
    @BindView(R.id.daysun)
    AppCompatCheckBox daysun;
    @BindView(R.id.headingStartAfter)
   TView headingStartAfter;
    @BindView(R.id.intervalLayout)
    RelativeLayout intervalLayout;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.foreverlayout)
    RelativeLayout foreverlayout;
    @BindView(R.id.valueEndDate)
    TView valueEndDate;
    @BindView(R.id.rlEndDate)
    RelativeLayout rlEndDate;
    @BindView(R.id.set_StartAfterMulti)
    TView set_StartAfterMulti;
    @BindView(R.id.startAfterlayout_multi)
    RelativeLayout startAfterlayoutMulti;
    @BindView(R.id.set_sleepAfterMulti)
    TView set_sleepAfterMulti;
    @BindView(R.id.lay_sleepAfterMulti)
    RelativeLayout lay_sleepAfterMulti;
    @BindView(R.id.setInterval)
    TView setInterval;
    @BindView(R.id.lay_setInterval)
    RelativeLayout lay_setInterval;
    @BindView(R.id.setTimeRButton)
    RadioButton setTimeRButton;
    @BindView(R.id.setIntervalRButton)
    RadioButton setIntervalRButton;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.lay_weekview)
    LinearLayout lay_weekview;
    @BindView(R.id.headingtime)
    TView headingtime;
    @BindView(R.id.addreminder)
   TView addreminder;
    @BindView(R.id.valuerefilldatetime)
    TView valuerefilldatetime;
    @BindView(R.id.headingrefilldatetime)
    TView headingrefilldatetime;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.headingrem)
    TView headingrem;
    @BindView(R.id.headingtillDate)
    TView headingtillDate;
    @BindView(R.id.imgSleepLayout)
    ImageView imgSleepLayout;
    @BindView(R.id.imgStartAfter)
    ImageView imgStartAfter;
    @BindView(R.id.remDate)
    RelativeLayout remDate;
    @BindView(R.id.intervalImg)
    ImageView intervalImg;
    @BindView(R.id.tvsleepAfter)
    TView tvsleepAfter;
    @BindView(R.id.set_interval)
    TView tvsetinterval;

    /**
     * The *TS strings hold the raw values returned by the pickers, dialogs and list, not the
     * formatted text shown in the TViews. validateReminder and addReminder read only these fields,
     * so a label can show a value while its field is still null.
     */
    private String categoryIDTS;
    private String remModeTS;
    private String remStartDateTS;
    private String remStartTimeTS;
    private String tillDateTS;
    private String startAfterTS;
    private String sleepAfterTS;
    private String intervalTS;
    /**
     * ONCEMODE, FOREVERMODE and TILLDATEMODE are set as a group by the three tab clicks, so
     * exactly one is true after any tab click. validateReminder tests ONCEMODE first, then
     * FOREVERMODE, and treats every other state as till-date.
     */
    private boolean ONCEMODE;
    private boolean FOREVERMODE;
    private boolean TILLDATEMODE;
    /**
     * SETTIMEMODE and SETINTERVALMODE always flip together in the radio listener. Only SETTIMEMODE
     * is read, when validateReminder chooses between the days-plus-time branch and the interval
     * branch.
     */
    private boolean SETTIMEMODE;
    private boolean SETINTERVALMODE;
    /**
     * Request tags passed to MyDatePicker.showPicker and matched in onDateSelected's switch. Only
     * their distinctness matters, because each one routes a picked value to its own field and
     * checks.
     */
    private static final int REMDATE = 77;
    private static final int REMTIME = 777;
    private static final int REMTILLDATE = 7;
    private static final int STARTAFTERTIME = 33;
    private static final int SLEEPAFTERTIME = 333;

    /**
     * The order matters here: ButterKnife.bind must run before radioButtonsHandling and setLang,
     * because both read the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addreminders);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        // At this point TILLDATEMODE still has its default false, so this call hides the end-date
        // row as well as the interval and sleep rows, matching the one-time defaults set next.
        radioButtonsHandling();
        ONCEMODE = true;
        SETTIMEMODE = true;
        // Matches the tv_Once branch of onClick, so saving without touching any tab sends the
        // one-time mode.
        remModeTS = "ONETIME";
        setLang();
    }

    /**
     * Fills every visible label and hint with the text P.Lng returns for each key, replacing
     * whatever text the layout held.
     */
    private void setLang()
    {
        headingrefilldatetime.setText(P.Lng("DATE"));
        headingtime.setText(P.Lng("TXT_TIME"));
        headingrem.setText(P.Lng("REMINDERS"));
        Ttitle.setText(P.Lng("ADD_REMINDERS"));
        valueRemtype.setText(P.Lng("REMINDER_TYPE"));
        etDesc.setHint(P.Lng("ENTER_DESCRIPTION"));
        tvOnce.setText(P.Lng("ONCE"));
        tvMultiple.setText(P.Lng("FOREVER"));
        tvTilldate.setText(P.Lng("TILLDATE"));
        headingStartAfter.setText(P.Lng("START_AFTER"));
        tvsleepAfter.setText(P.Lng("SLEEP_AFTER"));
        headingtillDate.setText(P.Lng("TILL_DATE"));
        // Joins two looked-up strings into a single label, giving the form "<interval
        // text>(<minutes text>)".
        setInterval.setText(P.Lng("SET_INTERVAL")+"("+P.Lng("TXT_MINUTES")+")");
        addreminder.setText(P.Lng("SAVE_REMINDER"));
    }

    /**
     * One ButterKnife handler serves every clickable view listed in the annotation; a view ID
     * missing from this list never reaches the switch.
     */
    @OnClick({R.id.Tback, R.id.addreminder,  R.id.startAfterlayout_multi, R.id.lay_sleepAfterMulti, R.id.intervalLayout, R.id.tv_Once, R.id.tv_Multiple, R.id.tvTilldate, R.id.remDate, R.id.rlEndDate, R.id.remTime,R.id.valueRemtype})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.addreminder:
                validateReminder();
                break;
            case R.id.startAfterlayout_multi:
                // Passing false as the fourth argument here and for the other time pickers, and
                // true for the date pickers, selects between time and date picking in
                // MyDatePicker.
                MyDatePicker.showPicker(activity, P.ttf("TXT_TIME"), STARTAFTERTIME, false, this);
                break;
            case R.id.lay_sleepAfterMulti:
                MyDatePicker.showPicker(activity, P.ttf("TXT_TIME"), SLEEPAFTERTIME, false, this);
                break;
            case R.id.intervalLayout:
                intervalDialog();
                break;
            case R.id.remDate:
                MyDatePicker.showPicker(activity, P.ttf("DATE"), REMDATE, true, this);
                break;
            case R.id.remTime:
                MyDatePicker.showPicker(activity, P.ttf("TXT_TIME"), REMTIME, false, this);
                break;
            case R.id.rlEndDate:
                MyDatePicker.showPicker(activity, P.ttf("DATE"), REMTILLDATE, true, this);
                break;
            // Each tab branch sets remModeTS (the mode string sent to the server), sets its own
            // flag and clears the other two, restyles the three tabs so only the chosen one uses
            // back1 with white text, and then calls radioButtonsHandling. A fourth mode would have
            // to follow the same steps in every branch.
            case R.id.tv_Once:
                remModeTS = "ONETIME";
                ONCEMODE = true;
                FOREVERMODE = false;
                TILLDATEMODE = false;

                // Only one-time mode shows the single start-time row; the other two modes hide it
                // and use foreverlayout's start-after, sleep-after and interval rows.
                remTime.setVisibility(View.VISIBLE);
                tvOnce.setTextColor(Color.WHITE);
                tvOnce.setBackgroundResource(R.drawable.back1);
                tvMultiple.setBackgroundResource(R.drawable.back2);
                tvMultiple.setTextColor(Color.BLACK);
                tvTilldate.setTextColor(Color.BLACK);
                tvTilldate.setBackgroundResource(R.drawable.back2);
                foreverlayout.setVisibility(View.GONE);
                // Re-run after the flags change so the end-date row follows TILLDATEMODE and the
                // radio group goes back to "Set Time".
                radioButtonsHandling();
                break;
            case R.id.tv_Multiple:
                remModeTS = "FOREVER";
                FOREVERMODE = true;
                ONCEMODE = false;
                TILLDATEMODE = false;
                remTime.setVisibility(View.GONE);
                tvMultiple.setTextColor(Color.WHITE);
                tvMultiple.setBackgroundResource(R.drawable.back1);
                tvOnce.setBackgroundResource(R.drawable.back2);
                tvOnce.setTextColor(Color.BLACK);
                tvTilldate.setTextColor(Color.BLACK);
                tvTilldate.setBackgroundResource(R.drawable.back2);
                foreverlayout.setVisibility(View.VISIBLE);
                radioButtonsHandling();
                break;
            case R.id.tvTilldate:
                remModeTS = "TILLDATE";
                TILLDATEMODE = true;
                ONCEMODE = false;
                FOREVERMODE = false;

                remTime.setVisibility(View.GONE);
                tvTilldate.setTextColor(Color.WHITE);
                tvTilldate.setBackgroundResource(R.drawable.back1);
                tvOnce.setBackgroundResource(R.drawable.back2);
                tvOnce.setTextColor(Color.BLACK);
                tvMultiple.setBackgroundResource(R.drawable.back2);
                tvMultiple.setTextColor(Color.BLACK);

                // Till-date mode shows the same foreverlayout as forever mode; the only difference
                // is the end-date row, which radioButtonsHandling shows when TILLDATEMODE is true.
                foreverlayout.setVisibility(View.VISIBLE);
                radioButtonsHandling();
                break;
                // Tapping the category label starts a network fetch; the dialog only opens after
                // the server answers through getCategories' callback.
                case R.id.valueRemtype:
                getCategories();
                break;

        }
    }

    /**
     * Routes each picked value by its request tag. A value that fails its check is dropped with a
     * toast and the field keeps its old value, so an earlier valid pick survives a bad retry.
     */
    @Override
    public void onDateSelected(String selectedDate, int mode) {
        switch (mode) {
            // The till date is accepted only after a start date exists and only if
            // DateFormate.compareStartTillDate(start, picked) returns true. validateReminder
            // repeats the same check, because the start date can be changed afterwards.
            case REMTILLDATE:
                if (remStartDateTS!=null){
                    if (DateFormate.compareStartTillDate(remStartDateTS,selectedDate)) {
                        tillDateTS = selectedDate;
                        valueEndDate.setText(DateFormate.format_Date(selectedDate));
                    } else {
                        Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, "First choose start date", Toast.LENGTH_SHORT).show();
                }

                break;

            case REMTIME:
                // The date and the time are joined with one space into a single string for
                // comparetwoDateTimes; the same format is used for the start-after checks and in
                // validateReminder.
                String dateTimeRemTime = remStartDateTS+" "+selectedDate;
                if(remStartDateTS!=null){
                    if (DateFormate.comparetwoDateTimes(dateTimeRemTime)) {
                        remStartTimeTS = selectedDate;
                        valueretime.setText(DateFormate.format_TimeAddRem(selectedDate));
                    } else {
                        Toast.makeText(activity, "Start time must be greater than current  time", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, "First select start date", Toast.LENGTH_SHORT).show();
                }


                break;


            // The start date is kept only if DateFormate.compareTwoDates accepts it against the
            // current date. Changing it later does not clear times or a till date that were
            // checked against the old date.
            case REMDATE:
                if (DateFormate.compareTwoDates(selectedDate)) {
                    remStartDateTS = selectedDate;
                    valuerefilldatetime.setText(DateFormate.format_Date(selectedDate));
                } else {
                    Toast.makeText(activity, "Date must not be less than current date", Toast.LENGTH_SHORT).show();
                }
                break;

            // The start-after time is checked against now in the same way as the one-time start
            // time, using the stored start date.
            case STARTAFTERTIME:
                String dateTime = remStartDateTS+" "+selectedDate;
                if(remStartDateTS!=null){
                    if (DateFormate.comparetwoDateTimes(dateTime)) {
                        startAfterTS = selectedDate;
                        set_StartAfterMulti.setText(DateFormate.format_TimeAddRem(selectedDate));
                        if (sleepAfterTS != null && !DateFormate.compareStartSleepTimes(startAfterTS, sleepAfterTS)) {
                            sleepAfterTS = null;
                            set_sleepAfterMulti.setText(R.string.lbl_set_sleepAfterMulti);
                        }
                    } else {
                        Toast.makeText(activity, "Start time must be greater than current  time", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, "First select start date", Toast.LENGTH_SHORT).show();
                }


                break;

            // The sleep-after time needs an accepted start-after time first. The two time strings
            // are compared through compareStartSleepTimes, with no date involved.
            case SLEEPAFTERTIME:
                if(startAfterTS!=null){
                    if (DateFormate.compareStartSleepTimes(startAfterTS,selectedDate)) {
                        sleepAfterTS = selectedDate;
                        set_sleepAfterMulti.setText(DateFormate.format_TimeAddRem(selectedDate));
                    } else {
                        Toast.makeText(activity, "Sleep time must be greater than start time", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity, "First select start after time", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }


    /**
     * Resets the time-or-interval section for the current mode: it checks "Set Time", shows the
     * end-date row only in till-date mode, and hides the interval and sleep-after rows. It then
     * installs the listener that reacts to later radio changes.
     */
    private void radioButtonsHandling() {

        // This check runs before the listener is attached below, so it does not trigger
        // onCheckedChanged and does not change SETTIMEMODE or SETINTERVALMODE.
        radioGroup.check(R.id.setTimeRButton);
        if (TILLDATEMODE) {
            rlEndDate.setVisibility(View.VISIBLE);
        } else {
            rlEndDate.setVisibility(View.GONE);
        }

        intervalLayout.setVisibility(View.GONE);
        lay_sleepAfterMulti.setVisibility(View.GONE);

        // Each call replaces the previous listener with a new one that behaves the same, so
        // repeated calls from the tab clicks never stack listeners.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton) group.findViewById(checkedId);
                if (null != checkedRadioButton) {
                    // The mode is chosen by comparing the button's label to the literal "Set
                    // Time". Any other label, including a translated one, goes to the interval
                    // branch.
                    if (checkedRadioButton.getText().equals("Set Time")) {
                        SETTIMEMODE = true;
                        SETINTERVALMODE = false;
                        startAfterlayoutMulti.setVisibility(View.VISIBLE);
                        if (TILLDATEMODE) {
                            rlEndDate.setVisibility(View.VISIBLE);
                        } else {
                            rlEndDate.setVisibility(View.GONE);
                        }
                        intervalLayout.setVisibility(View.GONE);
                        lay_sleepAfterMulti.setVisibility(View.GONE);


                    } else {
                        // Interval mode shows the interval, start-after and sleep-after rows;
                        // validateReminder then requires all three values.
                        SETTIMEMODE = false;
                        SETINTERVALMODE = true;
                        if (TILLDATEMODE) {
                            rlEndDate.setVisibility(View.VISIBLE);
                        } else {
                            rlEndDate.setVisibility(View.GONE);
                        }
                        intervalLayout.setVisibility(View.VISIBLE);
                        startAfterlayoutMulti.setVisibility(View.VISIBLE);
                        lay_sleepAfterMulti.setVisibility(View.VISIBLE);


                    }
                }
            }
        });
    }

    /**
     * Opens a custom dialog that asks for the interval. Confirming copies the typed text both into
     * intervalTS and onto the label, with no trimming or numeric parsing.
     */
    private void intervalDialog() {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        LayoutInflater inflate = LayoutInflater.from(activity);
        View view = inflate.inflate(R.layout.dialog_setintrvl, null);
        builder.setView(view);
        // builder.show() creates and displays the dialog and returns it, so the confirm listener
        // below can dismiss that same instance.
        final android.support.v7.app.AlertDialog aldialog = builder.show();
        final TView confirmView = (TView) view.findViewById(R.id.vw);
        final EView interval = (EView) view.findViewById(R.id.et_interval);


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intervalTS = interval.getText().toString();
                tvsetinterval.setText(interval.getText().toString());
                aldialog.dismiss();
            }
        });


    }


    /**
     * Builds a comma-separated list of day numbers from the seven checkboxes, with Monday to
     * Saturday as "2" to "7" and Sunday as "1". Days are tested Monday first and Sunday last, so
     * checking Monday, Wednesday and Sunday gives "2,4,1". With nothing checked, the result is "".
     */
    public String getDays() {
        List<String> selectedDays = new ArrayList<>();

        StringBuilder days = new StringBuilder();
        String selectedDays_paramOdString = "";

        if (daymon.isChecked()) {
            selectedDays.add("2");
        }
        if (daytues.isChecked()) {
            selectedDays.add("3");
        }
        if (daywed.isChecked()) {
            selectedDays.add("4");
        }
        if (daythur.isChecked()) {
            selectedDays.add("5");
        }
        if (dayfri.isChecked()) {
            selectedDays.add("6");
        }
        if (daysat.isChecked()) {
            selectedDays.add("7");
        }
        if (daysun.isChecked()) {
            selectedDays.add("1");
        }


        // Every number gets a comma after it, so "2,4,1," is built first and the last character is
        // cut off below.
        for (String s : selectedDays) {
            days.append(s);
            days.append(",");
        }

        String selectedDays_paramOd = days.toString();

        // drop the trailing comma
        if (selectedDays_paramOd.length() > 0)
            selectedDays_paramOdString = selectedDays_paramOd.substring(0, selectedDays_paramOd.length() - 1);
        return selectedDays_paramOdString;
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem with one toast. Category,
     * description and start date are needed in every mode. After that the checks branch on the
     * schedule mode and, for repeating modes, on SETTIMEMODE. Each successful path calls
     * addReminder with "" for the fields its mode does not use.
     */
    private void validateReminder() {
        String desc = getText(etDesc);
        // Days are read in every mode, but one-time mode neither checks nor sends them.
        String days = getDays();

        if (!P.isOk(categoryIDTS)) {
            show("Select Category");
            return;
        }
        if (!P.isOk(desc)) {
            show("Enter valid description");
            return;
        }
        if (!P.isOk(remStartDateTS)) {
            show("Enter valid start date");
            return;
        }

        // The one-time start time is checked against the clock again here, because time has passed
        // since it was picked.
        if (ONCEMODE) {
            if (!P.isOk(remStartTimeTS)) {
                show("Enter valid start time");
                return;
            }

            String dateTimeFOnce = remStartDateTS+" "+remStartTimeTS;
            if (DateFormate.comparetwoDateTimes(dateTimeFOnce)) {

                // The argument order must match addReminder's parameters: desc, start date,
                // category, start time, mode, days, till date, start after, sleep after, interval.
                addReminder(desc, remStartDateTS, categoryIDTS, remStartTimeTS, remModeTS, "", "", "", "", "");

            } else {
                Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
            }

        } else if (FOREVERMODE) {
            // In forever mode with "Set Time", days and a start-after time are needed, and no end
            // date, sleep time or interval is sent.
            if (SETTIMEMODE) {
                if (!P.isOk(days)) {
                    show("Select days");
                    return;
                }

                if (!P.isOk(startAfterTS)) {
                    show("Enter valid reminder start after time");
                    return;
                }

                String dateTimeMF = remStartDateTS+" "+startAfterTS;
                if (DateFormate.comparetwoDateTimes(dateTimeMF)) {

                    addReminder(desc, remStartDateTS, categoryIDTS, "", remModeTS, days, "", startAfterTS, "", "");

                } else {
                    Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                }

            } else {
                // In forever interval mode, the days string is sent but not required, unlike the
                // till-date interval branch, which rejects an empty days string.
                if (!P.isOk(intervalTS)) {
                    show("Enter valid interval");
                    return;
                }
                if (!P.isOk(startAfterTS)) {
                    show("Enter valid reminder start after time");
                    return;
                }

                if (!P.isOk(sleepAfterTS)) {
                    show("Enter valid reminder sleep after time");
                    return;
                }

                String dateTimeIF = remStartDateTS+" "+startAfterTS;
                if (DateFormate.comparetwoDateTimes(dateTimeIF)) {

                    addReminder(desc, remStartDateTS, categoryIDTS, "", remModeTS, days, "", startAfterTS, sleepAfterTS, intervalTS);

                } else {
                    Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                }

            }

        } else {

            // Reached only when neither ONCEMODE nor FOREVERMODE is set, which after a tab click
            // means till-date mode.
            if (SETTIMEMODE) {
                if (!P.isOk(days)) {
                    show("Select days");
                    return;
                }

                if (!P.isOk(startAfterTS)) {
                    show("Enter valid reminder start after time");
                    return;
                }
                if (!P.isOk(tillDateTS)) {
                    show("Select valid end date");
                    return;
                }

                String dateTimeTF = remStartDateTS+" "+startAfterTS;
                if (DateFormate.comparetwoDateTimes(dateTimeTF)) {

                    // The till date is compared to the start date again because the start date may
                    // have been changed after the till date was accepted.
                    if (DateFormate.compareStartTillDate(remStartDateTS,tillDateTS)) {
                        addReminder(desc, remStartDateTS, categoryIDTS, "", remModeTS, days, tillDateTS, startAfterTS, "", "");
                    } else {
                        Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                }


            } else {
                // The till-date interval path requires all five values (days, interval, till date,
                // start-after and sleep-after) before it checks start-after against the clock and
                // the till date against the start date.
                if (!P.isOk(days)) {
                    show("Select days");
                    return;
                }
                if (!P.isOk(intervalTS)) {
                    show("Enter valid interval");
                    return;
                }
                if (!P.isOk(tillDateTS)) {
                    show("Select valid end date");
                    return;
                }
                if (!P.isOk(startAfterTS)) {
                    show("Enter valid reminder start after time");
                    return;
                }

                if (!P.isOk(sleepAfterTS)) {
                    show("Enter valid reminder sleep after time");
                    return;
                }

                String dateTimeTIF = remStartDateTS+" "+startAfterTS;
                if (DateFormate.comparetwoDateTimes(dateTimeTIF)) {

                    if (DateFormate.compareStartTillDate(remStartDateTS,tillDateTS)) {
                        addReminder(desc, remStartDateTS, categoryIDTS, "", remModeTS, days, tillDateTS, startAfterTS, sleepAfterTS, intervalTS);
                    } else {
                        Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Shows a progress indicator and sends one addReminder request with the user ID from the
     * session followed by the ten values in parameter order. Both callbacks hide the progress
     * first. Only a success with code 1001 closes the screen; any other code shows the server's
     * message, and the form stays filled in so it can be sent again.
     */
    private void addReminder(String desc, String remStartDateTS, String categoryIDTS, String remStartTimeTS,
                             String remModeTS, String days, String tillDateTS, String startAfterTS, String sleepAfterTS, String intervalTS) {
        VAlert vAlert = new VAlert(activity);
        vAlert.showProgress();

        GlobalApp.getRestService().addReminder(session.get("xssecure_userid"),
                desc, remStartDateTS, categoryIDTS, remStartTimeTS, remModeTS, days, tillDateTS,
                startAfterTS, sleepAfterTS, intervalTS, new retrofit.Callback<PojoAddReminderH>() {
                    @Override
                    public void success(PojoAddReminderH pojoAddReminderH, Response response) {
                        vAlert.hideProgress();
                        if (pojoAddReminderH.getCode() == Constants.SUCCESS) {
                            // The "" + prefix makes the toast show the text "null" instead of
                            // passing null when the server sends no message.
                            Toast.makeText(activity, "" + pojoAddReminderH.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(activity, "" + pojoAddReminderH.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        vAlert.hideProgress();
                        // Any transport or conversion failure gets the same connection-error text,
                        // whatever the actual RetrofitError was.
                        Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Asks for the category list with "" as the only request value. No progress indicator is
     * shown, and a tap while the request is pending starts a second request and can open a second
     * dialog.
     */
    public void getCategories() {
        GlobalApp.getRestService().getRemindersCategories("",
                new retrofit.Callback<PojoGetCategoriesH>() {
            @Override
            public void success(PojoGetCategoriesH pojoGetCategoriesH, Response response) {
                // The dialog opens only when the response code is 1001; any other code only shows
                // the server's message.
                if (pojoGetCategoriesH.getCode() == Constants.SUCCESS) {
                    List<PojoGetCategoriesD> getCategoriesD = pojoGetCategoriesH.getData();
                    categoriesDialog(getCategoriesD);
                } else {
                    Toast.makeText(activity, "" + pojoGetCategoriesH.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the categories in a list dialog. The touch listener looks up the tapped row in the
     * same list the adapter shows, so positions line up as long as the adapter keeps the list
     * order.
     */
    public void categoriesDialog(final List<PojoGetCategoriesD> catLists) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflate = LayoutInflater.from(activity);
        View view = inflate.inflate(R.layout.dialog_categories, null);
        builder.setView(view);
        // Built with create() rather than show() so the list, its adapter and its click handling
        // are all wired before show() runs at the end.
        final AlertDialog aldialog = builder.create();
        RecyclerView categories_rv = (RecyclerView) view.findViewById(R.id.categories_rv);
        TView catTitle = (TView) view.findViewById(R.id.catTitle);
        TView noData = (TView) view.findViewById(R.id.nodata);
        catTitle.setText(P.Lng("SELECT_CATEGORY"));
        noData.setText(P.Lng("NO_DATA_FOUND"));
        categories_rv.setLayoutManager(new LinearLayoutManager(this));
        categories_rv.setHasFixedSize(true);

        DialogCategoriesAdapter categoriesAdapter = new DialogCategoriesAdapter(activity, catLists);
        categories_rv.setAdapter(categoriesAdapter);

        categories_rv.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Choosing a category sets categoryIDTS, which validateReminder requires, puts the
                // name on the label, and replaces any description typed so far with the category's
                // text.
                PojoGetCategoriesD pojoGetCategoriesD = catLists.get(position);
                categoryIDTS=pojoGetCategoriesD.getCategoryID();
                valueRemtype.setText(pojoGetCategoriesD.getCategoryName());
                etDesc.setText(pojoGetCategoriesD.getCategoryText());
                aldialog.dismiss();
            }
        }));

        aldialog.show();
    }
    /**
     * Shared short-toast helper; validateReminder uses it for its fixed English messages.
     */
    private void show(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Trims surrounding whitespace, so a description made only of spaces reaches P.isOk as an
     * empty string.
     */
    private String getText(EView editText) {
        return editText.getText().toString().trim();
    }

}
