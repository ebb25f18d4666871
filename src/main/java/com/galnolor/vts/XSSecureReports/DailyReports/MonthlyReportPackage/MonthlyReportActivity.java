/*
 * Shows a vehicle's day-by-day report for the 30 days ending on a chosen date, as a scrollable
 * table. onCreate binds the views and builds the fixed list of column labels. It then reads the
 * vehicle and end date from the intent, works out the start date and starts the network request.
 * When the server answers with code 1001, each returned day becomes one row header, and the table
 * model and adapter are built from the label, date and day lists. Any other code, or a failed
 * request, hides the table and shows a message instead.
 */
package com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import AldeRia.MonthlyReportD;
import AldeRia.MonthlyReportH;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.ColumnDatesList;
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.RowVariablesList;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonthlyReportActivity extends AppCompatActivity {
    @BindView(R.id.Ttitle)
    TView Ttitle;
    /**
     * Start of the range in dd-MM-yyyy form, 30 days before todate; set in getBundleData.
     */
    private String fromDate;
    /**
     * End of the range, in the dd-MM-yyyy form that getBundleData parses.
     */
    private String todate;
    private Activity activity;
    private String assetid;
    @BindView(R.id.month_table)
    TableView mTableView;
    private MonthlyTableModel mTableViewModel;
    private SessionPraference session;
    @BindView(R.id.nodata)
    TView nodata;
    private AbstractTableAdapter mTableViewAdapter;
    @BindView(R.id.tvassetname)
    TView tvassetname;
    @BindView(R.id.tvmonthdates)
    TView tvmonthdates;
    /**
     * Column header labels, one per report field, filled once in onCreate.
     */
    private List<RowVariablesList> columnDatesList;
    /**
     * Row headers, one formatted report date per returned day, appended in the success callback.
     */
    private List<ColumnDatesList> rowHeaderList;
    /**
     * Per-day report entries from the server; null until a 1001 reply arrives, so the table may
     * only be built after that.
     */
    private List<MonthlyReportD> cellList;
    /**
     * Localised label texts in column order, later wrapped into columnDatesList.
     */
    private List<String> mylist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_report);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        Ttitle.setText(P.Lng("PAGE_MONTHLYREPORT"));
        rowHeaderList = new ArrayList<>();
        columnDatesList = new ArrayList<>();
        // Labels are added in the order the columns appear, left to right; reordering here changes
        // only the headers, because the cell values are built from the report entries without
        // reference to this list.
        mylist.add(P.Lng("TXT_DISTANCE")+"("+P.Lng("TXT_KM")+")" );
        mylist.add(P.Lng("TXT_ENDTIME"));
        mylist.add(P.Lng("IDLE_TIME"));
        mylist.add(P.Lng("TXT_MAX_SPEED")+"("+P.Lng("TXT_KM")+"/"+P.Lng("H")+")");
        mylist.add(P.Lng("MAX_SPEED_TIME"));
        mylist.add(P.Lng("MOVED_TIME"));
        mylist.add(P.Lng("ODO_END")+"("+P.Lng("TXT_KM")+")");
        mylist.add(P.Lng("ODO_START")+"("+P.Lng("TXT_KM")+")");
        mylist.add(P.Lng("OVERSPEED_COUNT"));
        mylist.add(P.Lng("PARK_COUNT"));
        mylist.add(P.Lng("PARKED_TIME"));
        mylist.add(P.Lng("REPORT_DATE"));
        mylist.add(P.Lng("START_DEVICE_TIME"));
        mylist.add("Idle Count");
        mylist.add(P.Lng("START_ADDRESS"));
        mylist.add(P.Lng("END_ADDRESS"));
        mylist.add(P.Lng("MAX_SPEED_ADDRESS"));
        // Wraps each label so the table model can read it back through getVariableNames.
        for (int i = 0; i < mylist.size(); i++) {
            RowVariablesList rowVariablesList = new RowVariablesList();
            rowVariablesList.setVariableNames(mylist.get(i));
            columnDatesList.add(rowVariablesList);
        }
        // Called last so the labels exist before the request can complete and build the table.
        getBundleData();
    }

    @SuppressLint("SetTextI18n")
    private void getBundleData() {
        // Expects a "data" bundle holding a serialized VehicleTable under "data" and the chosen
        // end date under "sDate".
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
        assetid = vehicleTable.assetID;
        todate = DateFormate.getonlyDateDDMMMYYYY2(bundle.getString("sDate"));
        Date dateTip = null;
        try {

            // The converted end date is read as dd-MM-yyyy; if parsing fails the exception is only
            // printed and dateTip stays null.
            dateTip = new SimpleDateFormat("dd-MM-yyyy").parse(todate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        final Calendar cal = Calendar.getInstance();
        cal.setTime(dateTip);
        // Steps back 30 calendar days and lets Calendar carry across month and year ends, so day 5
        // of a month lands in the previous month.
        cal.add(Calendar.DATE, -30);
        Date sevendays = cal.getTime();

        // Uses the same dd-MM-yyyy pattern as todate, so both dates reach the server in one form.
        fromDate = new SimpleDateFormat("dd-MM-yyyy").format(sevendays);
        tvassetname.setText(vehicleTable.assetName);
        // The header line shows both ends of the range, reformatted for display.
        tvmonthdates.setText(DateFormate.format_Date2(fromDate)+" to "+DateFormate.format_Date2(todate));

        // The request needs assetid, fromDate and todate, all set above.
        getMonthlyDetailedReport();
    }


    /**
     * Needs cellList and rowHeaderList already filled, so it is called only from the success
     * callback. The adapter gets the model's three lists in one setAllItems call: column headers,
     * row headers, then the rows of cells.
     */
    private void initializeTableView() {
        mTableViewModel = new MonthlyTableModel(activity, columnDatesList, rowHeaderList, cellList);
        mTableViewAdapter = new MonthlyTableAdapter(activity, mTableViewModel);
        mTableView.setAdapter(mTableViewAdapter);
        mTableViewAdapter.setAllItems(mTableViewModel.getColumnHeaderList(), mTableViewModel
                .getRowHeaderList(), mTableViewModel.getCellList());
    }

    private void getMonthlyDetailedReport() {
        // The progress dialog stays up until either callback hides it.
        VAlert vAlert = new VAlert(activity);
        vAlert.showProgress();
        // The account id comes from the stored session; the callback fills either the table or the
        // message view.
        GlobalApp.getRestService().monthlyDetailedReport(assetid, fromDate, todate,
                session.get("accountID"), new Callback<MonthlyReportH>() {
            @Override
            public void success(MonthlyReportH monthlyReportH, Response response) {
                vAlert.hideProgress();

                // 1001 marks a reply carrying data; any other code shows the server's message in
                // place of the table.
                if (monthlyReportH.getCode() == Constants.SUCCESS) {
                    nodata.setVisibility(View.GONE);
                    mTableView.setVisibility(View.VISIBLE);
                    cellList = monthlyReportH.getData();

                    // One row header per returned day, at the same index as its entry in cellList,
                    // so header rows and cell rows stay paired.
                    for (int i = 0; cellList.size() > i; i++) {
                        String time = cellList.get(i).getReportDate();

                        ColumnDatesList columnDatesList = new ColumnDatesList();
                        String strDate = DateFormate.format_Date(cellList.get(i).getReportDate());
                        columnDatesList.setColumnDates(strDate);
                        rowHeaderList.add(columnDatesList);
                    }
                    initializeTableView();
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                    nodata.setText(monthlyReportH.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any request error is shown to the user as a connection problem.
                P.rint("MSG" + error.getMessage());
                vAlert.hideProgress();
                nodata.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
                nodata.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The home icon closes this screen.
     */
    @OnClick(R.id.imgHome)
    public void onClick() {
        finish();
    }
}
