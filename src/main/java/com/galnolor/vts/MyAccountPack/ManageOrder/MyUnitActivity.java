/*
 * Lists the units, or vouchers, of one order, whose id arrives in the "orderID" extra, and lets
 * the user act on one of them through a bottom sheet. getMyUnits fetches the list into dataa and a
 * new adapter. Tapping a row stores its index and unit, fills the sheet and expands it. The
 * actions in the sheet work only on that stored unit: toggling the driver, tracker or job-plan
 * flags through showSetting and changeStatus, resetting the device, reactivating with a new mobile
 * and name, and sharing. A successful voucher call (code 1001) reloads the whole list, while a
 * flag change edits the local entry in place. Back first hides the sheet and finishes the screen
 * only on the next press.
 */
package com.galnolor.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;
import AldeRia.HAddVoucher;
import AldeRia.HMyUnit;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyUnitActivity extends BaseActivity {
    private Activity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.txt_jobPlan)
    TextView txtJobPlan;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.text_reset_voucher)
    TextView textResetVoucher;
    @BindView(R.id.txt_reset_device)
    TextView txtResetDevice;
    @BindView(R.id.txt_mobile_tracker_mode)
    TextView txtMobileTrackerMode;
    @BindView(R.id.txt_driver_mode)
    TextView txtDriverMode;
    @BindView(R.id.txt_add_voucher)
    TextView txtAddVoucher;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.bottomTitle)
    TextView bottomTitle;
    @BindView(R.id.driverModeImage)
    ImageView driverModeImage;
    @BindView(R.id.jobPlanImage)
    ImageView jobPlanImage;
    @BindView(R.id.mobileTrackerModeImage)
    ImageView mobileTrackerModeImage;

    /**
     * Filled from the same extra as id; createVoucher sends this field, while the reloads use id.
     */
    private String orderID;
    private BottomSheetBehavior bsBehavior;
    private String id;
    /**
     * The same list object the current adapter holds, replaced on every successful load, so edits
     * made here show up in the rows.
     */
    private List<DMyUnit> dataa;
    private MyUnitAadpter unitAadpter;
    /**
     * Index of the last tapped row; changeStatus writes the new flag value into dataa at this
     * index.
     */
    int position = 0;
    /**
     * The unit of the last tapped row. Every sheet action reads it, and only a row tap sets it.
     */
    private DMyUnit unit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_unit_activity);
        ButterKnife.bind(this);
        activity = this;
        // The add-order button is hidden and the add-voucher card shown instead; that card opens
        // the input dialog in add-voucher mode.
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.VISIBLE);
        orderID = getIntent().getStringExtra("orderID");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // The sheet is made hideable before the hidden state is requested, so the screen opens
        // with the sheet out of view.
        bsBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheet.setVisibility(View.VISIBLE);
        bsBehavior.setHideable(true);
        bsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        id = getIntent().getStringExtra("orderID");
        toolbar.setVisibility(View.VISIBLE);
        getMyUnits(id);
        Ttitle.setText(P.Lng("TXT_UNITS"));
        txtAddVoucher.setText(P.Lng("TXT_ADD_VOUCHER_CODE"));
        txtDriverMode.setText(P.Lng("TXT_DRIVER_MODE"));
        txtMobileTrackerMode.setText(P.Lng("TXT_MOBILE_TRACKER_MODE"));
        txtShare.setText(P.Lng("TXT_SHARE"));
        txtResetDevice.setText(P.Lng("TXT_RESET_DEVICE"));
        textResetVoucher.setText(P.Lng("TXT_RESET_VOUCHER"));
        txtJobPlan.setText(P.Lng("TXT_JOBPLAN"));
        // Pulling to refresh only turns the spinner off again; it does not call getMyUnits.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index and the unit are both stored because changeStatus patches dataa by
                // index, while the other actions read unit.
                MyUnitActivity.this.position = position;
                unit = dataa.get(position);
                bottomTitle.setText(unit.getVoucherCode());
                bsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                String isDriver = unit.getIsDriver();
                String isTracker = unit.getIsTracker();
                String isJobPlan = unit.getIsJobPlan();

                // Only the value "1", in any case, counts as on; any other string, including "0",
                // shows the empty box. The three flags must not be null.
                if (isDriver.equalsIgnoreCase("1")) {
                    driverModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    driverModeImage.setImageResource(R.drawable.ic_uncheckbox);

                }


                if (isTracker.equalsIgnoreCase("1")) {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_uncheckbox);

                }


                if (isJobPlan.equalsIgnoreCase("1")) {
                    jobPlanImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    jobPlanImage.setImageResource(R.drawable.ic_uncheckbox);

                }


            }
        }));


    }

    private void getMyUnits(String id) {
        start();
        errorLayout.setVisibility(View.GONE);
        // P.ids turns the session into a key array, whose first two entries start every service
        // call in this class.
        String[] key = P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().getVouchers(key[0], key[1],
                id, new retrofit.Callback<HMyUnit>() {
                    @Override
                    public void success(HMyUnit hMyUnit, Response response) {
                        try {
                            stop();
                            // A missing body or response is reported as a connection error, the
                            // same as a Retrofit failure.
                            if (response != null && hMyUnit != null) {
                                // 1001 is the success code; for any other code the server's own
                                // message replaces the list.
                                if (hMyUnit.getCode() == 1001) {

                                    // dataa and the new adapter share one list, which is why
                                    // changeStatus can edit dataa and then redraw through
                                    // unitAadpter.
                                    MyUnitActivity.this.dataa = hMyUnit.getData();

                                    unitAadpter = new MyUnitAadpter(hMyUnit.getData());
                                    recycleView.setAdapter(unitAadpter);
                                } else {
                                    showError(hMyUnit.getMessage());
                                }

                            } else {
                                showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            stop();
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * Removing the adapter empties the list on screen, but dataa still holds the last loaded
     * units.
     */
    private void showError(String txt) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(txt);
    }


    /**
     * For the three flag buttons the value to send is the opposite of the unit's current one: a
     * unit with isDriver "1" opens showSetting("driver", "0", ...), which asks to deactivate.
     */
    @OnClick({R.id.backView, R.id.unitShare, R.id.unitReset, R.id.unitSeeting, R.id.driverMode, R.id.addVoucherCard, R.id.mobileTrackerMode, R.id.jobplanMode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                handelBack();
                break;
            case R.id.unitShare:
                share();
                break;
            case R.id.unitReset:
                confirmDeviceReset();
                break;
            // This button reactivates the selected unit (ok = true, which leads to genrateOrder),
            // while the add-voucher card below uses the same dialog with ok = false to create a
            // voucher.
            case R.id.unitSeeting:
                resetDeviceVoucher(true);
                break;
            case R.id.driverMode:
                showSetting("driver", (unit.getIsDriver().equalsIgnoreCase("1") ? "0" : "1"), driverModeImage);
                break;
            case R.id.mobileTrackerMode:
                showSetting("mobile", (unit.getIsTracker().equalsIgnoreCase("1") ? "0" : "1"), mobileTrackerModeImage);
                break;
            case R.id.jobplanMode:
                showSetting("jobplan", (unit.getIsJobPlan().equalsIgnoreCase("1") ? "0" : "1"), jobPlanImage);
                break;
            case R.id.addVoucherCard:
                resetDeviceVoucher(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        handelBack();

    }

    /**
     * Back works in two steps: while the sheet is in any state other than hidden it is hidden, and
     * only a press made while it is hidden closes the screen.
     */
    private void handelBack() {
        if (bsBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            finish();
        } else {
            bsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        }
    }

    /**
     * The dialog uses its own layout and buttons, so the OK listener decides when it closes. A
     * check that fails returns before dismiss, so the user can correct the input without retyping.
     */
    private void resetDeviceVoucher(boolean ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input, null, false);
        final AppCompatEditText input = view.findViewById(R.id.dialog_editText);
        final AppCompatEditText inputName = view.findViewById(R.id.dialog_nameText);
        final TextView descriptionText = view.findViewById(R.id.dialog_description);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint(P.Lng("TXT_MOBILE"));
        inputName.setHint(P.Lng("TXT_NAME"));
        if (!ok) {
            descriptionText.setText(P.Lng("TXT_ADD_NEW_DEVICE_NOTE"));

        } else {
            descriptionText.setText(P.Lng("TXT_REACTIVATE_DEVICE_NOTE"));

        }

        builder.setView(view);
        final AlertDialog dialog = builder.create();

        AppCompatButton positive = view.findViewById(R.id.positive);
        AppCompatButton negetive = view.findViewById(R.id.negative);
        positive.setText(P.Lng("TXT_OK"));
        negetive.setText(P.Lng("TXT_CANCEL"));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = input.getText().toString();
                String name = inputName.getText().toString();
                if (name.length() <= 0) {
                    toast(P.Lng("TXT_ENTER_NAME"));
                    return;
                }
                // The mobile number must have exactly the length stored in the session under
                // "numbrlength", parsed as an int; with "10" stored, only 10-character input
                // passes.
                if (mobile.length() != Integer.parseInt(session.getStringData("numbrlength"))) {
                    toast(P.Lng("TXT_CHECK_PHONE_NUMBER"));
                    return;
                }


                // ok is true for reactivating the selected unit with the new number and name, and
                // false for adding a new voucher to this order.
                if (ok) {
                    genrateOrder(mobile, name);
                } else {
                    createVoucher(mobile, name);
                }
                dialog.dismiss();
            }
        });

        negetive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Adds a voucher to the order given by orderID. On code 1001 the list reloads, and when a body
     * arrives its message is shown whatever the code. On a Retrofit failure only the progress
     * indicator is hidden, with no message.
     */
    private void createVoucher(String mobile, String name) {
        showP();
        GlobalApp.getTestService().createVouchers(key[0], key[1], orderID, "1", mobile, name, new
                retrofit.Callback<HMyUnit>() {

                    @Override
                    public void success(HMyUnit hMyUnit, Response response) {
                        hideP();
                        if (P.isOk(hMyUnit) && P.isOk(response)) {
                            if (hMyUnit.getCode() == 1001) {
                                getMyUnits(id);
                            }
                            toast(hMyUnit.getMessage());

                        } else {
                            toast("Internet connection error");

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        hideP();

                    }
                });
    }


    /**
     * Gives the selected unit's voucher a new mobile number and name through resetVoucherCode. The
     * length check repeats the dialog's check, so it also holds if this is called from elsewhere.
     */
    private void genrateOrder(String mobile, String name) {

        if (mobile.length() != Integer.parseInt(session.getStringData("numbrlength"))) {
            toast(P.Lng("TXT_CHECK_PHONE_NUMBER"));
            return;
        }
        showP();
        GlobalApp.getTestService().resetVoucherCode(key[0], key[1], unit.getVoucherID(), mobile, name, new retrofit.Callback<HMyUnit>()

        {

            @Override
            public void success(HMyUnit hMyUnit, Response response) {
                hideP();
                if (P.isOk(hMyUnit) && P.isOk(response)) {
                    // On success the whole list reloads, so the new mobile number shows in the
                    // row.
                    if (hMyUnit.getCode() == 1001) {
                        getMyUnits(id);
                    }
                    toast(hMyUnit.getMessage());

                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }


    /**
     * mode picks both the label in the question and the field name sent by changeStatus: "mobile"
     * gives isTracker, "driver" gives isDriver, "jobplan" gives isJobPlan. Any other mode leaves
     * the label empty and makes OK do nothing.
     */
    private void showSetting(final String mode, final String status, final ImageView imageView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        String msg = "";
        if (mode.equalsIgnoreCase("mobile")) {
            msg = P.Lng("TXT_MOBILE_TRACKER");
        } else if (mode.equalsIgnoreCase("driver")) {
            msg = P.Lng("TXT_DRIVER_MODE");

        } else if (mode.equalsIgnoreCase("jobplan")) {
            msg = P.Lng("TXT_JOBPLAN");

        }
        // status "0" means the user is being asked to deactivate; any other value means activate.
        String action = status.equalsIgnoreCase("0") ? P.ttf("Deactivate ") : P.ttf("Activate");
        builder.setMessage((P.Lng("TXT_DO_YOU_WANT_TO") + " " + action + " " + msg) + "?");
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (mode.equalsIgnoreCase("mobile")) {
                    changeStatus("isTracker", status, imageView);

                } else if (mode.equalsIgnoreCase("driver")) {
                    changeStatus("isDriver", status, imageView);

                } else if (mode.equalsIgnoreCase("jobplan")) {
                    changeStatus("isJobPlan", status, imageView);
                }


            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends one flag change for the selected unit. On code 1001 it writes the sent value into
     * dataa at position, redraws the list and sets the sheet's checkbox from that value, without
     * reloading. Any other code shows the server message and leaves the checkbox unchanged.
     */
    private void changeStatus(final String type, final String status, final ImageView imageView) {
        showP();
        // Unlike the other calls here, this one takes a fresh key array from the session each
        // time.
        final String[] key = P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().setServices(key[0],
                key[1], unit.getVoucherID(), type, status, new retrofit.Callback<HAddVoucher>() {

                    @Override
                    public void success(HAddVoucher hAddVoucher, Response response) {
                        hideP();
                        if (P.isOk(hAddVoucher) && P.isOk(response)) {
                            if (hAddVoucher.getCode() == 1001) {
                                // type is one of the three names chosen in showSetting, so exactly
                                // one field of the stored entry is updated.
                                switch (type) {
                                    case "isDriver": {
                                        MyUnitActivity.this.dataa.get(position).isDriver = status;
                                        break;
                                    }
                                    case "isTracker": {
                                        MyUnitActivity.this.dataa.get(position).isTracker = status;
                                        break;
                                    }
                                    case "isJobPlan": {
                                        MyUnitActivity.this.dataa.get(position).isJobPlan = status;
                                        break;
                                    }
                                }

                                unitAadpter.notifyDataSetChanged();

                                // The image follows the value that was sent: "0" shows an empty
                                // box and anything else a checked one, matching the sheet logic in
                                // onCreate.
                                if (status.equalsIgnoreCase("0")) {
                                    imageView.setImageResource(R.drawable.ic_uncheckbox);

                                } else {
                                    imageView.setImageResource(R.drawable.ic_checkbox);

                                }

                            } else {
                                toast(hAddVoucher.getMessage());
                            }

                        } else {
                            toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        hideP();
                        toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                    }
                });

    }

    /**
     * Sends a plain-text message with the app's store address through the system chooser, so the
     * user picks the target app.
     */
    private void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I have created voucher with you number. Login on " + appLink());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Text"));
    }

    /**
     * The address is built from getPackageName, so it follows the package id the app runs under.
     */
    private String appLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }


    /**
     * Asks for confirmation first; only the positive button calls resetDevice, and both buttons
     * close the dialog.
     */
    private void confirmDeviceReset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setMessage(P.Lng("TXT_RESET_DEVICE_MESSAGE"));
        builder.setPositiveButton(P.Lng("TXT_RESET_DEVICE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                resetDevice();

                dialog.dismiss();
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.show();


    }

    /**
     * Resets the selected unit's device on the server and reloads the list on code 1001. Otherwise
     * it shows either the server message or the connection error text.
     */
    private void resetDevice() {
        showP();

        GlobalApp.getTestService().resetDevice(key[0], key[1], unit.getVoucherID(), new retrofit.Callback<HMyUnit>() {

            @Override
            public void success(HMyUnit hMyUnit, Response response) {
                hideP();
                if (P.isOk(hMyUnit) && P.isOk(response)) {
                    if (hMyUnit.getCode() == 1001) {

                        getMyUnits(id);
                    }
                    toast(hMyUnit.getMessage());
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));


            }
        });

    }

}
