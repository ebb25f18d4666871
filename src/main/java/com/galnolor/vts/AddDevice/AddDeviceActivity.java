/*
 * Final step of adding a tracking device. It takes the IMEI, SIM number, operator name and paid
 * flag passed in by AddSimActivity, asks for an asset name, an optional asset group and, for paid
 * devices, a coupon code, then posts them through GlobalApp's rest service. Which inputs are
 * required, and what happens after a successful call, both depend on whether the session holds an
 * accountID. With an account the Retrofit callback handles the result directly; without one the
 * screen starts GetInfoService and waits on the "newinfobcast" receiver. Both paths end in
 * confirmDialog.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.AddDevice.GetAccountInfoService.GetInfoService;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.GetGroupsResultActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddDeviceActivity extends AppCompatActivity {
    /**
     * Request code for the group picker; onActivityResult reacts only to this value.
     */
    private static final int GROUPCODE = 0;
    SessionPraference session;
    AppCompatActivity activity;
    /**
     * These device details are read once in onCreate from the extras that AddSimActivity.addSim
     * puts in. networkoperator holds the operator's name, not its ID.
     */
    private String imeinnum;
    private String phonenum;
    private String networkoperator;
    /**
     * "1" marks a paid device that needs a coupon; any other value hides the coupon field and
     * sends an empty coupon.
     */
    private String ispaid;
    private VAlert alert;
    /**
     * Asset group chosen in GetGroupsResultActivity. It stays null until onActivityResult sets it,
     * and addDevice sends it only when the session has an accountID.
     */
    private String gropid;
    private VehicleDatabase database;
    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;
    @BindView(R.id.tv_selectgroup)
    TView tvSelectgroup;
    @BindView(R.id.et_assetname)
    EView etAssetname;
    @BindView(R.id.adddevice)
    TView adddevice;
    @BindView(R.id.et_couponcode)
    EView et_couponcode;
    /**
     * Handles the outcome of an add made without an account. A missing ISOK extra defaults to
     * false and counts as a failure, so the "message" extra is shown as a toast. On success it
     * starts the vehicle refresh and shows the same confirmation as the account path.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isOk = intent.getBooleanExtra("ISOK", false);
            if (isOk) {
                activity.startService(new Intent(activity, VehicleUpdateService.class));
                confirmDialog(P.Lng("DEVICE_ADDED_SUCCESSFULY"));
            } else {
                Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddevice);
        // Must come after setContentView, because the binding looks up views in the window's
        // content.
        ButterKnife.bind(this);
        activity = this;

        session = SessionPraference.getIns(activity);
        database = VehicleDatabase.getInstance(activity);
        alert = VAlert.getInsatnce(activity);

        Intent intent = getIntent();
        imeinnum = intent.getStringExtra("imeinum");
        phonenum = intent.getStringExtra("phonenum");
        networkoperator = intent.getStringExtra("networkname");
        ispaid = intent.getStringExtra("ispaid");
        if (ispaid.equals("1")) {
            et_couponcode.setVisibility(View.VISIBLE);
        } else {
            et_couponcode.setVisibility(View.GONE);
        }


        // The group selector is offered only when the local database already holds at least one
        // group. onClick uses the same count to decide whether a group is mandatory.
        if (database.getGroupCount() > 0) {
            tvSelectgroup.setVisibility(View.VISIBLE);
        } else {
            tvSelectgroup.setVisibility(View.GONE);
        }

        // Without an account the result of adding the device arrives by broadcast
        if (!P.isOk(session.get("accountID"))) {
            activity.registerReceiver(receiver, new IntentFilter("newinfobcast"));
        }

        setLang();
    }

    private void setLang() {
        txtDistanceHeading.setText(P.Lng("ADD_DEVICE"));
        tvSelectgroup.setText(P.Lng("SELECT_ASSET_GROUP"));
        etAssetname.setHint(P.Lng("ENTER_ASSET_NAME"));
        et_couponcode.setHint(P.Lng("ENTER_COUPON_CODE"));
        adddevice.setText(P.Lng("ADD_DEVICE"));
    }

    @OnClick({R.id.tv_selectgroup, R.id.adddevice, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_selectgroup:
                startActivityForResult(new Intent(activity, GetGroupsResultActivity.class), GROUPCODE);
                break;
            case R.id.back:
                finish();
                break;
            // Validation differs by session. Without an accountID, only the name is checked, plus
            // the coupon when the device is paid, and no group is needed. With an account and
            // stored groups, a group must be picked first. With an account but no groups, the
            // group check is skipped. Each failed check shows a localized dialog instead of
            // calling addDevice.
            case R.id.adddevice:

                String assetname = etAssetname.getText().toString();

                if (!P.isOk(session.get("accountID"))) {
                    if (P.isOk(assetname)) {

                        if (ispaid.equals("1")) {
                            String couponcode = et_couponcode.getText().toString();
                            if (P.isOk(couponcode)) {
                                addDevice(assetname, couponcode);
                            } else {
                                P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                            }
                        } else {
                            addDevice(assetname, "");
                        }


                    } else {
                        P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));
                    }

                } else if (database.getGroupCount() > 0) {

                    if (P.isOk(gropid)) {
                        if (P.isOk(assetname)) {
                            if (ispaid.equals("1")) {
                                String couponcode = et_couponcode.getText().toString();
                                if (P.isOk(couponcode)) {
                                    addDevice(assetname, couponcode);
                                } else {
                                    P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                                }
                            } else {
                                addDevice(assetname, "");
                            }
                        } else {
                            P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));
                        }

                    } else {
                        P.showDialog(activity, P.Lng("SELECT_ASSET_GROUP"));
                    }

                } else {

                    if (P.isOk(assetname)) {
                        if (ispaid.equals("1")) {
                            String couponcode = et_couponcode.getText().toString();
                            if (P.isOk(couponcode)) {
                                addDevice(assetname, couponcode);
                            } else {
                                P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                            }
                        } else {
                            addDevice(assetname, "");
                        }
                    } else {
                        P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the group picker updates the selection; backing out keeps the
        // previous group and label.
        if (requestCode == GROUPCODE) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen GroupTable as a Serializable under "data". Its
                // assetGroupID is kept for addDevice, and its groupname replaces the selector's
                // label.
                GroupTable table = (GroupTable) data.getSerializableExtra("data");
                gropid = table.assetGroupID;
                tvSelectgroup.setText(table.groupname);
            }
        }
    }

    /**
     * Sends the device registration and reacts to the reply. Without an accountID, the personal ID
     * and group ID both go out as "0"; with one, they are the accountID and gropid. Only a success
     * code of 1001 counts as success; any other code shows the server's message.
     */
    public void addDevice(String name, String couponcode) {

        String persoanalID = "0";
        String assetGroupID = "0";
        if (P.isOk(session.get("accountID"))) {
            persoanalID = session.get("accountID");
            assetGroupID = gropid;
        }

        alert.showProgress();
        // Argument order: parent ID, IMEI, SIM number, the session's phone number, personal ID,
        // asset name, group ID, operator name, coupon code.
        GlobalApp.getRestService().addDevice(session.get("PARENT_ID"), imeinnum, phonenum, session.get("phoneN_um"),
                persoanalID, name, assetGroupID, networkoperator, couponcode, new Callback<PHAddDevice>() {
                    @Override
                    public void success(PHAddDevice phAddDevice, Response response) {
                        alert.hideProgress();
                        if (phAddDevice.getSuccess() == Constants.SUCCESS) {
                            // A successful add clears the locally stored vehicle data before a
                            // refresh is started.
                            VehicleDatabase.getInstance(activity).deleteVehicleDatabase();
                            if (P.isOk(session.get("accountID"))) {
                                activity.startService(new Intent(activity, VehicleUpdateService.class));
                                confirmDialog(phAddDevice.getMessage());
                            } else {
                                // Without an account, GetInfoService is started only if it is not
                                // already running, so a repeated add does not start it twice.
                                if (!P.isMyServiceRunning(activity, GetInfoService.class)) {
                                    activity.startService(new Intent(activity, GetInfoService.class));
                                }
                            }

                        } else {
                            P.showDialog(activity, phAddDevice.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        alert = VAlert.getInsatnce(activity);
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The receiver is registered only when onCreate found no accountID. unregisterReceiver
        // throws for a receiver that was never registered, so the exception is swallowed here.
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the message in the payment dialog layout with its coupon field hidden. The dialog
     * cannot be cancelled by back or outside taps, so the user must choose. Cancel only closes it
     * and leaves this screen open. Dashboard calls finishAffinity, which finishes this activity
     * and those below it in the task, such as AddSimActivity, and then opens MainActivity.
     */
    public void confirmDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment, null);
        builder.setView(view);
        final AlertDialog aldialog = builder.create();
        TView header = view.findViewById(R.id.hdialog);
        TView header2 = view.findViewById(R.id.h2dialog);
        TView saveBtn = view.findViewById(R.id.btnsave);
        TView cancelBtn = view.findViewById(R.id.btncancel);
        EView coupon = view.findViewById(R.id.ecouponcode);
        coupon.setVisibility(View.GONE);
        header.setText(P.Lng("TXT_MESAGE"));
        header2.setText(msg);
        saveBtn.setText(P.Lng("DASHBOARD"));
        cancelBtn.setText(P.Lng("TXT_CANCEL"));
        aldialog.setCancelable(false);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aldialog.dismiss();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aldialog.dismiss();
                finishAffinity();
                P.open(activity, MainActivity.class, true);
            }
        });

        aldialog.show();
    }
}
