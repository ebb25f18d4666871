/*
 * Runs the app's main screen: a navigation drawer, a toolbar with action buttons, a pop-up grid of
 * shortcut tiles and a container whose fragment is swapped as the user navigates. onCreate reads
 * the session, builds the views in init, starts a request for user notices, and picks the first
 * fragment from the stored "currentTab" value. onResume then re-applies the drawer labels, the
 * notification badge and the item visibility for the stored app mode. Every fragment change goes
 * through openFragment, and the click handlers share two flags, isDashboardSelected and
 * isMoreMenuClosed, which onBackPressed reads to decide what Back does. A first-run dialog can
 * start a guided tour that moves one GuideView.Builder across the toolbar controls and ends with a
 * colour legend dialog.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.NoticeForUserResponse;
import AldeRia.NoticesForUserHeader;

import Utils.Constants;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalvolia.UserTypeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galnolor.vts.AddDevice.ScanBarCodeActivity;
import com.galnolor.vts.Attendance.AttendanceFramelayout;
import com.galnolor.vts.Complaints.ViewComplaintsActivity;
import com.galnolor.vts.FuelAssessment.AssessmentActivity;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.MyAccountPack.OfferSerivcesActivity;
import com.galnolor.vts.NotificationService.NotificationJobService;
import com.galnolor.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.galnolor.vts.XSSecureReports.LiveTracking.Areafence.ViewAreafences;
import com.galnolor.vts.ble.BluetoothLEService;
import com.galnolor.vts.ble.devices.MyDeviceFragmnt;
import com.galnolor.vts.ble.preferences.PreferencesFragment;
import com.galnolor.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.AboutUsFragment;
import fragments.AddAlerts.AlertsFragment;
import fragments.AllOnMap.TrackAllFragment;
import fragments.HomeVehicle.VehicleListFragment;
import fragments.InboxFragment;
import fragments.SearchVehicle.SearchVehicleActivity;
import fragments.SettingsFragment;
import fragments.StatusFragment;
import fragments.assetinfo.AssetsFragment;
import fragments.route_association.CreatedRouteActivity;
import fragments.tripmanager.TripManagerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Also implements PreferencesFragment.OnPreferencesListener, so a preferences fragment can ask
 * this activity to bind or unbind BluetoothLEService and to switch that service's foreground
 * setting.
 */
public class MainActivity extends BaseActivity implements PreferencesFragment.OnPreferencesListener {

    /**
     * Class.toString() is used here, so the tag holds "class " followed by the fully qualified
     * class name, not just the simple name.
     */
    public static final String TAG = MainActivity.class.toString();

    /**
     * True while the vehicle list is the shown fragment. onBackPressed finishes the activity only
     * when this is true and the more menu is closed; otherwise Back reopens the vehicle list.
     */
    private Boolean isDashboardSelected = true;
    /**
     * Kept in step with the grid's visibility by openMoreMenu and closeMoreMenu. While it is
     * false, Back closes the grid instead of navigating.
     */
    private boolean isMoreMenuClosed = true;

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    /**
     * Assigned in init. openFragment uses it, so init must run before any fragment switch, which
     * is why onCreate calls init before the "currentTab" switch.
     */
    private FragmentManager mFragmentManager;

    private ImageView productIcon;

    private TView txtAppMode;

    /**
     * The same object as this. It is kept in a field so anonymous listeners and callbacks can pass
     * the activity as a Context without writing MainActivity.this.
     */
    private AppCompatActivity activity;

    @BindView(R.id.addBtn)
    AppCompatImageView addBtn;
    @BindView(R.id.searchBtn)
    AppCompatImageView searchBtn;
    private AppCompatImageView alertmsgNew;
    private AppCompatTextView txtNotificationCount;
    private AppCompatTextView txt_tooltitle;

    @BindView(R.id.settings)
    ImageView settings;
    @BindView(R.id.btnMenu)
    AppCompatImageView btnMenu;
    @BindView(R.id.btnMic)
    public AppCompatImageView btnMic;
    @BindView(R.id.cardMoreMenu)
    RelativeLayout cardMoreMenu;
    @BindView(R.id.moreMenuClose)
    AppCompatImageView moreMenuClose;
    @BindView(R.id.moreMenuRecycle)
    RecyclerView moreMenuRecycle;

    @BindView(R.id.moreMenuTitle)
    TextView moreMenuTitle;
    @BindView(R.id.viewMenu)
    View viewMenu;
    @BindView(R.id.viewfilter)
    View viewfilter;

