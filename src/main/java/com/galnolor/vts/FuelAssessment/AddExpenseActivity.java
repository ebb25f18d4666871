/*
 * Screen that records a vehicle expense, either as a new entry or, when started with the ISUPDATE
 * extra, as an edit of an existing one whose details are first loaded from the server. The user
 * picks a vehicle, an option (time or distance oriented), dates, a payment mode, an expense type
 * and approval status through list dialogs and pickers, and these choices are kept in string
 * fields of the activity. Choosing the option fetches the matching expense types into modelList,
 * which the expense type dialog then lists. On submit, validateAddExpense reads the edit texts,
 * checks every field in a fixed order and calls addExpense or updateExpense. All server calls
 * share one progress dialog held in pdialog.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import AldeRia.ExpenceModel;
import AldeRia.ExpenseOptionsD;
import AldeRia.ExpenseOptionsH;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.FuelAssessment.PojoExpense.AddExpense;
import com.galnolor.vts.FuelAssessment.PojoExpense.ExpenseDetailsD;
import com.galnolor.vts.FuelAssessment.PojoExpense.ExpenseDetailsH;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnMyDateSelected so that both date pickers report back to onDateSelected, which tells
 * them apart by request code.
 */
public class AddExpenseActivity extends AppCompatActivity implements OnMyDateSelected {

    Activity activity;
    private SessionPraference session;

    /**
     * Set from the vehicle chosen in the search screen or, in edit mode, from the loaded record's
     * device ID; validation refuses to submit while it is empty.
     */
    String vehicleid;
    String groupid;
    List<GroupTable> group;

    /**
     * Current form state sent to the server: dialogs and pickers fill the selection fields, and
     * submit refills price, comment, receipt number and distance from the edit texts.
     */
    String valueoptionName, strdistanceOriented, strtimeOriented, strprice, recpno, strcommnt, strdatetime, paymentmodeName, valueExpenseName;
    private String strdistance;
    private String strrenewdatetime;
    /**
     * Shared by all four list dialogs; each dialog overwrites it on creation, and its item click
     * dismisses whichever dialog the field holds at that moment.
     */
    AlertDialog aldialog;
    /**
     * VEHICLE_CODE tags the vehicle search result; FROMDATE and RENEWFROMDATE route the expense
     * date and the renewal date through the one onDateSelected callback.
     */
    private final static int VEHICLE_CODE = 0, FROMDATE = 701, RENEWFROMDATE = 702;

    @BindView(R.id.tvsubmit)
    TView tvsubmit;

    @BindView(R.id.valueasset)
    TView valueasset;

    @BindView(R.id.valueoption)
    TView valueoption;

    @BindView(R.id.valuedatetime)
    TView valuedatetime;

    @BindView(R.id.valuepayment)
    TView valuepayment;

    @BindView(R.id.valueexpensetype)
    TView valueexpensetype;

    @BindView(R.id.valuerenewdatetime)
    TView valuerenewdatetime;

    @BindView(R.id.Ttitle)
    TView Ttitle;

    @BindView(R.id.headingassetgroup)
    TView headingassetgroup;

    @BindView(R.id.valueassetgroup)
    TView valueassetgroup;

    @BindView(R.id.headingasset)
    TView headingasset;

    @BindView(R.id.headingselectoption)
    TView headingselectoption;

    @BindView(R.id.headingDatetime)
    TView headingDatetime;

    @BindView(R.id.headingpayment)
    TView headingpayment;

    @BindView(R.id.headingexpensetype)
    TView headingexpensetype;

    @BindView(R.id.headingprice)
    TView headingprice;

    @BindView(R.id.headingcomment)
    TView headingcomment;

    @BindView(R.id.headingreceipt)
    TView headingreceipt;

    @BindView(R.id.headingDistance)
    TView headingDistance;

    @BindView(R.id.etprice)
    EView etprice;

    @BindView(R.id.etcomment)
    EView etcomment;

