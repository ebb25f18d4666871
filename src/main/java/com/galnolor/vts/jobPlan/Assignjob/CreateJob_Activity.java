/*
 * Collects the details of a new job on one screen and posts them to the rest service when the add
 * button is tapped. Category, client and priority are picked from list dialogs. Choosing a
 * category sets categoryId, which selectClient then sends to fetch the clients, and choosing a
 * client sets accountId and customerId. Every onResume reads the address and its coordinates back
 * from session preferences, so they reflect whatever was stored while the address screen was open.
 * addJob gathers these values, the session's ELEMENTID and the shown date, and closes the screen
 * only when the server answers with code 1001.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdCreatedBy;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhCreatedBy;
import AldeRia.PojoAssignJob.PhSelectClient;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.ClientAdapter;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.PriorityAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * CreateJob_Activity_ViewBinding assigns each bound view below when ButterKnife.bind runs in
 * onCreate, and unbind sets it back to null.
 */
public class CreateJob_Activity extends AppCompatActivity {
    @BindView(R.id.selectDate)
    AppCompatTextView selectDate;
    @BindView(R.id.Addaddress)
    AppCompatTextView Addaddress;
    @BindView(R.id.AddDescription)
    AppCompatEditText AddDescription;
    @BindView(R.id.AddPriority)
    AppCompatTextView AddPriority;
    @BindView(R.id.sppinerCategoryType)
    AppCompatTextView sppinerCategoryType;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.SppinerSelectClient)
    AppCompatTextView SppinerSelectClient;
    @BindView(R.id.Addjob)
    AppCompatEditText Addjob;
    @BindView(R.id.btnAddJob)
    FloatingActionButton btnAddJob;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.title)
    TView tvtitle;
    @BindView(R.id.heading_jobdetail)
    TView headingJobdetail;
    @BindView(R.id.heading_clienttype)
    TView headingClienttype;
    @BindView(R.id.heading_selectclient)
    TView headingSelectclient;
    @BindView(R.id.heading_jobdate)
    TView headingJobdate;
    @BindView(R.id.heading_priority)
    TView headingPriority;
    @BindView(R.id.heading_address)
    TView headingAddress;
    /**
     * This id is passed to showDialog and matched in onCreateDialog; for any other id,
     * onCreateDialog returns null.
     */
    private static final int DATE_PICKER_ID = 1111;
    /**
     * These hold the year, the zero-based month and the day that seed the date picker; onCreate
     * fills them with today and onDateSet overwrites them with the picked date.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Holds the picked date as unpadded year-month-day text, built only so that formatDate can
     * parse it.
     */
    private String dob;

    private SessionPraference sessionPraference;
    /**
     * onResume fills Lat, Lng and address from session preferences; each addJob call overwrites
     * priority with the AddPriority text.
     */
    private String Lat, Lng, address, date, priority;
    /**
     * The category dialog sets categoryId and the client dialog sets accountId and customerId; all
     * stay null until the user picks. Only createdJob sets createdBy, and addJob reads the
     * session's ELEMENTID instead.
     */
    private String createdBy,categoryId,customerId,accountId;
    /**
     * These are the labels offered in the priority dialog, in this order; addJob maps exactly
     * these words, ignoring case, to the codes it sends.
     */
    private List<String> PriorityType;
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener()
    {

        // when a date is picked, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // DatePicker counts months from zero, so one is added. The parts are not zero-padded,
            // and formatDate's yyyy-MM-dd parser still accepts them because numeric fields may
            // have fewer digits.
            dob = year + "-" + (month + 1) + "-" + day;

            // If parsing fails, the stack trace is printed and the previously shown date stays in
            // place.
            try {
                selectDate.setText(formatDate(dob));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createjob);
        ButterKnife.bind(this);

        sessionPraference = new SessionPraference(this);


        PriorityType = new ArrayList<>();
        PriorityType.add("Medium");
        PriorityType.add("High");
        PriorityType.add("Low");
        // A long address scrolls as a marquee only while the view is selected, so it is marked
        // selected here.
        Addaddress.setSelected(true);
        Addaddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //input description line
        AddDescription.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        AddDescription.setSingleLine(false);
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Only the part of the current time before the first space is formatted and shown, so the
        // screen starts with today's date even if the picker is never opened.
        String currentTime =  (DateFormate.getCurrentTime());
        String s[] = currentTime.split(" ");
        selectDate.setText(DateFormate.format_Date(s[0]));

        // This is the default priority; addJob reads the label back from this view, so Medium is
        // sent as code 1 unless the user picks another.
        AddPriority.setText("Medium");

        setlang();

    }

    /**
     * A single handler serves every clickable view; the view binding wires each one to it and
     * debounces rapid repeat taps.
     */
    @OnClick({R.id.sppinerCategoryType,R.id.SppinerSelectClient,R.id.selectDate,R.id.imgBack,R.id.btnAddJob,R.id.Addaddress,R.id.AddPriority})
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.btnAddJob:
                addJob();
                break;
            case R.id.sppinerCategoryType:
                selectClientType();
                break;
            case R.id.SppinerSelectClient:
                selectClient();
                break;

            case R.id.selectDate:
                // Show Date Dialog
                showDialog(DATE_PICKER_ID);

                break;
            case R.id.Addaddress:
                // No result is awaited; onResume picks up the address from session preferences
                // when this screen returns.
                startActivity(new Intent(this,AddressLayout.class));
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.AddPriority:
                showDialogProrityTpyes(PriorityType);
                break;
        }
    }
    /**
     * Builds a new dialog on every call; tapping a row copies its text into priority and
     * AddPriority and closes the dialog.
     */
    private void showDialogProrityTpyes(List<String> listcity) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.priority_layout, null);
        mBuilder.setView(mView);
        mBuilder.setTitle(P.Lng("SELECT_PRIORITY"));

        ListView listView=(ListView)  mView.findViewById(R.id.listviewType);

        PriorityAdapter adapter=new PriorityAdapter(this,listcity);
        listView.setAdapter(adapter);

        // show() creates, displays and returns the dialog, so the click listener attached
        // afterwards can dismiss it.
        final AlertDialog dialog = mBuilder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                priority=listView.getItemAtPosition(position).toString();

                AddPriority.setText(priority);

                dialog.dismiss();
            }
        });
    }
    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {
            case DATE_PICKER_ID:
                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month, day);
        }
        return null;
    }
    /**
     * Turns yyyy-MM-dd text into the dd-MMM-yyyy display form, where MMM is the short month name
     * in the default locale. Input that does not match the pattern throws ParseException.
     */
    private static String formatDate(String dateStr) throws ParseException
    {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date = fmt.parse(dateStr);
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd-MMM-yyyy");
        return fmtOut.format(date);
    }
    /**
     * Replaces the title, headings and hints with the strings P.Lng returns for each key; onCreate
     * calls it once.
     */
    private void setlang() {

            tvtitle.setText(P.Lng("CREATE_JOB"));
            headingJobdetail.setText(P.Lng("JOB_DETAIL"));
            headingClienttype.setText(P.Lng("CLIENT_TYPE"));
            headingSelectclient.setText(P.Lng("SELECT_CLIENT"));
            headingJobdate.setText(P.Lng("JOB_DATE"));
            headingPriority.setText(P.Lng("TXT_PRIORITY"));
            headingAddress.setText(P.Lng("TXT_ADDRESS"));
            Addjob.setHint(P.Lng("ADD_JOB_TITLE"));
            sppinerCategoryType.setHint(P.Lng("SELECT_CATEGORY"));
            SppinerSelectClient.setHint(P.Lng("SELECT_CLIENT"));

    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and each time the screen comes back, so the address fields
        // always follow the latest stored values.
        Addaddress.setText(sessionPraference.getStringData("ALERTADDRESS"));
        address=sessionPraference.getStringData("ALERTADDRESS");
        Lat=sessionPraference.getStringData("ADDRESSLAT");
        Lng= sessionPraference.getStringData("ADDRESSLNG");
    }
    //client
    private void selectClient() {

        // Requests the clients for the current categoryId, which is null until a category has been
        // picked. Code 1001 with a non-empty list opens the dialog, code 1001 with an empty list
        // does nothing, and any other code shows the no-data toast.
        GlobalApp.getRestService().selectClient(categoryId,new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient selectClient, Response response) {
               if (selectClient.getCode()==Constants.SUCCESS)
               {
                   final List<PdSelectClient> listcity=selectClient.getData();
                   if (listcity.size()>0)
                   {
                       showDialogClient(listcity);
                   }
               }else
               {
                   Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
               }

            }
            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Tapping a row shows that client's name and stores its account and element ids in accountId
     * and customerId, which addJob later sends.
     */
    private void showDialogClient(List<PdSelectClient> listcity) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.listviewcity, null);
        mBuilder.setView(mView);
        mBuilder.setTitle(P.Lng("SELECT_CLIENT"));

        ListView listView=(ListView)  mView.findViewById(R.id.listviewcityy);

        ClientAdapter adapter=new ClientAdapter(this,listcity);
        listView.setAdapter(adapter);

        final AlertDialog dialog = mBuilder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes listcity directly because the adapter was built from the same
                // list.
                PdSelectClient pdCity = listcity.get(position);

                SppinerSelectClient.setText(pdCity.getName());
                accountId=pdCity.getAccountID();
                customerId=pdCity.getElementID();
                dialog.dismiss();
            }
        });
    }



    public void selectClientType() {
        // Fetches the categories for the session's accountID and handles the response like
        // selectClient: code 1001 with rows opens the dialog, code 1001 with none does nothing,
        // and any other code shows the no-data toast.
        GlobalApp.getRestService().selectCategory(   sessionPraference.getStringData("accountID"),new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType selectRegisterType, Response response) {
                if (selectRegisterType.getCode()==Constants.SUCCESS)
                {
                    final List<PdCategoryType> listcategory=selectRegisterType.getData();
                    if (listcategory.size()>0)
                    {

                        showDialogCategory(listcategory);


                    }
                }else
                {
                    Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }


            }
            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Picking a category stores its id in categoryId, which the next client request uses. A client
     * picked earlier keeps its ids even if the category changes.
     */
    private void showDialogCategory(List<PdCategoryType> listcategory) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        mBuilder.setView(mView);
        mBuilder.setTitle(P.Lng("SELECT_CATEGORY"));

        ListView listView=(ListView)  mView.findViewById(R.id.listviewcategoryy);

        CategoryAdapter adapter=new CategoryAdapter(this,listcategory);
        listView.setAdapter(adapter);

        final AlertDialog dialog = mBuilder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PdCategoryType pdCity = listcategory.get(position);
                sppinerCategoryType.setText(pdCity.getCategoryName());
                categoryId=pdCity.getCategoryID();
                dialog.dismiss();
            }
        });
    }
    //created
    public void createdJob() {
        // Looks up the element id for the session's phoneN_um. On code 1001 it keeps the id in
        // createdBy and stores it under ELEMENTID, the key addJob sends; failures are ignored.
        GlobalApp.getRestService().createdBy(sessionPraference.getStringData("phoneN_um")
             ,new Callback<PhCreatedBy>() {

            @Override
            public void success(PhCreatedBy phCreatedBy, Response response) {

                    if (phCreatedBy.getCode()==Constants.SUCCESS)
                    {
                        PdCreatedBy data=phCreatedBy.getData();
                        createdBy=data.getElementID();

                        sessionPraference.storeStringData("ELEMENTID",data.getElementID());
                    }else
                        {
                        Toast.makeText(CreateJob_Activity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
    //add job
    public void addJob() {

        // This stays null when the label is empty or is not one of the three known words. High
        // maps to 0, Medium to 1 and Low to 2, so the default Medium label sends 1.
        String priorityType = null;
        priority= AddPriority.getText().toString();


        if (!TextUtils.isEmpty(priority)) {

            if (priority.equalsIgnoreCase("High")) {
                priorityType = "0";
            } else if (priority.equalsIgnoreCase("Low")) {
                priorityType = "2";
            } else if (priority.equalsIgnoreCase("Medium")) {
                priorityType = "1";
            }
        }
        // Sends, in this order: the account, the job title text, the creator element id, the
        // coordinates, the address, the customer id, the date text as selectDate shows it, and the
        // priority code. accountId and customerId are null if no client was picked.
        GlobalApp.getRestService().createJob(
                accountId,
                Addjob.getText().toString(),
                sessionPraference.getStringData("ELEMENTID"),
             Lat,
              Lng,
                address,
               customerId,
                selectDate.getText().toString(),
                priorityType,


                new Callback<PhAddJob>(){
            @Override
            public void success(PhAddJob phAddJob, Response response) {
             // Only code 1001 closes the screen. Any other code keeps the entered data and shows
             // the server's message; the empty-string concatenation turns a null message into the
             // text null.
             if (phAddJob.getCode()==Constants.SUCCESS)
             {
                 finish();
             }else
             {
                 Toast.makeText(CreateJob_Activity.this, ""+phAddJob.getMessage(), Toast.LENGTH_SHORT).show();
             }
            }



            @Override
            public void failure(RetrofitError error) {
                // A failed request leaves the form as it is, so the user can tap add again.
                Toast.makeText(CreateJob_Activity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }


}
