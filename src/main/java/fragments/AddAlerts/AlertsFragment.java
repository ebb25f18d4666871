/*
 * Shows the alerts the current user has set and lets them add a new one. onCreate binds the views
 * and reads the account, the user and the localized labels from the session. onResume fetches the
 * alert list each time the screen returns to the foreground, if a connection exists. The add
 * button opens a dialog where an asset from the local vehicle database and an alert type from the
 * server are chosen through list pickers; these fill deviceid and ruleId, which setAlertToServer
 * sends before fetching the list again. The list fetch and the set request share one progress
 * dialog field.
 */
package fragments.AddAlerts;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.GetAlertResponse;
import AldeRia.GetAlertsHeader;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.SessionPraference;

import adapter.AllAlertAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Runs as an activity: its setup starts in onCreate and onResume, and the annotated view fields
 * below are filled by ButterKnife.bind.
 */
public class AlertsFragment extends BaseActivity {

    @BindView(R.id.Ttitle)
     AppCompatTextView Ttitle;

    @BindView(R.id.recycle_alerts)
    RecyclerView recycleAlerts;

    @BindView(R.id.txt_noalerts)
    AppCompatTextView txtNoAlert;

    @BindView(R.id.lay_alertroot)
    CoordinatorLayout layAlertRoot;

