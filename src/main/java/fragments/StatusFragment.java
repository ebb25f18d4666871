/*
 * Shows an asset status summary for the locally stored vehicle groups. onCreateView binds the
 * layout and reads the groups from the database. It then starts a remote request whose answer
 * fills four counters and a pie chart. getStatus builds the group list and calls the REST service.
 * Both its success and failure paths end in setValue, which receives null when no usable data came
 * back and then shows fixed English labels. Two links hand navigation to the hosting MainActivity.
 */
package fragments;

import MYView.TView;

import AldeRia.PdgetAssetStatus;
import AldeRia.PhgetAssetStatus;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import Utils.Constants;

public class StatusFragment extends Fragment {
    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.txtTotalAsset)
    TView txtTotalAsset;
    @BindView(R.id.goDashboard)
    TView goDashboard;
    @BindView(R.id.goLive)
    TView goLive;
    @BindView(R.id.txtPowerUnplugged)
    TView txtPowerUnplugged;
    @BindView(R.id.txtOverSpeed)
    TView txtOverSpeed;
    @BindView(R.id.txtCamera)
    TView txtCamera;
    @BindView(R.id.powerUnpluged)
    TView powerUnpluged;
    @BindView(R.id.overSpeed)
    TView overSpeed;
    @BindView(R.id.cameraAc)
    TView cameraAc;
    /**
     * Slice labels for the pie chart, rebuilt on every setValue call; index i labels the entry
     * with x index i.
     */
    private ArrayList<String> xVals;
    /**
     * Captured in onCreateView and later cast to MainActivity by the click handler.
     */
    private Activity activity;
    private VehicleDatabase database;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding must happen before getStatus, which immediately shows the progress bar through a
        // bound field. The database must also be set first, because getStatus reads the groups
        // from it.
        View view = inflater.inflate(R.layout.activity_status, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        database = VehicleDatabase.getInstance(activity);
        // The request is asynchronous, so the label texts below are set before any answer arrives.
        getStatus();

        // P.Lng supplies the localised strings. The camera label joins two keys with a slash, and
        // the power label joins two with a space.
        goLive.setText(P.Lng("PAGE_LIVE"));
        goDashboard.setText(P.Lng("PAGE_DASHBOARD"));
        cameraAc.setText(P.Lng("TXT_CAMERA") +"/"+P.Lng("TXT_AC"));
        powerUnpluged.setText(P.Lng("TXT_POWER")+" "+P.Lng("TXT_UNPLUGGED"));
        overSpeed.setText(P.Lng("TXT_OVERSPEED"));


        return view;
    }


    private void getStatus() {
        progress.setVisibility(View.VISIBLE);
        // Builds a comma-separated list of assetGroupID values; for example, three groups with ids
        // 4, 7 and 9 give "4,7,9". The separator is skipped after the last index.
        StringBuilder groups = new StringBuilder();
        List<GroupTable> vehicleGroups = database.getVehicleGroups();
        int size = vehicleGroups.size();
        for (int i = 0; i < size; i++) {
            GroupTable groupTable = vehicleGroups.get(i);
            groups.append(groupTable.assetGroupID);
            if (i != (size - 1)) {
                groups.append(",");
            }
        }

        // The callback updates views directly, so an answer that arrives after the user has left
        // the screen is dropped.
        GlobalApp.getRestService().getStatusAssets(groups.toString(), new Callback<PhgetAssetStatus>() {
            @Override
            public void success(PhgetAssetStatus phgetAssetStatus, Response response) {
                if (!isAdded()) return;
                // The progress bar is hidden on every path that gets past the isAdded check.
                progress.setVisibility(View.GONE);
                // A response whose success code differs from Constants.SUCCESS is handled like a
                // failure and shows the fallback labels.
                if (phgetAssetStatus.getSuccess() == Constants.SUCCESS) {
                    PdgetAssetStatus data = phgetAssetStatus.getData();
                    setValue(data);

                } else {
                    setValue(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                progress.setVisibility(View.GONE);
                setValue(null);
            }
        });

    }

    private void setValue(PdgetAssetStatus dataDTO) {
        // A new list on each call, so labels from an earlier response never carry over.
        xVals = new ArrayList<>();
        if (dataDTO != null) {
            // These four counts are shown as plain numbers; the other five counts appear only
            // inside the slice labels below.
            txtTotalAsset.setText(String.valueOf(dataDTO.getTotalAssets()));
            txtCamera.setText( String.valueOf(dataDTO.getAcAssets()));
            txtPowerUnplugged.setText(String.valueOf( dataDTO.getUnPluggedPowerAssets()));
            txtOverSpeed.setText(String.valueOf(dataDTO.getOverSpeedAssets()));

            // Each label is a localised name followed by a space and the count; for example, a
            // moving count of 12 gives the moving name, a space and 12.
            xVals.add(String.valueOf(P.Lng("TXT_NON_WORKING")+" "+dataDTO.getNotWorkingAssets()));
            xVals.add(String.valueOf(P.Lng("TXT_MOVING")+" "+dataDTO.getMovingAssets()));
            xVals.add(String.valueOf(P.Lng("TXT_NON_MOVING")+" "+dataDTO.getStopedAssets()));
            xVals.add(String.valueOf(P.Lng("TXT_PARKED")+" "+dataDTO.getParkAssets()));
            xVals.add(String.valueOf(P.Lng("TXT_WORKING")+" "+dataDTO.getWorkingAssets()));
        } else {
                // Without data the labels are fixed English names with no counts, and the four
                // counter views keep whatever text they had.
                xVals.add("Non-Working");
                xVals.add("Moving Assets");
                xVals.add("Non-Moving");
                xVals.add("Parked");
                xVals.add("Working Assets");


        }


        // Every slice gets the same value 60, with x indexes 0 to 4, so the five slices are always
        // equal in size and only the labels carry the counts.
        ArrayList<Entry> yVals1 = new ArrayList<>();

        yVals1.add(new Entry(60, 0));
        yVals1.add(new Entry(60, 1));
        yVals1.add(new Entry(60, 2));
        yVals1.add(new Entry(60, 3));
        yVals1.add(new Entry(60, 4));


        // Colours are applied in list order, so the first colour marks the first slice (the
        // non-working label) and so on. Reordering either list changes which colour marks which
        // status.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(getResources().getColor(R.color.status_red));
        colors.add(getResources().getColor(R.color.greenp));
        colors.add(getResources().getColor(R.color.textsecondry));
        colors.add(getResources().getColor(R.color.yellowp));
        colors.add(getResources().getColor(R.color.bb));
        PieDataSet dataSet = new PieDataSet(yVals1, "Election Results");
        dataSet.setColors(colors);


        // PieData pairs xVals with the data set by index, so both lists must hold five items in
        // the same order.
        PieData data = new PieData(xVals, dataSet);
        data.setValueTextSize(16f);
        data.setValueTextColor(getResources().getColor(R.color.white));

        dataSet.setSliceSpace(3f);
        dataSet.setDrawValues(false);

        // Animates both axes over 1400 ms and draws a ring chart, with the hole at 40 percent and
        // the transparent circle at 30 percent of the chart radius. setDrawSliceText shows the
        // xVals labels on the slices.
        piechart.animateXY(1400, 1400);
        piechart.setDrawHoleEnabled(true);
        piechart.setTransparentCircleRadius(30f);
        piechart.setHoleRadius(40f);
        piechart.setDrawSliceText(true);
        piechart.setData(data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Handles the two navigation links. The casts require the fragment to be hosted by
     * MainActivity; otherwise a click throws ClassCastException.
     */
    @OnClick({R.id.goLive, R.id.goDashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goLive:
                ((MainActivity) activity).openLiveMapFragment();
                break;
            case R.id.goDashboard:
                ((MainActivity) activity).openDashboardFragment();
                break;
        }
    }
}
