/*
 * Shows the user's registered BLE beacons in a list, lets them add a beacon by key, link or unlink
 * each one, and open a beacon's dashboard. Allowed beacon MAC addresses are fetched from the
 * server with the saved credentials and cached in the session under "BeaconMac". Scan results
 * arrive as a "DEVICES_FOUND_ADDRESS" local broadcast. Addresses in that cache are offered in a
 * picker, and the chosen one is inserted into the Devices database. Every change to a device's
 * link state goes through the bound BluetoothLEService, so connect, disconnect, alert and remove
 * calls depend on the binding made in onStart.
 */
package com.galnolor.vts.ble.devices;

import AldeRia.AddBleResponse;
import AldeRia.AddedBleResponse;
import AldeRia.Bledetail;
import AldeRia.GetBleResponse;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.SessionPraference;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.ble.AlertDialogFragment;
import com.galnolor.vts.ble.BluetoothLEService;
import com.galnolor.vts.ble.MyPojo;
import com.galnolor.vts.ble.MyServiceeee;
import com.galnolor.vts.ble.dashboard.DashboardActivity;
import com.galnolor.vts.ble.database.Devices;
import com.galnolor.vts.ble.preferences.PreferencesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyDeviceFragmnt extends Fragment {

    /**
     * Both request codes are 1, but one comes back through the activity-result path and the other
     * through onRequestPermissionsResult, so they never meet.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    public static final String TAG = MyDeviceFragmnt.class.toString();
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    /**
     * Shared cursor into the list, written by onBindViewHolder and by the click and long-click
     * handlers. doDeleteClick removes whatever object it holds at that moment.
     */
    MyPojo pojo;
    private LinearLayoutManager layoutManager;
    public MyDeviceFragmnt myDeviceFragmnt;
    private CoordinatorLayout coordinatorLayout;
    MyAdapter myAdapter;
    View view;
    FloatingActionButton fab;

    boolean lastnamePresent = false;

    private BluetoothAdapter mBluetoothAdapter;

    private Handler mHandler;
    private Runnable stopScan;

    BluetoothLEService bluetoothLEService;


    /**
     * Host activity captured in onCreateView. The broadcast receiver and the scan dialog use it
     * instead of calling getActivity() again.
     */
    Activity cont = null;

    private RecyclerView lv1;
    private SessionPraference session;
    private ConnectionDetector cd;
    private String usrEmail, usrPsswrd;

    /**
     * Only the request made by permissioncheck is handled. On denial the dialog only informs the
     * user and no new request is made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // An empty result array (a cancelled request) is treated as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "coarse location permission granted");
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Functionality limited");
                    builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons when in the background.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }

                    });
                    builder.show();
                }
                return;
            }
        }
    }

    public MyDeviceFragmnt() {
    }

    public static MyDeviceFragmnt instance() {
        return new MyDeviceFragmnt();
    }

    /**
     * Allowed beacon MACs from the session. It is null when nothing is stored, and the scan
     * receiver filters every scanned address against it.
     */
    Set<String> beaconMAC;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The steps run in this order: session and cached MACs, Bluetooth enable request, server
        // fetch, view inflation, list load, receiver registration, service start, and then
        // permissions.
        cont = getActivity();
        myDeviceFragmnt = this;

        //get sessin
        session = new SessionPraference(getActivity());

        //conection detector clas
        cd = new ConnectionDetector(getActivity());

        // Sharedpref fr beacon key
        beaconMAC = session.getSet("BeaconMac");

        // check for bluetooth
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // mBluetoothAdapter is checked here, and when it is null or disabled the system
            // enable-Bluetooth screen is launched with REQUEST_ENABLE_BT.
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        } else {
            Toast.makeText(getActivity(), "ANDROID API LEVEL DOESN'T SUPPORT", Toast.LENGTH_SHORT).show();
        }

        //sharedpref usrID
        usrEmail = session.getStringData("UserID");
        // The stored credentials are sent with every server call. showkeyDialog reads them again,
        // so it picks up any change made after this view was created.
        usrPsswrd = session.getStringData("Password");

        // get beacon keys from the server
        getBledevice(usrEmail, usrPsswrd);

        bluetoothLEService = new BluetoothLEService();
        view = inflater.inflate(R.layout.mydevices, container, false);

        // Fab to scan for beacons
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // The fab is hidden only when no set is cached. The server fetch started above makes it
        // visible once a set has been stored, and that callback relies on fab, which is assigned
        // on this line.
        if (beaconMAC == null) {
            fab.setVisibility(View.GONE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On API 18 and above a tap only starts MyServiceeee, and any results come back
                // later through the broadcast receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    getActivity().startService(new Intent(getActivity(), MyServiceeee.class));
                } else {
                    Toast.makeText(getActivity(), "Your phone doesn't support BLE",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        FloatingActionButton add_beacon = (FloatingActionButton) view.findViewById(R.id.add_beacon);
        add_beacon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding a key needs network first and BLE support second, because the key is
                // checked by the server.
                if (cd.isConnectingToInternet()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        showkeyDialog();
                    } else {
                        Toast.makeText(getActivity(), "Your phone doesnt support BLE", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(getActivity(), Constants.KEY_NOINERNET, Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The list is built before the receiver is registered, so a device picked from a scan can
        // refresh an already attached RecyclerView.
        getDataFromDB();
        //register brodcst
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRecvr, new IntentFilter("DEVICES_FOUND_ADDRESS"));
        mHandler = new Handler();

        // The service is started only when ActivityManager does not already list it. onStart then
        // binds to it to get the service reference.
        if (!isMyServiceRunning(BluetoothLEService.class)) {
            getActivity().startService(new Intent(getActivity(), BluetoothLEService.class));
        }

        // Runtime permission prompts exist only from API 23, so older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissioncheck();

        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            LinearLayout minApiLayout = (LinearLayout) view.findViewById(R.id.minApiLayout);
            minApiLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * The prompt shows only when fine and coarse location are both missing. The request itself is
     * made from the dismiss listener, so tapping OK or dismissing the dialog any other way both
     * lead to the system permission request.
     */
    public void permissioncheck() {

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("This app needs location access");
            builder.setMessage("Please grant location access so this app can detect beacons.");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @TargetApi(23)
                @Override
                public void onDismiss(DialogInterface dialog) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSION_REQUEST_COARSE_LOCATION);
                }

            });
            builder.show();
        }

    }

    private BluetoothLEService service;
    /**
     * service stays null until the binder of the expected type arrives. Disconnection only logs
     * and leaves the last reference in place.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof BluetoothLEService.BackgroundBluetoothLEBinder) {
                service = ((BluetoothLEService.BackgroundBluetoothLEBinder) binder).service();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(BluetoothLEService.TAG, "onServiceDisconnected()");
        }
    };

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, so binding works even if the
     * earlier startService has not taken effect.
     */
    public void onDevicesStarted() {
        getActivity().bindService(new Intent(getActivity(), BluetoothLEService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void onDevicesStopped() {
        mHandler.removeCallbacks(stopScan);
    }

    @Override
    public void onStart() {
        super.onStart();
        onDevicesStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        onDevicesStopped();
    }

    /**
     * Needs coordinatorLayout from onCreateView, so it only works after the view exists.
     */
    public void snack(String message) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Opens DashboardActivity for one device, passing its address and display name as extras.
     */
    public void onDevice(final String name, final String address) {
        final Intent intent = new Intent(getActivity(), DashboardActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    /**
     * With no bound service nothing happens, not even the database flag update. Otherwise the flag
     * is saved first, then the service connects, or it shows the link-loss notice and disconnects.
     */
    public void onDeviceStateChanged(final String address, final boolean enabled) {
        if (service != null) {
            Devices.setEnabled(getActivity(), address, enabled);
            if (enabled) {
                service.connect(address);
            } else {
                AlertDialogFragment.instance(/*title*/R.string.app_name, /*description*/R.string.link_loss_disabled).show(getFragmentManager(), null);
                service.disconnect(address);
            }
        }
    }

    // checks whether the given service is already running
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // The service's class name is matched against every running service that ActivityManager
        // reports, and the first match returns true.
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // menu settings
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the ble_devices menu, which holds the preferences entry handled below.
        inflater.inflate(R.menu.ble_devices, menu);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the preferences item is consumed here; any other item goes to the superclass.
        final int id = item.getItemId();
        if (id == R.id.action_preferences) {
            startActivity(new Intent(getActivity(), PreferencesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //for BLEScan
    private Map<String, String> devices = new HashMap<>();
    /**
     * This list object is handed to every MyAdapter, so getDataFromDB clears and refills it in
     * place.
     */
    ArrayList<MyPojo> storedDevices = new ArrayList<>();

    /**
     * The broadcast carries a map of device name to address. For example, if the scan holds "Tag
     * A" mapped to address X and X is in beaconMAC, the dialog offers "Tag A". If no address is
     * allowed, only the toast appears.
     */
    BroadcastReceiver mRecvr = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Replacing the field keeps the full latest scan, and displayListScannedDevices later
            // looks up the chosen name in it.
            devices = (HashMap<String, String>) intent.getSerializableExtra("DEVICES_FOUND_ADDRESS");
            if (!devices.isEmpty()) {
                if (cont != null && !cont.isFinishing()) {

                    HashMap<String, String> hashMap = new HashMap<>();
                    for (Map.Entry entry : devices.entrySet()) {
                        String value = (String) entry.getValue();
                        String name = (String) entry.getKey();


                        // Every allowed MAC is compared with every scanned device. Matches are
                        // collected and offered in one dialog; with no match, one toast is shown.
                        for (Object beacon : beaconMAC) {
                            String mac = beacon.toString();

                            if (mac.equals(value)) {
                                hashMap.put(name, mac);
                            }
                        }


                    }
                    //put in array
                    if (!hashMap.isEmpty()) {
                        displayListScannedDevices(hashMap);
                    } else {
                        Toast.makeText(cont, "Not an authorised beacon. Please first add beacon key given by provider.", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                // getString needs the fragment to be attached, so an empty scan that arrives after
                // detach is ignored.
                if (isAdded()) {
                    snack(getString(R.string.beacon_not_found));
                }
            }
        }
    };
    private boolean isDialogshow = false;

    /**
     * The map's keys become single-choice rows, and tapping a row stores and connects that device
     * at once without a confirm button.
     */
    private void displayListScannedDevices(final HashMap<String, String> devices) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(cont);
        builder.setIcon(R.drawable.ic_arrow_left);
        builder.setTitle(R.string.select_device);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(cont, android.R.layout.select_dialog_singlechoice);

        arrayAdapter.addAll(devices.keySet());

        // Row 0 is pre-checked, but a device is only chosen when a row is actually clicked.
        builder.setSingleChoiceItems(arrayAdapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selectedName = arrayAdapter.getItem(which);

                // Looks the name up in the field holding the full scan, whose value for a matched
                // name is the same address the filtered map held.
                selectDevice(selectedName, MyDeviceFragmnt.this.devices.get(selectedName));
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogshow = true;

            }
        });

        builder.show();
        isDialogshow = false;

    }

    /**
     * Name and address are trimmed before being stored. The device is enabled, connected through
     * the bound service, and the list is reloaded from the database.
     */
    private void selectDevice(String name, String address) {
        Devices.insert(getActivity(), name.trim(), address.trim());
        Devices.setEnabled(getActivity(), address.trim(), true);
        service.connect(address);
        getDataFromDB();
    }

    //doAlert
    public void doAlertClick(String address, int alertLevel) {
        // Passes the alert level straight to the bound service: deleteData sends 2 to start the
        // alert and 0 to stop it.
        service.immediateAlert(address, alertLevel);
    }

    public void removeList() {
    }

    public void doNegativeClick() {
    }

    //doDelet
    public void doDeleteClick(String address, int pos) {
        // Removal order is service first, then database, then the in-memory list entry held in
        // pojo.
        service.remove(address);
        Devices.removeDevice(getActivity(), address);
        storedDevices.remove(pojo);
    }

    /**
     * The alert button is enabled only when the row's checkbox was checked, that is, only for a
     * linked device. The name is shown in an editable field.
     */
    private void deleteData(String device, final String address, boolean enabled, final int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ble_device_alertbox, null);
        ((EditText) view.findViewById(R.id.editText)).setText(device);
        ((Button) view.findViewById(R.id.button1)).setEnabled(enabled);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doNegativeClick();
                    }
                }).create();

        final Button alert = (Button) view.findViewById(R.id.button1);
        alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = getActivity().getString(R.string.start_immediate_alert);
                // The button's label holds the state: a label equal to start_immediate_alert sends
                // level 2 and switches the label to stop, and any other label sends 0 and switches
                // it back.
                if (alert.getText().equals(value)) {
                    doAlertClick(address, 2);
                    alert.setText(R.string.stop_immediate_alert);
                } else {
                    doAlertClick(address, 0);
                    alert.setText(R.string.start_immediate_alert);
                }
            }
        });
        ((Button) view.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal is delegated before notifying the adapter, so the adapter sees the
                // already shortened list.
                doDeleteClick(address, pos);
                myAdapter.notifyItemRemoved(pos);
                myAdapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //docallback
    public void doPositiveClick(String name, String address) {
        // Writes the new name for the address to the database and asks the adapter to redraw.
        Devices.updateDevice(getActivity(), name, address);
        myAdapter.notifyDataSetChanged();
    }


    /**
     * Reloads every stored device and puts in a new adapter and layout manager while keeping the
     * scroll position. It needs view from onCreateView.
     */
    public void getDataFromDB() {
        storedDevices.clear();
        Cursor cursor = Devices.findDevices(getActivity());
        // Any non-null cursor is closed once the rows are read.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                MyPojo pojo = new MyPojo();
                // The cursor columns are read by index: column 1 is the name and column 0 is the
                // address.
                pojo.setName(cursor.getString(1));
                pojo.setAddress(cursor.getString(0));
                storedDevices.add(pojo);
            } while (cursor.moveToNext());
        } else {
            Log.e("------------ ", "-----BLANK LIST--- ");
        }
        if (cursor != null) {
            cursor.close();
        }


        myAdapter = new MyAdapter(getActivity().getApplicationContext(), storedDevices);
        lv1 = view.findViewById(R.id.ble_list);

        //scroll position we have to preserve
        int firstVisibleItemPosition = RecyclerView.NO_POSITION;
        //scroll position offset, i.e. top of the item when it's partially visible
        int topOffset = 0;
        // The old manager's position is read before it is replaced. For example, if item 3 is
        // first visible with top 40 and padding 8, the new manager scrolls to position 3 with
        // offset 32.
        if (lv1.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager oldManager = (LinearLayoutManager) lv1.getLayoutManager();
            firstVisibleItemPosition = oldManager.findFirstVisibleItemPosition();
            android.view.View firstView = oldManager.getChildAt(0);
            if (firstView != null) {
                topOffset = firstView.getTop() - oldManager.getPaddingTop();
            }
        }
        layoutManager = new LinearLayoutManager(cont);
        lv1.setLayoutManager(layoutManager);
        lv1.setHasFixedSize(true);
        //restore the scroll position
        layoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, topOffset);


        lv1.setAdapter(myAdapter);
        lv1.invalidate();

        myAdapter.notifyDataSetChanged();
    }

    /**
     * The key is checked only for length on the device. The server decides whether it is valid,
     * and the dialog cannot be dismissed by tapping outside it.
     */
    private void showkeyDialog() {

        //sharedpref usrID
        usrEmail = session.getStringData("UserID");
        usrPsswrd = session.getStringData("Password");
        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(getActivity());
        alert.setMessage("Enter beacon key");
        alert.setCancelable(false);

        AppCompatEditText editText = new AppCompatEditText(getActivity());

        alert.setView(editText);

        alert.setPositiveButton("Next", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String key = editText.getText().toString().trim();

                // The length is measured after trimming, so "abcd" (4) is rejected, "abcde" (5) is
                // accepted, and anything over 20 is rejected.
                if (key.length() >= 5 && key.length() <= 20) {
                    addBleDEevice(usrEmail, usrPsswrd, key);
                } else {
                    Toast.makeText(getActivity(), "Key must be of 5 to 20 digits", Toast.LENGTH_SHORT).show();
                }
            }
        });

        alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });


        alert.show();
    }

    private void getBledevice(String userEmail, String userPwd) {
        // On a success code, every returned MAC goes into a new set, which replaces the cached
        // "BeaconMac" set.
        GlobalApp.getRestService().getBle(userEmail, userPwd, new Callback<GetBleResponse>() {
            @Override
            public void success(GetBleResponse getBleResponse, Response response) {
                if (getBleResponse.getSuccess() == Constants.SUCCESS) {
                    List<Bledetail> bledetail = getBleResponse.getBledetail();

                    Set<String> beaconMAC = new HashSet<>(bledetail.size());
                    for (Bledetail bledetailll : bledetail) {
                        // String.valueOf turns each MAC into the string form that the scan
                        // receiver compares with equals.
                        String mac = String.valueOf(bledetailll.getMac());
                        beaconMAC.add(mac);
                    }

                    // The set is read back from the session, so the field holds what was actually
                    // stored.
                    session.storeSet("BeaconMac", beaconMAC);
                    MyDeviceFragmnt.this.beaconMAC = session.getSet("BeaconMac");
                    if (MyDeviceFragmnt.this.beaconMAC != null) {
                        fab.setVisibility(View.VISIBLE);
                    }


                }


            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    private void addBleDEevice(String userEmail, String userPwd, String key) {
        // On a success code the full list is fetched again, and each returned MAC is also added to
        // the local cache at once, so a scan that arrives before the refresh can already match it.
        GlobalApp.getRestService().addBle(userEmail, userPwd, key, new Callback<AddBleResponse>() {
            @Override
            public void success(AddBleResponse addBleResponse, Response response) {
                int aSuccess = addBleResponse.getSuccess();
                if (aSuccess == Constants.SUCCESS) {
                    getBledevice(usrEmail, usrPsswrd);
                    List<AddedBleResponse> aBledetails = addBleResponse.getaddedBle();
                    int size = aBledetails.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            AddedBleResponse addedBle = aBledetails.get(i);
                            addedBle.getBeaconID();
                            String beaconMac = addedBle.getBeaconMac();
                            // Each MAC is added to a fresh copy, so the set held earlier is never
                            // changed in place, and a null cache starts as an empty set.
                            beaconMAC = beaconMAC != null ? new HashSet<String>(beaconMAC) : new HashSet<String>();
                            beaconMAC.add(beaconMac);
                            session.storeSet("BeaconMac", beaconMAC);

                        }

                    }
                    // The toast only reports that the server accepted the key. The beacon reaches
                    // the list only after it is picked from a scan.
                    Toast.makeText(getActivity(), "Beacon Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Incorrect Key", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("---------retrofit", "failure------------");
            }
        });
    }

    //Adapter Start
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        /**
         * The backing list is the fragment's storedDevices object, so getItemCount follows every
         * clear and refill.
         */
        ArrayList<MyPojo> pojolsta;
        LayoutInflater inflater;
        Context context;

        public MyAdapter(Context context, ArrayList<MyPojo> pojolsta) {
            this.context = context;
            this.pojolsta = pojolsta;

            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylist_items, parent, false);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {

            // Binding also sets the shared pojo field, and the enabled flag is read from the
            // database for every row that is bound.
            pojo = pojolsta.get(position);
            holder.tv1.setText(pojo.getName());
            holder.tv2.setText(pojo.getAddress());

            SQLiteDatabase database = Devices.getDatabaseHelperInstance(context).getWritableDatabase();
            String[] column = {"enabled"};

            // The query is distinct over the devices table for this address. When no row matches,
            // the checkbox and its listener are left untouched.
            Cursor c = database.query(true, "devices", column, "address = ?", new String[]{pojo.getAddress()}, null, null, null, null);
            if (c != null && c.moveToFirst()) {
                final String device = pojo.getAddress();
                // A stored value of 1 means linked, and any other value shows as unchecked.
                boolean enabled = c.getInt(c.getColumnIndex("enabled")) == 1;
                holder.button2.setChecked(enabled);
                holder.button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final boolean enabled = holder.button2.isChecked();
                        onDeviceStateChanged(device, enabled);
                    }
                });

            }
            if (c != null) {
                c.close();
            }
        }


        //Holder
        public class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView tv1, tv2;
            private CheckBox button2;

            /**
             * A tap opens the device's dashboard. A long press opens the alert-and-delete dialog
             * for the item's current adapter position.
             */
            public ViewHolder(final View itemView) {
                super(itemView);


                tv1 = itemView.findViewById(R.id.my_text11);
                tv2 = itemView.findViewById(R.id.my_text22);
                button2 = itemView.findViewById(R.id.my_checkbox);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition can be NO_POSITION (-1) during a layout change, so
                        // such a click is ignored.
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        pojo = pojolsta.get(pos);
                        onDevice(pojo.getName(), pojo.getAddress());

                    }
                });

                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return false;
                        }
                        pojo = pojolsta.get(pos);
                        // The checkbox state is passed on, so the dialog enables its alert button
                        // only for a linked device.
                        deleteData(pojo.getName(), pojo.getAddress(), button2.isChecked(), pos);
                        return true;
                    }
                });
            }

        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            // Reflects the current size of the shared list.
            return pojolsta.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so scan broadcasts stop reaching a destroyed
        // view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRecvr);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Unbinds the connection made in onStart and then finishes the host activity, so
        // destroying this fragment also closes its activity.
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
        }
        getActivity().finish();
    }


}
