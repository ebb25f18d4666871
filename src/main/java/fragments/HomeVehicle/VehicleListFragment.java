/*
 * Shows the locally stored vehicles in a RecyclerView and keeps the list current from "refresh"
 * broadcasts sent while VehicleUpdateService runs between onResume and onStop. When
 * filterDashboard is null, reloads go through getVehiclesList, which can rebuild the adapter and
 * drag helper and also drives the SOS banner and alarm. When a filter model comes back from
 * FilterDashboardActivity, reloads go through setFinalAdapter, which shows only the filtered rows
 * and turns off dragging. Setting mVehicleAdapter to null is how callers force a fresh adapter on
 * the next load. The adapter shares the mDataVehicle list, so each load refills that list in
 * place.
 */
package fragments.HomeVehicle;

import MYView.TView;

import Utils.helper.SimpleItemTouchHelperCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.AddDevice.ScanBarCodeActivity;
import com.galnolor.vts.MainActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.FilterDashboardVehicles.FilterDashboardActivity;
import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

public class VehicleListFragment extends Fragment implements VehicleAdapter.OnDragStartListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Set when the view is bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.soslayout)
    RelativeLayout textSos;
    @BindView(R.id.imgSound)
    ImageView imgSound;
    @BindView(R.id.fabSort)
    FloatingActionButton fabSort;
    @BindView(R.id.filterCardView)
    CardView filterCardView;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.filterGroupName)
    TView filterGroupName;
    @BindView(R.id.vMoving)
    View vMoving;
    @BindView(R.id.vTow)
    View vTow;
    @BindView(R.id.vParking)
    View vParking;
    @BindView(R.id.vIdle)
    View vIdle;
    @BindView(R.id.vUnreachable)
    View vUnreachable;
    @BindView(R.id.fltLLSpeed)
    LinearLayout fltLLSpeed;
    @BindView(R.id.filterSpeedValue)
    TView filterSpeedValue;
    @BindView(R.id.fltLLDistance)
    LinearLayout fltLLDistance;
    @BindView(R.id.filterDistanceValue)
    TView filterDistanceValue;
    @BindView(R.id.filterLLMeasurement)
    LinearLayout filterLLMeasurement;
    @BindView(R.id.filterText)
    TView filterText;
    @BindView(R.id.filterIMage)
    AppCompatImageView filterIMage;
    @BindView(R.id.layoutAddDevice)
    ImageView layoutAddDevice;

    private VehicleDatabase database;
    private Activity activity;
    /**
     * True after a reload if any vehicle's raw inputs mark SOS; it sets the banner's visibility
     * and whether the alarm plays.
     */
    boolean ISSOS = false;
    /**
     * Toggled by the sound button; while false, a detected SOS shows the banner but starts no
     * alarm.
     */
    private boolean ISSOUND = true;
    private VehicleAdapter mVehicleAdapter;
    private VehicleAdapter.OnDragStartListener onDragStartListener;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * The adapter holds this same list object, so loads clear and refill it instead of assigning a
     * new list.
     */
    private List<VehicleTable> mDataVehicle = new ArrayList<>();
    MediaPlayer mPlayer;
    /**
     * Null means unfiltered mode; any non-null value sends every reload through
     * superVehicleFilter.
     */
    private ModelFilterDashboard filterDashboard;
    /**
     * Request code used to recognise the result returned by the filter screen.
     */
    private final int FILTER_CODE = 100;
    private GuideView.Builder builder;
    private GuideView mGuideView;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_vehicle_list, container, false);
        unbinder = ButterKnife.bind(this, mView);
        activity = getActivity();
        database = VehicleDatabase.getInstance(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        onDragStartListener = this;
        swipeView.setOnRefreshListener(swipe);
        // The refresh handler is called directly so the first view shows the spinner, restarts the
        // update service and builds the adapter before any broadcast arrives.
        swipe.onRefresh();
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The filter card is hidden and shown on scroll only in filter mode and with at
                // least 10 rows, so shorter lists keep it in view.
                if (filterDashboard == null || mDataVehicle.size() < 10) return;
                // Scrolling down hides a visible card, and scrolling up shows it again.
                if (dy > 0 && filterCardView.getVisibility() == View.VISIBLE) {
                    //collapse
                    filterCardView.setVisibility(View.GONE);
                    P.downViewZero(activity, filterCardView);

                } else if (dy < 0 && filterCardView.getVisibility() != View.VISIBLE) {
                    //expand
                    filterCardView.setVisibility(View.VISIBLE);
                    P.upView(activity, filterCardView);

                }
            }
        });
        return mView;
    }

    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // The helper comes from the adapter-creation branch of getVehiclesList, so a drag can only
        // start after at least one unfiltered load.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onResume() {
        // Registered here and unregistered in onStop, so broadcasts reload the list only while the
        // fragment is started.
        activity.registerReceiver(receiver, new IntentFilter("refresh"));
        super.onResume();
        // Starts the service only when it is not already running, so resuming does not restart an
        // update cycle.
        if (!P.isMyServiceRunning(activity, VehicleUpdateService.class))
            activity.startService(new Intent(activity, VehicleUpdateService.class));
        // In filter mode the filtered rows stay as they are until the next broadcast.
        if (filterDashboard == null) getVehiclesList();
    }

    SwipeRefreshLayout.OnRefreshListener swipe = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeView.setRefreshing(true);
            startVehicle();
            if (filterDashboard == null) {
                // Dropping the adapter makes getVehiclesList build a new adapter and drag helper
                // instead of only notifying the old one.
                mVehicleAdapter = null;
                getVehiclesList();
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the service here ends background updates while the fragment is not visible.
        activity.stopService(new Intent(activity, VehicleUpdateService.class));
        // unregisterReceiver throws if the receiver is not registered; that exception is swallowed
        // so onStop always goes on to stop the alarm.
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception w) {
        }
        stopPlaying();
    }

    /**
     * Counts broadcasts; the ninth one takes the count past 8, rebuilds the unfiltered adapter and
     * resets the count to 0.
     */
    private int ADDRESS_REF_COUNT = 0;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ends the spinner started by a swipe once the service reports fresh data.
            swipeView.setRefreshing(false);
            if (filterDashboard == null) {
                getVehiclesList();
            } else {
                setFinalAdapter();
            }
            ADDRESS_REF_COUNT++;
            if (ADDRESS_REF_COUNT > 8) {
                if (filterDashboard == null) {
                    mVehicleAdapter = null;
                    getVehiclesList();
                }
                ADDRESS_REF_COUNT = 0;
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.layoutAddDevice, R.id.fabSort, R.id.imgSound, R.id.filterIMage,
            R.id.filterLLMeasurement, R.id.filterCardView, R.id.filterDashboardCard
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutAddDevice:
                startActivity(new Intent(activity, ScanBarCodeActivity.class));
                break;
            case R.id.fabSort:
            // Both controls open the filter screen and pass the current model, which is null when
            // no filter is active.
            case R.id.filterCardView: {
                //open filter
                Intent intent = new Intent(activity, FilterDashboardActivity.class);
                intent.putExtra("data", filterDashboard);
                startActivityForResult(intent, FILTER_CODE);
            }
            break;
            // Clearing the filter restores the sort button, hides the card and sets the model to
            // null, then continues into the reload below.
            case R.id.filterDashboardCard: {
                //clearFilter
                fabSort.setVisibility(View.VISIBLE);
                P.upView(activity, fabSort);
                this.filterDashboard = null;
                P.downViewZero(activity, filterCardView);
                filterCardView.setVisibility(View.GONE);
            }
            // falls through to reload the list
            case R.id.filterIMage: {
                // The adapter is detached and dropped so getVehiclesList builds a fresh unfiltered
                // adapter and drag helper.
                mVehicleAdapter = null;
                recycleView.setAdapter(null);
                getVehiclesList();
            }
            break;
            case R.id.imgSound: {
                // Turning sound off stops any alarm at once; turning it on starts nothing until a
                // later reload finds SOS.
                if (ISSOUND) {
                    stopPlaying();
                    ISSOUND = false;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_off));
                } else {
                    ISSOUND = true;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_on));
                }
            }
            break;
        }
    }

    /**
     * Stop SOS Sound
     */
    private void stopPlaying() {
        // Releasing and clearing the player makes repeated calls harmless and lets a new player be
        // created later.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void startVehicle() {
        // With groups stored, the service is stopped and started again to begin a new update
        // cycle; with no groups it is only started when not already running.
        if (database.getGroupCount() > 0) {
            activity.stopService(new Intent(getContext(), VehicleUpdateService.class));
            activity.startService(new Intent(getContext(), VehicleUpdateService.class));
        } else {
            if (!P.isMyServiceRunning(activity, VehicleUpdateService.class))
                activity.startService(new Intent(activity, VehicleUpdateService.class));
        }
    }

    /**
     * With an adapter in place this refreshes it and updates the SOS state; with none it builds
     * the adapter and a new drag helper without checking SOS.
     */
    private void getVehiclesList() {
        mDataVehicle.clear();
        mDataVehicle.addAll(database.getVehiclesList());
        if (mVehicleAdapter != null) {
            mVehicleAdapter.notifyDataSetChanged();
            for (VehicleTable model : mDataVehicle) {
                // A '1' at index 3 of any vehicle's rawInputs sets SOS and ends the scan, so
                // "0001" triggers it; each rawInputs must have at least four characters.
                if (model.rawInputs.charAt(3) == '1') {
                    ISSOS = true;
                    break;
                } else ISSOS = false;
            }
            P.blink2(activity, textSos);
            textSos.setVisibility(ISSOS ? View.VISIBLE : View.GONE);
            // Any playing alarm is stopped before a new one is created, so only one player exists,
            // and the alarm restarts on every reload while SOS persists.
            if (ISSOS && ISSOUND) {
                stopPlaying();
                mPlayer = MediaPlayer.create(activity, R.raw.reminderalarm);
                mPlayer.start();
            } else stopPlaying();
        } else {
            // The last argument is false here and true in setFinalAdapter, the only difference
            // between the two adapter builds.
            mVehicleAdapter = new VehicleAdapter(activity, mDataVehicle, onDragStartListener, false);
            recycleView.setAdapter(mVehicleAdapter);
            // The previous helper is detached first so two helpers never handle touches on the
            // same RecyclerView.
            if (mItemTouchHelper != null) mItemTouchHelper.attachToRecyclerView(null);
            SimpleItemTouchHelperCallback mSimpleItemTouchHelperCallback = new
                    SimpleItemTouchHelperCallback(mVehicleAdapter);
            mItemTouchHelper = new ItemTouchHelper(mSimpleItemTouchHelperCallback);
            mItemTouchHelper.attachToRecyclerView(recycleView);
        }

        // A non-empty list hides the add-device and error views and shows the activity's mic
        // button; an empty list shows only the add-device view.
        if (mDataVehicle.size() > 0) {
            layoutAddDevice.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            ((MainActivity)getActivity()).btnMic.setVisibility(View.VISIBLE);
        }
        else layoutAddDevice.setVisibility(View.VISIBLE);

    }

    @SuppressLint("SetTextI18n")
    private void showErrorLayout() {
        P.rint("No Vehicle found");
        // Used only in filter mode, when the filtered result is empty; the add-device view is
        // hidden so only the error message shows.
        errorLayout.setVisibility(View.VISIBLE);
        errorTitle.setText("No vehicle found");
        layoutAddDevice.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result is handled, so cancelling the filter screen keeps the current filter
        // and list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FILTER_CODE:
                    // The adapter is dropped and detached so setFinalAdapter builds a new one for
                    // the filtered rows.
                    mVehicleAdapter = null;
                    recycleView.setAdapter(null);
                    filterDashboard = (ModelFilterDashboard) data.getSerializableExtra("data");
                    filterVehicleData();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    private void filterVehicleData() {
        // Shows the filter card in place of the sort button, with one indicator per active
        // criterion, and then loads the filtered rows.
        P.upView(activity, filterCardView);
        fabSort.setVisibility(View.GONE);
        filterCardView.setVisibility(View.VISIBLE);
        vMoving.setVisibility(P.isOk(filterDashboard.isMoving) ? View.VISIBLE : View.GONE);
        vTow.setVisibility(P.isOk(filterDashboard.isTow) ? View.VISIBLE : View.GONE);
        vParking.setVisibility(P.isOk(filterDashboard.isParked) ? View.VISIBLE : View.GONE);
        vIdle.setVisibility(P.isOk(filterDashboard.isIdle) ? View.VISIBLE : View.GONE);
        vUnreachable.setVisibility(filterDashboard.isUnreachable ? View.VISIBLE : View.GONE);
        fltLLSpeed.setVisibility(filterDashboard.isOverSpeedShow ? View.VISIBLE : View.GONE);
        fltLLDistance.setVisibility(filterDashboard.isDistanceTravelledShow ? View.VISIBLE : View.GONE);
        // Shows the limits as entered, so a limit of 80 reads "80 km/h " and a distance of 5 reads
        // "5 km ".
        filterSpeedValue.setText(filterDashboard.overSpeedLimit + " km/h ");
        filterDistanceValue.setText(filterDashboard.travelledDistance + " km ");
        // The group name is shown only when the filter is limited to one group.
        if (filterDashboard.groupTable != null) {
            filterGroupName.setVisibility(View.VISIBLE);
            filterGroupName.setText(filterDashboard.groupTable.groupname);
        } else filterGroupName.setVisibility(View.GONE);
        setFinalAdapter();
    }



    /**
     * Loads the rows that match the filter model and shows them, or the error view when none
     * match.
     */
    private void setFinalAdapter() {
        // The list field is refilled in place, so an existing adapter sees these rows on notify.
        mDataVehicle.clear();
        mDataVehicle.addAll(database.superVehicleFilter(filterDashboard));
        P.rint(" Last Position "+mDataVehicle.size());
        if (mDataVehicle.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            if (mVehicleAdapter == null) {
                mVehicleAdapter = new VehicleAdapter(activity, mDataVehicle, onDragStartListener, true);
                recycleView.setAdapter(mVehicleAdapter);
            } else mVehicleAdapter.notifyDataSetChanged();
            // Detaching the drag helper turns off reordering while a filter is active; this uses
            // the helper made by an earlier unfiltered load.
            mItemTouchHelper.attachToRecyclerView(null);
        } else {
            // With no matches the adapter is dropped, so the next non-empty result builds a new
            // one.
            mVehicleAdapter = null;
            recycleView.setAdapter(null);
            showErrorLayout();
        }
    }
}
