/*
 * Shows one trip passed in from the trip list and lets the user edit two extra values for it: a
 * status picked from a list and a typed value. The edited values are then posted back to the
 * server. onCreate shows the trip header and calls getTripExtras, whose response sets chData and
 * vhclData and, through updateView, fills the two fields and the status options. The update button
 * turns the two values into a JSON object and sends it with setTripExtras. The server's reply
 * message is shown in a dialog.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import AldeRia.PdExtras;
import AldeRia.PdTripDetail;
import AldeRia.PhExtras;
import AldeRia.PhtripDetail;

import Utils.Constants;
import Utils.DateFormate;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.VAlert;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SystemTripUpdate extends AppCompatActivity
{
    @BindView(R.id.dlTitle)
    TView dlTitle;
    @BindView(R.id.txtTripName)
    TView txtTripName;
    @BindView(R.id.txtTripNumber)
    TView txtTripNumber;
    @BindView(R.id.txtTripStartTime)
    TView txtTripStartTime;
    @BindView(R.id.dlChallan)
    EView dlChallan;
    @BindView(R.id.dlVehicleStatus)
    TView dlVehicleStatus;
    @BindView(R.id.dlDISMISS)
    TView dlDISMISS;
    @BindView(R.id.dlUPDATE)
    TView dlUPDATE;
    @BindView(R.id.txtChNumberHint)
    TView txtChNumberHint;
    @BindView(R.id.txtVehStatsHint)
    TView txtVehStatsHint;

    private Activity activity;
    private PdTripDetail detail;
    /**
     * Options for the status popup, parsed from chData's pattern. It stays empty until the extras
     * load, and tapping the status field uses that to choose between showing the popup and
     * fetching again.
     */
    private List<String> vehicleStatusList=new ArrayList<>();
    private PdExtras chData;
    private PdExtras vhclData;
    private VAlert vAlert;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_system_trip_challan);
        ButterKnife.bind(this);
        activity=this;
        // Expects the trip serialized under key "data" inside a bundle stored as the "data" extra,
        // which is how the trip list sends it.
        Bundle bundle=getIntent().getBundleExtra("data");
        detail= (PdTripDetail) bundle.getSerializable("data");
        setTripDetails(detail);
        vAlert=VAlert.getInsatnce(activity);
        getTripExtras();
    }

    private void setTripDetails(PdTripDetail pd){
        txtTripName.setText(pd.getAssetName());
        txtTripNumber.setText(pd.getTripNumber());
        txtTripStartTime.setText(DateFormate.formatSimpleServerDate(pd.getVehicleOutTime()));
    }

    @OnClick({R.id.dlVehicleStatus, R.id.dlDISMISS, R.id.dlUPDATE})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlVehicleStatus:
                if (vehicleStatusList.size()>0){
                    showPopUp();
                }else {
                    getTripExtras();
                }
                break;
            case R.id.dlDISMISS:
                finish();
                break;
            case R.id.dlUPDATE:
                // Only the typed value is checked before sending; the status is sent as whatever
                // text the field currently shows.
                String chNO=dlChallan.getText().toString().trim();
                if (!P.isOk(chNO)) {
                    P.showDialog(activity,"Please add Load Status");
                    return;
                }

                if (chData==null || vhclData==null) {
                    getTripExtras();
                    return;
                }

                // JSON object mapping each extras ID to its entered value
                String data="{\""+chData.getExtrasID()+"\"  : "
                        +JSONObject.quote(dlVehicleStatus.getText().toString())
                        +" ";

                // Relies on chData and vhclData from a successful getTripExtras. With IDs 7 and 8,
                // status Loaded and typed X1, the string becomes {"7"  : "Loaded" ,"8":"X1"};
                // JSONObject.quote adds the quotes and escapes any inside the text.
                data+=",\""+vhclData.getExtrasID()+"\":"+JSONObject.quote(chNO)+"}";
                setTripExtras(data);

                break;
        }
    }


    /**
     * Fetches the extras for this trip's process ID. At least two entries are needed: the first
     * goes to chData and the second to vhclData, and any further entries are ignored.
     */
    private void getTripExtras() {
        vAlert.showProgress();
        GlobalApp.getRestService().getTripExtras(detail.getProcessID(),new Callback<PhExtras>() {
            @Override
            public void success(PhExtras phExtras, Response response) {
                vAlert.hideProgress();
                // 1001 is the only code treated as success; a null body or any other code shows
                // the connection error text.
                if (phExtras!=null && phExtras.getCode()==Constants.SUCCESS) {
                    List<PdExtras> list=phExtras.getData();
                    if (list.size()>1) {
                        chData=list.get(0);
                        vhclData=list.get(1);
                        updateView();
                    }else {
                        P.showDialog(activity,"Data List size not complete");
                    }
                }else {
                    P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Fills both fields with their current values and hints from the two extras, then adds the
     * comma-separated options in chData's pattern to vehicleStatusList. For example,
     * "Empty,Loaded" gives two choices. Parts are not trimmed, so a space after a comma stays in
     * the option.
     */
    private void updateView(){
        dlChallan.setText(vhclData.getVariablevalue());
        txtChNumberHint.setText(vhclData.getVariableName());
        dlVehicleStatus.setText(chData.getVariablevalue());
        txtVehStatsHint.setText(chData.getVariableName());
        String dataList=chData.getVariableTypePattern();
        String[] list=dataList.split(",");
        vehicleStatusList.addAll(Arrays.asList(list));
    }

    /**
     * Builds a single-choice list dialog from vehicleStatusList each time it opens; picking an
     * entry writes it into the status field, which the update button later sends.
     */
    private void showPopUp() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item);
        for (String s : vehicleStatusList) {
            arrayAdapter.add(s);
        }

        builderSingle.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                dlVehicleStatus.setText(strName);
            }
        });
        builderSingle.show();
    }

    /**
     * Posts the JSON string for this trip's process ID and shows the server's message in a dialog;
     * the screen stays open either way.
     */
    private void setTripExtras(String data) {
        vAlert.showProgress();
        GlobalApp.getRestService().setTripExtras(detail.getProcessID(),data,new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail phtripDetail, Response response) {
                vAlert.hideProgress();
                if (phtripDetail!=null) {
                    P.showDialog(activity,phtripDetail.getMessage());
                }else {
                    P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

}
