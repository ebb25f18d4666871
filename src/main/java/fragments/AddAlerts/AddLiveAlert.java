/*
 * Lets the user attach an alert rule to one vehicle. The vehicle comes from the launching intent
 * and is shown by name and geocoded address. The account's alert rules are fetched into a
 * single-choice list, and pressing add fetches notification types, asks the user to pick one, then
 * posts the alert. Account and user IDs are read from the session in onCreate before any request,
 * so every call depends on that order. The list adapter writes the chosen rule straight into
 * ruleID, which gates the add action. A failed rule fetch shows a retryable error card, while add
 * results appear in dialogs.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.DNotificationType;
import AldeRia.HNotificationType;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddLiveAlert extends AppCompatActivity {
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.txtVehicleTitle)
    TView txtVehicleTitle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.viewAlert)
    TView viewAlert;
    @BindView(R.id.addAlert)
    TView addAlert;
    @BindView(R.id.bottomAction)
    RelativeLayout bottomAction;
    @BindView(R.id.prgressBar)
    android.widget.ProgressBar prgressBar;
    @BindView(R.id.txtLiveAlertHeading)
    TView txtLiveAlertHeading;
    /**
     * Vehicle passed in the intent; its assetName and coordinates fill the header and its deviceID
     * is sent with the alert.
     */
    private VehicleTable mAssetInfo;
    private Activity activity;
    private SessionPraference session;
    private String accountID, userID;
    private ProgressBar bar;
    /**
     * Public so AlertAdapter can set it when a row is tapped; until then the add button refuses to
     * go on, because P.isOk rejects it.
     */
    public String ruleID;
    private String alertType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView, and the feature exists only
        // from API 21, hence both the version check and this position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Explode());
        }
        setContentView(R.layout.activity_live_alert);
        ButterKnife.bind(this);
        activity = this;
        bar = ProgressBar.getInsatnce(activity);
        // The launcher must put a VehicleTable under "data"; without it the next line throws a
        // NullPointerException.
        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");
        txtVehicleName.setText(mAssetInfo.assetName);
        // The address lookup is handed txtVehicleTitle through the handler, so the title fills in
        // whenever the lookup answers.
        P.getAddressFromLocation(P.convert(mAssetInfo.latitude, mAssetInfo.longitude), activity, new P.GeocoderHandler(txtVehicleTitle));
        session = SessionPraference.getIns(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // Both IDs must be read before getAlerts, which sends them.
        accountID = session.getStringData("accountID");
        userID = session.getStringData("UserID");
        getAlerts();
        setLanguage();
    }

    private void setLanguage() {
        txtLiveAlertHeading.setText(P.ttf("CHOOSE_ALERT_RULE"));
        viewAlert.setText(P.Lng("VIEW_ALERT"));
        addAlert.setText(P.Lng("ADD_ALERT"));
    }

    /**
     * Back and errorExit both close the screen, and try-again repeats the rule fetch. Add goes on
     * to the notification types only once a rule row has set ruleID; otherwise it shows a prompt
     * dialog.
     */
    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain, R.id.viewAlert, R.id.addAlert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getAlerts();
                break;
            case R.id.viewAlert:
                P.open(activity, AlertsFragment.class, false);
                break;
            case R.id.addAlert:
                if (!P.isOk(ruleID)) {
                    P.showDialog(activity, "Please select alert rule");
                } else {
                    getNotificationType();
                }

                break;
        }
    }

    /**
     * Posts the alert for this vehicle's device and the chosen rule, blocking the screen with the
     * shared progress bar until either callback hides it. A non-null reply is shown as the server
     * message in a dialog. A null body or a transport failure shows the connection error text.
     */
    private void addApiAlert() {
        bar.showProgress();
        GlobalApp.getRestService().setAlert(accountID, userID, mAssetInfo.deviceID, ruleID, alertType, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader myAlertsHeader, Response response) {
                bar.hideProgress();
                if (myAlertsHeader != null) {
                    if (myAlertsHeader.getSuccess() == Constants.SUCCESS) {
                        P.showDialog(activity, myAlertsHeader.getMessage());
                    } else {
                        P.showDialog(activity, myAlertsHeader.getMessage());
                    }
                } else P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }

            @Override
            public void failure(RetrofitError error) {
                bar.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Shows the inline spinner and hides any earlier error card before fetching, so a retry starts
     * from a clean state. Only a success code of 1001 installs the returned rules. Any other code
     * shows the server message in the error card, as do a null body and a transport failure, using
     * the connection error text.
     */
    private void getAlerts() {
        prgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getAlertsType(accountID, userID, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader myAlertsHeader, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (myAlertsHeader != null) {
                    if (myAlertsHeader.getSuccess() == Constants.SUCCESS) {
                        List<AlertsTypeResponse> responses = myAlertsHeader.getData();
                        // Each successful fetch builds a new adapter, which starts with no
                        // highlighted row, while ruleID keeps whatever was chosen before.
                        recycleView.setAdapter(new AlertAdapter(AddLiveAlert.this, responses));
                    } else {
                        showErrorMessgae(myAlertsHeader.getMessage());
                    }
                } else showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }

            @Override
            public void failure(RetrofitError error) {
                prgressBar.setVisibility(View.GONE);
                showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Only reveals the card; it is hidden again by getAlerts at the start of each fetch.
     */
    private void showErrorMessgae(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(message);
    }

    /**
     * Reached only after a rule is chosen. Code 1001 opens the chooser with the returned types,
     * and other codes or a null body fall back to the same error card as the rule list.
     */
    private void getNotificationType() {
        GlobalApp.getRestService().getNotificationType(accountID, new Callback<HNotificationType>() {
            @Override
            public void success(HNotificationType hNotificationType, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (hNotificationType != null) {
                    if (hNotificationType.getCode() == Constants.SUCCESS) {
                        showDialogNotification(hNotificationType.getData());
                    } else showErrorMessgae(hNotificationType.getMessage());
                } else showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Adds one row per type name in the order returned, so the tapped index maps straight back to
     * data; tapping the third row reads data.get(2). A pick stores that notification ID and
     * immediately posts the alert, while dismissing the dialog sends nothing.
     */
    private void showDialogNotification(List<DNotificationType> data) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        builderSingle.setTitle("Choose Notification Type");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (DNotificationType d : data) {
            arrayAdapter.add(d.getNotificationTypeName());
        }
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertType = data.get(which).getNotificationID();
                addApiAlert();
            }
        });
        builderSingle.show();

    }


}
