/*
 * Shows the user's trips in a list loaded from the REST service, and lets the user start or end a
 * trip through one shared dialog. onCreate binds the views and loads trips by calling
 * getTripDetail with an empty asset ID. The filter icon narrows that list through two pickers
 * backed by the local database, group then asset, which end in another getTripDetail call. Tapping
 * a trip whose status is not IN opens the dialog in check-in mode for that trip, while txtShow
 * opens it in check-out mode, where the vehicle is picked from the local vehicle table. The fields
 * pd, assetID, dataList and list_deviceId carry state between these dialogs and the network
 * callbacks.
 */
package fragments;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.AdapterAssetFilter;
import adapter.AdapterVehicleFilter;
import adapter.AddressAdapter;
import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleCheckInActivity extends AppCompatActivity {
    /**
     * Fields marked BindView are filled by ButterKnife.bind in onCreate and set back to null by
     * the binding's unbind.
     */
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.imgFilterTrip)
    ImageView imgFilterTrip;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Trips from the last successful tripDetail reply; any reply code other than 1001 sets it to
     * null, and a failed request leaves it unchanged. List taps index into it by adapter position,
     * so it must stay the list the current adapter was built from.
     */
    private List<PdTripDetail> dataList;
    private SessionPraference session;
    private Activity activity;
    private String userID;
    /**
     * Trip last tapped in the list and set only there; txtShow passes it on to dialogInOut in
     * check-out mode.
     */
    private PdTripDetail pd;
    /**
     * Asset picked in the check-out dialog; checkOut sends this field rather than a parameter, so
     * it holds whatever was picked last in the open check-out dialog. The parameter named assetID in getTripDetail
     * shadows it.
     */
    private String assetID;
    private ProgressBar alert;
    /**
     * Built together with list_deviceId by getAllAssets, so index i in both refers to the same
     * vehicle row.
     */
    private List<String> assetName;
    private List<String> list_deviceId;
    @BindView(R.id.rcyleTripSumary)
    RecyclerView rcyleTripSumary;
    @BindView(R.id.txtShow)
    TView txtShow;
    @BindView(com.chaos.view.R.id.title)
    TView title;
    private VehicleDatabase database;
    /**
     * Rows behind the open filter dialog, kept so its click handler can map a tapped position back
     * to an ID.
     */
    List<VehicleTable> listAsset;
    List<GroupTable> list_groupdetail;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vehclecheckin);
        ButterKnife.bind(this);
        activity = VehicleCheckInActivity.this;
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);
        userID = session.getStringData("xssecure_userid");
        rcyleTripSumary.setLayoutManager(new LinearLayoutManager(activity));
        database=VehicleDatabase.getInstance(this);
        txtShow.setText(P.Lng("TXT_START_TRIP"));
        title.setText(P.Lng("TXT_TRIP_SUMMARY"));

        // Taps are resolved against dataList by position; a trip whose status equals IN, ignoring
        // case, is only reported as completed, and any other opens the check-in dialog for that
        // trip.
        rcyleTripSumary.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pd = dataList.get(position);
                if (pd.getTripStatus().equalsIgnoreCase("IN"))
                    Toast.makeText(activity, "Trip Completed", Toast.LENGTH_SHORT).show();
                else
                    dialogInOut(false, pd);
            }
        }));
        // The same empty asset ID is used to reload after check-in or check-out, while the filter
        // path passes a real asset ID.
        getTripDetail("");
        // Pull-to-refresh only clears the spinner; it does not request the list again.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * First filter step: lists vehicle groups from the local database, and a tap closes the dialog
     * and opens the asset picker for that group's assetGroupID. The dialog is shown before the
     * rows are checked, so with no groups it stays open and empty behind the toast.
     */
    private void getAssetGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(inflate);
        builder.setTitle("Select Group");
        final ListView listView = (ListView) inflate.findViewById(R.id.listviewcategoryy);
        final AlertDialog dialog = builder.show();
        list_groupdetail = database.getVehicleGroups();
        if (list_groupdetail.size() > 0) {
            AdapterVehicleFilter adapterVehicleFilter = new AdapterVehicleFilter(this, list_groupdetail);
            listView.setAdapter(adapterVehicleFilter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    getAssetByGroup(list_groupdetail.get(position).assetGroupID);
                    dialog.dismiss();
                }
            });


        } else
            Toast.makeText(activity, "No Asset Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Second filter step: receives a group's assetGroupID, lists that group's vehicles, and a tap
     * reloads trips for the chosen vehicle's assetID.
     */
    private void getAssetByGroup(String assetGroupID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(inflate);
        builder.setTitle("Select Asset");
        ListView listView = (ListView) inflate.findViewById(R.id.listviewcategoryy);
        final AlertDialog dialog = builder.show();
        listAsset = database.getVehiclesListByGroupID(assetGroupID);
        if (listAsset.size() > 0) {
            AdapterAssetFilter adapterAssetFilter = new AdapterAssetFilter(this, listAsset);
            listView.setAdapter(adapterAssetFilter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    getTripDetail(listAsset.get(position).assetID);
                    dialog.dismiss();
                }
            });


        } else
            Toast.makeText(activity, "No Asset Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the refresh spinner until the service replies. On success only code 1001 fills
     * dataList, and any other code clears it; a null body or response skips setView altogether,
     * and a failure redraws from whatever dataList already held.
     */
    private void getTripDetail(String assetID) {
        swipe.setRefreshing(true);
        GlobalApp.getRestService().tripDetail(userID, assetID, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail phtripDetail, Response response) {
                swipe.setRefreshing(false);
                if (phtripDetail != null && response != null) {
                    if (phtripDetail.getSuccess() == Constants.SUCCESS)
                        dataList = phtripDetail.getData();
                    else
                        dataList = null;
                    setView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                swipe.setRefreshing(false);
                setView();
            }
        });
    }

    /**
     * A new TripSummaryAdapter is built on every call so the list matches the current dataList;
     * both null and empty show the noData panel.
     */
    private void setView() {
        if (dataList != null && dataList.size() > 0) {
            noData.setVisibility(View.GONE);
            rcyleTripSumary.setVisibility(View.VISIBLE);
            TripSummaryAdapter adapter = new TripSummaryAdapter(dataList, activity);
            rcyleTripSumary.setAdapter(adapter);
        } else {
            rcyleTripSumary.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One layout serves both actions: with isCheckOut true the check-out button, asset picker and
     * trip-name field are shown; otherwise only the check-in button is. The address and
     * meter-reading fields are shared. Either button dismisses the dialog right after calling
     * checkIn or checkOut, except when checkOut returns early for a missing asset or short name.
     */
    private void dialogInOut(boolean isCheckOut, final PdTripDetail pd) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialogin_out, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        final TView txtStart = (TView) view.findViewById(R.id.txtStart);
        final TView txtEnd = (TView) view.findViewById(R.id.txtEnd);
        final EView strtMtrReadng = (EView) view.findViewById(R.id.strtMtrReadng);
        final TView adressvalue = (TView) view.findViewById(R.id.adressvalue);
        TView txtHead = (TView) view.findViewById(R.id.txtHead);
        final TView txtAsset = (TView) view.findViewById(R.id.txtAsset);
        final EView txtPlace = (EView) view.findViewById(R.id.txtPlace);

        // Together with checkOut's three-character minimum, the 20-character cap on the trip name
        // leaves it a valid length of 3 to 20.
        P.setEditTextMaxLength(strtMtrReadng, 10);
        P.setEditTextMaxLength(txtPlace, 20);


        txtStart.setText(P.Lng("TXT_CHECK_IN"));
        txtEnd.setText(P.Lng("TXT_CHECK_OUT"));
        strtMtrReadng.setHint(P.Lng("TXT_ENTER_METER_READING"));
        adressvalue.setHint(P.Lng("TXT_SELECT_ADDRESS"));
        txtAsset.setHint(P.Lng("TXT_SELECT_ASSET"));
        txtPlace.setHint(P.Lng("TXT_ENTER_TRIP_NAME"));


        if (isCheckOut) {
            txtHead.setText(P.Lng("TXT_CHECK_OUT"));
            assetID = null;
            txtStart.setVisibility(View.GONE);
            txtEnd.setVisibility(View.VISIBLE);
            txtAsset.setVisibility(View.VISIBLE);
            txtPlace.setVisibility(View.VISIBLE);
        } else {
            txtHead.setText(P.Lng("TXT_CHECK_IN"));
            txtEnd.setVisibility(View.GONE);
            txtStart.setVisibility(View.VISIBLE);
            txtAsset.setVisibility(View.GONE);
            txtPlace.setVisibility(View.GONE);
        }
        txtAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilding the list on each tap also refreshes list_deviceId, so the IDs line up
                // with the names shown.
                assetName = getAllAssets();
                dialogAsset(assetName, txtAsset);
            }
        });

        adressvalue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPreferAddress(adressvalue);
            }
        });

        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check-in takes the process and asset IDs from the tapped trip, plus the typed
                // address and meter reading.
                checkIn(adressvalue.getText().toString(), strtMtrReadng.getText().toString(), pd.getProcessID(), pd.getAssetID());
                dialog.dismiss();
            }
        });

        txtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Argument order is address, trip name, meter; the asset comes from the assetID
                // field set in dialogAsset.
                checkOut(adressvalue.getText().toString(), txtPlace.getText().toString(), strtMtrReadng.getText().toString());
                if (assetID != null && txtPlace.getText().toString().length() >= 3)
                    dialog.dismiss();
            }
        });
    }

    /**
     * Fetches the user's preferred addresses and, on code 1001, opens a picker that writes the
     * chosen one into txt. Any other code only hides the progress indicator, with no message.
     */
    private void getPreferAddress(final TextView txt) {
        alert.showProgress();
        GlobalApp.getRestService().preferAddress(userID, new Callback<PhPreferAdrss>() {
            @Override
            public void success(PhPreferAdrss phPreferAdrss, Response response) {
                alert.hideProgress();
                if (phPreferAdrss != null && response != null) {
                    if (phPreferAdrss.getCode() == Constants.SUCCESS) {
                        final List<PdPreferAddrss> data = phPreferAdrss.getData();
                        dialogAddress(data, txt);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The chosen row's address becomes the field's text, which the dialog buttons later read back
     * as a string.
     */
    private void dialogAddress(final List<PdPreferAddrss> data, final TextView txt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        builder.setView(inflate);
        builder.setTitle("Select Address");
        ListView lv = (ListView) inflate.findViewById(R.id.listviewcategoryy);
        AddressAdapter adapter = new AddressAdapter(activity, data);
        lv.setAdapter(adapter);
        final AlertDialog dialog = builder.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdPreferAddrss preferAddress = data.get(position);
                String address = preferAddress.getAddress();
                txt.setText(address);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends meter, process ID, asset ID and address in that order, plus an empty final argument.
     * Code 1001 reloads the trip list and shows a success toast. Any other code shows the server
     * message; the empty-string prefix makes a null message print as null instead of throwing.
     */
    private void checkIn(String adress, String meter, String processID, String assetID) {

        alert.showProgress();
        GlobalApp.getRestService().checkIn(meter, processID, assetID, adress, "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut pojoCheckOut, Response response) {
                alert.hideProgress();
                if (pojoCheckOut != null && response != null) {
                    if (pojoCheckOut.getCode() == Constants.SUCCESS) {
                        getTripDetail("");
                        Toast.makeText(activity, "CheckIn Successfully", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(activity, "" + pojoCheckOut.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rejects trip names shorter than three characters before any request: "ab" shows the dialog
     * and returns, while "abc" proceeds. The request carries userID and the assetID field along
     * with meter, name and address, then two empty strings.
     */
    private void checkOut(String adress, String place, String meter) {
        if (place.length() < 3) {
            P.showDialog(activity, "Enter valid address");
            return;
        }
        if (assetID == null) {
            P.showDialog(activity, P.Lng("TXT_SELECT_ASSET"));
            return;
        }

        alert.showProgress();
        GlobalApp.getRestService().checkOut(userID, assetID, meter, place, adress, "", "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut pojoCheckOut, Response response) {
                alert.hideProgress();
                if (pojoCheckOut != null && response != null) {
                    if (pojoCheckOut.getCode() == Constants.SUCCESS) {
                        getTripDetail("");
                        Toast.makeText(activity, "Check out Successfully", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(activity, "" + pojoCheckOut.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads every vehicle row and splits it into a name list, which is returned, and
     * list_deviceId, which is stored, in the same order. An empty table returns null and leaves
     * list_deviceId as it was.
     */
    private List<String> getAllAssets() {
        VehicleDatabase database = VehicleDatabase.getInstance(this);
        List<VehicleTable> list = database.getVehiclesList();
        if (list.size() > 0) {
            List<String> assetList = new ArrayList<>();
            list_deviceId = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                VehicleTable table = list.get(i);
                assetList.add(table.assetName);
                list_deviceId.add(table.assetID);
            }
            return assetList;
        } else {
            return null;
        }
    }

    /**
     * The adapter shows a freshly read name list, while taps read names from the assetName
     * argument and IDs from list_deviceId. All three come from getAllAssets over the same table,
     * so index i matches across them. A tap sets both the visible text and the assetID field that
     * checkOut sends.
     */
    private void dialogAsset(final List<String> assetName, final TextView txtAsset) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        builder.setView(inflate);
        builder.setTitle("Select Asset");
        ListView lv = (ListView) inflate.findViewById(R.id.listviewcategoryy);
        List<String> assetList = getAllAssets();
        if (assetList == null)
            assetList = new ArrayList<>();
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.layout_text, R.id.spintext, assetList);
        final AlertDialog dialog = builder.show();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (assetName.size() > 0) {
                    txtAsset.setText(assetName.get(position));
                    assetID = list_deviceId.get(position);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * ButterKnife routes clicks from three views here: back finishes the activity, txtShow opens
     * the check-out dialog with the last tapped trip, and the filter icon starts the group picker.
     */
    @OnClick({R.id.imgBack, R.id.imgFilterTrip, R.id.txtShow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                activity.finish();
                break;
            case R.id.txtShow:
                dialogInOut(true, pd);
                break;
            case R.id.imgFilterTrip:
                getAssetGroup();
                break;
        }
    }
}
