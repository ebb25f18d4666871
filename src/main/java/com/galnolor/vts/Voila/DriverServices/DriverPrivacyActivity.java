/*
 * Shows the driver settings screen, where four checkboxes reflect flags stored in the session and
 * an SOS number can be viewed and edited. onCreate inflates the layout, binds the views, then
 * fills the checkboxes from session keys such as DisRunOnStartup, which DriverSettingsService
 * writes from the server response. Clicks on the close button, SOS card, attendance card and
 * disabled overlay all go through onViewClicked. Saving in the SOS dialog writes sos_number to the
 * session and updates the on-screen value straight away.
 */
package com.galnolor.vts.Voila.DriverServices;

import MYView.EView;
import MYView.TView;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.Attendance.AttendanceFramelayout;
import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class DriverPrivacyActivity extends BaseActivity {

    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.ck_reboot)
    AppCompatCheckBox ckReboot;
    @BindView(R.id.ck_wake)
    AppCompatCheckBox ckWake;
    @BindView(R.id.ck_wake_on_charging)
    AppCompatCheckBox ckWakeOnCharging;
    @BindView(R.id.ck_allowExit)
    AppCompatCheckBox ckAllowExit;
    @BindView(R.id.sosTitle)
    TView sosTitle;
    @BindView(R.id.sosValue)
    TView sosValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_settings_layout);
        // Binding must follow setContentView, because it looks up the views in the inflated
        // layout; every field used below is null until it runs.
        ButterKnife.bind(this);
        Ttitle.setText("Settings");
        setUpSetting();
        // The stored SOS number is shown only when P.isOk accepts the value read with get;
        // otherwise the layout's own text stays.
        if (P.isOk(session.get("sos_number")))
            sosValue.setText(session.getStringData("sos_number"));
    }

    private void setUpSetting() {
        // A box is checked only when its stored flag equals "1", ignoring case, so a value such as
        // "0" or "true" leaves it unchecked.
        ckReboot.setChecked(session.get("DisRunOnStartup").equalsIgnoreCase("1"));
        ckWake.setChecked(session.get("DisNeverSleep").equalsIgnoreCase("1"));
        ckWakeOnCharging.setChecked(session.get("DisChargingWakeup").equalsIgnoreCase("1"));
        ckAllowExit.setChecked(session.get("DisAllowExit").equalsIgnoreCase("1"));
    }

    @OnClick({R.id.close, R.id.cardEditSOS, R.id.attendanceCard, R.id.layoutDisable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.cardEditSOS:
                ShowEditSOSNumber();
                break;
            case R.id.attendanceCard://open attendance
                Intent intent = new Intent(this, AttendanceFramelayout.class);
                intent.putExtra("isFromMTracker", true);
                startActivity(intent);
                break;
            case R.id.layoutDisable:
                // The overlay changes nothing; it only shows a toast.
                Toast.makeText(activity, "You dont have access to change these services", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void ShowEditSOSNumber() {
        // The dialog is created before the save listener is attached, because the listener
        // captures it to dismiss it after a save.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_box_edittext, null);
        builder.setView(view);
        EView edt = view.findViewById(R.id.edtSOS);
       final  AlertDialog dialog = builder.create();
        view.findViewById(R.id.saveSOS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed first, so " 12345 " is saved as "12345"; if P.isOk rejects it,
                // the edit dialog stays open and a message dialog is shown on top of it.
                String sosNumber = edt.getText().toString().trim();
                if (P.isOk(sosNumber)) {
                    session.save("sos_number",sosNumber);
                    sosValue.setText(sosNumber);
                    dialog.dismiss();
                } else {
                    P.showDialog(activity, "Please enter valid number");
                }
            }
        });
        dialog.show();
    }
}
