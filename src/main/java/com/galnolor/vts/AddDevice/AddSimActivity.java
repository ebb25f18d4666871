/*
 * First step of adding a device. For the IMEI passed in, it collects the SIM card number and its
 * network operator, registers the SIM, then forwards to AddDeviceActivity. The operator is chosen
 * from a list that is fetched from the server on each tap of the selector and shown in a dialog;
 * the pick fills networkid and networkname. Saving needs a non-empty number and a picked operator.
 * The paid flag is not used here and is only passed on.
 */
package com.galnolor.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddSimActivity extends AppCompatActivity {
    /**
     * Set only by a pick in simTypeDialog, and saving is refused until then. networkid goes into
     * the SIM request, and networkname is forwarded as the operator name.
     */
    private String networkid;
    private String networkname;
    private String imei;
    private VAlert alert;
    private SessionPraference session;
    private Activity activity;

    private String ispaid;


    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.et_number)
    EView etnum;
    @BindView(R.id.tv_selectsimtype)
    TView tvSelectsimtype;
    @BindView(R.id.adddevice)
    TView adddevice;
    @BindView(R.id.toolbarAddSim)
    Toolbar toolbarAddSim;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsim);
        ButterKnife.bind(this);

        activity = this;
        session = SessionPraference.getIns(activity);
        alert = VAlert.getInsatnce(activity);

        Intent intent = getIntent();
        imei = intent.getStringExtra("imeinum");
        // Read from the caller's extras and handed to AddDeviceActivity unchanged.
        ispaid = intent.getStringExtra("ispaid");
        setLang();

    }

    private void setLang() {
        txtDistanceHeading.setText(P.Lng("ADDSIM"));
        etnum.setHint(P.Lng("GPS_DEVICE_SIM_NUMBER"));
        tvSelectsimtype.setText(P.Lng("SIMTYPE"));
        adddevice.setText(P.Lng("TXT_SAVE"));
    }

    @OnClick({R.id.back, R.id.tv_selectsimtype, R.id.adddevice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_selectsimtype:
                getSimType();
                break;
            case R.id.adddevice:

                String num = etnum.getText().toString();
                // Only an empty field is rejected here; any other text is sent as it is.
                if (num.length() > 0) {

                    if (P.isOk(networkid)) {
                        addSim(num);
                    } else {
                        P.showDialog(activity, P.Lng("SELECT_NETWORK_OPERATOR"));
                    }


                } else {
                    P.showDialog(activity, P.Lng("ENTER_VALID_SIMNUMBER"));
                }

                break;
        }
    }

    /**
     * Fetches operators for the session's PARENT_ID each time the selector is tapped, with no
     * caching. Code 1001 opens the pick dialog, any other code shows the server's message, and a
     * network failure shows the connection error. The progress indicator is hidden on every path.
     */
    public void getSimType() {

        alert.showProgress();
        GlobalApp.getRestService().networkType(session.get("PARENT_ID"), new Callback<PHnetworkType>() {
            @Override
            public void success(PHnetworkType type, Response response) {
                alert.hideProgress();
                if (type.getSuccess() == Constants.SUCCESS) {
                    List<PDnetworkType> catLists = type.getData();
                    simTypeDialog(catLists);
                } else {
                    P.showDialog(activity, type.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Lists operators in the categories dialog layout. Clicks arrive through MyRecycleItemClick
     * with an adapter position, which indexes the same catLists the adapter displays, so the
     * position maps to the row the user saw. A pick stores the operator's ID and name, labels the
     * selector and closes the dialog.
     */
    public void simTypeDialog(final List<PDnetworkType> catLists) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_categories, null);
        builder.setView(view);
        final AlertDialog aldialog = builder.create();

        RecyclerView lst_vehicle = view.findViewById(R.id.categories_rv);
        TView tv_title = view.findViewById(R.id.catTitle);
        TView tv_nodata = view.findViewById(R.id.nodata);

        tv_title.setText(P.Lng("NETWORK_TYPE"));
        tv_nodata.setText(P.Lng("NO_DATA_FOUND"));

        lst_vehicle.setLayoutManager(new LinearLayoutManager(this));
        lst_vehicle.setHasFixedSize(true);
        DialogNetworkTypeAdapter adapter = new DialogNetworkTypeAdapter(activity, catLists);
        lst_vehicle.setAdapter(adapter);
        lst_vehicle.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                PDnetworkType category = catLists.get(position);
                networkid = category.getOperatorID();
                networkname = category.getOperatorName();
                tvSelectsimtype.setText(category.getOperatorName());
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }

    /**
     * Registers the SIM for this IMEI with the chosen operator ID. On code 1001 it opens
     * AddDeviceActivity with the IMEI, this number, the operator name and the paid flag. This
     * screen is not finished and stays beneath it in the task until AddDeviceActivity's Dashboard
     * action clears it.
     */
    public void addSim(final String number) {
        alert.showProgress();
        GlobalApp.getRestService().addSimDetail(imei, number, networkid, new Callback<PHAddSim>() {
            @Override
            public void success(PHAddSim phAddSim, Response response) {
                alert.hideProgress();
                if (phAddSim.getSuccess() == Constants.SUCCESS) {
                    Intent intent = new Intent(activity, AddDeviceActivity.class);
                    intent.putExtra("imeinum", imei);
                    intent.putExtra("phonenum", number);
                    intent.putExtra("networkname", networkname);
                    intent.putExtra("ispaid", ispaid);

                    startActivity(intent);
                } else {
                    P.showDialog(activity, phAddSim.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }
}
