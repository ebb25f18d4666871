/*
 * Lets the user edit a dashboard vehicle filter and hands it back to the caller. onCreate either
 * restores a ModelFilterDashboard passed in the "data" extra or builds a default one with every
 * status checked. From then on, one modelFilter object is kept in step with the screen: checkbox
 * changes go through onCheckedChanged, seek bar moves write the distance and speed limits, and
 * onGroupSelected records a group choice. The group list is filled 300 ms after creation. Apply
 * returns modelFilter as the "data" extra with RESULT_OK; back closes without setting a result.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;

/**
 * Serves as the single listener for all seven checkboxes, so onCheckedChanged tells them apart by
 * view id.
 */
public class FilterDashboardActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.btnApply)
    TView btnApply;
    @BindView(R.id.cardTop)
    CardView cardTop;
    @BindView(R.id.hintVehicleGroup)
    TView hintVehicleGroup;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.carGroup)
    CardView carGroup;
    @BindView(R.id.hintStatus)
    TView hintStatus;
    @BindView(R.id.viewMoving)
    View viewMoving;
    @BindView(R.id.txtMoving)
    TView txtMoving;
    @BindView(R.id.chkMoving)
    AppCompatCheckBox chkMoving;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.viewStopped)
    View viewStopped;
    @BindView(R.id.txtParked)
    TView txtParked;
    @BindView(R.id.chkParked)
    AppCompatCheckBox chkParked;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.viewTow)
    View viewTow;
    @BindView(R.id.txtTow)
    TView txtTow;
    @BindView(R.id.chkTow)
    AppCompatCheckBox chkTow;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.viewUnreachable)
    View viewUnreachable;
    @BindView(R.id.txtUnreachable)
    TView txtUnreachable;
    @BindView(R.id.chkUnreachable)
    AppCompatCheckBox chkUnreachable;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.cardVehicleStatus)
    CardView cardVehicleStatus;
    @BindView(R.id.hintTravelled)
    TView hintTravelled;
    @BindView(R.id.chkDistanceTravelled)
    AppCompatCheckBox chkDistanceTravelled;
    @BindView(R.id.txtDistanceHint)
    TView txtDistanceHint;
    @BindView(R.id.seekDistanceTravelled)
    AppCompatSeekBar seekDistanceTravelled;
    @BindView(R.id.llDistLayout)
    LinearLayout llDistLayout;
    @BindView(R.id.cardDistanceTraveled)
    CardView cardDistanceTraveled;
    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;
    @BindView(R.id.chkOverSpeed)
    AppCompatCheckBox chkOverSpeed;
    @BindView(R.id.txtOverSpeedHint)
    TView txtOverSpeedHint;
    @BindView(R.id.seekOverSpeed)
    AppCompatSeekBar seekOverSpeed;
    @BindView(R.id.llOverSpeed)
    LinearLayout llOverSpeed;
    @BindView(R.id.cardOverspeed)
    CardView cardOverspeed;
    @BindView(R.id.viewIDLE)
    View viewIDLE;
    @BindView(R.id.txtIDLE)
    TView txtIDLE; @BindView(R.id.chekIDLE)
    AppCompatCheckBox chekIDLE;
    @BindView(R.id.rl5)
    RelativeLayout rl5;

    private Activity activity;
    private VehicleDatabase database;
    /**
     * The one filter object that every listener changes and that Apply returns; only onCreate
     * assigns it, so the adapter and all listeners share the same instance.
     */
    private ModelFilterDashboard modelFilter;
    /**
     * Stored as selectedPosition when no filter arrives, so it is the starting group position in
     * that case.
     */
    public static final int FAKE_POSITION = 100;
    @BindView(R.id.rlIgnore)
    RelativeLayout rlIgnore;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_dashboard);
        ButterKnife.bind(this);
        activity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Listeners are attached before the boxes are set below, so each setChecked that changes a
        // box's state also runs onCheckedChanged and writes the matching modelFilter field.
        chkOverSpeed.setOnCheckedChangeListener(this);
        chkDistanceTravelled.setOnCheckedChangeListener(this);
        chkMoving.setOnCheckedChangeListener(this);
        chkParked.setOnCheckedChangeListener(this);
        chkTow.setOnCheckedChangeListener(this);
        chkUnreachable.setOnCheckedChangeListener(this);
        chekIDLE.setOnCheckedChangeListener(this);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        database = VehicleDatabase.getInstance(activity);
        // Null when the caller passed no "data" extra, which selects the default branch below.
        modelFilter = (ModelFilterDashboard) getIntent().getSerializableExtra("data");

        if (modelFilter == null) {
            P.rint("Null Filter");

            modelFilter = new ModelFilterDashboard();
            modelFilter.selectedPosition = FAKE_POSITION;
            // Checking these boxes already sets the status strings and isUnreachable through
            // onCheckedChanged; the assignments below store the same values directly.
            chkTow.setChecked(true);
            chkParked.setChecked(true);
            chekIDLE.setChecked(true);
            chkMoving.setChecked(true);
            chkUnreachable.setChecked(true);

            modelFilter.isMoving = "MOVING";
            modelFilter.isParked = "PARKED";
            modelFilter.isTow = "TOW";
            modelFilter.isUnreachable = true;
            modelFilter.isIdle = "IDEL";
            // Over speed and distance stay unchecked, so only their hint texts are set, both
            // starting at 0.
            txtDistanceHint.setText("Travelled more than 0 km");
            txtOverSpeedHint.setText("Over speed more than 0 km/h");
        } else {
            P.rint(modelFilter.overSpeedLimit + " Full Filter " + modelFilter.travelledDistance);
            P.rint(modelFilter.isDistanceTravelledShow + " 1Full Filter1 " + modelFilter.isOverSpeedShow);

            if (modelFilter.isDistanceTravelledShow) {
                P.rint("Before "+modelFilter.travelledDistance);
                txtDistanceHint.setText("Travelled more than " + modelFilter.travelledDistance + " km");
                // Progress is restored before the matching checkbox is set at the end of this
                // branch, because checking it makes onCheckedChanged copy the seek bar progress
                // into modelFilter. In the other order, a saved limit of 60 would be overwritten
                // by the bar's previous progress. The seek listeners are not attached yet, so the
                // hint text is set by hand here.
                seekDistanceTravelled.setProgress(modelFilter.travelledDistance);
                P.rint("AFTER "+modelFilter.travelledDistance);
            }

            if (modelFilter.isOverSpeedShow) {
                txtOverSpeedHint.setText("Over speed more than " + modelFilter.overSpeedLimit + " km/h");
                seekOverSpeed.setProgress(modelFilter.overSpeedLimit);
            }
            // A setChecked call that does not change a box's state fires no callback, so only
            // boxes that flip here rewrite their modelFilter field.
            chkTow.setChecked(P.isOk(modelFilter.isTow));
            chkParked.setChecked(P.isOk(modelFilter.isParked));
            chekIDLE.setChecked(P.isOk(modelFilter.isIdle));
            chkMoving.setChecked(P.isOk(modelFilter.isMoving));
            chkUnreachable.setChecked(modelFilter.isUnreachable);
            chkOverSpeed.setChecked(modelFilter.isOverSpeedShow);
            chkDistanceTravelled.setChecked(modelFilter.isDistanceTravelledShow);
        }
        // The cards animate and the group adapter is created 300 ms later, so the list stays empty
        // until then; the adapter receives the same modelFilter instance.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P.upViewAnimation(activity, carGroup);
                P.upViewAnimation(activity, cardOverspeed);
                P.upViewAnimation(activity, cardDistanceTraveled);
                P.upViewAnimation(activity, cardVehicleStatus);
                recycleView.setAdapter(new GroupAdapter(activity, database.getVehicleGroups(), modelFilter));
            }
        }, 300);


        // Attached after the restore above, so the setProgress calls there did not run these
        // handlers; from now on each move writes progress straight into modelFilter and refreshes
        // the hint.
        seekOverSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                modelFilter.overSpeedLimit = progress;
                txtOverSpeedHint.setText("Over speed more than " + progress + " km/h");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Mirrors the over speed handler for travelledDistance.
        seekDistanceTravelled.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                modelFilter.travelledDistance = progress;
                txtDistanceHint.setText("Travelled more than " + progress + " km ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Public so that code holding this activity can record a group choice; it only writes
     * modelFilter, and the choice reaches the caller only when Apply returns it.
     */
    public void onGroupSelected(int selectedPosition, GroupTable table) {
        modelFilter.selectedPosition = selectedPosition;
        modelFilter.groupTable = table;
    }


    /**
     * Back finishes without setResult, so the caller sees RESULT_CANCELED and any edits to
     * modelFilter are dropped; Apply sends the edited modelFilter under the same "data" key that
     * onCreate reads.
     */
    @OnClick({R.id.backBtn, R.id.btnApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnApply:
                Intent intent = new Intent();
                intent.putExtra("data", modelFilter);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Maps each checkbox onto modelFilter: status boxes store their status string or null,
     * unreachable stores the boolean directly, and the two option boxes also show or hide their
     * seek bar layout.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        P.rint(buttonView.getId());
        switch (buttonView.getId()){
            case R.id.chkMoving:
                modelFilter.isMoving = isChecked ? "MOVING" : null;
                break;
            case R.id.chkParked:
                modelFilter.isParked = isChecked ? "PARKED" : null;
                break;
            case R.id.chkTow:
                modelFilter.isTow = isChecked ? "TOW" : null;
                break;
            case R.id.chkUnreachable:
                modelFilter.isUnreachable = isChecked;
                break;
            case R.id.chkDistanceTravelled:
                modelFilter.isDistanceTravelledShow = isChecked;
                // Checking copies the bar's current progress back in, since unchecking zeroes the
                // stored value. With the bar at 40, unchecking gives travelledDistance 0 and
                // checking again gives 40.
                if (isChecked) {
                    llDistLayout.setVisibility(View.VISIBLE);
                    P.downViewHide(activity, llDistLayout);
                    modelFilter.travelledDistance = seekDistanceTravelled.getProgress();
                } else {
                    P.upView(activity, llDistLayout);
                    modelFilter.travelledDistance = 0;
                    llDistLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkOverSpeed:
                modelFilter.isOverSpeedShow = isChecked;
                // Same scheme as distance: the limit follows the bar while checked and is 0 while
                // unchecked.
                if (isChecked) {
                    llOverSpeed.setVisibility(View.VISIBLE);
                    P.downViewHide1(activity, llOverSpeed);
                    modelFilter.overSpeedLimit = seekOverSpeed.getProgress();
                } else {
                    llOverSpeed.setVisibility(View.GONE);
                    P.upViewHide(activity, llOverSpeed);
                    modelFilter.overSpeedLimit = 0;
                }
                break;
            case R.id.chekIDLE:
                modelFilter.isIdle = isChecked ? "IDEL" : null;
                break;

        }
    }
}
