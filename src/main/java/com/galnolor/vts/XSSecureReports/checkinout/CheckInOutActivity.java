/*
 * Shows the area-fence check-in/out report for one vehicle over a start date and day count read
 * from the launching intent. getBundleData sets up the header and list, then getCheckInOut calls
 * the REST service and either fills the list with a CheckInOutAdapter or shows the error card. The
 * floating sort button filters by device route: routes are fetched once via getAvailRoute and kept
 * in deviceRoutes. Picking one in showSortDialog stores its ID in mFilterDeviceRouteID and reruns
 * getBundleData, which sends that ID with the next report request.
 */
package com.galnolor.vts.XSSecureReports.checkinout;

import MYView.TView;

import AldeRia.DDeviceRoute;
import AldeRia.HCheckInOut;
import AldeRia.HDeviceRoute;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckInOutActivity extends AppCompatActivity {
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.sortRoute)
    FloatingActionButton sortRoute;
    /**
     * Alias of this, used as the Context inside callbacks and dialogs.
     */
    private Activity activity;
    private VehicleTable assetDetails;
    private SessionPraference session;
    /**
     * Null until getAvailRoute succeeds; afterwards the sort button opens the dialog without
     * another request.
     */
    private List<DDeviceRoute> deviceRoutes;
    /**
     * Route ID sent with every report request; it is set back to the empty string when ALL is
     * chosen.
     */
    private String mFilterDeviceRouteID = "";
    /**
     * Touch listener added to the list once, on the first getBundleData call.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener;
    /**
     * Number of the latest report request; only its response updates the screen.
     */
    private int mReportRequestSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        // Binding must come before getBundleData and changeLanguage, which both write to bound
        // views.
        ButterKnife.bind(this);
        activity = this;
        session=SessionPraference.getIns(activity);
        getBundleData();
        changeLanguage();
        sortRoute.setVisibility(View.VISIBLE);
    }


    private void changeLanguage() {
        SessionPraference mSharedPreference = SessionPraference.getIns(activity);
        txtReportType.setText(P.ttf("CHECK_AREAFANCE_REPORT"));
        errorTryAgain.setText(mSharedPreference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(mSharedPreference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(mSharedPreference.getStringData("TXT_LOADING"));
    }

    private void getBundleData() {
        // Requires a bundle extra "data" holding the VehicleTable under "data" plus the sDate and
        // days strings; the vehicle object is read right away.
        Bundle bundleData = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundleData.getSerializable("data");
        String sDate = bundleData.getString("sDate");
        String days = bundleData.getString("days");
        txtAssetName.setText(assetDetails.assetName);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        String formattedDate = DateFormate.getonlyDateDDMMMYYYY(sDate);
        // E.g. days "7" gives "<formatted date> to next 7 days".
        String dateRange = formattedDate + " to next " + days + " days";
        txtAssetDate.setText(dateRange);
        // The header shows sDate formatted, while the request receives it passed through
        // P.fromDate.
        getCheckInOut(assetDetails.assetID, P.fromDate(sDate), days);
        if (itemTouchListener == null) {
            itemTouchListener = new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
            recycleView.addOnItemTouchListener(itemTouchListener);
        }
    }

    private void getCheckInOut(String assetID, String sDate, String days) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.VISIBLE);
        final int requestSeq = ++mReportRequestSeq;

        // Sends asset, start date, days and the current route filter; Retrofit delivers these
        // callbacks on the main thread, so views are updated directly.
        GlobalApp.getRestService().areaFenceReport(assetID, sDate, days, mFilterDeviceRouteID, new Callback<HCheckInOut>() {
            @Override
            public void success(HCheckInOut checkInOut, Response response) {
                if (requestSeq != mReportRequestSeq) {
                    return;
                }
                cardProgressBar.setVisibility(View.GONE);
                if (checkInOut != null) {
                    // Code 1001 marks success and checkInOut.getData() feeds the adapter; any
                    // other code shows the server's message.
                    if (checkInOut.getCode() == Constants.SUCCESS) {
                        CheckInOutAdapter adapter = new CheckInOutAdapter(activity, checkInOut.getData());
                        recycleView.setAdapter(adapter);
                    } else {
                        // For a server message the retry link is hidden, leaving exit as the only
                        // action on the card.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", checkInOut.getMessage());
                    }

                } else {
                    // A null body is handled the same way as a network failure.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (requestSeq != mReportRequestSeq) {
                    return;
                }
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.sortRoute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and exit share one case and close the screen.
            case R.id.backImage:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retry reruns the full setup, so the request repeats with the same intent data
                // and filter.
                getBundleData();
                break;
            case R.id.sortRoute:
                // When P.isOk accepts the cached routes the dialog opens directly; otherwise the
                // routes are fetched first and the dialog opens from that callback.
                if (P.isOk(deviceRoutes)) {
                    showSortDialog();
                } else
                    getAvailRoute();
                break;
        }
    }

    /**
     * Makes the error card visible and sets its message text.
     */
    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorMessage.setText(msg);
    }

    private void getAvailRoute() {
        // Asks for ACTIVE AREAFENCE routes for this asset under the session's accountID.
        GlobalApp.getRestService().getDeviceRoute(assetDetails.assetID,
                session.getStringData("accountID"), "AREAFENCE", "ACTIVE", "",
                new Callback<HDeviceRoute>() {
                    @Override
                    public void success(HDeviceRoute hDeviceRoute, Response response) {
                        if (P.isOk(hDeviceRoute)) {
                            // Only a 1001 response caches the routes; other codes and failures
                            // show a dialog and leave deviceRoutes as it was, so the next tap
                            // fetches again.
                            if (Constants.SUCCESS == hDeviceRoute.getCode()) {
                                deviceRoutes = hDeviceRoute.getData();
                                showSortDialog();
                            } else {
                                P.showDialog(activity, hDeviceRoute.getMessage());
                            }
                        } else {
                            P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                    }
                });

    }

    private void showSortDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        builderSingle.setTitle(P.ttf("TXT_SELECT"));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                (activity, android.R.layout.select_dialog_singlechoice);
        // Route names are added in list order with ALL last, so with three routes positions 0 to 2
        // index straight into deviceRoutes and position 3 is ALL.
        for (DDeviceRoute Obj : deviceRoutes)
            arrayAdapter.add(Obj.getDeviceRouteName());
        arrayAdapter.add("ALL");
        builderSingle.setNegativeButton(P.ttf("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String strName = arrayAdapter.getItem(which);
                // ALL clears the filter and reloads when P.isOk accepts the current filter;
                // otherwise nothing is reloaded.
                if (strName.equalsIgnoreCase("ALL")) {
                    if (P.isOk(mFilterDeviceRouteID)) {
                        mFilterDeviceRouteID = "";
                        getBundleData();
                    } else return;
                } else {
                    // Picking the route that is already active returns without a new request.
                    if (mFilterDeviceRouteID.equalsIgnoreCase(deviceRoutes.get(which).getDeviceRouteID())) {
                        return;
                    } else {
                        mFilterDeviceRouteID = deviceRoutes.get(which).getDeviceRouteID();
                        getBundleData();
                    }
                }
            }
        });
        builderSingle.show();
    }
}