    @BindView(R.id.etDistance)
    EView etDistance;

    @BindView(R.id.etreceiptnum)
    EView etreceiptnum;

    @BindView(R.id.etApprovedamount)
    EView etApprovedamount;

    @BindView(R.id.rlRenewDatetime)
    RelativeLayout rlRenewDatetime;

    @BindView(R.id.rlDistance)
    RelativeLayout rlDistance;

    /**
     * ISOPTIONSELECTED gates the expense type dialog, ISTIMEORIENTED selects which extra field is
     * validated, and ISUPDATE, read from the intent, selects add or update on submit.
     */
    private boolean ISOPTIONSELECTED = false, ISTIMEORIENTED = false, ISUPDATE;
    /**
     * Expense types for the chosen option as returned by the server; null until the first
     * successful fetch, and replaced as a whole on each later success.
     */
    private List<ExpenceModel> modelList;
    /**
     * Only one progress dialog is tracked; showDialog replaces the reference and every callback
     * dismisses it and sets it back to null.
     */
    private ProgressDialog pdialog;
    /**
     * ID of the record being edited; only getExpenseDetails assigns it, and updateExpense sends
     * it.
     */
    private String idforupdate;
    String idforedit;
    String accidforedit;
    String deviceid;


    @BindView(R.id.valueApprovedStatus)
    TView valueApprovedStatus;

    @BindView(R.id.rlApprovedStatus)
    RelativeLayout rlApprovedStatus;

    @BindView(R.id.rlApprovedAmount)
    RelativeLayout rlApprovedAmount;

