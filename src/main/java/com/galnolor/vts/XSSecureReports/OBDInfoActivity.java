/*
 * Shows one vehicle's OBD readings. onCreate inflates the layout and binds the annotated views. It
 * then reads an ELockData from the launching intent and copies each reading into its txt view,
 * while fixed label strings passed through P.ttf fill the matching hint views. The back image only
 * finishes the activity.
 */
package com.galnolor.vts.XSSecureReports;

import MYView.TView;

import AldeRia.ELockData;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class OBDInfoActivity extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind through OBDInfoActivity_ViewBinding, which
     * assigns them directly, so they must stay non-private.
     */
    @BindView(R.id.title)
    AppCompatTextView Ttitle;
    @BindView(R.id.txtOBD)
    TView txtOBD;
    @BindView(R.id.hintCoolentTemp)
    TView hintCoolentTemp;
    @BindView(R.id.hintIntelTemp)
    TView hintIntelTemp;
    @BindView(R.id.hintThrottle)
    TView hintThrottle;
    @BindView(R.id.hintThrottleAP)
    TView hintThrottleAP;
    @BindView(R.id.hintCalculateValueLoad)
    TView hintCalculateValueLoad;
    @BindView(R.id.hintControlModelVoltage)
    TView hintControlModelVoltage;
    @BindView(R.id.hintEngineSpeed)
    TView hintEngineSpeed;
    @BindView(R.id.hintFuelPressure)
    TView hintFuelPressure;
    @BindView(R.id.hintInstantFuelCm)
    TView hintInstantFuelCm;
    @BindView(R.id.hintOBDSpeed)
    TView hintOBDSpeed;
    @BindView(R.id.txtCoolentTemp)
    TView txtCoolentTemp;
    @BindView(R.id.txtIntelTemp)
    TView txtIntelTemp;
    @BindView(R.id.txtThrottle)
    TView txtThrottle;
    @BindView(R.id.txtThrottleAP)
    TView txtThrottleAP;
    @BindView(R.id.txtCalculateValueLoad)
    TView txtCalculateValueLoad;
    @BindView(R.id.txtControlModelVoltage)
    TView txtControlModelVoltage;
    @BindView(R.id.txtEngineSpeed)
    TView txtEngineSpeed;
    @BindView(R.id.txtFuelPressure)
    TView txtFuelPressure;
    @BindView(R.id.txtInstantFuelCm)
    TView txtInstantFuelCm;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dilog_obd);
        // This must follow setContentView, because the binding looks the views up in the window
        // and they do not exist before inflation.
        ButterKnife.bind(this);
        Ttitle.setText(P.ttf("OBD Information"));
        // The caller must put a Bundle extra named data that holds a serializable ELockData, also
        // under data. If either is missing, the following lines fail with a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        ELockData eLockData = (ELockData) bundle.getSerializable("data");
        txtIntelTemp.setText(eLockData.getIntelTemp());
        txtCalculateValueLoad.setText(eLockData.getCalculatedValueLoad());
        txtControlModelVoltage.setText(eLockData.getControlModuleVoltage());
        txtCoolentTemp.setText(eLockData.getCoolentTemp());
        txtEngineSpeed.setText(eLockData.getEngineSpeed());
        txtFuelPressure.setText(eLockData.getFuelPressure());
        txtInstantFuelCm.setText(eLockData.getInstantFueCunsup());
        txtThrottleAP.setText(eLockData.getThrottleAP());
        txtThrottle.setText(eLockData.getThrottle());
        // txtOBD shows the OBD speed and is labelled by hintOBDSpeed, so its names do not pair up
        // the way the other fields do.
        txtOBD.setText(eLockData.getOBD_Speed());

        // The hint labels are independent of the values set above, so the order of the two groups
        // does not matter.
        hintIntelTemp.setText(P.ttf("Intel Temperature"));
        hintCalculateValueLoad.setText(P.ttf("Calculated Value Load"));
        hintControlModelVoltage.setText(P.ttf("Control Module Voltage"));
        hintCoolentTemp.setText(P.ttf("Coolant Temperature"));
        hintEngineSpeed.setText(P.ttf("Engine Speed"));
        hintFuelPressure.setText(P.ttf("Fuel Pressure"));
        hintInstantFuelCm.setText(P.ttf("Instant Fuel Consumption"));
        hintThrottleAP.setText(P.ttf("Throttle AP"));
        hintThrottle.setText(P.ttf("Throttle"));
        hintOBDSpeed.setText(P.ttf("OBD Speed"));



    }

    /**
     * The binding class wires this handler to the back image. Finishing returns to whatever screen
     * started this one.
     */
    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }
}
