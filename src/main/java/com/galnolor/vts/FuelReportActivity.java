/*
 * Shows a fuel report for one vehicle over a time range as a line chart of fuel readings, two pie
 * views for start and end fuel, and a detail card. onCreate binds the views, reads the vehicle and
 * date range from the intent bundle, fills labels from session strings, and then starts two
 * chained network calls. The calibration call runs first to get the tank capacity, and only on its
 * success code does the report call run with that capacity. The progress dialog shown before the
 * first call stays up across both calls and is dismissed by whichever callback branch ends the
 * chain. listDistance is filled by the report callback and read later by the chart-tap handler,
 * indexed by the same chart x index.
 */
package com.galnolor.vts;

import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportHeader;
import AldeRia.FuelReportResponse;

import Utils.Constants;
import Utils.CustomLineChartMarker;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import az.plainpie.PieView;
import az.plainpie.animation.PieAngleAnimation;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements the chart selection listener so taps on a chart point reach onValueSelected; init
 * registers this instance on the chart.
 */
public class FuelReportActivity extends AppCompatActivity implements OnChartValueSelectedListener {

    private LineChart lineChart;
    private PieView pieViewInitial, pieViewFinal;
    private AppCompatTextView txtAssetName, txtInitialTime, txtFinalTime, txtInitialFuel, txtFinalFuel,
            txtFuelRefilled, txtFuelConsumed, txtDistance, txtFuelTitle, txtHeading, txtReportDate,
            txtNoData, txtInitialFuelHeading, txtFinalFuelHeading, txtFuelRefilledHeading, txtFuelConsumedHeading,
            txtDistanceHeading, txtCurrentFuelHaeding, txtInitial;
    private RelativeLayout layBack;
    private ProgressDialog progressDialog;
    private CardView cardFuelDetail;
    private RecyclerView recycleFuel;
    private BottomSheetBehavior bsheetBehaviour;
    private LinearLayout layInitial, layFinal;
    private SessionPraference session;
    /**
     * getDataFromBundle sets these, and both REST calls use them; if the intent carries no "data"
     * bundle they all stay null.
     */
    private String assetId, assetName, fromDate, toDate, userId;
    /**
     * Holds one distance string per report reading, in the same order as the chart entries, so
     * chart x index i maps to listDistance.get(i); each successful report replaces it.
     */
    private List<String> listDistance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport);

        // The order matters: init must bind the views before anything writes to them, the session
        // must exist before getDataFromBundle reads UserID, and getCalibration goes last because
        // it needs assetId and userId.
        init();
        session = new SessionPraference(this);
        getDataFromBundle();
        setTextOnViews();
        getCalibration();

        // The graph title is hidden only while the sheet is fully expanded and shown in every
        // other state, including while it is dragged or settling.
        bsheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    txtFuelTitle.setVisibility(View.INVISIBLE);
                } else {
                    txtFuelTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        layBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    private void init() {
        txtAssetName = (AppCompatTextView) findViewById(R.id.txt_fuel_asset_name);
        txtInitialTime = (AppCompatTextView) findViewById(R.id.txt_initialtime);
        txtFinalTime = (AppCompatTextView) findViewById(R.id.txt_finaltime);
        txtInitialFuel = (AppCompatTextView) findViewById(R.id.txt_fuel_initial);
        txtFinalFuel = (AppCompatTextView) findViewById(R.id.txt_fuel_final);
        txtFuelRefilled = (AppCompatTextView) findViewById(R.id.txt_fuel_refilled);
        txtFuelConsumed = (AppCompatTextView) findViewById(R.id.txt_fuel_consumed);
        txtDistance = (AppCompatTextView) findViewById(R.id.txt_fuel_distance);
        txtFuelTitle = (AppCompatTextView) findViewById(R.id.txt_fuel_title);
        layBack = (RelativeLayout) findViewById(R.id.lay_fuelback);
        txtHeading = (AppCompatTextView) findViewById(R.id.txt_fuel_heading);
        txtReportDate = (AppCompatTextView) findViewById(R.id.txt_fuel_date);
        txtNoData = (AppCompatTextView) findViewById(R.id.fuel_nodata);
        txtInitialFuelHeading = (AppCompatTextView) findViewById(R.id.txt_initialfuel_heading);
        txtFinalFuelHeading = (AppCompatTextView) findViewById(R.id.txt_finalfuel_heading);
        txtFuelRefilledHeading = (AppCompatTextView) findViewById(R.id.txt_fuel_refilled_heading);
        txtFuelConsumedHeading = (AppCompatTextView) findViewById(R.id.txt_fuel_consumed_heading);
        txtDistanceHeading = (AppCompatTextView) findViewById(R.id.txt_fuel_distance_heading);
        txtCurrentFuelHaeding = (AppCompatTextView) findViewById(R.id.txt_currentfuel_heading);
        txtInitial = (AppCompatTextView) findViewById(R.id.txt_initial_heading);
        View bottomSheet = findViewById(R.id.bsheet_fuel);
        bsheetBehaviour = BottomSheetBehavior.from(bottomSheet);

        // Peek height and collapsed state are set in a posted runnable, so they are applied later
        // through the view's message queue instead of during init.
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                bsheetBehaviour.setPeekHeight((int) getResources().getDimension(R.dimen._40ROR));
                bsheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        pieViewInitial = (PieView) findViewById(R.id.pieView_initial);
        pieViewFinal = (PieView) findViewById(R.id.pieView_final);
        cardFuelDetail = (CardView) findViewById(R.id.card_fueldetail);
        layInitial = (LinearLayout) findViewById(R.id.lay_initial);
        layFinal = (LinearLayout) findViewById(R.id.lay_final);

        lineChart = (LineChart) findViewById(R.id.linechart);
        pieViewInitial.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));
        pieViewInitial.setPercentageTextSize(30);
        pieViewFinal.setPercentageTextSize(30);
        pieViewFinal.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));

        // Forces exactly five evenly spaced labels; with setData fixing the axis to 0..maxFuel, a
        // 60-litre tank gets labels 0, 15, 30, 45 and 60.
        lineChart.getAxisLeft().setLabelCount(5, true);
        lineChart.setDescription("Fuel in liters");

        lineChart.setOnChartValueSelectedListener(this);
    }

    private void getDataFromBundle() {
        // Expects an inner bundle under "data" that holds a serializable VehicleTable, also under
        // "data", plus "sDate" and "eDate" strings.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
            assetId = vehicleTable.assetID;
            assetName = vehicleTable.assetName;
            fromDate = bundle.getString("sDate");
            toDate = bundle.getString("eDate");


            // The user id comes from the session store, not from the intent.
            userId = session.getStringData("UserID");
            // The label shows the day of fromDate only, followed by the start and end times, and
            // is set only when both dates are present.
            if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate))
                txtReportDate.setText(DateFormate.getonlyDateDDMMMYYYY(fromDate) + " (" + DateFormate.getonlyTimeHHMM(fromDate) + " - " + DateFormate.getonlyTimeHHMM(toDate) + ")");
            if (!TextUtils.isEmpty(assetName)) txtAssetName.setText(assetName);
        }
    }

    private void setTextOnViews() {

        // Every heading comes from the session string store, keyed by a text id, so the labels
        // follow whatever strings the session holds.
        txtHeading.setText(session.getStringData("PAGE_FUELREPORT").toUpperCase());
        txtInitialFuelHeading.setText(session.getStringData("TXT_INITIAL_FUEL"));
        txtFinalFuelHeading.setText(session.getStringData("TXT_FINAL_FUEL"));
        txtInitial.setText(session.getStringData("TXT_INITIAL_FUEL"));
        txtFuelRefilledHeading.setText(session.getStringData("TXT_FUEL_REFILLED"));
        txtFuelConsumedHeading.setText(session.getStringData("TXT_FUEL_CONSUMED"));
        txtDistanceHeading.setText(session.getStringData("TXT_DISTANCE_TRAVELLED"));
        txtCurrentFuelHaeding.setText(session.getStringData("TXT_CURRENT_FUEL"));
        txtFuelTitle.setText(session.getStringData("TXT_GRAPHICAL_VIEW"));

    }

    private void getCalibration() {
        // The dialog is non-cancelable, so it stays until one of the four ending branches in the
        // two callbacks dismisses it.
        showDialog();
        GlobalApp.getRestService().fuelCalibration(assetId, userId, new Callback<FuelCalibrationHeader>() {
            @Override
            public void success(FuelCalibrationHeader fuelCalibrationHeader, Response response) {

                // 1001 is the value both callbacks treat as success; maxfuel must be a
                // whole-number string because Integer.parseInt rejects decimals such as "60.5".
                if (fuelCalibrationHeader.getSuccess() == Constants.SUCCESS) {
                    // The dialog is left open here on purpose; getFuelReport's callbacks dismiss
                    // it.
                    getFuelReport(Integer.parseInt(fuelCalibrationHeader.getMaxfuel()));
                    txtNoData.setVisibility(View.GONE);
                } else {
                    txtNoData.setVisibility(View.VISIBLE);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }


            }

            @Override
            public void failure(RetrofitError error) {

                txtNoData.setVisibility(View.VISIBLE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }
        });
    }

    private void getFuelReport(final int maxFuel) {

        // Arguments go as asset, user, toDate and then fromDate; maxFuel is captured as final so
        // the callback can pass it on to the chart and pies.
        GlobalApp.getRestService().fuelReport(assetId, userId, toDate, fromDate, new Callback<FuelReportHeader>() {
            @Override
            public void success(FuelReportHeader fuelReportHeader, Response response) {

                if (fuelReportHeader.getSuccess() == Constants.SUCCESS) {

                    List<FuelReportResponse> fuelReportResponseList = fuelReportHeader.getData();

                    List<String> xVals = new ArrayList<String>();
                    ArrayList<Entry> yVals1 = new ArrayList<Entry>();
                    // A fresh list on each success, so a tap always reads distances from the
                    // latest report.
                    listDistance = new ArrayList<>();
                    // With no readings the chart is left without data, but setInitialValues below
                    // still runs, so the pies and card are still filled from the header values.
                    if (fuelReportResponseList.size() > 0) {

                        for (int i = 0; i < fuelReportResponseList.size(); i++) {

                            // Each reading becomes an entry whose x index is its list position;
                            // for example, a third reading of "23.5" becomes Entry(23.5f, 2).
                            yVals1.add(new Entry(Float.parseFloat(fuelReportResponseList.get(i).getFuelvaluelitre()), i));
                            // A blank time gets an empty label, so xVals stays the same length as
                            // the entries and listDistance.
                            if (!TextUtils.isEmpty(fuelReportResponseList.get(i).getFueltime()))
                                xVals.add(DateFormate.getonlyTimeHHMM(fuelReportResponseList.get(i).getFueltime()));
                            else
                                xVals.add("");
                            listDistance.add(fuelReportResponseList.get(i).getDistancetraveled());
                        }

                        setData(yVals1, xVals, listDistance, maxFuel);

                    }
                    // Runs whether or not the list had readings, and before the dialog is
                    // dismissed.
                    setInitialValues(fuelReportHeader, maxFuel);

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    txtNoData.setVisibility(View.GONE);

                } else {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }

                    txtNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void failure(RetrofitError error) {


                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Turns the start and end litre values into whole percentages of maxFuel for the pies and
     * fills the detail card with the raw header strings.
     */
    private void setInitialValues(FuelReportHeader fuelReportHeader, int maxFuel) {
        layInitial.setVisibility(View.VISIBLE);
        layFinal.setVisibility(View.VISIBLE);
        Double sf = Double.parseDouble(fuelReportHeader.getSfvalue());
        Double ef = Double.parseDouble(fuelReportHeader.getEfvalue());

        // scale factor from liters to percent of the tank capacity
        double y = 100.0 / maxFuel;

        // Casting to int truncates: with maxFuel 60, y is about 1.667, so sf 45 gives 75 and ef
        // 12.3 gives 20. If maxFuel is 0, y is Infinity, and the casts give Integer.MAX_VALUE for
        // a positive reading and 0 for a zero reading.
        int i = (int) (y * sf);
        int f = (int) (y * ef);

        // The inner text is the litre value followed by " l"; the same litre strings also go to
        // txtInitialFuel and txtFinalFuel below.
        pieViewInitial.setInnerText(fuelReportHeader.getSfvalue() + " l");
        pieViewInitial.setPercentage(i);
        PieAngleAnimation animation = new PieAngleAnimation(pieViewInitial);
        animation.setDuration(5000);//This is the duration of the animation in millis
        pieViewInitial.startAnimation(animation);

        pieViewFinal.setInnerText(fuelReportHeader.getEfvalue() + " l");
        pieViewFinal.setPercentage(f);
        PieAngleAnimation animationFinal = new PieAngleAnimation(pieViewFinal);
        animationFinal.setDuration(5000);//This is the duration of the animation in millis
        pieViewFinal.startAnimation(animationFinal);
        cardFuelDetail.setVisibility(View.VISIBLE);
        // The start time comes from sfdate and the end time from ntime.
        txtInitialTime.setText(DateFormate.getonlyTimeHHMM(fuelReportHeader.getSfdate()));
        txtFinalTime.setText(DateFormate.getonlyTimeHHMM(fuelReportHeader.getNtime()));
        txtInitialFuel.setText(fuelReportHeader.getSfvalue());
        txtFinalFuel.setText(fuelReportHeader.getEfvalue());
        txtFuelRefilled.setText(fuelReportHeader.getTotalrefillfuel());
        txtFuelConsumed.setText(fuelReportHeader.getFuelConsumed());
        txtDistance.setText(fuelReportHeader.getDistancetraveled() + "km");
    }

    /**
     * The left axis is pinned to 0..maxFuel so the line is drawn against tank capacity, and the
     * right axis is turned off so only one scale shows.
     */
    private void setData(ArrayList<Entry> yVals1, List<String> xVals, List<String> listDistance, int maxFuel) {

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setAxisMaxValue(maxFuel);
        yAxis.setAxisMinValue(0);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.canScrollHorizontally(1);
        lineChart.canScrollVertically(1);

        LineDataSet set1;
        // create a dataset

        set1 = new LineDataSet(yVals1, session.getStringData("TXT_FUELVALUELITRE"));
        set1.setFillAlpha(110);
        set1.setFillColor(getResources().getColor(R.color.colorLight));
        set1.enableDashedLine(10f, 5f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.colorAccent));
        set1.setCircleColor(getResources().getColor(R.color.colorAccent));
        set1.setLineWidth(1f);
        set1.setCircleRadius(8f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        // xVals.size() is only an initial capacity for this list; it holds the single dataset.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>(xVals.size());
        dataSets.add(set1); // add the datasets


        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);

        // set data
        lineChart.setData(data);
        // The marker view is drawn over the highlighted point using the given layout.
        CustomLineChartMarker customLineChartView = new CustomLineChartMarker(this, R.layout.layout_linechart_marker);
        lineChart.setMarkerView(customLineChartView);

    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Both the time label and the distance are looked up by the entry's x index, so this
        // depends on xVals and listDistance holding one item per entry, as getFuelReport builds
        // them.
        Toast.makeText(FuelReportActivity.this, "Fuel at: " + lineChart.getData().getXVals().get(e.getXIndex()) + "\n" + session.getStringData("TXT_DISTANCE_TRAVELLED") + ": " + listDistance.get(e.getXIndex()) + " km", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Each call creates a new dialog and stores it in the field; the dismiss branches set the
     * field back to null so a later null check skips it.
     */
    private void showDialog() {

        progressDialog = new ProgressDialog(FuelReportActivity.this);
        progressDialog.setMessage("Please wait. It may take time...");
        progressDialog.setIndeterminateDrawable(FuelReportActivity.this.getResources().getDrawable(R.drawable.rotate));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