    /**
     * One builder is shared by every step of the guided tour. Each onDismiss call re-targets this
     * same builder and builds the next GuideView from it.
     */
    private GuideView.Builder builder;
    private GuideView mGuideView;

    // Session Manager Class
    private SessionPraference session;
    /**
     * Holds the "apptour" flag that decides whether the tour dialog appears, plus the flags the
     * skip button stores.
     */
    private SharedPreference sharedPreference;

    @BindView(R.id.home)
    TextView home;

    //BLE
    private BluetoothLEService service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because ButterKnife resolves the annotated views
        // from the layout that has just been inflated.
        ButterKnife.bind(this);

        activity = this;

        // Session class instance
        session = SessionPraference.getIns(activity);
        sharedPreference = SharedPreference.getInstance(activity);
        // Written on every creation of this activity, so it replaces any other value stored
        // earlier under this key.
        session.storeStringData("SR_VOUCHER_TYPE", "MODEXSSECURE");

        // init reads session values ("UserID", "logoPath"), so it must come after the session is
        // fetched. It also creates mFragmentManager, which the tab switch below needs.
        init();

        // The request is asynchronous, so a notice dialog may appear after onCreate has returned
        // and the first fragment is already showing.
        getNoticeForUser();

        // The receiver is registered only when "isgcm" is set. onDestroy unregisters it inside a
        // try, which covers the case where it was never registered.
        if (session.getBoolenData("isgcm")) {
            registerReceiver(alertbroadcastReceiver, new IntentFilter("alertmessage"));
        }


        // Drawer choices either swap the container fragment (and set the toolbar title) or open
        // another screen through P.open or startActivity, which leaves the current fragment in
        // place.
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                //Closing drawer on item click
                mDrawerLayout.closeDrawers();
                // Cleared for every drawer item and set again only by item_home. After any other
                // choice, including one that only opens another screen, Back reopens the vehicle
                // list instead of finishing.
                isDashboardSelected = false;

