/*
 * A started service keeps the local vehicle data up to date. On each start command it reads the
 * stored vehicle list. An empty list triggers a fetch of asset groups and then their assets from
 * the REST API, which are saved before the check runs again. A non-empty list is joined into a
 * comma-separated device-ID string and used to request live data. After each attempt it usually
 * broadcasts a "refresh" intent. When auto refresh is enabled, a runnable on a Handler repeats the
 * live-data request every REFRESH_RATE ms while the network code matches an enabled session flag.
 */
package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.AssetsResponse;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleUpdateService extends Service {
    private VehicleDatabase database;
    private SessionPraference session;
    /**
     * Set when a group fetch starts; checkVehicle skips a new group fetch while it is true.
     */
    private boolean isServiceRunning = false;
    /**
     * Device IDs from the last checkVehicle that found vehicles; the periodic runnable reuses this
     * string until checkVehicle rebuilds it.
     */
    private String vehicleIDs;

    private Handler mainHandler = null;
    /**
     * Milliseconds between live-data requests; refreshRate replaces this from the stored setting.
     */
    private int REFRESH_RATE = 15000;
    /**
     * Compared with networkCode in the runnable to choose which session flag applies.
     */
    private int WIFI = 1;
    private int MOBILEDATA = 2;
    /**
     * Read once in onCreate, so a change to AUTO_REFRESH takes effect only after the service is
     * recreated.
     */
    private boolean isAutoRefreshDatOnFromSetting = false;

    /**
     * The live-data request runs only when the flag for the current network code is on, but the
     * runnable reposts itself on every pass. The loop therefore continues until onDestroy removes
     * it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int networkCode = P.net(VehicleUpdateService.this);
            if (session.getBoolenData("wifi") && networkCode == WIFI) {  //checking for Wifi Setting and Data
                getAllVehicleDetails();
            } else if (session.getBoolenData("mobiledata") && networkCode == MOBILEDATA) { //checking for Mobile Data Setting and Data
                getAllVehicleDetails();
            } else {
                P.rint("No Flag Match " + networkCode);
            }
            // reschedule itself for the next refresh
            mainHandler.postDelayed(this, REFRESH_RATE);
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        session = SessionPraference.getIns(this);
        database = VehicleDatabase.getInstance(this);

        isAutoRefreshDatOnFromSetting = session.getBoolenData("AUTO_REFRESH");
        mainHandler = new Handler();
        refreshRate();
    }

    private void refreshRate() {
        // The stored value is in seconds: 30 gives 30000 ms, and 0 falls back to 15000 ms.
        int duration = session.getIntdata("refreshduration");
        if (duration != 0) {
            REFRESH_RATE = duration * 1000;
        } else {
            REFRESH_RATE = 15000;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkVehicle();
        // START_NOT_STICKY: if the system kills the service, it is not recreated unless start
        // intents are pending.
        return START_NOT_STICKY;
    }


    private void checkVehicle() {
        List<VehicleTable> vehiclesList = database.getVehiclesList();
        int size = vehiclesList.size();
        // With no vehicles stored, it fetches groups unless a fetch is already running; this
        // branch makes no live-data request and starts no timer.
        if (size <= 0) {
            if (!isServiceRunning) {
                getAllAssetsGroups();
            }
        } else {
            // The IDs are joined with no trailing comma, so devices 7, 9 and 12 give "7,9,12".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                VehicleTable vehicleTable = vehiclesList.get(i);
                builder.append(vehicleTable.deviceID);
                if (i != (size - 1)) {
                    builder.append(",");
                }
            }
            vehicleIDs = builder.toString();
            getAllVehicleDetails();
            if (isAutoRefreshDatOnFromSetting) {
                // Removing first keeps only one pending runnable, so repeated start commands do
                // not stack timers.
                mainHandler.removeCallbacks(runnable);
                mainHandler.postDelayed(runnable, REFRESH_RATE);
            }
        }
    }

    /*Getting All Groups from API*/
    private void getAllAssetsGroups() {
        // Set before the asynchronous call, so a start command that arrives during the request
        // does not fetch the groups again.
        isServiceRunning = true;
        String accountId = session.getStringData("accountID");
        String userID = session.getStringData("UserID");
        GlobalApp.getRestService().getAllAssetsGroup(accountId, userID, new Callback<AllAssetsGroupResponse>() {
            @Override
            public void success(AllAssetsGroupResponse allAssetsGroupResponse, Response response) {
                int status = allAssetsGroupResponse.getSuccess();
                if (status == Constants.SUCCESS) {
                    StringBuilder builder = new StringBuilder();
                    List<AllAssetGroupDetailResponse> assetsGroupResponses = allAssetsGroupResponse.getAssetGroup();
                    int size = assetsGroupResponses.size();
                    // The account update time comes from the first group only. An empty list skips
                    // this step and calls getAllAssets with an empty ID string.
                    if (size > 0)
                        session.storeStringData("accountUpdateTime", assetsGroupResponses.get(0).getLastUpdateTime());
                    for (int i = 0; i < size; i++) {
                        AllAssetGroupDetailResponse assetGroupDetailResponse = assetsGroupResponses.get(i);
                        // Each group is saved as its ID is appended, so groups 3 and 5 give "3,5".
                        database.saveGroups(assetGroupDetailResponse);
                        builder.append(assetGroupDetailResponse.getAssetGroupID());
                        if (i != (size - 1)) {
                            builder.append(",");
                        }
                    }
                    getAllAssets(builder.toString());
                } else {
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isServiceRunning = false;
                sendRefreshBroadcast();
            }
        });
    }

    private void getAllAssets(String assetsGroupID) {
        GlobalApp.getRestService().getAllAssets(assetsGroupID, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                int status = assetsResponse.getSuccess();
                if (status == Constants.SUCCESS) {
                    isServiceRunning = false;
                    database.saveVehicleInformation(assetsResponse.getAssetGroup());
                    // The list is re-read after saving. If it is non-empty, checkVehicle runs
                    // again and takes the branch that requests live data and starts the timer. If
                    // it is still empty, the broadcast is sent instead of retrying.
                    if (!database.getVehiclesList().isEmpty()) {
                        checkVehicle();
                    } else {
                        sendRefreshBroadcast();
                    }
                } else {
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                isServiceRunning = false;
                sendRefreshBroadcast();
            }
        });
    }

    /*RefreshLocation from Server*/
    private void getAllVehicleDetails() {
        String accountId = session.getStringData("accountID");
        String userId = session.getStringData("UserID");
        String pwd = session.getStringData("Password");
        GlobalApp.getRestService().getAllAssetsLiveData(accountId, userId, pwd, vehicleIDs, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                if (assetsResponse != null) {
                    // Live data reports its status through getCode, while the group and asset
                    // calls use getSuccess.
                    int status = assetsResponse.getCode();
                    if (status == Constants.SUCCESS) {
                        database.updateVehicleRefreshLive(assetsResponse.getLiveData());
                    } else if (status == Constants.INVALID) {
                        // Returns before the broadcast, so no refresh intent is sent for this
                        // status.
                        P.clearData(VehicleUpdateService.this);
                        return;
                    }
                }
                // Reached on success, on any other status and on a null body.
                sendRefreshBroadcast();
            }

            @Override
            public void failure(RetrofitError error) {
                sendRefreshBroadcast();
            }
        });
    }

    private void sendRefreshBroadcast() {
        // An intent with the action "refresh"; receivers must register for this exact action
        // string.
        sendBroadcast(new Intent("refresh"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the periodic runnable; removeCallbacksAndMessages(null) also drops any other
        // pending posts on this handler.
        mainHandler.removeCallbacks(runnable);
        mainHandler.removeCallbacksAndMessages(null);

    }
}
