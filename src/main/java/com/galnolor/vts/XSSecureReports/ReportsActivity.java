/*
 * Shows a three-column grid of report types for one vehicle. A tap on a report opens a sliding
 * card where the user picks a date, optional from/to times and report-specific options, and then
 * the chosen report screen opens. A grid tap first passes through appModeHandling, which allows or
 * refuses the position based on the stored app mode. It then goes to handleRepose, which either
 * opens the card through showCalender or starts the speed view or the certificate download
 * directly. showCalender sets up the card for the tapped title and sets shared flags that the
 * later option dialogs and the apply button read. The grid position is the key that ties
 * everything together: the names from getList, the icons in iconReports and every position switch
 * must keep the same order.
 */
package com.galnolor.vts.XSSecureReports;

import MYView.TView;

import AldeRia.HDownloadCertificate;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;
import Utils.SpacesItemDecoration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.FuelReportActivityNew;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MainActMoreMenu;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.SpeedViewActivity;
import com.galnolor.vts.XSSecureReports.AcReports.AcReportActivity;
import com.galnolor.vts.XSSecureReports.DailyReports.DailyReportsActivity;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity;
import com.galnolor.vts.XSSecureReports.DistanceReports.DistanceReportsActivity;
import com.galnolor.vts.XSSecureReports.IdletimeReport.IdletimeActivity;
import com.galnolor.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.galnolor.vts.XSSecureReports.MilageReports.MileageReportActivity;
import com.galnolor.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity;
import com.galnolor.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity;
import com.galnolor.vts.XSSecureReports.SnapshootReports.SnapShootStep1Activity;
import com.galnolor.vts.XSSecureReports.SosReport.SosActivity;
import com.galnolor.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity;
import com.galnolor.vts.XSSecureReports.StoppageReport.StoppageReportActivity;
import com.galnolor.vts.XSSecureReports.SummaryReports.SummaryReportActivity;
import com.galnolor.vts.XSSecureReports.TripReports.TripReportActivity;
import com.galnolor.vts.XSSecureReports.checkinout.CheckInOutActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressLint("SetTextI18n")
public class ReportsActivity extends AppCompatActivity {

    @BindView(R.id.dateHint)
    TView dateHint;
    @BindView(R.id.txtFromTime)
    TView txtFromTime;
    @BindView(R.id.txtToTime)
    TView txtToTime;
    @BindView(R.id.llTimeSelection)
    LinearLayout llTimeSelection;
    @BindView(R.id.selectFromTime)
    LinearLayout selectFromTime;
    @BindView(R.id.selectToTime)
    LinearLayout selectToTime;
    @BindView(R.id.datePicker)
    DatePicker datePicker;

    @BindView(R.id.reportsRecycleView)
    RecyclerView reportsRecycleView;
    @BindView(R.id.reportName)
    TView reportName;
    @BindView(R.id.edtOverSpeedSlot)
    TView edtOverSpeedSlot;
    @BindView(R.id.actionTimeSlot)
    TView actionTimeSlot;
    /**
     * Shows the asset name taken from the launching intent in handelBundleData.
     */
    @BindView(R.id.txtTitle)
    AppCompatTextView Ttitle;

    private VehicleTable mAssetDetail;
    private Activity activity;

    @BindView(R.id.actionApplyDate)
    TView actionApplyDate;
    @BindView(R.id.cardDateTimeSelection)
    CardView cardDateTimeSelection;
    @BindView(R.id.overSpeedSlotRl)
    LinearLayout overSpeedSlotRl;
    @BindView(R.id.timSlotRl)
    LinearLayout timSlotRl;
    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;
    /**
     * Supplies the localized report names and labels, and the app_mode value used to allow or
     * refuse reports.
     */
    private SessionPraference session;
    /**
     * True while the date card is showing; grid taps and back then close the card instead of
     * opening anything.
     */
    private boolean isCalenderVisible = false;
    /**
     * Minute count sent to reports as timeSlot; the default of "30" matches the "30 mins" title
     * below, and showSlotDialog replaces both together.
     */
    private String mTimeSlotValue = "30";
    /**
     * Seconds count sent as timeSlotSec; the default 300 seconds agrees with the "5 mins" title
     * below.
     */
    private String mSecondsSlotValue = "300";
    private String mTimeSlotTitle = "30 mins";
    private String mSecondsSlotTitle = "5 mins";
    /**
     * Holds either the overspeed limit in km/h or the trip time in minutes, depending on which
     * report opened the card; it is sent as overSpeed in both cases.
     */
    private int mOverSpeedValue = 60;
    /**
     * Day count sent as days. It is set by the check-in date listener, by showCalender for the
     * check-in report, or by showDaysDialog.
     */
    private int mReportDays = 1;
    /**
     * Written by showOverSpeedDialog and reset by showCalender; apply refuses to open the
     * overspeed report while it is false.
     */
    private boolean isOverSpeedOK = true;
    private boolean isOverSpeedSelected = false;
    private boolean isTripReport = false;
    private boolean isDailySummary = false;
    private boolean isDaysSelected = false;
    // Clander
    private String filterDate;
    /**
     * Times are kept as HH:mm:ss strings and appended to filterDate to form the sDate and eDate
     * extras.
     */
    private String filterFromTime;
    private String filterToTime;
    /**
     * Read from the launching intent. When true, the screen opens straight into the route playback
     * card and back always finishes the screen.
     */
    boolean isDirectRoutePlayback = false;

