/*
 * Shows a paged list of manual trips for the logged-in user, optionally filtered to one asset, and
 * opens check-out and check-in dialogs. onCreateView binds the views, loads page "1" and adds an
 * endless-scroll listener that asks for later pages. Every load goes through getManualTrip, whose
 * callback appends to dataList and then calls setView to show either the list or the error card.
 * The start-trip button opens a check-out dialog, and tapping a trip whose status is not IN opens
 * a check-in dialog. A successful checkIn or checkOut reloads page "1", and the asset and address
 * pickers write their choices into the open check-out dialog.
 */
package fragments.tripmanager.manual;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import Utils.Constants;
import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.AddressAdapter;
import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManualTripFragment extends Fragment {

    /**
     * Sent as the trip-type argument of every getTripDetail request.
     */
    private static final String MANUAL = "MANUAL";
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    Unbinder unbinder;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.headingStartTrip)
    TView headingStartTrip;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.fabAddDate)
    FloatingActionButton fabAddDate;
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    /**
     * Asset filter sent with each trip request; null until a vehicle comes back from the search
     * screen, and set to "" when the search card is tapped.
     */
    private String assetID;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Shared by the adapter and the item-click handler, so a tapped row's position indexes it
     * directly; later pages append to it and page "1" empties it first.
     */
    private List<PdTripDetail> dataList = new ArrayList<>();
    private TripSummaryAdapter adapter;
    /**
     * Last tapped trip, read by the check-in button; the start-trip button also passes it, but the
     * check-out branch does not read it.
     */
    private PdTripDetail pd;
    private List<String> assetName;
    /**
     * Parallel to the names returned by the latest getAllAssets call, so index i holds the asset
     * id for name i.
     */
    private List<String> list_deviceId;
    /**
     * Set only by picking from the asset dialog and cleared when a check-out dialog opens, so
     * checkOut sends only a pick from the current dialog, or is null if nothing was picked yet.
     */
    private String selectedAssetID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_manager, container, false);
        activity = getActivity();
        session = SessionPraference.getIns(activity);
        alert = ProgressBar.getInsatnce(activity);
        unbinder = ButterKnife.bind(this, view);

        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);

        headingStartTrip.setText(P.Lng("TXT_START_TRIP"));

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.setNestedScrollingEnabled(false);

        // The request sends page + 1 as a string, so a callback with page 1 asks for "2"; page "1"
        // itself is requested directly below.
        EndlessScroll endlessScroll = new EndlessScroll(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getManualTrip(String.valueOf(page + 1));
            }
        };

        recycleView.addOnScrollListener(endlessScroll);
        getManualTrip("1");

        // Pulling to refresh only hides the spinner; it does not reload the list.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });

        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                pd = dataList.get(position);

                // A trip whose status is IN gets only a message, in any letter case; any other
                // trip opens the check-in dialog for that row.
                if (pd.getTripStatus().equalsIgnoreCase("IN"))
                    showMsg(P.Lng("TRIP_COMPLETED"));

                else
                    dialogInOut(false, pd);
            }
        }));

        return view;
    }

    /**
     * Page "1" empties dataList and drops the adapter so that setView builds a fresh one for the
     * new results; any other page adds to what is already loaded.
     */
    private void getManualTrip(String page) {
        if (page.equalsIgnoreCase("1")) {
            dataList.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            adapter = null;
        }

        // The spinner stays on until one of the two callbacks turns it off.
        swipe.setRefreshing(true);
        GlobalApp.getRestService().getTripDetail(session.get("xssecure_userid"), assetID, "", "", MANUAL, page, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail phtripDetail, Response response) {
                if (swipe == null)
                    return;
                swipe.setRefreshing(false);

                if (phtripDetail != null) {
                    if (phtripDetail.getSuccess() == Constants.SUCCESS) {
                        dataList.addAll(phtripDetail.getData());
                    }

                    // On a non-success code nothing is added, but setView still runs; if earlier
                    // pages filled the list, it stays visible and the server message is not shown.
                    setView(phtripDetail.getMessage());

                } else {
                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (swipe == null)
                    return;
                swipe.setRefreshing(false);
                setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. Trip list callbacks that arrive after this point find
        // swipe null and return.
        unbinder.unbind();
    }

    /**
     * A non-empty dataList shows the list, creating the adapter on the first load and notifying it
     * after that; an empty list hides it and puts msg on the error card.
     */
    private void setView(String msg) {
        if (dataList != null && dataList.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new TripSummaryAdapter(dataList, activity);
                recycleView.setAdapter(adapter);

            } else {
                adapter.notifyDataSetChanged();
            }

        } else {
            errorMessage.setText(msg);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the search launch in onViewClicked; the chosen VehicleTable
        // arrives as the "data" extra and becomes the asset filter before page "1" is reloaded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                cardSearch.setVisibility(View.VISIBLE);
                VehicleTable searchTripData = ((VehicleTable) data.getSerializableExtra("data"));
                txtVehicleName.setText(searchTripData.assetName);
                dataList.clear();
                assetID = searchTripData.assetID;
                getManualTrip("1");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cardSearch, R.id.fabAddDate, R.id.startTrip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAddDate:
                Intent in = new Intent(activity, SearchVehicleActivity.class);
                in.putExtra("forResult", true);
                startActivityForResult(in, 100);
                break;

            // Tapping the search card clears the asset filter to "", reloads page "1" for all
            // assets and hides the card.
            case R.id.cardSearch:
                dataList.clear();
                assetID = "";
                getManualTrip("1");

                cardSearch.setVisibility(View.GONE);
                P.downViewZero(activity, cardSearch);
                break;

            case R.id.startTrip:
                dialogInOut(true, pd);
                break;

        }
    }


    /**
     * When inOut is true, the dialog is a check-out form with asset, trip-name, reading and
     * address fields. When it is false, it is a check-in form headed by pd's asset name, without
     * the asset and trip-name fields. Both forms share the address picker.
     */
    private void dialogInOut(boolean inOut, PdTripDetail pd) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialogin_out, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.show();

        TView startText = (TView) dialogView.findViewById(R.id.txtStart);
        TView endText = (TView) dialogView.findViewById(R.id.txtEnd);
        TView headlabel = (TView) dialogView.findViewById(R.id.txtHead);
        TView asset = (TView) dialogView.findViewById(R.id.txtAsset);
        TView adress = (TView) dialogView.findViewById(R.id.adressvalue);

        final EView reading = (EView) dialogView.findViewById(R.id.strtMtrReadng);
        final EView place = (EView) dialogView.findViewById(R.id.txtPlace);

        P.setEditTextMaxLength(reading, 10);
        P.setEditTextMaxLength(place, 20);

        startText.setText(P.Lng("TXT_CHECK_IN"));
        endText.setText(P.Lng("TXT_CHECK_OUT"));

        reading.setHint(P.Lng("TXT_ENTER_METER_READING") + " (in meters)");
        adress.setHint(P.Lng("TXT_SELECT_ADDRESS"));
        asset.setHint(P.Lng("TXT_SELECT_ASSET"));
        place.setHint(P.Lng("TXT_ENTER_TRIP_NAME"));

        if (inOut) {
            headlabel.setText(P.Lng("TXT_CHECK_OUT"));
            selectedAssetID = null;

            startText.setVisibility(View.GONE);
            endText.setVisibility(View.VISIBLE);
            asset.setVisibility(View.VISIBLE);
            place.setVisibility(View.VISIBLE);

        } else {
            headlabel.setText(pd.getAssetName());

            endText.setVisibility(View.GONE);
            startText.setVisibility(View.VISIBLE);
            asset.setVisibility(View.GONE);
            place.setVisibility(View.GONE);

        }


        // Rebuilds assetName and list_deviceId from the local vehicle table each time, so the ids
        // match the names the picker is about to show.
        asset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assetName = getAllAssets();
                dialogAsset(assetName, asset);
            }
        });


        adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPreferAddress(adress);
            }
        });


        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check-in sends the typed address and reading together with the process and asset
                // ids of the trip that was tapped.
                checkIn(adress.getText().toString(), reading.getText().toString(), pd.getProcessID(), pd.getAssetID());
                alertDialog.dismiss();
            }
        });

        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check-out sends selectedAssetID. That field is set only when an asset is picked
                // in this dialog.
                checkOut(adress.getText().toString(), place.getText().toString(), reading.getText().toString());
                // The dialog closes even when checkOut rejects the input and returns early, so the
                // user has to open it again to retry.
                alertDialog.dismiss();
            }
        });

    }


    /**
     * The progress indicator is hidden in both callbacks. A success code reloads page "1", and the
     * server message is shown whatever the code. A null body or response shows nothing.
     */
    private void checkIn(String address, String odometer, String processID, String assetID) {
        alert.showProgress();
        GlobalApp.getRestService().checkIn(odometer, processID, assetID, address, "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut checkOut, Response response) {
                alert.hideProgress();

                if (checkOut != null && response != null) {
                    if (checkOut.getCode() == Constants.SUCCESS)
                        getManualTrip("1");

                    showMsg(checkOut.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }


    /**
     * Checks run before any request: a trip name shorter than three characters, such as "ab", or
     * no asset picked in this dialog shows a message and sends nothing.
     */
    private void checkOut(String address, String placename, String odometer) {
        if (placename.length() < 3) {
            P.showDialog(activity, P.Lng("ENTER_VALID_ADDRESS"));
            return;
        }
        if (selectedAssetID == null) {
            P.showDialog(activity, P.Lng("TXT_SELECT_ASSET"));
            return;
        }

        alert.showProgress();
        GlobalApp.getRestService().checkOut(session.get("xssecure_userid"), selectedAssetID, odometer, placename, address, "", "", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut checkOut, Response response) {
                alert.hideProgress();

                if (checkOut != null && response != null) {
                    if (checkOut.getCode() == Constants.SUCCESS)
                        getManualTrip("1");

                    showMsg(checkOut.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }


    /**
     * Reads the local vehicle table and builds names and ids in the same order. An empty table
     * returns null and leaves list_deviceId as the previous call set it.
     */
    private List<String> getAllAssets() {
        List<String> assetName;
        List<VehicleTable> VehicleData = VehicleDatabase.getInstance(activity).getVehiclesList();
        if (VehicleData.size() > 0) {
            assetName = new ArrayList<>();
            list_deviceId = new ArrayList<>();
            for (int i = 0; i < VehicleData.size(); i++) {
                VehicleTable vehicleModel = VehicleData.get(i);
                assetName.add(vehicleModel.assetName);
                list_deviceId.add(vehicleModel.assetID);
            }
            return assetName;
        }
        return null;
    }


    /**
     * The rows come from a fresh getAllAssets call, or an empty list when that returns null. The
     * label text comes from assetList, the caller's list.
     */
    private void dialogAsset(List<String> assetList, TextView assetText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle(P.Lng("TXT_SELECT_ASSET"));

        ListView listViewCategory = (ListView) dialogView.findViewById(R.id.listviewcategoryy);

        List<String> allAssets = getAllAssets();
        if (allAssets == null)
            allAssets = new ArrayList<>();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.layout_text, R.id.spintext, allAssets);
        final AlertDialog alertDialog = builder.show();
        listViewCategory.setAdapter(arrayAdapter);
        listViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position picks the label from assetList and the id from list_deviceId,
                // so both lists have to be in the order of the vehicle table.
                if (assetList.size() > 0) {
                    assetText.setText(assetList.get(position));
                    selectedAssetID = list_deviceId.get(position);
                }
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Fetches the user's preferred addresses. On a success code it opens a picker that writes the
     * chosen address into txt; otherwise it shows the server message or the connection error.
     */
    private void getPreferAddress(TextView txt) {
        alert.showProgress();
        GlobalApp.getRestService().preferAddress(session.get("xssecure_userid"), new Callback<PhPreferAdrss>() {
            @Override
            public void success(PhPreferAdrss phPreferAdrss, Response response) {
                alert.hideProgress();
                if (phPreferAdrss != null && response != null) {
                    if (phPreferAdrss.getCode() == Constants.SUCCESS) {
                        List<PdPreferAddrss> addrssList = phPreferAdrss.getData();
                        dialogAddress(addrssList, txt);

                    } else {
                        showMsg(phPreferAdrss.getMessage());
                    }
                } else {
                    showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

        @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showMsg(String message) {
        P.showDialog(activity, message);
    }


    /**
     * The tapped row's position indexes addrssList, the same list the AddressAdapter displays.
     */
    private void dialogAddress(final List<PdPreferAddrss> addrssList, final TextView txt) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);

        View dialogView = inflater.inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle(P.Lng("TXT_SELECT_ADDRESS"));
        ListView listViewCategory = (ListView) dialogView.findViewById(R.id.listviewcategoryy);


        AddressAdapter addressAdapter = new AddressAdapter(activity, addrssList);
        listViewCategory.setAdapter(addressAdapter);
        final AlertDialog alertDialog = builder.show();
        listViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdPreferAddrss preferAddress = addrssList.get(position);
                txt.setText(preferAddress.getAddress());
                alertDialog.dismiss();
            }
        });

    }
}