    /**
     * Approval status is "1" or "0"; the approver is a user ID when approved and an empty string
     * otherwise.
     */
    private String strApprovedStatus,strApprovedAmmount,strapprovedBy;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addexpanse);
        // Binding must follow setContentView and come before setLang and the visibility calls
        // below, since they all use the bound views.
        ButterKnife.bind(this);

        activity = AddExpenseActivity.this;
        session = new SessionPraference(activity);
        group = VehicleDatabase.getInstance(activity).getVehicleGroups();

        Intent intent = getIntent();
        idforedit = intent.getStringExtra("ID");
        accidforedit = intent.getStringExtra("ACCOUNTID");
        deviceid =  intent.getStringExtra("DEVICEID");
        // Defaults to false, so an intent without the extra opens the screen in add mode.
        ISUPDATE = intent.getBooleanExtra("ISUPDATE",false);

        setLang();

        // In edit mode the approval rows are shown and the record loads asynchronously; until the
        // callback arrives, the form stays blank.
        if (ISUPDATE) {
            rlApprovedAmount.setVisibility(View.VISIBLE);
            rlApprovedStatus.setVisibility(View.VISIBLE);
            getExpenseDetails(idforedit, accidforedit);
        } else {
            rlApprovedAmount.setVisibility(View.GONE);
            rlApprovedStatus.setVisibility(View.GONE);
        }
    }



    /**
     * Only these headings are set here; the asset group, distance and approval headings keep
     * whatever text they already have.
     */
    private void setLang() {
        tvsubmit.setText(P.Lng("TXT_SUBMIT"));
        Ttitle.setText(P.Lng("ADD_EXPENSE"));
        headingasset.setText(P.Lng("TXT_SELECT_ASSET"));
        headingselectoption.setText(P.Lng("SELECT_OPTION"));
        headingDatetime.setText(P.Lng("TXT_DATETIME"));
        headingpayment.setText(P.Lng("PAYMENT_MODE"));
        headingexpensetype.setText(P.Lng("EXPENSE_TYPE"));
        headingprice.setText(P.Lng("TXT_PRICE"));
        headingcomment.setText(P.Lng("TXT_COMMENT"));
        headingreceipt.setText(P.Lng("RECP_NO"));
    }

    /**
     * One handler for every clickable row, dispatched on the clicked view's ID.
     */
    @OnClick({R.id.rl2, R.id.rlRenewDatetime, R.id.rl3, R.id.rl5, R.id.rl9, R.id.tvsubmit, R.id.headerclick, R.id.rl10,R.id.rlApprovedStatus})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl2:
                Intent i = new Intent(activity, SearchVehicleActivity.class);
                i.putExtra("forResult", true);
                // The search screen is opened for a result, which comes back in onActivityResult
                // under VEHICLE_CODE.
                startActivityForResult(i, VEHICLE_CODE);
                break;

            case R.id.rlRenewDatetime:
                MyDatePicker.showBothPicker(activity, P.ttf("FROM_DATE"), RENEWFROMDATE, this);
                break;

            case R.id.rl10:
                // The expense type list depends on the option, so it can only open once an option
                // has been chosen.
                if (ISOPTIONSELECTED) {
                    expenseTypeDialog();
                } else {
                    Toast.makeText(activity, "Select Option First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rl3:
                // Same picker as the renewal row; only the request code differs, and it decides
                // which field the result fills.
                MyDatePicker.showBothPicker(activity, P.ttf("FROM_DATE"), FROMDATE, this);
                break;

            case R.id.rl5:
                paymentDialog();
                break;


            case R.id.rl9:
                selectOptionDialog();
                break;

            case R.id.tvsubmit:
                validateAddExpense();
                break;

            case R.id.rlApprovedStatus:
                approvedStatusDialog();
                break;

            case R.id.headerclick:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to VEHICLE_CODE is handled; a cancelled search leaves the earlier
        // vehicle in place. The reply must carry a VehicleTable under the "data" extra.
        if (requestCode == VEHICLE_CODE)
            if (resultCode == Activity.RESULT_OK) {
                VehicleTable vh = (VehicleTable) data.getSerializableExtra("data");
                vehicleid = vh.assetID;
                groupid = vh.groupId;
                valueasset.setText(vh.assetName);
            }
    }


    /*************
     * Select payment mode
     ********/

    private List<String> getPaymentMode() {
        // Fixed list; the chosen string itself is what is sent to the server as the payment mode.
        List<String> pagmentmode = new ArrayList<>();
        pagmentmode.add("Cash");
        pagmentmode.add("Credit");
        pagmentmode.add("Net Banking");
        pagmentmode.add("NEFT");
        pagmentmode.add("In House Source");
        pagmentmode.add("Outsourcing");
        return pagmentmode;
    }

    /**
     * Builds a list dialog from the dialog_groups layout, the same layout the option and approval
     * dialogs use, and stores the tapped entry in paymentmodeName and valuepayment.
     */
    public void paymentDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(dialogView);
        aldialog = builder.create();
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
        TView heading = (TView) dialogView.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) dialogView.findViewById(R.id.tvnodata);
        heading.setText(P.Lng("PAYMENT_MODE"));
        final List<String> paymentModelist = getPaymentMode();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        PaymentDialogAdapter paymentDialogAdapter = new PaymentDialogAdapter(activity, paymentModelist);
        recyclerView.setAdapter(paymentDialogAdapter);

        // The tapped position indexes paymentModelist, which is final so the anonymous listener
        // can read it.
        recyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                paymentmodeName = paymentModelist.get(position);
                valuepayment.setText(paymentmodeName);
                aldialog.dismiss();
            }
        }));

        aldialog.show();

    }

    /**********SELECT OPTIONS**********/

    private ArrayList<String> getSelectOption() {
        // These strings are displayed, sent as the option, passed to getExpenseOptions as the type
        // and compared in selectOptionDialog and getExpenseDetails, so changing one changes all of
        // those paths.
        ArrayList<String> option = new ArrayList<>();
        option.add("timeOriented");
        option.add("distanceOriented");
        return option;
    }

    public void selectOptionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(dialogView);
        aldialog = builder.create();
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
        TView heading = (TView) dialogView.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) dialogView.findViewById(R.id.tvnodata);
        heading.setText(P.Lng("SELECT_OPTION"));
        final ArrayList<String> selectOptionlist = getSelectOption();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        PaymentDialogAdapter paymentDialogAdapter = new PaymentDialogAdapter(activity, selectOptionlist);
        recyclerView.setAdapter(paymentDialogAdapter);

        recyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A new option clears the chosen expense type, because the type list is fetched
                // again for the new option.
                ISOPTIONSELECTED = true;
                valueoptionName = selectOptionlist.get(position);
                valueExpenseName = null;
                valueexpensetype.setText("--");

                // Example: tapping "timeOriented" shows the renewal row, hides and clears
                // distance, sets strdistanceOriented to "0" and fetches time types; tapping
                // "distanceOriented" does the reverse, with strtimeOriented set to "0".
                if (valueoptionName.equalsIgnoreCase("timeOriented")) {
                    ISTIMEORIENTED = true;
                    rlRenewDatetime.setVisibility(View.VISIBLE);
                    rlDistance.setVisibility(View.GONE);
                    strdistance = null;
                    etDistance.setText("");
                    // A renewal date picked later arrives through onDateSelected, which writes
                    // strtimeOriented directly.
                    strtimeOriented = strrenewdatetime;
                    strdistanceOriented = "0";
                    getExpenseOptions("timeOriented");
                } else {
                    ISTIMEORIENTED = false;
                    rlDistance.setVisibility(View.VISIBLE);
                    rlRenewDatetime.setVisibility(View.GONE);
                    strrenewdatetime = null;
                    valuerenewdatetime.setText("--");
                    strtimeOriented = "0";
                    strdistanceOriented = strdistance;
                    getExpenseOptions("distanceOriented");
                }
                valueoption.setText(valueoptionName);
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }


    /**********EXPENSE TYPE**********/

    private ArrayList<String> getTimeOrientedOption() {
        // Builds a list of fixed labels for the current ISTIMEORIENTED value, one list for
        // time-oriented and another for distance-oriented.
        ArrayList<String> option = new ArrayList<>();
        if (ISTIMEORIENTED) {
            option.add("Repair/Service");
            option.add("Toll Tax");
            option.add("Salary");
            option.add("Insurance");
            option.add("Lisence Renewal");
            option.add("Other");
        } else {
            option.add("Challan");
            option.add("Road Tax");
            option.add("Entry Tax");
            option.add("Repair Service");
            option.add("Other");
        }
        return option;
    }

    /**
     * Lists the server-fetched modelList; a tap stores the type's ID in valueExpenseName for
     * sending and shows its name in valueexpensetype.
     */
    public void expenseTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(dialogView);
        aldialog = builder.create();
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
        TView heading = (TView) dialogView.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) dialogView.findViewById(R.id.tvnodata);
        heading.setText(P.Lng("EXPENSE_TYPE"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // modelList is still null if no fetch has succeeded yet; in that case no adapter is set
        // and the dialog opens with an empty list.
        if (modelList != null) {
            ExpenseOptionsDialogAdapter expenseDialogAdapter = new ExpenseOptionsDialogAdapter(activity, modelList);
            recyclerView.setAdapter(expenseDialogAdapter);
        }

        recyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                valueExpenseName = modelList.get(position).getId();
                valueexpensetype.setText(modelList.get(position).getName());
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }


    /**
     * Asynchronous fetch of the expense types for type; a response code of 1001 counts as success,
     * and each ExpenseOptionsD is copied into an ExpenceModel holding its expense ID and name.
     */
    private void getExpenseOptions(String type) {

        showDialog();
        GlobalApp.getRestService().getExpenseOptions(type, new Callback<ExpenseOptionsH>() {
            @Override
            public void success(ExpenseOptionsH expenseOptionsH, Response response) {
                // Null check because pdialog may already have been dismissed and cleared by
                // another callback.
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }

                if (expenseOptionsH.getCode() == Constants.SUCCESS) {

                    List<ExpenseOptionsD> list = expenseOptionsH.getData();
                    // The list is rebuilt only on code 1001; any other code or a failure leaves
                    // the previous modelList, which may belong to the other option.
                    modelList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ExpenceModel expenceModel = new ExpenceModel();
                        expenceModel.setId(list.get(i).getExpenseID());
                        expenceModel.setName(list.get(i).getName());
                        modelList.add(expenceModel);
                    }
                    Log.e("MSG * ", " ******* " + modelList.size());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
            }
        });
    }


    /**
     * Display labels for approval; approvedStatusDialog maps them to "1" or "0".
     */
    private List<String> getApprovedStatus() {
        List<String> approvedStatus = new ArrayList<>();
        approvedStatus.add("Approved");
        approvedStatus.add("Not Approved");
        return approvedStatus;
    }

    public void approvedStatusDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(dialogView);
        aldialog = builder.create();
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.groups_rv);
        TView heading = (TView) dialogView.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) dialogView.findViewById(R.id.tvnodata);
        heading.setText(P.Lng("TXT_STATUS"));
        final List<String> approvedStatusList = getApprovedStatus();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        PaymentDialogAdapter paymentDialogAdapter = new PaymentDialogAdapter(activity, approvedStatusList);
        recyclerView.setAdapter(paymentDialogAdapter);

        recyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                valueApprovedStatus.setText(approvedStatusList.get(position));

                // "Approved" maps to status "1" with the session's "UserID" as approver; any other
                // choice maps to "0" with an empty approver.
                if (approvedStatusList.get(position).equalsIgnoreCase("Approved")) {
                    strApprovedStatus = "1";
                    strapprovedBy = session.get("UserID");
                } else {
                    strApprovedStatus = "0";
                    strapprovedBy = "";
                }
                aldialog.dismiss();
            }
        }));

        aldialog.show();

    }


    /********
     * get date
     *************/

    @Override
    public void onDateSelected(String mLongDate, int REQUESTCODE) {
        // The raw value from the picker is kept for sending, and only the label shows the
        // DateFormate.formateServerDate form; unknown request codes are ignored.
        switch (REQUESTCODE) {
            case FROMDATE:
                strdatetime = mLongDate;
                valuedatetime.setText(DateFormate.formateServerDate(mLongDate));
                break;

            case RENEWFROMDATE:
                strtimeOriented = mLongDate;
                strrenewdatetime = mLongDate;
                valuerenewdatetime.setText(DateFormate.formateServerDate(mLongDate));
                break;
        }
    }


    /**
     * Reads the edit texts first, then checks fields in order and shows a toast for the first
     * failure only. For distance-oriented entries, strdistanceOriented is read again from
     * etDistance here, replacing the value set when the option was chosen.
     */
    private void validateAddExpense() {

        strprice = getText(etprice);
        strcommnt = getText(etcomment);
        recpno = getText(etreceiptnum);
        if (!ISTIMEORIENTED) strdistanceOriented = getText(etDistance);


        if (!P.isOk(vehicleid)) {
            show("Select valid asset");
        } else if (!P.isOk(valueoptionName)) {
            show("Select valid option");
        } else if (!P.isOk(strdatetime)) {
            show("Select valid date");
        } else if (!P.isOk(paymentmodeName)) {
            show("Select valid payment mode");
        } else if (!P.isOk(valueExpenseName)) {
            show("Select valid expense type");
        } else if (!P.isOk(strprice)) {
            show("Enter valid price");
        } else if (!P.isOk(strcommnt)) {
            show("Enter valid comment");
        } else if (!P.isOk(recpno)) {
            show("Enter valid receipt number");
        } else if (!(ISTIMEORIENTED) && !P.isOk(strdistanceOriented)) {
            show("Enter valid distance");
        } else if (ISTIMEORIENTED && !P.isOk(strtimeOriented)) {
            show("Enter valid renewal date");
        } else {

            // Add mode sends at once. Update mode also needs a device ID from the intent, an
            // approval status and an approved amount, and each missing value returns with its own
            // toast.
            if (!ISUPDATE) {
                addExpense(strdatetime, valueoptionName, strtimeOriented, strdistanceOriented, strprice, recpno, strcommnt,
                        valueExpenseName, paymentmodeName);
            } else {

                if(!P.isOk(deviceid)){
                    show("Unable to get device id");
                    return;
                }

                // Read only in update mode, since the approved amount row is hidden when adding.
                strApprovedAmmount = getText(etApprovedamount);
                if(!P.isOk(strApprovedStatus)){
                    show("Select approved status");
                    return;
                }

                if(!P.isOk(strApprovedAmmount)){
                    show("Select valid amount");
                    return;
                }
                updateExpense(strdatetime, valueoptionName, strtimeOriented, strdistanceOriented, strprice, recpno, strcommnt,
                        valueExpenseName, paymentmodeName,strApprovedStatus,strApprovedAmmount,strapprovedBy);
            }
        }


    }


    /*******
     * Api to send expense information to server
     **********************/

    private void addExpense(String date, String option, String timeOriented, String distanceOriented, String cost, String receiptNo, String remarks, String expenceTypeID, String paymentMode) {

        // Sends the selected vehicle and the session's "accountID" along with the form values.
        // Code 1001 shows the server message and closes the screen; any other code shows the
        // message and keeps the form open for another try.
        showDialog();
        GlobalApp.getRestService().addExpense(vehicleid, session.getStringData("accountID"), date, option, timeOriented,
                distanceOriented, cost, receiptNo, remarks, expenceTypeID, paymentMode, new Callback<AddExpense>() {
                    @Override
                    public void success(AddExpense addExpense, Response response) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        if (addExpense.getSuccess() == Constants.SUCCESS) {
                            show(addExpense.getMessage());
                            finish();
                        } else {
                            show(addExpense.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        // A network failure leaves the form intact and shows a dialog instead of a
                        // toast.
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }


    /*******
     * Api to send updated expense information to server
     **********************/

    private void updateExpense(String date, String option, String timeOriented, String distanceOriented, String cost, String receiptNo, String remarks,
                               String expenceTypeID, String paymentMode,String approvedStatus,String approvedAmount,String strapprovedBy) {

        showDialog();
        // Unlike addExpense, this sends idforupdate and the intent's deviceid, and takes the
        // account from session.get rather than getStringData.
        GlobalApp.getRestService().updateExpense(idforupdate, deviceid, session.get("accountID") , date, option, timeOriented,
                distanceOriented, cost, receiptNo, remarks, expenceTypeID, paymentMode,approvedStatus,approvedAmount,strapprovedBy, new Callback<AddExpense>() {
                    @Override
                    public void success(AddExpense addExpense, Response response) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }

                        // The screen closes only on 1001; otherwise the server message is shown
                        // and the edits stay in place.
                        if (addExpense.getSuccess() == Constants.SUCCESS) {
                            show(addExpense.getMessage());
                            finish();
                        } else {
                            show(addExpense.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }


    /******
     * Utils
     **********/

    private void show(String s) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Trims, so a field holding only whitespace becomes an empty string before it is checked.
     */
    private String getText(EView etText) {
        return etText.getText().toString().trim();
    }


    /************API CALL TO GET EXPEDETAILS***********/

    private void getExpenseDetails(String idforedit, String accidforedit) {

        showDialog();
        GlobalApp.getRestService().getExpenseDetails(idforedit, accidforedit, new Callback<ExpenseDetailsH>() {
            @Override
            public void success(ExpenseDetailsH expenseDetailsH, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }

                // Only code 1001 fills the form; any other code shows the server message and
                // leaves the form empty.
                if (expenseDetailsH.getCode() == Constants.SUCCESS) {
                    ExpenseDetailsD expenseDetailsD = expenseDetailsH.getData();
                    valueasset.setText(expenseDetailsD.getAssetName());
                    valueoption.setText(expenseDetailsD.getOption());


                    if (expenseDetailsD.getOption() != null) {
                        // Marks the option as chosen so the expense type dialog can open without
                        // the user picking an option again.
                        ISOPTIONSELECTED = true;
                    }

                    if ("timeOriented".equalsIgnoreCase(expenseDetailsD.getOption())) {

                        ISTIMEORIENTED = true;
                        rlDistance.setVisibility(View.GONE);
                        rlRenewDatetime.setVisibility(View.VISIBLE);
                        valuerenewdatetime.setText(expenseDetailsD.getLincenseRenewalDate());
                        strrenewdatetime = expenseDetailsD.getLincenseRenewalDate();

                        // Fetches the types for the loaded option so the expense type dialog can
                        // be reopened; this shows a second progress dialog after the first has
                        // been dismissed.
                        getExpenseOptions("timeOriented");

                    } else {

                        ISTIMEORIENTED = false;
                        rlDistance.setVisibility(View.VISIBLE);
                        rlRenewDatetime.setVisibility(View.GONE);
                        etDistance.setText(expenseDetailsD.getDistanceOriented());


                        getExpenseOptions("distanceOriented");

                    }
                    valuedatetime.setText(expenseDetailsD.getDateTime());
                    valuepayment.setText(expenseDetailsD.getPaymentMode());
                    valueexpensetype.setText(expenseDetailsD.getName());

                    etprice.setText(expenseDetailsD.getCost());
                    etcomment.setText(expenseDetailsD.getRemarks());
                    etreceiptnum.setText(expenseDetailsD.getReceiptNumber());
                    etApprovedamount.setText(expenseDetailsD.getApprovedAmount());

                    // A status of "1" shows Approved and keeps the record's approver; any other
                    // value shows Not Approved with an empty approver.
                    if (expenseDetailsD.getApprovedStatus().equalsIgnoreCase("1")) {
                        valueApprovedStatus.setText("Approved");
                        strApprovedStatus = "1";
                        strapprovedBy = expenseDetailsD.getApprovedBy();
                    } else {
                        valueApprovedStatus.setText("Not Approved");
                        strApprovedStatus = "0";
                        strapprovedBy = "";
                    }

                    // idforupdate identifies the record in updateExpense, and vehicleid takes the
                    // device ID so the first validation check passes without picking a vehicle.
                    idforupdate = expenseDetailsD.getId();
                    groupid = expenseDetailsD.getAccountID();
                    vehicleid = expenseDetailsD.getDeviceID();

                    paymentmodeName = expenseDetailsD.getPaymentMode();
                    // The stored date is converted with DateFormate.formateServerDate2, while
                    // valuedatetime above shows the server string as it came.
                    strdatetime = DateFormate.formateServerDate2(expenseDetailsD.getDateTime());
                    valueoptionName = expenseDetailsD.getOption();
                    strtimeOriented = expenseDetailsD.getLincenseRenewalDate();
                    strdistanceOriented = expenseDetailsD.getDistanceOriented();
                    strprice = expenseDetailsD.getCost();
                    recpno = expenseDetailsD.getReceiptNumber();
                    strcommnt = expenseDetailsD.getRemarks();
                    // The expense type ID, not its name, is kept for sending, matching what
                    // expenseTypeDialog stores.
                    valueExpenseName = expenseDetailsD.getExpenceTypeID();
                    paymentmodeName = expenseDetailsD.getPaymentMode();

                } else {
                    Toast.makeText(activity, expenseDetailsH.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    /*********
     * PROGRESSDIALOG
     **********/

    private void showDialog() {
        pdialog = new ProgressDialog(activity);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }

}