    /**
     * Localized report titles from getList, indexed by grid position; showCalender also compares
     * titles against these entries to recognise a report.
     */
    private String[] nameReports = null;
    /**
     * Icons in the same order as getList; adding an entry to one list means adding it to the other
     * and to every position switch.
     */
    int[] iconReports = {
            R.drawable.vc_routeplayback,
            R.drawable.vc_tripreports,
            R.drawable.vc_screenshot,
            R.drawable.vc_distancereports,
            R.drawable.vc_dailyreports,
            R.drawable.vc_stoppagerepprts,
            R.drawable.vc_speedreports,
            R.drawable.vc_ignitions,
            R.drawable.vc_milagereport,
            R.drawable.vc_acreports,
            R.drawable.vc_fuelreports,
            R.drawable.vc_summary_report,
            R.drawable.vc_overspeed,
            R.drawable.vc_areafance,
            R.drawable.vc_dashboard,
            R.drawable.vc_simple_time,
            R.drawable.vc_calender_black,
            R.drawable.sosimage,
            R.drawable.ic_download,
    };

    private String filterEndDate;

    private SpacesItemDecoration mSpacesDecoration;

    /**
     * Binds the views, loads the titles, sets the default times, builds the grid and installs the
     * date listener before reading the intent; handelBundleData runs last because it needs
     * nameReports and the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);


        activity = this;
        session = SessionPraference.getIns(activity);
        // Must run before the adapter is built and before handelBundleData, since both index
        // nameReports.
        nameReports = getList().toArray(new String[0]);

        // Dates after now cannot be picked.
        datePicker.setMaxDate(new Date().getTime());
        actionApplyDate.setText(session.getStringData("APPLY"));
        dateHint.setText(session.getStringData("TXT_DATETIME"));
        // The default range covers the picked day from one second after midnight up to the current
        // clock time.
        filterFromTime = "00:00:01";
        edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " km/h");
        txtFromTime.setText(DateFormate.formatTime(filterFromTime));
        filterToTime = DateFormate.currentTime();
        txtToTime.setText(DateFormate.formatTime(filterToTime));

        final int spanCount = 3;
        final int spacing = getResources().getDimensionPixelSize(R.dimen._5ROR);
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        mSpacesDecoration = new SpacesItemDecoration(spacing);
        reportsRecycleView.addItemDecoration(mSpacesDecoration);
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, nameReports, iconReports));
        // Every grid tap goes through the mode check before any card or screen opens.
        reportsRecycleView.addOnItemTouchListener(new MyRecycleItemClick(ReportsActivity.this, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                appModeHandling(position);
            }
        }));

        // Re-initialising the picker with its own current values only installs the listener, which
        // acts only while isDaysSelected is set, that is, for the check-in report.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (isDaysSelected) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, monthOfYear, dayOfMonth);
                    P.rint(Calendar.getInstance().get(Calendar.MONTH));
                    P.rint(DateFormate.getLastDay((monthOfYear + 1) + "/" + dayOfMonth + "/" + year));
                    // If the picked day is in the current month and year, the range ends now; for
                    // any other month it ends on that month's last day, which
                    // DateFormate.getLastDay receives as month/day/year with a 1-based month.
                    if ((Calendar.getInstance().get(Calendar.YEAR) == year) && (Calendar.getInstance().get(Calendar.MONTH) + 1) == (monthOfYear + 1)) {
                        String to = P.now();
                        String from = DateFormate.dateToString(c.getTime());
                        long res = DateFormate.getTime(to, from);
                        // res is treated as milliseconds. For example, 172800000 divided by 24,
                        // 60, 60 and 1000 gives 2, and adding 1 counts the picked day itself,
                        // giving 3 days; integer division drops any partial day.
                        mReportDays = (int) ((res / 24 / 60 / 60) / 1000) + 1;
                        P.rint("Match" + res);
                    } else {
                        P.rint("Failed " + DateFormate.dateToString(c.getTime()));
                        String to = DateFormate.getLastDay((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                        String from = DateFormate.dateToString(c.getTime());
                        long res = DateFormate.getTime(to, from);
                        mReportDays = (int) ((res / 24 / 60 / 60) / 1000) + 1;
                    }

                    // Math.abs keeps the count positive whichever way getTime orders its two
                    // arguments.
                    mReportDays = Math.abs(mReportDays);
                    edtOverSpeedSlot.setText(mReportDays + " days");
                }
            }
        });
        handelBundleData();
    }

    /**
     * Each time the screen returns to the foreground, this builds a fresh layout manager, spacing
     * decoration and adapter from the titles and icons loaded in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final int spanCount = 3;
        final int spacing = getResources().getDimensionPixelSize(R.dimen._5ROR);
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        reportsRecycleView.removeItemDecoration(mSpacesDecoration);
        mSpacesDecoration = new SpacesItemDecoration(spacing);
        reportsRecycleView.addItemDecoration(mSpacesDecoration);
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, nameReports, iconReports));
    }


    /*
     * Mode =1   BASIC
     * Mode =2   INTERMEDIATE
     *
     * */
    private void appModeHandling(int position) {
        // Mode 1 opens only positions 0, 3 and 4 and names the mode that unlocks the others. Mode
        // 2 also opens 1, 11, 12 and 14. Mode 3 or any other value opens every report. For
        // example, position 12 in mode 1 shows the INTERMEDIATE message, but in mode 2 it opens
        // the overspeed card.
        int mode = session.getInt("app_mode");// 1 =BASIC
        P.rint(mode);
        P.rint(position);
        switch (mode) {
            case 1:
                // BASIC
                switch (position) {
                    case 0:   // Work
                    case 3:   // Work
                    case 4:   // Work
                        openReportDater(position);
                        break;
                    case 1:
                    case 11:
                    case 12:
                    case 14:
                        P.showModeDialog(activity, nameReports[position] + " can be used in INTERMEDIATE mode");
                        break;
                    case 2:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 13:
                    case 15:
                    case 16:
                    case 17:
                    // The default branch also covers position 18, so in BASIC mode the certificate
                    // entry reports that it needs ADVANCE mode.
                    default:
                        P.showModeDialog(activity, nameReports[position] + " can be used in ADVANCE mode");
                        break;
                }
                break;
            case 2:
                // INTERMEDIATE
                switch (position) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 11:
                    case 12:
                    case 14:
                        openReportDater(position);
                        break;
                    case 2:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 13:
                    case 15:
                    case 16:
                    case 17:
                    default:
                        P.showModeDialog(activity, nameReports[position] + " can be used in ADVANCE mode");
                        break;
                }
                break;
            case 3:
                // ADVANCE
                openReportDater(position);
                break;
            default:
                openReportDater(position);
                break;
        }
    }


    /**
     * filterDate is cleared on every tap and rebuilt only when apply is pressed. If the card is
     * already open, the tap only closes it. selectedPosition is stored before handleRepose so that
     * apply later knows which report to open.
     */
    private void openReportDater(int position) {
        filterDate = "";
        if (isCalenderVisible) {
            hideCalender();
        } else {
            selectedPosition = position;
            handleRepose(position);
        }
    }

    /**
     * Expects a bundle extra named data holding the VehicleTable under data, because every report
     * launch reads the asset from mAssetDetail. In a direct route playback launch,
     * selectedPosition keeps its default of 0, so apply opens RoutePlaybackActivity.
     */
    private void handelBundleData() {
        Bundle data = getIntent().getBundleExtra("data");
        mAssetDetail = (VehicleTable) data.getSerializable("data");
        Ttitle.setText(mAssetDetail.assetName);
        isDirectRoutePlayback = data.getBoolean("routePlayback");
        if (isDirectRoutePlayback) {
            showCalender(nameReports[0]);
        }

    }

    /**
     * Positions 14 and 18 skip the card entirely. Position 4 first moves the picker to the day
     * before today, because the daily report only accepts earlier dates. Every other position
     * opens the card titled with its own name.
     */
    private void handleRepose(int position) {
        switch (position) {
            case 0:
                showCalender(nameReports[0]);
                break;
            case 1:
                showCalender(nameReports[1]);
                break;
            case 2:
                showCalender(nameReports[2]);
                break;
            case 3:
                showCalender(nameReports[3]);
                break;
            case 4:
                Calendar c = Calendar.getInstance();
                datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1);
                showCalender(nameReports[4]);
                break;
            case 5:
                showCalender(nameReports[5]);
                break;
            case 6:
                showCalender(nameReports[6]);
                break;
            case 7:
                showCalender(nameReports[7]);
                break;
            case 8:
                showCalender(nameReports[8]);
                break;
            case 9:
                showCalender(nameReports[9]);
                break;
            case 10:
                showCalender(nameReports[10]);
                break;
            case 11:
                showCalender(nameReports[11]);
                break;
            case 12:
                showCalender(nameReports[12]);
                break;
            case 13:
                showCalender(nameReports[13]);
                break;
            case 14:
                openMeterView();
                break;
            case 15:
                showCalender(nameReports[15]);
                break;
            case 16:
                showCalender(nameReports[16]);
                break;
            case 17:
                showCalender(nameReports[17]);
                break;
            case 18:
                downloadCertificateDocument();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * In direct route playback mode back always leaves the screen, even with the card open.
     * Otherwise the first back closes the card and the next one finishes. openActivityForReports
     * also calls this after starting a report.
     */
    private void back() {
        if (isDirectRoutePlayback) {
            finish();
        } else {
            if (isCalenderVisible) {
                hideCalender();
            } else {
                finish();
            }
        }
    }

    /**
     * The time pickers and apply sit on the card. The two option rows are each shared by several
     * reports, so the flags set in showCalender decide which dialog a tap opens.
     */
    @OnClick({R.id.imgBack, R.id.selectFromTime, R.id.selectToTime, R.id.actionApplyDate, R.id.timSlotRl, R.id.overSpeedSlotRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                back();
                break;
            case R.id.selectFromTime:
                showTimePicker(true);
                break;
            case R.id.selectToTime:
                showTimePicker(false);
                break;
            case R.id.actionApplyDate:
                // The time range is checked first, even for reports whose time row is hidden.
                if (DateFormate.isTimeRangeValid(filterFromTime, filterToTime)) {
                    int day = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    // DatePicker months are zero-based, hence the +1. Parts are not zero padded,
                    // so picker month 2 and day 5 end the string with -3-5.
                    filterDate = year + "-" + month + "-" + day;
                    // Only the overspeed report is held back by isOverSpeedOK; trip and all other
                    // reports go straight through.
                    if (isOverSpeedSelected) {
                        if (isOverSpeedOK) {
                            handleAppliedDate();
                        } else {
                            P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");

                        }
                    } else {
                        handleAppliedDate();
                    }

                } else {
                    Toast.makeText(activity, "Incorrect Selected Time", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.timSlotRl:
                // Only the summary report sets isDailySummary, so only it gets the minute list;
                // the stoppage, idle time and speed reports get the seconds list.
                if (isDailySummary) {
                    showSlotDialog();
                } else {
                    showSecondsSlotDialog();
                }

                break;
            case R.id.overSpeedSlotRl:
                // When the overspeed or trip flag is set, this row holds the limit or the trip
                // time; otherwise it holds the day count used by the check-in/out report.
                if (isOverSpeedSelected || isTripReport) {
                    showOverSpeedDialog();
                } else {
                    showDaysDialog();
                }

                break;
        }
    }

    /**
     * Reports are recognised by comparing the title with nameReports entries, so two positions
     * with the same localized text would be set up the same way. The reports listed first use only
     * the day, so their from/to time row is hidden; all others show it.
     */
    private void showCalender(String title) {

        if (title.equalsIgnoreCase(nameReports[2])
                || title.equalsIgnoreCase(nameReports[3])
                || title.equalsIgnoreCase(nameReports[4])
                || title.equalsIgnoreCase(nameReports[15])
                || title.equalsIgnoreCase(nameReports[16])
                || title.equalsIgnoreCase(nameReports[17])
                || title.equalsIgnoreCase(nameReports[6])  // Speed Reports
                || title.equalsIgnoreCase(nameReports[8])  // Milage Reports
                || title.equalsIgnoreCase(nameReports[11])  // Summary Reports
                || title.equalsIgnoreCase(nameReports[13])  // Check-in/out Reports
                ) {
            llTimeSelection.setVisibility(View.GONE);
        } else {
            llTimeSelection.setVisibility(View.VISIBLE);
        }
        // All option flags are cleared first so that settings from the previously opened report
        // never carry over.
        isOverSpeedSelected = false;
        isTripReport = false;
        isDaysSelected = false;
        // The overspeed and trip reports share mOverSpeedValue and the same row, and each resets
        // it to its own default: 60 km/h or 30 mins.
        if (title.equalsIgnoreCase(nameReports[12])) {
            hintOverSpeed.setText("Overspeed Limit");
            isOverSpeedSelected = true;
            isOverSpeedOK = true;
            mOverSpeedValue = 60;
            edtOverSpeedSlot.setText(mOverSpeedValue + " km/h");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[1])) {
            hintOverSpeed.setText("Trip Report Time");
            isTripReport = true;
            mOverSpeedValue = 30;
            edtOverSpeedSlot.setText(mOverSpeedValue + " mins");
            overSpeedSlotRl.setVisibility(View.VISIBLE);

        } else if (title.equalsIgnoreCase(nameReports[13])) {
            // Moves the picker to the first of the current month and counts whole days from then
            // until now, computed as res/24/60/60/1000 with res treated as milliseconds, plus 1
            // for the first day itself.
            isDaysSelected = true;
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            String to = P.now();
            String from = DateFormate.dateToString(c.getTime());
            long res = DateFormate.getTime(to, from);
            mReportDays = (int) (res / 24 / 60 / 60 / 1000) + 1;
            datePicker.updateDate(mYear, mMonth, mDay);
            hintOverSpeed.setText("Choose number of days");
            edtOverSpeedSlot.setText(mReportDays + " days");
            overSpeedSlotRl.setVisibility(View.VISIBLE);

        } else {
            overSpeedSlotRl.setVisibility(View.GONE);
        }

        // Time slot for summary, stoppage, idle time and speed reports
        isDailySummary = false;
        if (title.equalsIgnoreCase(nameReports[11])) {
            actionTimeSlot.setText(mTimeSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
            isDailySummary = true;
        } else if (title.equalsIgnoreCase(nameReports[5])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[15])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[6])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else {
            timSlotRl.setVisibility(View.GONE);
        }
        reportName.setText(title);
        cardDateTimeSelection.setVisibility(View.VISIBLE);
        P.upView(activity, cardDateTimeSelection);
        // The flag is set only after the card has been set up and shown.
        isCalenderVisible = true;
    }

    /**
     * Clears the flag before hiding the card, so the next grid tap opens a report instead of
     * closing the card; no filter values are reset.
     */
    private void hideCalender() {
        isCalenderVisible = false;
        P.downViewZero(activity, cardDateTimeSelection);
        cardDateTimeSelection.setVisibility(View.GONE);
    }


    /**
     * Position stored when the card was opened; handleAppliedDate switches on it to choose the
     * report screen.
     */
    private int selectedPosition;

    /**
     * Edits either the from time or the to time in a dialog; the new value is written only when OK
     * is pressed.
     */
    private void showTimePicker(final boolean isFromTime) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View mView = inflater.inflate(R.layout.time_picker, null, false);
        mAlertDialog.setTitle("-- ");
        mAlertDialog.setView(mView);

        final TimePicker picker = mView.findViewById(R.id.timePickerID);

        // When you want to show your previous selected time
        if (isFromTime && P.isOk(filterFromTime)) {
            picker.setCurrentHour(DateFormate.getHours(filterFromTime));
            picker.setCurrentMinute(DateFormate.getMinutes(filterFromTime));
        } else if (P.isOk(filterToTime)) {
            picker.setCurrentHour(DateFormate.getHours(filterToTime));
            picker.setCurrentMinute(DateFormate.getMinutes(filterToTime));
        }


        mAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (isFromTime) {
                    // Seconds are always written as 00; only the initial from time carries :01.
                    filterFromTime = P.correctNumber(picker.getCurrentHour()) + ":" + P.correctNumber(picker.getCurrentMinute()) + ":00";
                    txtFromTime.setText(DateFormate.formatTime(filterFromTime));
                } else {
                    filterToTime = P.correctNumber(picker.getCurrentHour()) + ":" + P.correctNumber(picker.getCurrentMinute()) + ":00";
                    txtToTime.setText(DateFormate.formatTime(filterToTime));
                }
            }
        });
        mAlertDialog.show();
    }


    /**
     * Positions 14 and 18 have no case here because they never open the card.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void handleAppliedDate() {
        switch (selectedPosition) {
            case 0:
                openActivityForReports(RoutePlaybackActivity.class);
                break;
            case 1:
                openActivityForReports(TripReportActivity.class);
                break;
            case 2:
                openActivityForReports(SnapShootStep1Activity.class);
                break;
            case 3:
                openActivityForReports(DistanceReportsActivity.class);
                break;
            case 4:
                String sdate = filterDate; // Start date
                String todayDate = DateFormate.dateToStringyymmdd(new Date());
                // The daily report opens only when the difference from today to the picked date is
                // positive; otherwise the user is told to choose an earlier date.
                if (DateFormate.getTwoDateDiffrenceSecondsyyyymmdd(todayDate, sdate) > 0) {

                    openActivityForReports(DailyReportsActivity.class);
                } else {
                    P.showDialog(activity, "Date must be smaller than today's date");
                }
                break;
            case 5:
                openActivityForReports(StoppageReportActivity.class);
                break;
            case 6:
                openActivityForReports(SpeedReportActivity.class);
                break;
            case 7:
                openActivityForReports(IgnitionActivity.class);
                break;
            case 8:
                openActivityForReports(MileageReportActivity.class);
                break;
            case 9:
                openActivityForReports(AcReportActivity.class);
                break;
            case 10:
                openActivityForReports(FuelReportActivityNew.class);
                break;
            case 11:
                openActivityForReports(SummaryReportActivity.class);
                break;
            case 12:
                openActivityForReports(OverSpeedReportActivity.class);
                break;
            case 13:
                // CHEKIN CHECK OUT REPORT
                openActivityForReports(CheckInOutActivity.class);
                break;
            case 15:
                openActivityForReports(IdletimeActivity.class);
                break;
            case 16:
                openActivityForReports(MonthlyReportActivity.class);
                break;
            case 17:
                openActivityForReports(SosActivity.class);
                break;
        }
    }

    /**
     * Every report receives the full set of filters, whether it uses them or not. Start and end
     * both use filterDate, so the time range stays within the picked day, while days carries any
     * longer span. After the launch, back() closes the card, or finishes this screen in direct
     * route playback mode.
     */
    private void openActivityForReports(Class activityName) {
        Intent i = new Intent(activity, activityName);
        Bundle data = new Bundle();
        data.putString("sDate", filterDate + " " + filterFromTime);
        data.putString("eDate", filterDate + " " + filterToTime);
        data.putString("onlyStartDate", filterDate);
        data.putString("onlyEndDate", filterDate);
        data.putString("timeSlot", mTimeSlotValue);
        data.putString("days", String.valueOf(mReportDays));
        data.putString("timeSlotSec", mSecondsSlotValue);
        data.putString("overSpeed", String.valueOf(mOverSpeedValue));
        data.putSerializable("data", mAssetDetail);
        i.putExtra("data", data);
        // The asset id and name are also sent as top-level extras beside the bundle.
        i.putExtra("assetid", mAssetDetail.assetID);
        i.putExtra("assetname", mAssetDetail.assetName);
        startActivity(i);
        back();
    }

    /**
     * The order here defines the grid positions and must match iconReports and every position
     * switch. Three entries come from P.ttf instead of the session.
     */
    private List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add(session.getStringData("PAGE_TRACKINGROUTEPLAYBACK"));
        list.add(session.getStringData("PAGE_TRIPREPORT"));
        list.add(session.getStringData("PAGE_SCEERNSHOTS"));
        list.add(session.getStringData("PAGE_DISTANCEREPORTS"));
        list.add(session.getStringData("PAGE_DAILYREPORT"));
        list.add(session.getStringData("PAGE_STOPPAGEREPORT"));
        list.add(session.getStringData("PAGE_SPEEDREPORTS"));
        list.add(session.getStringData("PAGE_INGNITIONREPORT"));
        list.add(session.getStringData("PAGE_MILEAGEREPORT"));
        list.add(session.getStringData("PAGE_ACREPORT"));
        list.add(session.getStringData("PAGE_FUELREPORT"));
        list.add(session.getStringData("PAGE_SUMMARYREPORT"));
        list.add(session.getStringData("TXT_OVERSPEED"));
        list.add(P.ttf("CHECK_AREAFANCE_REPORT"));
        list.add(P.ttf("PAGE_DASHBOARD"));
        list.add(session.getStringData("PAGE_IDLETIMEREPORT"));
        list.add(session.getStringData("PAGE_MONTHLYREPORT"));
        list.add(session.getStringData("PAGE_SOSREPORT"));
        list.add(P.ttf("Certificate"));
        return list;
    }

    /**
     * Twelve minute-based entries. showSlotDialog maps each index to a minute count; for example,
     * index 8, "1 hour", becomes 60.
     */
    private ArrayList<String> getSlots() {
        final ArrayList<String> slots = new ArrayList<String>();
        slots.add("1 min");
        slots.add("2 mins");
        slots.add("3 mins");
        slots.add("5 mins");
        slots.add("10 mins");
        slots.add("15 mins");
        slots.add("30 mins");
        slots.add("45 mins");
        slots.add("1 hour");
        slots.add("2 hours");
        slots.add("3 hours");
        slots.add("5 hours");
        return slots;
    }


    /**
     * Stores both the title, shown again when the card reopens, and the minute value sent as
     * timeSlot.
     */
    private void showSlotDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] slot = getSlots().toArray(new String[0]);
        builder.setItems(slot, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                actionTimeSlot.setText(slot[which]);
                mTimeSlotTitle = slot[which];

                // The case indices must follow the order of getSlots; "5 hours" at index 11
                // becomes 300 minutes.
                switch (which) {
                    case 0:
                        mTimeSlotValue = "1";
                        break;
                    case 1:
                        mTimeSlotValue = "2";
                        break;
                    case 2:
                        mTimeSlotValue = "3";
                        break;
                    case 3:
                        mTimeSlotValue = "5";
                        break;
                    case 4:
                        mTimeSlotValue = "10";
                        break;
                    case 5:
                        mTimeSlotValue = "15";
                        break;
                    case 6:
                        mTimeSlotValue = "30";
                        break;
                    case 7:
                        mTimeSlotValue = "45";
                        break;
                    case 8:
                        mTimeSlotValue = "60";
                        break;
                    case 9:
                        mTimeSlotValue = "120";
                        break;
                    case 10:
                        mTimeSlotValue = "180";
                        break;
                    case 11:
                        mTimeSlotValue = "300";
                        break;
                    case 12:
                        mTimeSlotValue = "300";
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * This list starts with two sub-minute entries and has no "10 mins", so its indices do not
     * line up with getSlots.
     */
    private ArrayList<String> getSecondsSlots() {
        final ArrayList<String> slots = new ArrayList<String>();

        slots.add("30 Seconds");
        slots.add("45 Seconds");
        slots.add("1 min");
        slots.add("2 mins");
        slots.add("3 mins");
        slots.add("5 mins");
        slots.add("15 mins");
        slots.add("30 mins");
        slots.add("45 mins");
        slots.add("1 hour");
        slots.add("2 hours");
        slots.add("3 hours");
        slots.add("5 hours");
        return slots;
    }


    /**
     * Writes mSecondsSlotValue in seconds; for example, index 7, "30 mins", gives 1800, and index
     * 12, "5 hours", gives 18000.
     */
    private void showSecondsSlotDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] slot = getSecondsSlots().toArray(new String[0]);
        builder.setItems(slot, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                actionTimeSlot.setText(slot[which]);
                mSecondsSlotTitle = slot[which];
                switch (which) {
                    case 0:
                        mSecondsSlotValue = "30";
                        break;
                    case 1:
                        mSecondsSlotValue = "45";
                        break;
                    case 2:
                        mSecondsSlotValue = String.valueOf(60);
                        break;
                    case 3:
                        mSecondsSlotValue = String.valueOf(120);
                        break;
                    case 4:
                        mSecondsSlotValue = String.valueOf(180);
                        break;
                    case 5:
                        mSecondsSlotValue = String.valueOf(300);
                        break;
                    case 6:
                        mSecondsSlotValue = String.valueOf(900);
                        break;
                    case 7:
                        mSecondsSlotValue = String.valueOf(1800);
                        break;
                    case 8:
                        mSecondsSlotValue = String.valueOf(2700);
                        break;
                    case 9:
                        mSecondsSlotValue = String.valueOf(3600);
                        break;
                    case 10:
                        mSecondsSlotValue = String.valueOf(7200);
                        break;
                    case 11:
                        mSecondsSlotValue = String.valueOf(10800);
                        break;
                    case 12:
                        mSecondsSlotValue = String.valueOf(18000);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * One numeric dialog serves both uses of mOverSpeedValue; isTripReport chooses the wording,
     * the unit and the check.
     */
    private void showOverSpeedDialog() {


        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        if (isTripReport) {
            alert.setTitle("Trip Report");
            alert.setMessage("Enter time for trip report (minutes)");
        } else {
            alert.setTitle("Overspeed");
            alert.setMessage("Enter Overspeed between 20 km/h to 120 km/h");
        }

        final EditText input = new EditText(activity);
        // At most three digits, so the value is at most 999. The number input type limits entry to
        // digits that Integer.valueOf can parse.
        P.setEditTextMaxLength(input, 3);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);

        input.setLayoutParams(lp);
        alert.setView(input);

        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        if (P.isOk(input.getText().toString())) {
                            // The value is kept in mOverSpeedValue only once it passes the check.
                            // For overspeed, isOverSpeedOK records the result; for example, 150
                            // leaves the label unchanged, sets the flag false and makes apply refuse.
                            int value = Integer.valueOf(input.getText().toString());
                            if (isTripReport) {
                                if (value > 0) {
                                    mOverSpeedValue = value;
                                    edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " mins");
                                } else {
                                    P.showDialog(activity, " Enter correct time .");
                                }
                            } else {
                                if (value >= 20 && value <= 120) {
                                    mOverSpeedValue = value;
                                    edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " km/h");
                                    isOverSpeedOK = true;
                                } else {
                                    isOverSpeedOK = false;
                                    P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                                }
                            }

                        } else {
                            if (isTripReport) {
                                P.showDialog(activity, " Enter correct time .");
                            } else {
                                P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                            }


                        }
                    }
                });
        alert.setNegativeButton("CANCLE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

        alert.show();
    }


    /**
     * Sets the day count for the shared row when neither the overspeed nor the trip flag is set.
     * Input is limited to two digits. An entry outside 1 to 31 shows an error and leaves
     * mReportDays as it was.
     */
    private void showDaysDialog() {


        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        alert.setTitle(P.Lng("CHECK_AREAFANCE_REPORT"));
        alert.setMessage("Enter number of day");

        final EditText input = new EditText(activity);
        P.setEditTextMaxLength(input, 2);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);

        input.setLayoutParams(lp);
        alert.setView(input);

        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        if (P.isOk(input.getText().toString())) {
                            int days = Integer.valueOf(input.getText().toString());
                            if (days < 1 || days > 31) {
                                P.showDialog(activity, "Enter correct day value (1 to 31)");
                            } else {
                                mReportDays = days;
                                edtOverSpeedSlot.setText(String.valueOf(mReportDays) + " days");
                            }
                        } else {
                            P.showDialog(activity, " Enter correct day value.");
                        }
                    }
                });
        alert.setNegativeButton("CANCLE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

        alert.show();
    }

    /**
     * Launched directly from the grid with no date chosen. The speed view gets the asset id, name,
     * both relay settings and the device id in a bundle named data.
     */
    private void openMeterView() {
        Intent intent = new Intent(activity, SpeedViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("assetid", mAssetDetail.assetID);
        bundle.putString("assname", mAssetDetail.assetName);
        bundle.putString("acRelay", mAssetDetail.acRelaySystem);
        bundle.putString("relay", mAssetDetail.relaySystem);
        bundle.putString("devid", mAssetDetail.deviceID);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * Asks the REST service for the asset's certificate. Code 1001 opens the url of the first data
     * entry with ACTION_VIEW, any other code shows the server's message, and a transport failure
     * shows a generic retry message.
     */
    private void downloadCertificateDocument() {
        GlobalApp.getRestService().checkCertificate(mAssetDetail.assetID, new Callback<HDownloadCertificate>() {
            @Override
            public void success(HDownloadCertificate certificate, Response response) {
                if (certificate.code == Constants.SUCCESS) {
                    // This path expects the data list to hold at least one entry whenever the code
                    // is 1001.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(certificate.data.get(0).url)));
                } else {
                    P.showDialog(activity, certificate.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, "Network Error! Please try again");

            }
        });
    }


}
