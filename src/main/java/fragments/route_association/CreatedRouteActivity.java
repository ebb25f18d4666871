/*
 * Lists the account's route plans from the REST service in a swipe-to-refresh list and lets the
 * user assign one route to an asset over a date and time window. getRouteList loads the list and
 * fills either the adapter or the error card. openAssignment picks a route by list position and
 * reveals the assignment card. The picker callback and the asset search result fill the shared
 * fromDate, toDate, fromTime, toTime and vehicleData fields, which validate checks and
 * associateRouteAsset then sends with the route ID. back() is the single exit path: it closes an
 * open card before it finishes the screen.
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;
import AldeRia.HCreatedRoute;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreatedRouteActivity extends AppCompatActivity implements OnMyDateSelected {

  @BindView(R.id.Tback) AppCompatImageView Tback;
  @BindView(R.id.Ttitle) TView Ttitle;
  @BindView(R.id.checkOverride) AppCompatCheckBox checkOverride;
  @BindView(R.id.txtSelectToHint) TView txtSelectToHint;
  @BindView(R.id.fabAddRoute) FloatingActionButton fabAddRoute;
  @BindView(R.id.txtSelectToTime) TView txtSelectToTime;
  private Activity activity;
  /**
   * Request codes passed to MyDatePicker.showPicker and handed back as the type argument of
   * onDateSelected, so each must differ from the others and from ASSETCODE.
   */
  private static final int FROMDATE = 100;
  private static final int TODATE = 101;
  private static final int FROMTIME = 102;
  private static final int TOTIME = 103;

  @BindView(R.id.txtSelectFromHint) TView txtSelectFromHint;
  TView txtSelectFroma;
  @BindView(R.id.txtSelectFromTime) TView txtSelectFromTime;
  @BindView(R.id.txtSelectTo) TView txtSelectTo;

  @BindView(R.id.txtHeader) TView txtHeader;
  @BindView(R.id.recycleView) RecyclerView recycleView;
  /**
   * Request code for the asset search started with startActivityForResult; onActivityResult acts
   * on it only when the result is RESULT_OK.
   */
  private static final int ASSETCODE = 104;
  @BindView(R.id.swipeView) SwipeRefreshLayout swipeView;
  @BindView(R.id.errorMessage) TView errorMessage;
  @BindView(R.id.errorTitle) TView errorTitle;
  @BindView(R.id.errorTryAgain) TView errorTryAgain;
  @BindView(R.id.errorExit) TView errorExit;
  @BindView(R.id.errorLayout) CardView errorLayout;
  @BindView(R.id.txtSelectAssetHint) TView txtSelectAssetHint;
  @BindView(R.id.cardAssign) CardView cardAssign;
  @BindView(R.id.txtApplyAssign) TView txtApplyAssign;
  @BindView(R.id.txtSelectAsset) TView txtSelectAsset;
  /**
   * Replaced on each load that returns code 1001 and null until the first one; openAssignment
   * indexes into it by position.
   */
  private List<DCreatedRoute> routeList;
  private static int firstVisibleInListview;
  /**
   * Route chosen by openAssignment; associateRouteAsset reads its ID, so a card must have been
   * opened before Apply sends anything.
   */
  private DCreatedRoute route;
  /**
   * Raw strings as returned by the picker; these, not the formatted text on screen, are what
   * validate checks and associateRouteAsset sends. Neither they nor vehicleData are cleared by
   * back(), so they carry over when the card is opened for another route.
   */
  private String fromDate, toDate, fromTime, toTime;
  private VehicleTable vehicleData;
  /**
   * True while the assignment card is visible; back() reads it to choose between closing the card
   * and finishing.
   */
  private boolean isAssignCardShow = false;
  /**
   * Set when the add-route screen is launched so that the next onResume reloads the list once.
   */
  private boolean isNewRouteAdded = false;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_created_route);
    // Binding must come before any bound field is touched below.
    ButterKnife.bind(this);
    activity = this;
    // Looked up by hand because the binder never assigns this field.
    txtSelectFroma = (TView) findViewById(R.id.txtSelectFrom);
    recycleView.setLayoutManager(new LinearLayoutManager(activity));
    firstVisibleInListview = new LinearLayoutManager(activity).findFirstVisibleItemPosition();
    recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      // Runs for every scroll step; dy is the vertical change in pixels, so a step of 12 hides the
      // add button and a step of -8 or 0 shows it.
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final int currentFirstVisible = firstVisibleInListview;

        // Hide the add button while scrolling down, show it again otherwise
        if (dy > 0) {
          fabAddRoute.setVisibility(View.GONE);
        } else {
          fabAddRoute.setVisibility(View.VISIBLE);
        }
        firstVisibleInListview = currentFirstVisible;
      }
    });
    // First load; getRouteList resets the error card and starts the spinner itself.
    getRouteList();

    Ttitle.setText(P.ttf("TXT_ROUTES"));

    recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
      }
    }));

    txtSelectAsset.setText(P.ttf("TXT_SELECT_ASSET"));
    txtSelectAssetHint.setText(P.ttf("TXT_SELECT_ASSET"));
    txtSelectFroma.setText(P.ttf("FROM_DATE"));
    txtSelectTo.setText(P.ttf("TO_DATE"));
    txtSelectFromTime.setText(P.ttf("FROM_TIME"));
    txtSelectToTime.setText(P.ttf("TO_TIME"));

    txtSelectFromHint.setText(P.ttf("FROM_DATE"));
    txtSelectToHint.setText(P.ttf("TO_DATE"));
    txtSelectFromHint.setText(P.ttf("FROM_TIME"));
    txtSelectToHint.setText(P.ttf("TO_TIME"));
    txtApplyAssign.setText(P.ttf("APPLY"));
    checkOverride.setText(P.ttf("ENABLE_Override"));
    errorTryAgain.setText(P.ttf("TXT_TRY_AGAIN"));
    errorExit.setText(P.ttf("TXT_EXIT"));
    // Pulling down reruns the same load; getRouteList turns the spinner off in both of its
    // callbacks.
    swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        getRouteList();
      }
    });
  }

  /**
   * Shows the assignment card for the route at position and hides the add button. position must be
   * a valid index into routeList or get throws. The header gets the route name, and since a header
   * click is routed to back(), tapping it closes the card.
   */
  public void openAssignment(int position) {
    isAssignCardShow = true;
    P.downViewZero(activity, fabAddRoute);
    fabAddRoute.setVisibility(View.GONE);
    cardAssign.setVisibility(View.VISIBLE);
    P.upView(activity, cardAssign);
    route = routeList.get(position);
    txtHeader.setText(route.getRouteName());
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloads only after a return from the add-route screen; clearing the flag keeps later resumes
    // from refetching.
    if (isNewRouteAdded) {
      getRouteList();
      isNewRouteAdded = false;
    }
  }

  @OnClick({
      R.id.txtHeader, R.id.txtSelectAsset, R.id.txtSelectFrom, R.id.txtSelectTo,
      R.id.txtSelectFromTime, R.id.txtSelectToTime, R.id.txtApplyAssign, R.id.Tback,
      R.id.errorTryAgain, R.id.errorExit, R.id.fabAddRoute})
  public void onViewClicked(View view) {
    // Every bound click arrives here; txtHeader, Tback and errorExit all go through back(), so
    // each closes an open card before it can finish the screen.
    switch (view.getId()) {
      case R.id.txtHeader:
        back();
        break;
      case R.id.txtSelectAsset:
        Intent intent = new Intent(activity, SearchVehicleActivity.class);
        intent.putExtra("forResult", true);
        // The chosen asset comes back in onActivityResult under ASSETCODE.
        startActivityForResult(intent, ASSETCODE);
        break;
      case R.id.txtApplyAssign:
        // Nothing is sent unless validate passes; otherwise a fixed message is shown and every
        // pick stays as it was.
        if(validate())
        associateRouteAsset();
        else
          P.showDialog(activity,"Invalid Date/Time range");
        break;
      case R.id.txtSelectTo:
        // The fourth argument is true for both date fields and false for both time fields; the
        // request code decides which field onDateSelected fills.
        MyDatePicker.showPicker(activity, P.ttf("TO_DATE"), TODATE, true, this);
        break;
      case R.id.txtSelectToTime:
        MyDatePicker.showPicker(activity, P.ttf("TO_TIME"), TOTIME, false, this);
        break;
      case R.id.txtSelectFrom:
        MyDatePicker.showPicker(activity, P.ttf("FROM_DATE"), FROMDATE, true, this);
        break;
      case R.id.txtSelectFromTime:
        MyDatePicker.showPicker(activity, P.ttf("FROM_TIME"), FROMTIME, false, this);
        break;
      case R.id.errorTryAgain:
        getRouteList();
        break;
      case R.id.Tback:
      case R.id.errorExit:
        back();
        break;
      case R.id.fabAddRoute:
        // The flag makes onResume refresh the list once the user comes back.
        P.open(activity, ShowRouteActivity.class, false);
        isNewRouteAdded = true;
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled search leaves the previous asset in place.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case ASSETCODE:
          // The pick arrives as the Serializable extra "data"; its assetName is shown here and its
          // assetID is sent later.
          vehicleData = (VehicleTable) data.getSerializableExtra("data");
          txtSelectAsset.setText(vehicleData.assetName);
          break;
      }
    }
  }

  // Closes the assignment card if it is open, otherwise finishes the screen
  private void back() {
    if (isAssignCardShow) {
      P.upView(activity, fabAddRoute);
      fabAddRoute.setVisibility(View.VISIBLE);
      cardAssign.setVisibility(View.GONE);
      P.downViewZero(activity, cardAssign);
      // Clearing the flag makes the next back press finish the screen.
      isAssignCardShow = false;
    } else {
      finish();
    }
  }

  /**
   * The hardware back key takes the same two-step path as the on-screen controls.
   */
  @Override public void onBackPressed() {
    back();
  }

  /**
   * Fetches routes for the session's "accountID". Only response code 1001 yields a new
   * CreatedRouteAdapter over the data, with this activity passed as its third argument. Any other
   * code shows the server message in the error card, and a null body or a transport failure shows
   * the connection message. Every non-success path sets the adapter to null so rows from an
   * earlier load disappear, while routeList keeps the last good data.
   */
  private void getRouteList() {
    // Hidden first so that a retry starts from a clear screen.
    errorLayout.setVisibility(View.GONE);
    swipeView.setRefreshing(true);
    GlobalApp.getRestService()
        .getRoutePlans(GlobalApp.session.getStringData("accountID"),
            new Callback<HCreatedRoute>() {
              @Override public void success(HCreatedRoute hCreatedRoute, Response response) {
                swipeView.setRefreshing(false);
                if (hCreatedRoute != null) {
                  if (hCreatedRoute.getCode() == Constants.SUCCESS) {
                    routeList = hCreatedRoute.getData();
                    recycleView.setAdapter(
                        new CreatedRouteAdapter(activity, routeList, CreatedRouteActivity.this));
                  } else {
                    showErrorLayout("Message", hCreatedRoute.getMessage());
                    recycleView.setAdapter(null);
                  }
                } else {
                  showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                      getResources().getString(R.string.there_is_no_internet));
                  recycleView.setAdapter(null);
                }
              }

              @Override public void failure(RetrofitError error) {
                swipeView.setRefreshing(false);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                    getResources().getString(R.string.there_is_no_internet));
                recycleView.setAdapter(null);
              }
            });
  }

  /**
   * Makes the card visible before setting its texts; every failure path in getRouteList uses this
   * in place of the list.
   */
  private void showErrorLayout(String errorTitles, String errorMessages) {
    errorLayout.setVisibility(View.VISIBLE);
    P.upView(activity, errorLayout);
    errorTitle.setText(errorTitles);
    errorMessage.setText(errorMessages);
  }

  @Override
  public void onDateSelected(String selectedDate, int type) {
    switch (type) {
      case FROMDATE:
        fromDate = selectedDate;
        txtSelectFroma.setText(DateFormate.format_Date(selectedDate));
        break;
      case TODATE:
        toDate = selectedDate;
        txtSelectTo.setText(DateFormate.format_Date(selectedDate));
        break;
      case FROMTIME:
        fromTime = selectedDate;
        txtSelectFromTime.setText(DateFormate.formatTime(selectedDate));
        break;
      case TOTIME:
        toTime = selectedDate;
        txtSelectToTime.setText(DateFormate.formatTime(selectedDate));
        break;
    }
  }

  /**
   * Checks in order and stops at the first failure: an asset was picked, all four values were
   * chosen, fromDate to toDate passes isDateRangeValid, then fromTime to toTime passes
   * isTimeRangeValid. The two range checks are separate, so each must pass on its own.
   */
  private boolean validate() {
    if (!P.isOk(vehicleData)) {
      return false;
    } else if (!P.isOk(fromDate) || !P.isOk(toDate) || !P.isOk(fromTime) || !P.isOk(toTime)) {
      return false;
    } else if (!DateFormate.isDateRangeValid(fromDate, toDate)) {
      return false;
    } else if(!DateFormate.isTimeRangeValid(fromTime,toTime)){
      return false;
    }
    return true;
  }

  /**
   * Sends the route ID, the asset ID, the four raw values, the session's "xssecure_userid" and an
   * override flag of "1" when checkOverride is ticked or "0" otherwise. The dialog from
   * P.getDialog is dismissed in both callbacks. Code 1001 closes the card through back() before
   * the server message is shown; any other code shows the message and leaves the card open; a null
   * body or a failure shows the no-internet text.
   */
  private void associateRouteAsset() {
    String flag = "";
    if (checkOverride.isChecked()) {
      flag = "1";
    } else {
      flag = "0";
    }
    final ProgressDialog p = P.getDialog(activity);
    GlobalApp.getRestService()
        .associateRouteAsset(route.getRouteID(), vehicleData.assetID, fromDate, toDate, fromTime, toTime, GlobalApp.session.getStringData("xssecure_userid"), flag,
            new Callback<HCreatedRoute>() {
              @Override public void success(HCreatedRoute hCreatedRoute, Response response) {
                p.dismiss();
                if (hCreatedRoute != null) {
                  if (hCreatedRoute.getCode() == Constants.SUCCESS) {
                    back();
                  }
                  P.showDialog(activity, hCreatedRoute.getMessage());
                } else {
                  P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                }
              }

              @Override public void failure(RetrofitError error) {
                p.dismiss();
                P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
              }
            });
  }
}