    private Activity activity;
    private ConnectionDetector detector;
    private ProgressDialog progressDialog;
    private SessionPraference session;
    private AlertDialog dialog;
    /**
     * Alert rule names for the type picker; it stays null until getAlertsType succeeds with a
     * non-empty list, which is why the type field's click handler checks it.
     */
    private List<String> listAlertType;
    /**
     * Device ids of the assets, in the same order as the names returned by getAllAssets, so a
     * picked position maps straight to a device id.
     */
    private List<String> list_deviceId;
    /**
     * deviceid and ruleId hold the current picks and are sent unchanged by setAlertToServer; they
     * are cleared each time the dialog opens and are null until something is picked.
     */
    private String userId, accountId, deviceid, ruleId;
    /**
     * Fields of the add-alert dialog, reassigned each time it opens; showListDialog writes the
     * picked names into them.
     */
    private AppCompatEditText spinAlert, spinAlertType;
    /**
     * Alert types from the last successful type fetch, in the same order as listAlertType, so a
     * picked position also finds its rule id here.
     */
    private List<AlertsTypeResponse> listType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_alerts);
        // Binding must come before init, because init and getDataFromSession use the bound
        // RecyclerView and title.
        ButterKnife.bind(this);

        activity = this;
        detector = new ConnectionDetector(activity);
        session = new SessionPraference(activity);

        init();
    }

    private void getDataFromSession() {

        accountId = session.getStringData("accountID");
        userId = session.getStringData("UserID");
        // The screen title is a label stored in the session, shown upper-cased.
        Ttitle.setText(session.getStringData("PAGE_SET_ALERTS").toUpperCase());
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every return to the screen, not only the first, so the list is reloaded
        // each time it is shown again.
        if (detector.isConnectingToInternet())
            getAllSetAlerts();
        else
            Snackbar.make(layAlertRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();

    }

    private void init() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recycleAlerts.setLayoutManager(layoutManager);
        // A fixed size lets the RecyclerView skip measuring itself again when the adapter contents
        // change.
        recycleAlerts.setHasFixedSize(true);

        getDataFromSession();
    }


    /**
     * Builds and shows the add-alert dialog; it is not cancelable, so only its two buttons close
     * it.
     */
    private void showDialogforAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
        builder.setView(view);
        builder.setCancelable(false);
        spinAlert = view.findViewById(R.id.setalert_spin);
        spinAlertType =  view.findViewById(R.id.alerttype_spin);
        deviceid = null;
        ruleId = null;
        AppCompatTextView btnSetAlert =  view.findViewById(R.id.btn_set_alert);
        AppCompatTextView btnCancel =  view.findViewById(R.id.btn_alertcancel);
        AppCompatTextView txtAlertTitle =  view.findViewById(R.id.txt_alert_title);

        spinAlert.setHint(session.getStringData("TXT_ASSET_NAME"));
        txtAlertTitle.setText(session.getStringData("PAGE_SET_ALERTS"));
        btnCancel.setText(session.getStringData("TXT_CANCEL").toUpperCase());
        spinAlertType.setHint(session.getStringData("TXT_ALERT_TYPE"));
        btnSetAlert.setText(session.getStringData("PAGE_SET_ALERTS").toUpperCase());

        // Assets are read from the local database each time the dialog opens, which also rebuilds
        // list_deviceId.
        final List<String> listName = getAllAssets();

        // Types are requested each time the dialog opens; the picker opens only after the response
        // has filled listAlertType, so a tap before that does nothing.
        if (detector.isConnectingToInternet())
            getAlertsType();
        else
            Snackbar.make(layAlertRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();


        spinAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // listName is null when the database holds no vehicles, so the asset picker does
                // not open.
                if (listName != null && listName.size() > 0)
                    showListDialog(listName, "name");
            }
        });

        spinAlertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alert types arrive asynchronously from getAlertsType()
                if (listAlertType != null && listAlertType.size() > 0)
                    showListDialog(listAlertType, "alerttype");
            }
        });

        btnSetAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (detector.isConnectingToInternet())
                    setAlertToServer();
                else
                    Snackbar.make(layAlertRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();

                // The dialog closes whether or not a request was sent; the result appears later as
                // a Snackbar on the root layout.
                if (dialog != null)
                    dialog.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null)
                    dialog.dismiss();
            }
        });


        // The dialog field keeps the latest add-alert dialog so that both button handlers can
        // dismiss it.
        dialog = builder.create();
        dialog.show();

    }


    /**
     * Shows list in a picker dialog; tag chooses the title and which fields the picked position
     * fills. Example: picking position 2 under "name" sets deviceid to list_deviceId.get(2) and
     * shows the third name in spinAlert.
     */
    private void showListDialog(final List<String> list, final String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_filter, null);
        builder.setView(view);
        // This local dialog shadows the field, so dismissing the picker leaves the add-alert
        // dialog open.
        final AlertDialog dialog = builder.show();
        AppCompatTextView titleFilter = view.findViewById(R.id.titlefilter);
        ListView listFilter = view.findViewById(R.id.listfilter);
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(activity, R.layout.layout_text, R.id.spintext, list);

        if (tag.equalsIgnoreCase("name"))
            titleFilter.setText(session.getStringData("TXT_ASSET_NAME"));
        else if (tag.equalsIgnoreCase("alerttype"))
            titleFilter.setText("Type of Alert");

        listFilter.setAdapter(listAdapter);
        listFilter.setTextFilterEnabled(true);

        listFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (tag.equalsIgnoreCase("name")) {
                    if (list_deviceId.size() > 0) {
                        deviceid = list_deviceId.get(position);
                        spinAlert.setText(list.get(position).toString());
                    }
                } else if (tag.equalsIgnoreCase("alerttype")) {
                    if (listType.size() > 0) {
                        spinAlertType.setText(list.get(position).toString());
                        // listType and listAlertType come from the same response in the same
                        // order, so position picks the rule of the shown name.
                        ruleId = listType.get(position).getRuleID();
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    // Returns asset names (or null if none) and fills list_deviceId in the same order.
    private java.util.List<String> getAllAssets() {
        List<String> listName = null;
        List<VehicleTable> fetchedList ;

        VehicleDatabase database = VehicleDatabase.getInstance(this);
        fetchedList = database.getVehiclesList();

        // With no vehicles, listName stays null and list_deviceId keeps its earlier contents.
        if (fetchedList.size() > 0) {
            listName = new ArrayList<>();
            list_deviceId = new ArrayList<>();
            for (int i = 0; i < fetchedList.size(); i++) {

                VehicleTable vehicleTable = fetchedList.get(i);
                String vehicleName = vehicleTable.assetName;

                listName.add(vehicleName);
                list_deviceId.add(vehicleTable.deviceID);
            }

        }

        return listName;
    }

    /**
     * Fetches all alerts for the account and user and replaces the RecyclerView adapter; the
     * adapter also receives both ids and the root layout.
     */
    private void getAllSetAlerts() {
        showProgress();

        GlobalApp.getRestService().getAllAlerts(accountId, userId, new Callback<GetAlertsHeader>() {
            @Override
            public void success(final GetAlertsHeader getAlertsHeader, Response response) {


                // Only a success value of 1001 counts; any other value shows the empty text but
                // leaves the current adapter in place.
                if (getAlertsHeader.getSuccess() == Constants.SUCCESS) {

                    hideProgress();

                    List<GetAlertResponse> list = getAlertsHeader.getData();

                    if (list.size() > 0) {

                        recycleAlerts.setAdapter(new AllAlertAdapter(activity, list, accountId, userId, layAlertRoot));
                        txtNoAlert.setVisibility(View.GONE);

                    } else {
                        // Clearing the adapter removes rows left from an earlier fetch.
                        recycleAlerts.setAdapter(null);
                        txtNoAlert.setVisibility(View.VISIBLE);

                    }
                } else {

                    txtNoAlert.setVisibility(View.VISIBLE);
                    hideProgress();
                }

            }

            @Override
            public void failure(RetrofitError error) {

                // On a network failure the list is emptied and the empty text shown.
                hideProgress();
                recycleAlerts.setAdapter(null);
                txtNoAlert.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows no progress dialog; a good response only fills listType and listAlertType. If the
     * returned list is empty, listType is replaced but listAlertType keeps its earlier value.
     */
    private void getAlertsType() {

        GlobalApp.getRestService().getAlertsType(accountId, userId, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader response, Response response2) {

                if (response.getSuccess() == Constants.SUCCESS) {

                    listType = response.getData();

                    int size = listType.size();
                    List<String> list = new ArrayList<>();
                    if (size > 0) {
                        for (int i = 0; i < size; i++)
                            list.add(listType.get(i).getAlertRuleName());

                        if (list.size() > 0) {

                            listAlertType = list;
                        }

                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                Snackbar.make(layAlertRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void setAlertToServer() {

        if (deviceid == null || ruleId == null) {
            Snackbar.make(layAlertRoot, "Select an asset and an alert type", Snackbar.LENGTH_LONG).show();
            return;
        }

        showProgress();

        // On success the list is fetched again, so getAllSetAlerts opens its own progress dialog
        // after this one is hidden.
        GlobalApp.getRestService().setAlert(accountId, userId, deviceid, ruleId, "4", new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader alertsTypeHeader, Response response) {

                if (alertsTypeHeader.getSuccess() == Constants.SUCCESS) {
                    hideProgress();
                    getAllSetAlerts();
                    Snackbar.make(layAlertRoot, "Alert set successfully", Snackbar.LENGTH_LONG).show();

                } else {
                    hideProgress();
                    Snackbar.make(layAlertRoot, "Unable to set alert. Try later", Snackbar.LENGTH_LONG).show();

                }

            }

            @Override
            public void failure(RetrofitError error) {

                hideProgress();
                Snackbar.make(layAlertRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Each call dismisses any earlier dialog before creating a new one and storing it in the
     * field, so only one dialog is ever shown.
     */
    private void showProgress(){
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void hideProgress(){
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The back and add views are wired here through ButterKnife: back closes the screen and add
     * opens the add-alert dialog.
     */
    @OnClick({R.id.back, R.id.addalert})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.addalert:
                showDialogforAlert();
                break;
        }
    }
}
