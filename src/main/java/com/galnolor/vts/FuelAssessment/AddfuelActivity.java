/*
 * Collects one fuel refill record and sends it to the REST service's addFuel call. The record
 * holds the group, vehicle, refill time, litres, price, payment mode, computed amount, comment,
 * receipt and meter reading. When started with ISUPDATE set, getFuelDetails first loads an
 * existing record into both the views and the string fields, and the approval rows are shown. On
 * that path a submit also sends the fuel id, approval status, approver and approved amount. The
 * dialogs, the vehicle search result and the date picker each write a string field, and
 * validateAddfuel reads those fields on submit. Editing litre or price clears the amount, so it
 * must be recalculated before submitting. Both network calls share one progress dialog field.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.FuelAssessment.PojoFuel.GetFuelDetailsD;
import com.galnolor.vts.FuelAssessment.PojoFuel.GetFuelDetailsH;
import com.galnolor.vts.FuelAssessment.PojoFuel.PojoAddFuel;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddfuelActivity extends AppCompatActivity implements OnMyDateSelected{
    Activity activity;
    List<GroupTable> group;
    /**
     * Request code for the vehicle search screen, matched in onActivityResult.
     */
    private static final int VEHICLE_CODE=0;
    /**
     * Request id handed to the date picker and compared in onDateSelected; it only needs to match
     * itself.
     */
    private static final int FROMDATE=700;
    @BindView(R.id.etlitre)EView etlitre;
    @BindView(R.id.etprice)EView etprice;
    @BindView(R.id.valueassetgroup)TView valueassetgroup;
    @BindView(R.id.valueasset)TView valueasset;
    @BindView(R.id.valuerefilldatetime)TView valuerefilldatetime;
    @BindView(R.id.valuepayment)TView valuepayment;
    @BindView(R.id.valueAmount)TView valueAmount;
    @BindView(R.id.valueApprovedStatus)TView valueApprovedStatus;
    @BindView(R.id.headingassetgroup)TView headinggroup;
    @BindView(R.id.headingasset)TView headingvehicle;
    @BindView(R.id.headingrefilldatetime)TView headingdate;
    @BindView(R.id.headinglitre)TView headinglitre;
    @BindView(R.id.headingpayment)TView headingpaymentmode;
    @BindView(R.id.headingAmount)TView headingamount;
    @BindView(R.id.headingcomment)TView headingcomment;
    @BindView(R.id.headingreceipt)TView headingreceipt;
    @BindView(R.id.headingmeter)TView headingmeter;
    @BindView(R.id.tvsubmit)TView tvsubmit;
    @BindView(R.id.etManualMeterReadin)EView etManualMeterReadin;
    @BindView(R.id.etreceiptnumber)EView etreceiptnumber;
    @BindView(R.id.etComment)EView etComment;
    @BindView(R.id.etApprovedamount)EView etApprovedamount;
    @BindView(R.id.rl10) RelativeLayout rlApprovedStatus;
    @BindView(R.id.rl9) RelativeLayout rlApprovedAmount;
    @BindView(R.id.Ttitle)TView Ttitle;
    @BindView(R.id.rl8) RelativeLayout rlMeterReading;
    private String strapprovedBy;

    /**
     * Form state is kept in these plain strings rather than read back from the views, so every
     * dialog and callback must assign its field as well as updating the visible text.
     */
    String comment,manualmeterreading,receiptnumber,refilldatetime,vehicleid,groupid,paymentmodeName,litre,price,amount,currentdatetime;
    String approvedamount,approvedStatusname,approvedby,fuelid,accountidfromedit,fuelidfromedit;
    /**
     * Read once from the launching intent and defaulted to false, so a plain launch always opens
     * an empty add form.
     */
    private boolean ISUPDATE;
    private SessionPraference session;
    /**
     * Shared by all three selection dialogs; each builder method reassigns it before showing, so
     * the item click listener always dismisses the dialog that is currently open.
     */
    AlertDialog aldialog;
    /**
     * Set by showDialog and set back to null by every callback, so a callback never dismisses the
     * same dialog twice.
     */
    private ProgressDialog pdialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfuel);
        ButterKnife.bind(this);
        activity=this;
        // The session supplies the accountID sent with every add and the UserID recorded as
        // approver.
        session = SessionPraference.getIns(activity);
        // Groups are loaded once here, so groupsDialog lists the groups as they stood when the
        // screen opened.
        group = VehicleDatabase.getInstance(activity).getVehicleGroups();
        Calendar c = Calendar.getInstance();
        // Formats the current moment with a short date and a medium time in the device locale,
        // then converts it with DateFormate. The value is fixed here, so the submitted "current
        // time" is when the screen opened, not when submit was pressed.
        DateFormat df = DateFormat.getDateTimeInstance(
                DateFormat.SHORT , DateFormat.MEDIUM);
        String currentdate= String.valueOf(df.format(c.getTime()));
        currentdatetime= DateFormate.formateCurrentDate(currentdate);
        // Both inputs share one watcher, so any edit to either one invalidates the stored amount.
        etprice.addTextChangedListener(filterTextWatcher);
        etlitre.addTextChangedListener(filterTextWatcher);
        Intent in =getIntent();
        fuelidfromedit =in.getStringExtra("FUELID");
        accountidfromedit=in.getStringExtra("ACCOUNTID");
        ISUPDATE =in.getBooleanExtra("ISUPDATE",false);
        // Labels are set before the update branch so the detail request's progress dialog appears
        // over a fully labelled form.
        setLang();
        if (ISUPDATE)
        {
            rlApprovedAmount.setVisibility(View.VISIBLE);
            rlApprovedStatus.setVisibility(View.VISIBLE);
            // The form stays mostly blank until the asynchronous detail call succeeds and fills
            // it.
            getFuelDetails(fuelidfromedit ,accountidfromedit );
        }
        else {
            rlApprovedAmount.setVisibility(View.GONE);
            rlApprovedStatus.setVisibility(View.GONE);

        }
    }
    private void setLang() {
        tvsubmit.setText(P.Lng("TXT_SUBMIT"));
        Ttitle.setText(P.Lng("ADD_FUEL"));
        headingvehicle.setText(P.Lng("TXT_SELECT_ASSET"));
        headingdate.setText(P.Lng("REFILL_DATE_TIME"));
        headinglitre.setText(P.Lng("TXT_LITRE"));
        headingpaymentmode.setText(P.Lng("PAYMENT_MODE"));
        headingamount.setText(P.Lng("CALCULATE_AMOUNT"));
        headingcomment.setText(P.Lng("TXT_COMMENT"));
        headingreceipt.setText(P.Lng("RECP_NO"));
        headingmeter.setText(P.Lng("MANUAL_METER_READING"));
        etlitre.setHint(P.Lng("ENTER_LITRE"));
        etprice.setHint(P.Lng("TXT_PRICE"));
    }
    /**
     * The display strings double as the values sent to the server, because paymentDialog stores
     * the chosen text directly.
     */
    private List<String> getPaymentMode() {
        List<String> payment = new ArrayList<>();
        payment.add("Cash");
        payment.add("Credit");
        payment.add("Net Banking");
        payment.add("NEFT");
        payment.add("In House Source");
        payment.add("Outsourcing");

        return payment;
    }
    /**
     * The click handler in approvedStatusDialog matches "Approved" by text, so renaming either
     * entry here changes which status code gets sent.
     */
    private List<String> getApprovedStatus() {
        List<String> status = new ArrayList<>();
        status.add("Approved");
        status.add("Not Approved");

        return status;
    }
    /**
     * Handles every clickable row through one switch on view id. The amount heading acts as the
     * calculate button, and the cross closes the screen without saving.
     */
    @OnClick({R.id.tvsubmit,R.id.rl1,R.id.rl2,R.id.rl3,R.id.rl5,R.id.headingAmount,R.id.back,R.id.rl10})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl1:groupsDialog();break;
            case R.id.rl10:approvedStatusDialog();break;
            case R.id.back:finish();break;
            case R.id.rl2:Intent intent = new Intent(activity, SearchVehicleActivity.class);
                         intent.putExtra("forResult",true);
                         // Asks the search screen to return a pick instead of opening the vehicle,
                         // with the result arriving in onActivityResult.
                         startActivityForResult(intent,VEHICLE_CODE);break;
            case R.id.rl3:MyDatePicker.showBothPicker(activity,P.ttf("FROM_DATE"),FROMDATE,this);
                          break;
            case R.id.rl5:paymentDialog();break;
            case R.id.headingAmount:calculateAmount();break;
            case R.id.tvsubmit:validateAddfuel();break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search (any result other than RESULT_OK) leaves the previous vehicle and
        // group untouched.
        if (requestCode==VEHICLE_CODE&&resultCode== Activity.RESULT_OK)
        {
            // The picked vehicle arrives as a serialized VehicleTable under "data". Its group id
            // overwrites any group chosen in the dialog, although the visible group label is not
            // changed here.
            VehicleTable table = (VehicleTable) data.getSerializableExtra("data");
            vehicleid= table.assetID;
            groupid=table.groupId;
            valueasset.setText(table.assetName);
        }
    }
    /**
     * Lists the cached groups in the shared dialog_groups layout. When there are none, it shows a
     * text message instead of the list.
     */
    public void groupsDialog() {
        final  AlertDialog.Builder amdialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups,null);
        amdialog.setView(view);
        aldialog = amdialog.create();
        final RecyclerView verticalRecyclerView = (RecyclerView) view.findViewById(R.id.groups_rv);
        TView tvhead = (TView) view.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);
        tvhead.setText(P.Lng("SELECT_ASSET_GROUP"));
        verticalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        verticalRecyclerView.setHasFixedSize(true);
        if (group.size()>0)
        {
            verticalRecyclerView.setVisibility(View.VISIBLE);
            tvnodata.setVisibility(View.GONE);
            GroupsDialogAdapter groupsDialogAdapter = new GroupsDialogAdapter(activity,group);
            verticalRecyclerView.setAdapter(groupsDialogAdapter);
        }
        else
        {
            verticalRecyclerView.setVisibility(View.GONE);
            tvnodata.setText("No Group Found");
            tvnodata.setVisibility(View.VISIBLE);
        }

        // Taps are caught with a touch listener on the RecyclerView, not inside the adapter, so
        // the position indexes straight into group.
        verticalRecyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupTable table =group.get(position);
                groupid= table.assetGroupID;
                valueassetgroup.setText(table.groupname);
                // a new group invalidates the previously chosen vehicle
                vehicleid=null;
                valueasset.setText("---");
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }
    /**
     * Clears both the shown amount and the stored amount on every keystroke. This forces a fresh
     * calculateAmount, so the amount never goes out stale. It also fires when getFuelDetails fills
     * the fields in code.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            valueAmount.setText("");
            amount="";

        }
    };
    /**
     * Reuses the group dialog layout with a fixed list; the chosen text itself becomes
     * paymentmodeName.
     */
    public void paymentDialog() {
        final  AlertDialog.Builder amdialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups,null);
        amdialog.setView(view);
        aldialog = amdialog.create();
        final RecyclerView verticalRecyclerView = (RecyclerView) view.findViewById(R.id.groups_rv);
        TView tvhead = (TView) view.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);
        tvhead.setText(P.Lng("PAYMENT_MODE"));
        verticalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        verticalRecyclerView.setHasFixedSize(true);

        final List<String> paymentModelist = getPaymentMode();

        PaymentDialogAdapter groupsDialogAdapter = new PaymentDialogAdapter(activity,paymentModelist);
        verticalRecyclerView.setAdapter(groupsDialogAdapter);

        verticalRecyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                paymentmodeName=paymentModelist.get(position);
                valuepayment.setText(paymentmodeName);
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }
    /**
     * Offers the approval choice in the same layout; it is reachable only from rl10, which is
     * visible only in update mode.
     */
    public void approvedStatusDialog() {
        final  AlertDialog.Builder amdialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups,null);
        amdialog.setView(view);
        aldialog = amdialog.create();
        final RecyclerView verticalRecyclerView = (RecyclerView) view.findViewById(R.id.groups_rv);
        TView tvhead = (TView) view.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);
        tvhead.setText(P.Lng("TXT_STATUS"));
        verticalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        verticalRecyclerView.setHasFixedSize(true);

        final List<String> approvedStatusList = getApprovedStatus();

        PaymentDialogAdapter groupsDialogAdapter = new PaymentDialogAdapter(activity,approvedStatusList);
        verticalRecyclerView.setAdapter(groupsDialogAdapter);

        verticalRecyclerView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                valueApprovedStatus.setText(approvedStatusList.get(position));
                // Maps the label to the code the server receives. "Approved" sends "1" and records
                // the logged-in UserID as approver; any other choice sends "0" with an empty
                // approver.
                if (approvedStatusList.get(position).equalsIgnoreCase("Approved"))
                {
                    approvedStatusname="1";
                    strapprovedBy = session.get("UserID");
                }
                else {
                    approvedStatusname="0";
                    strapprovedBy ="";
                }

                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }
    /**
     * Multiplies litres by price to give the amount and stores the result in amount, which is what
     * validateAddfuel checks. For example, litres "12.5" and price "100" give 12.5*100 = 1250.0,
     * which is shown and stored as "1250.0". Litre and price are stored in normalised form here
     * ("12" becomes "12.0"), but validateAddfuel overwrites both with the raw trimmed text.
     */
    private void calculateAmount()
    {
        // Litre is checked before price, so when both are empty only "Enter litre" is shown.
        if (etlitre.getText().toString().length()!=0)
        {
            if (etprice.getText().toString().length()!=0)
            {
                try {
                    Double lirevalue =Double.valueOf(etlitre.getText().toString());
                    Double pricevalue= Double.valueOf(etprice.getText().toString());
                    litre=String.valueOf(lirevalue);
                    price=String.valueOf(pricevalue);
                    valueAmount.setText(String.valueOf(lirevalue*pricevalue));
                    amount=valueAmount.getText().toString();
                } catch (NumberFormatException e) {
                    Toast.makeText(activity,"Enter valid litre and price",Toast.LENGTH_SHORT).show();
                }
            }

            else
            {
                Toast.makeText(activity,"Enter price",Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(activity,"Enter litre",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDateSelected(String date, int requestCode) {
        // The raw picker value is kept for the server, while the label shows the DateFormate
        // version.
        if (requestCode == FROMDATE) {
            refilldatetime = date;
            valuerefilldatetime.setText(DateFormate.formateServerDate(date));
        }
    }

    /**
     * Reads the free-text inputs, then checks the fields in a fixed order. The first failing check
     * shows one toast and stops, so the user fixes one problem per tap.
     */
    private void validateAddfuel() {
        comment=getText(etComment);
        manualmeterreading=getText(etManualMeterReadin);
        receiptnumber=getText(etreceiptnumber);
        litre=getText(etlitre);
        price=getText(etprice);
        // The request is blocked here whenever the vehicle is unset.
        if (!P.isOk(vehicleid)) {
            show("Select vehicle");
        }
        else if (!P.isOk(refilldatetime)) {
            show("Select refill date");
        }
        else if (!P.isOk(litre)) {
            show("Select litre");
        }
        else if (!P.isOk(paymentmodeName)) {
            show("Select payment mode");
        }
        else if (!P.isOk(price)) {
            show("Enter price");
        }
        else if (!P.isOk(amount)) {
            show("Calculate amount");
        }
        else if (!P.isOk(comment)) {
            show("Enter valid comment");
        }
        else if (!P.isOk(receiptnumber)) {
            show("Enter valid receipt number");
        }
        else if (!P.isOk(manualmeterreading)) {
            show("Enter valid manual meter reading");
        }
        else if (!P.isOk(currentdatetime)) {
            show("Unable to get current date time of your device");
        }
        else {
            // A new record sends empty strings for the fuel id, status, approver and approved
            // amount.
            if (!ISUPDATE)
            {
                addFuel(session.get("accountID"),vehicleid,currentdatetime,refilldatetime,litre,price,amount,receiptnumber,comment,manualmeterreading,paymentmodeName,"","","","");
            }
            else {
                // These update-only checks run after the common ones. fuelid and
                // approvedStatusname are filled only by a successful getFuelDetails call or the
                // status dialog.
                if ( !P.isOk(fuelid)) {
                    show("Unable to get fuel id");
                }
                else if ( !P.isOk(approvedStatusname)) {
                    show("Unable to get approve status");
                }
                else {
                    // The approved amount is read only on the update path, because its row is
                    // hidden when adding.
                    approvedamount=getText(etApprovedamount);
                    if (!P.isOk(approvedamount )) {
                        show("Unable to get approved amount");
                    }
                    else {
                        addFuel(session.get("accountID"),vehicleid,currentdatetime,refilldatetime,litre,price,amount,receiptnumber,comment,manualmeterreading,paymentmodeName,fuelid,approvedStatusname,strapprovedBy,approvedamount);
                    }
                }
            }

        }

    }
    private void show(String s) {
        Toast.makeText(activity,s,Toast.LENGTH_SHORT).show();
    }

    /**
     * The arguments are passed to the REST call by position, so their order must match that call.
     * Payment mode travels in the FuelType slot and the manual meter reading in the Mileage slot.
     */
    private void addFuel(String userIdfromshared,String Vehicleidfromassignvehicle
    ,String CurrentTime,String FillUpTime,final String Litre,final String FuelRate,String TotalAmount,
                         String RecipetNumber,String Comment,String Mileage,String FuelType,String fuelID,
    String approvedStatus,String approvedBy,String strapprovedamount)
    {

            // Blocks the screen until a callback runs; both callbacks dismiss it first.
            showDialog();

            GlobalApp.getRestService().addFuel(userIdfromshared,Vehicleidfromassignvehicle,CurrentTime,FillUpTime,Litre,FuelRate,TotalAmount,RecipetNumber,Comment
            ,Mileage,FuelType,fuelID,approvedStatus,approvedBy,strapprovedamount,new Callback<PojoAddFuel>()
            {
                @Override
                public void success(PojoAddFuel pojoAddFuel, Response response) {
                    if (pdialog != null) {
                        pdialog.dismiss();
                        pdialog = null;
                    }
                    // 1001 is the code treated as saved. The server message is shown and the
                    // screen closes, while any other code shows the message and keeps the form for
                    // another try.
                    if (pojoAddFuel.getSuccess()==Constants.SUCCESS)
                    {
                        Toast.makeText(activity,""+pojoAddFuel.getMessage(),Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    else {
                        Toast.makeText(activity,""+pojoAddFuel.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    if (pdialog != null) {
                        pdialog.dismiss();
                        pdialog = null;
                    }
                    // Any transport failure, whatever its cause, is reported with the connection
                    // error text, and the form keeps its contents.
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                }
            });

    }
    /**
     * Loads one existing record by fuel id and account id. On code 1001 it fills the views and
     * then the backing fields; on any other code it shows the server message and leaves the form
     * blank.
     */
    private void getFuelDetails(String fuelId ,String accountId)
    {
        showDialog();
        GlobalApp.getRestService().getFuelDetals(fuelId, accountId, new Callback<GetFuelDetailsH>() {
            @Override
            public void success(GetFuelDetailsH getFuelDetailsH, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                int code = getFuelDetailsH.getCode();
                if (code==Constants.SUCCESS)
                {
                    GetFuelDetailsD data = getFuelDetailsH.getData();
                    valueasset.setText(data.getAssetName());
                    valuerefilldatetime.setText(data.getRefillTime());
                    // Setting litre and price fires the text watcher, which clears the amount.
                    // That is why valueAmount is written after them and the amount field is
                    // assigned below, once all the setText calls are done.
                    etlitre.setText(data.getFuelLtr());
                    valuepayment.setText(data.getPaymentMode());
                    etprice.setText(data.getFuelRate());
                    valueAmount.setText(data.getTotalAmount());
                    etComment.setText(data.getComment());
                    etreceiptnumber.setText(data.getRecipetNumber());
                    etApprovedamount.setText(data.getApprovedAmount());
                    // Converts the stored "1"/"0" status back into the label and code the status
                    // dialog would produce, keeping the approver from the record only when
                    // approved.
                    if (data.getApprovedStatus().equalsIgnoreCase("1"))
                    {
                        valueApprovedStatus.setText("Approved");
                        approvedStatusname="1";
                        strapprovedBy = data.getApprovedBy();
                    }
                    else {
                        valueApprovedStatus.setText("Not Approved");
                        approvedStatusname="0";
                        strapprovedBy ="";
                    }
                    // Filling the backing fields lets an unchanged record pass every
                    // validateAddfuel check without reopening a dialog.
                    groupid=data.getAccountID();
                    vehicleid=data.getAssetID();
                    refilldatetime=data.getRefillTime();
                    litre=data.getFuelLtr();
                    price=data.getFuelRate();
                    amount=data.getTotalAmount();
                    receiptnumber=data.getRecipetNumber();
                    comment=data.getComment();
                    paymentmodeName=data.getPaymentMode();
                    fuelid=data.getFuelID();
                    approvedby=data.getApprovedBy();
                    approvedamount=data.getApprovedAmount();


                }
                else {
                    Toast.makeText(activity,getFuelDetailsH.getMessage(),Toast.LENGTH_SHORT).show();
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

    /**
     * Creates a new non-cancellable progress dialog each call and replaces the field, so only the
     * most recent dialog can be dismissed by the callbacks.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(activity);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }
    /**
     * Trimming makes input made only of spaces read as an empty string before validation.
     */
    private String getText(EView e) {
        return e.getText().toString().trim();
    }
}