                Intent intent;

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {

                    case R.id.item_home:
                        isDashboardSelected = true;
                        txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                        openFragment(new VehicleListFragment());
                        break;

                    case R.id.item_livemap:
                        txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
                        openFragment(new TrackAllFragment());
                        break;

                    case R.id.item_status:
                        txt_tooltitle.setText(session.getStringData("TXT_STATUS"));
                        openFragment(new StatusFragment());
                        break;

                    case R.id.item_ble:
                        txt_tooltitle.setText(session.getStringData("PAGE_BLE").toUpperCase());
                        openFragment(new MyDeviceFragmnt());
                        break;

                    case R.id.item_reminders:
                        P.open(activity, ViewRemindersActivity.class, false);
                        break;

                    case R.id.item_complaints:
                        P.open(activity, ViewComplaintsActivity.class, false);
                        break;

                    case R.id.item_order:
                        P.open(activity, OfferSerivcesActivity.class, false);
                        break;

                    case R.id.item_myAsset:
                        P.open(activity, AssetsFragment.class, false);
                        break;

                    case R.id.item_jobPlan:
                        P.open(activity, AdminJobListActivity.class, false);
                        break;

                    case R.id.item_tripManager:
                        P.open(activity, TripManagerActivity.class, false);
                        break;

                    case R.id.item_assessment:
                        P.open(activity, AssessmentActivity.class, false);
                        break;

                    case R.id.item_attendance:
                        P.open(activity, AttendanceFramelayout.class, false);
                        break;

                    case R.id.item_addRoute:
                        intent = new Intent(activity, CreatedRouteActivity.class);
                        startActivity(intent);
                        break;

                    case R.id.item_settings:
                        txt_tooltitle.setText(session.getStringData("MENU_SETTINGS").toUpperCase());
                        openFragment(new SettingsFragment());
                        break;

                    case R.id.item_share:
                        shareLink();
                        break;

                    case R.id.item_setAlerts:
                        P.open(activity, AlertsFragment.class, false);
                        break;

                    case R.id.item_help:
                        P.open(activity, SupportActivity.class, false);
                        break;

                    case R.id.item_about:
                        P.open(activity, AboutUsFragment.class, false);
                        break;

                    case R.id.item_areafence:
                        P.open(activity, ViewAreafences.class, false);
                        break;

                    case R.id.item_inbox:
                        txt_tooltitle.setText(session.getStringData("TXT_INBOX").toUpperCase());
                        openFragment(new InboxFragment());
                        break;

                }
                // Returning false tells NavigationView not to show the tapped item as selected, so
                // no drawer entry stays checked after a choice.
                return false;
            }
        });

        // Restores the tab saved under "currentTab". For example, a value of 1 opens
        // TrackAllFragment with the PAGE_LIVE title, and any value outside 0 to 3 behaves like 0.
        // The chosen fragment is pushed on top of the vehicle list that init already committed.
        isDashboardSelected = false;
        switch (session.getInt("currentTab")) {
            case 0:
                isDashboardSelected = true;
                txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                openFragment(new VehicleListFragment());
                break;
            case 1:
                txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
                openFragment(new TrackAllFragment());
                break;
            case 2:
                // This branch takes its title from a string resource, while the drawer's status
                // item uses the TXT_STATUS session string.
                txt_tooltitle.setText(getResources().getString(R.string.dashboard_status));
                openFragment(new StatusFragment());
                break;
            case 3:
                txt_tooltitle.setText(session.getStringData("PAGE_BLE").toUpperCase());
                openFragment(new MyDeviceFragmnt());
                break;

            default:
                isDashboardSelected = true;
                txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                openFragment(new VehicleListFragment());
                break;
        }

        // Positions 0 to 7 follow the label order in getMenu and the icon order in setMenuAdapter,
        // so reordering one of the three means changing all of them. A touch at any other position
        // does nothing.
        moreMenuRecycle.addOnItemTouchListener(new MyRecycleItemClick(MainActivity.this, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        Intent intent = new Intent(activity, CreatedRouteActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        P.open(activity, AssetsFragment.class, false);
                        break;
                    case 2:
                        P.open(activity, AdminJobListActivity.class, false);
                        break;
                    case 3:
                        P.open(activity, TripManagerActivity.class, false);
                        break;

                    case 4:
                        P.open(activity, OfferSerivcesActivity.class, false);
                        break;

                    case 5:
                        P.open(activity, AlertsFragment.class, false);
                        break;

                    case 6:
                        P.open(activity, SupportActivity.class, false);
                        break;

                    case 7:
                        shareLink();
                        break;
                }
            }
        }));

        // The tour dialog appears only until "apptour" is stored as true. Both of its buttons
        // store that flag, so it shows once unless the flag is cleared again.
        if (!sharedPreference.getBooleanValue("apptour")) {
            apptourDialog();
        }

        // Started on every creation of this activity. A second startService call for a service
        // that is already running reaches the same instance.
        startService(new Intent(activity, NotificationJobService.class));

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P.open(activity, ScanBarCodeActivity.class, false);
            }
        });


        btnMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored "is_voicetour" flag chooses which of the two voice screens P.open
                // receives.
                if(session.getB("is_voicetour")){
                    P.open(activity, VoiceCommand.class, false);
                }else {
                    P.open(activity, VoiceCommandTour.class, false);
                }
            }
        });

    }

    @OnClick(R.id.btnMenu)
    public void onViewClicked() {
        openMoreMenu();
    }

    /**
     * The tour order is viewMenu, btnMic, addBtn, searchBtn, alertmsgNew and viewfilter, then the
     * colour dialog. Each dismissal is routed by the dismissed view's id to the next target.
     */
    private void showcase() {
        builder = new GuideView.Builder(activity)
                .setContentText(P.Lng("VIEW_MENUS"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(viewMenu)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // Each case sets the next target and then its text. The GuideView that is
                        // shown comes from the build after the switch, so it carries both the new
                        // target and the new text. A view id that matches no case rebuilds and
                        // shows the same step again.
                        switch (view.getId()) {
                            case R.id.viewMenu:
                                builder.setTargetView(btnMic).build();
                                builder.setContentText("Voice Search");
                                break;

                            case R.id.btnMic:
                                builder.setTargetView(addBtn).build();
                                builder.setContentText("Add Device");
                                break;

                            case R.id.addBtn:
                                builder.setTargetView(searchBtn).build();
                                builder.setContentText(P.Lng("APPLY_SEARCH"));
                                break;

                            case R.id.searchBtn:
                                builder.setTargetView(alertmsgNew).build();
                                builder.setContentText(P.Lng("VIEW_NOTIFICATIONS"));
                                break;

                            case R.id.alertmsgNew:
                                builder.setTargetView(viewfilter).build();
                                builder.setContentText(P.Lng("APPLY_FILTER"));
                                break;

                            // Returns before building, so no further guide appears and the tour
                            // ends on the colour dialog.
                            case R.id.viewfilter:
                                showColorDialog();
                                return;

                        }
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });

        // Shows the first step, on viewMenu, right away. Every later step is shown from onDismiss.
        mGuideView = builder.build();
        mGuideView.show();

    }

    /**
     * Re-creates the grid adapter so its tiles pick up the current session strings, then re-titles
     * the drawer items and groups. item_status is titled twice here; the later call, with
     * TXT_STATUS, is the one that stays.
     */
    private void uploadLanguage() {

        setMenuAdapter();

        Menu menu = mNavigationView.getMenu();
        menu.findItem(R.id.item_home).setTitle(session.getStringData("PAGE_DASHBOARD"));
        menu.findItem(R.id.item_livemap).setTitle(session.getStringData("PAGE_LIVE"));
        menu.findItem(R.id.item_status).setTitle(session.getStringData("PAGE_BLE"));
        menu.findItem(R.id.item_reminders).setTitle(P.Lng("REMINDERS"));
        menu.findItem(R.id.item_ble).setTitle(session.getStringData("PAGE_BLE"));
        menu.findItem(R.id.item_inbox).setTitle(session.getStringData("TXT_INBOX"));
        menu.findItem(R.id.item_about).setTitle(session.getStringData("PAGE_SUPPORTABOUTUS"));
        menu.findItem(R.id.item_complaints).setTitle(session.getStringData("PAGE_COMPLAINTS"));
        menu.findItem(R.id.item_areafence).setTitle(session.getStringData("TXT_AREAFENCE"));
        menu.findItem(R.id.item_settings).setTitle(session.getStringData("MENU_SETTINGS"));
        menu.findItem(R.id.item_status).setTitle(session.getStringData("TXT_STATUS"));
        menu.findItem(R.id.item_myAsset).setTitle(session.getStringData("TXT_MY_ASSETS"));
        menu.findItem(R.id.item_jobPlan).setTitle(session.getStringData("TXT_JOBPLAN"));
        menu.findItem(R.id.item_addRoute).setTitle(session.getStringData("TXT_ADD_ROUTE"));
        menu.findItem(R.id.item_tripManager).setTitle(session.getStringData("TXT_TRIP_MANAGER"));
        menu.findItem(R.id.item_order).setTitle(session.getStringData("TXT_ORDERS"));
        menu.findItem(R.id.item_setAlerts).setTitle(session.getStringData("PAGE_SET_ALERTS"));
        menu.findItem(R.id.item_help).setTitle(session.getStringData("MENU_SUPPORT"));
        menu.findItem(R.id.item_assessment).setTitle(session.getStringData("TXT_EXPENSEMANAGEMENT"));
        menu.findItem(R.id.item_attendance).setTitle(session.getStringData("TXT_ATTENDANCE"));
        menu.findItem(R.id.item_share).setTitle(session.getStringData("TXT_SHARE"));
        menu.findItem(R.id.group_myAccount).setTitle(session.getStringData("TXT_ACCOUNT"));
        menu.findItem(R.id.group_notifications).setTitle(session.getStringData("TXT_NOTIFICATIONS"));
        menu.findItem(R.id.group_more).setTitle(session.getStringData("TXT_MORE"));

        // The grid header shares the TXT_MORE string with the drawer's "more" group title.
        moreMenuTitle.setText(session.getStringData("TXT_MORE"));
    }


    /**
     * Mode 1 hides the most items and mode 2 keeps BLE and orders visible. Only modes 2 and 3 set items
     * visible again, so any other value keeps whatever visibility the menu already has, including
     * items hidden by a previous mode.
     */
    private void appModeInit() {
        int appMode = session.getInt("app_mode");
        Menu menu = mNavigationView.getMenu();
        switch (appMode) {
            case 1://Basic
                // Each mode also sets the label text and text colour of the header's mode view,
                // which opens UserTypeActivity when tapped.
                txtAppMode.setText("BASIC");
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                menu.findItem(R.id.item_livemap).setVisible(false);
                menu.findItem(R.id.item_status).setVisible(false);
                menu.findItem(R.id.item_ble).setVisible(false);
                menu.findItem(R.id.item_jobPlan).setVisible(false);
                menu.findItem(R.id.item_addRoute).setVisible(false);
                menu.findItem(R.id.item_tripManager).setVisible(false);
                menu.findItem(R.id.item_areafence).setVisible(false);
                menu.findItem(R.id.item_order).setVisible(false);
                menu.findItem(R.id.item_attendance).setVisible(false);
                menu.findItem(R.id.item_assessment).setVisible(false);
                break;

            // BLE and orders are set visible explicitly here because mode 1 may already have
            // hidden them on the same menu.
            case 2: //Intermediate
                txtAppMode.setText("Intermediate");
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.dark_yellow));
                menu.findItem(R.id.item_ble).setVisible(true);
                menu.findItem(R.id.item_order).setVisible(true);
                menu.findItem(R.id.item_livemap).setVisible(false);
                menu.findItem(R.id.item_status).setVisible(false);
                menu.findItem(R.id.item_jobPlan).setVisible(false);
                menu.findItem(R.id.item_addRoute).setVisible(false);
                menu.findItem(R.id.item_areafence).setVisible(false);
                menu.findItem(R.id.item_tripManager).setVisible(false);
                menu.findItem(R.id.item_attendance).setVisible(false);
                menu.findItem(R.id.item_assessment).setVisible(false);
                break;

            // Sets visible again each of the ten items that modes 1 and 2 hide, so switching to
            // mode 3 restores the whole drawer.
            case 3: //Advance
                txtAppMode.setText("Advance");
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                menu.findItem(R.id.item_livemap).setVisible(true);
                menu.findItem(R.id.item_status).setVisible(true);
                menu.findItem(R.id.item_ble).setVisible(true);
                menu.findItem(R.id.item_jobPlan).setVisible(true);
                menu.findItem(R.id.item_addRoute).setVisible(true);
                menu.findItem(R.id.item_tripManager).setVisible(true);
                menu.findItem(R.id.item_order).setVisible(true);
                menu.findItem(R.id.item_livemap).setVisible(true);
                menu.findItem(R.id.item_areafence).setVisible(true);
                menu.findItem(R.id.item_status).setVisible(true);
                menu.findItem(R.id.item_jobPlan).setVisible(true);
                menu.findItem(R.id.item_addRoute).setVisible(true);
                menu.findItem(R.id.item_tripManager).setVisible(true);
                menu.findItem(R.id.item_attendance).setVisible(true);
                menu.findItem(R.id.item_assessment).setVisible(true);
                break;
        }
    }

    /**
     * Three columns are used, so the eight tiles fall into rows of 3, 3 and 2. The icon at each
     * index belongs to the label at the same index from getMenu.
     */
    private void setMenuAdapter() {
        moreMenuRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        moreMenuRecycle.setAdapter(new MainActMoreMenu(activity,
                getMenu(),
                new int[]{R.drawable.vc_add_circle,
                        R.drawable.vc_car_menu,
                        R.drawable.vc_jobplan_meun,
                        R.drawable.vc_tripmanager,
                        R.drawable.vc_myorder_menu,
                        R.drawable.vc_bellalert,
                        R.drawable.vc_support_menu,
                        R.drawable.vc_share_menu
                }));
    }

    /**
     * Builds the eight tile labels from session strings, in the fixed order the grid's click
     * switch in onCreate expects. toArray with an empty array returns a new array of exactly the
     * list's size.
     */
    private String[] getMenu() {
        List<String> list = new ArrayList<>();
        list.add(session.getStringData("TXT_ADD_ROUTE"));
        list.add(session.getStringData("TXT_MY_ASSETS"));
        list.add(session.getStringData("TXT_JOBPLAN"));
        list.add(session.getStringData("TXT_TRIP_MANAGER"));
        list.add(session.getStringData("TXT_ORDERS"));
        list.add(session.getStringData("PAGE_SET_ALERTS"));
        list.add(session.getStringData("MENU_SUPPORT"));
        list.add(session.getStringData("TXT_SHARE"));

        return list.toArray(new String[0]);
    }

    @Override
    protected void onResume() {
        // Runs every time the activity comes back to the front, so a notification count, label
        // strings or app mode stored in the session while another screen was in front show up
        // here.
        super.onResume();

        setNotificationCount();
        uploadLanguage();

        appModeInit();

    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, which happens when "isgcm" was false; that exception is swallowed. Setting
        // the field to null stops a second attempt.
        super.onDestroy();
        try {
            if (alertbroadcastReceiver != null) {
                unregisterReceiver(alertbroadcastReceiver);
                alertbroadcastReceiver = null;
            }
        } catch (IllegalArgumentException e) {
        }
        // stopService on a service that is not running has no effect, so this is called without
        // checking.
        stopService(new Intent(activity, ChatHeadService.class));

    }

    private void loadIcon() {
        // Both the disk cache and the memory cache are skipped, so the logo is fetched from
        // "logoPath" on every load and a new image at the same path appears. The bitmap is set
        // into the header view when it arrives.
        Glide.with(this)
                .load(session.getStringData("logoPath"))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        productIcon.setImageBitmap(bitmap);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        mNavigationView = (NavigationView) findViewById(R.id.navigationHlp);

        // The user name, mode label and logo sit in the drawer's first header view, so they are
        // looked up through that header and not the activity layout. The version text is in the
        // activity layout.
        View headerView = mNavigationView.getHeaderView(0);
        TextView parentName = (TextView) headerView.findViewById(R.id.parentname);
        txtAppMode = (TView) headerView.findViewById(R.id.txtAppMode);
        productIcon = (ImageView) headerView.findViewById(R.id.parentlogo);
        TextView versionApp = (TextView) findViewById(R.id.versionApp);

        loadIcon();


        parentName.setText(session.getStringData("UserID"));

        // Shows "version " followed by the package versionName, or just "version " when version()
        // falls back to an empty string.
        versionApp.setText("version " + version());

        txtAppMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, UserTypeActivity.class));
            }
        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(android.view.Gravity.START);
            }
        });

        mFragmentManager = getSupportFragmentManager();

        // The first fragment is added to the back stack as well, so even the opening screen counts
        // as a back stack entry.
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.containerView, new VehicleListFragment());
        mFragmentTransaction.addToBackStack(null).commit();

        alertmsgNew = (AppCompatImageView) findViewById(R.id.alertmsgNew);
        txtNotificationCount = (AppCompatTextView) findViewById(R.id.badge_txt);
        txt_tooltitle = (AppCompatTextView) findViewById(R.id.txt_tooltitle);

        alertmsgNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_tooltitle.setText(session.getStringData("TXT_INBOX").toUpperCase());
                openFragment(new InboxFragment());
                // The stored count is reset before the badge is refreshed, so setNotificationCount
                // reads 0 and hides the badge.
                session.storeInt("notification", 0);
                setNotificationCount();

            }
        });


        moreMenuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMoreMenu();
            }
        });


        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P.open(activity, SearchVehicleActivity.class, false);
                // Called right after P.open so the slide animations apply to the screen change
                // that was just started.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Reads this package's versionName from the PackageManager. If the package cannot be found,
     * the trace is printed and an empty string is returned.
     */
    private String version() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Replaces whatever is in the container and adds one back stack entry per call. commit must
     * run before the activity's state is saved, or the FragmentManager throws
     * IllegalStateException.
     */
    private void openFragment(Fragment fragment) {
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.containerView, fragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * Reads the count from the session on each call. Zero or a negative count hides the badge with
     * INVISIBLE, which keeps its layout space; a count of 5 shows the text "5".
     */
    void setNotificationCount() {
        int count = session.getIntdata("notification");
        if (count <= 0) {
            txtNotificationCount.setVisibility(View.INVISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.VISIBLE);
            txtNotificationCount.setText(String.valueOf(count));
        }
    }

    /**
     * Receives the "alertmessage" broadcast but ignores the intent's contents and re-reads the
     * count from the session, so the sender must store the new count before broadcasting.
     */
    BroadcastReceiver alertbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationCount();
        }
    };

    @Override
    public void onPreferencesStarted() {
        // With BIND_AUTO_CREATE the service is created if needed. The field is filled only later,
        // in onServiceConnected.
        bindService(new android.content.Intent(MainActivity.this, BluetoothLEService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onPreferencesStopped() {
        // Must be paired with an earlier onPreferencesStarted, because unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        unbindService(serviceConnection);
    }

    @Override
    public void onForegroundChecked(boolean isChecked) {
        // Requires that onServiceConnected has already stored the service; until then the field is
        // null.
        service.setForegroundEnabled(isChecked);
    }


    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Only this binder type fills the field. Any other binder leaves the previous value in
            // place.
            if (iBinder instanceof BluetoothLEService.BackgroundBluetoothLEBinder) {
                service = ((BluetoothLEService.BackgroundBluetoothLEBinder) iBinder).service();
            }
        }

        // The field is not cleared here, so it keeps the last service reference after a
        // disconnect.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * With the grid open, Back only closes it. With the grid closed and the vehicle list shown,
     * the activity finishes. Otherwise the vehicle list is pushed again, so the back stack is
     * never popped here.
     */
    @Override
    public void onBackPressed() {
        if (isMoreMenuClosed) {
            if (isDashboardSelected) {
                finish();
            } else {
                openDashboardFragment();
            }
        } else {
            closeMoreMenu();
        }
    }

    private void getNoticeForUser() {
        // Sends the stored PARENT_ID and UserID. A notice dialog is shown only when the success
        // code equals Constants.SUCCESS and the data list has at least one entry; a failed request
        // is ignored and shows nothing.
        GlobalApp.getRestService().getNotice(session.getStringData("PARENT_ID"),
                session.getStringData("UserID"), new Callback<NoticesForUserHeader>() {
                    @Override
                    public void success(NoticesForUserHeader noticesForUserHeader, Response response) {
                        if (noticesForUserHeader.getSuccess() == Constants.SUCCESS) {
                            List<NoticeForUserResponse> list = noticesForUserHeader.getData();
                            if (list.size() > 0) {
                                NoticeAlert noticeAlert = new NoticeAlert();
                                noticeAlert.showNoticeAlert(activity, list, session.getStringData("UserID"));
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    /**
     * Shares plain text: the app name, a fixed phrase and a Play Store link built from this
     * package name, offered through a system chooser. Any exception during this is swallowed.
     */
    private void shareLink() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");


            String shareBody = getResources().getString(R.string.app_name) + " Tracking Application Download here \n";

            share.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
            startActivity(Intent.createChooser(share, "Choose one"));
        } catch (Exception e) {

        }
    }


    public void openDashboardFragment() {
        // Setting the flag here means the next Back press, with the grid closed, finishes the
        // activity.
        isDashboardSelected = true;
        txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
        openFragment(new VehicleListFragment());
    }


    /**
     * Leaves isDashboardSelected as it is, unlike openDashboardFragment.
     */
    public void openLiveMapFragment() {
        txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
        openFragment(new TrackAllFragment());
    }

    /**
     * Calls P.downViewZero before hiding the card and sets the flag last, so onBackPressed sees
     * the grid as closed afterwards.
     */
    public void closeMoreMenu() {
        P.downViewZero(activity, cardMoreMenu);
        cardMoreMenu.setVisibility(View.GONE);
        isMoreMenuClosed = true;
    }

    /**
     * The card is made visible before P.upView is called on it. Clearing the flag makes Back close
     * the grid.
     */
    public void openMoreMenu() {
        cardMoreMenu.setVisibility(View.VISIBLE);
        P.upView(activity, cardMoreMenu);
        isMoreMenuClosed = false;
    }


    /**
     * Shown at the end of the guided tour. The dialog is not cancelable, so only the "got it" view
     * closes it; its heading includes the app name from resources.
     */
    public void showColorDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.colour_indication);
        dialog.setCancelable(false);
        dialog.show();

        TView headingcolorstatus = (TView) dialog.findViewById(R.id.headingcolorstatus);
        headingcolorstatus.setText("Colours meanings in " + getResources().getString(R.string.app_name));

        TView gotit = (TView) dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    /**
     * The dialog is not cancelable, so the user must pick start or skip. Start runs showcase
     * before storing "apptour" and dismissing. Skip stores "apptour" and three other flags as true
     * without starting the tour.
     */
    public void apptourDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tour);
        dialog.setCancelable(false);
        dialog.show();

        TView headingtour = (TView) dialog.findViewById(R.id.headingtour);
        TView starttour = (TView) dialog.findViewById(R.id.starttour);
        TView skiptour = (TView) dialog.findViewById(R.id.skiptour);

        ImageView tourapplogo = (ImageView) dialog.findViewById(R.id.tourapplogo);

        starttour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showcase();
                sharedPreference.StoreBoolean("apptour", true);
                dialog.dismiss();
            }
        });

        skiptour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreference.StoreBoolean("apptour", true);
                sharedPreference.StoreBoolean("livetracking_activity", true);
                sharedPreference.StoreBoolean("settings_fragment", true);
                sharedPreference.StoreBoolean("iMOBILIZERAVAILABLE", true);
                dialog.dismiss();
            }
        });
    }
}
