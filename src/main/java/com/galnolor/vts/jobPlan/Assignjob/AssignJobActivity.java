/*
 * Assigns the job "uid" (from AssignTODetailActvity) to a person. The person is picked like the
 * client of CreateJob_Activity: a category list, then the elements of that category. The job time
 * comes from a date and a time picker, the estimated time is typed in minutes, and the comment is
 * sent as the admin's feedback with the session's ELEMENTID as admin. Code 1001 closes the screen,
 * and the assignment list reloads on return.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.pojoAssignJob;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.ClientAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignJobActivity extends AppCompatActivity implements View.OnClickListener {

    private AppCompatTextView sppinerCategoryType, SppinerSelectEmployee, selectJobTime;
    private AppCompatEditText edtEstimatedTime, edtFeedback;
    private SessionPraference sessionPraference;
    private String jobId, assignTo, categoryId, employeeId, jobTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_job);
        sessionPraference = new SessionPraference(this);
        Bundle data = getIntent().getBundleExtra("data");
        jobId = data.getString("uid");
        assignTo = data.getString("assignto");

        TView title = (TView) findViewById(R.id.title);
        sppinerCategoryType = (AppCompatTextView) findViewById(R.id.sppinerCategoryType);
        SppinerSelectEmployee = (AppCompatTextView) findViewById(R.id.SppinerSelectEmployee);
        selectJobTime = (AppCompatTextView) findViewById(R.id.selectJobTime);
        edtEstimatedTime = (AppCompatEditText) findViewById(R.id.edtEstimatedTime);
        edtFeedback = (AppCompatEditText) findViewById(R.id.edtFeedback);
        AppCompatButton btnAssignJob = (AppCompatButton) findViewById(R.id.btnAssignJob);

        title.setText(P.Lng("TXT_ASSIGN"));
        sppinerCategoryType.setHint(P.Lng("SELECT_CATEGORY"));
        SppinerSelectEmployee.setHint(P.Lng("TXT_NAME"));
        selectJobTime.setHint(P.Lng("SELECT_TIME"));
        edtEstimatedTime.setHint(P.Lng("TXT_MINUTES"));
        edtFeedback.setHint(P.Lng("TXT_COMMENT"));
        btnAssignJob.setText(P.Lng("TXT_ASSIGN"));

        findViewById(R.id.imgBack).setOnClickListener(this);
        sppinerCategoryType.setOnClickListener(this);
        SppinerSelectEmployee.setOnClickListener(this);
        selectJobTime.setOnClickListener(this);
        btnAssignJob.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.sppinerCategoryType:
                selectCategory();
                break;
            case R.id.SppinerSelectEmployee:
                selectEmployee();
                break;
            case R.id.selectJobTime:
                pickJobTime();
                break;
            case R.id.btnAssignJob:
                assignJob();
                break;
        }
    }

    private void selectCategory() {
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType phCategoryType, Response response) {
                if (phCategoryType.getCode() == Constants.SUCCESS) {
                    final List<PdCategoryType> list = phCategoryType.getData();
                    if (list.size() > 0) {
                        showDialogCategory(list);
                    }
                } else {
                    Toast.makeText(AssignJobActivity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(AssignJobActivity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDialogCategory(final List<PdCategoryType> list) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        mBuilder.setView(mView);
        mBuilder.setTitle(P.Lng("SELECT_CATEGORY"));
        ListView listView = (ListView) mView.findViewById(R.id.listviewcategoryy);
        listView.setAdapter(new CategoryAdapter(this, list));
        final AlertDialog dialog = mBuilder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdCategoryType category = list.get(position);
                sppinerCategoryType.setText(category.getCategoryName());
                categoryId = category.getCategoryID();
                dialog.dismiss();
            }
        });
    }

    private void selectEmployee() {
        GlobalApp.getRestService().selectClient(categoryId, new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient phSelectClient, Response response) {
                if (phSelectClient.getCode() == Constants.SUCCESS) {
                    final List<PdSelectClient> list = phSelectClient.getData();
                    if (list.size() > 0) {
                        showDialogEmployee(list);
                    }
                } else {
                    Toast.makeText(AssignJobActivity.this, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(AssignJobActivity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDialogEmployee(final List<PdSelectClient> list) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.listviewcity, null);
        mBuilder.setView(mView);
        mBuilder.setTitle(P.Lng("TXT_NAME"));
        ListView listView = (ListView) mView.findViewById(R.id.listviewcityy);
        listView.setAdapter(new ClientAdapter(this, list));
        final AlertDialog dialog = mBuilder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdSelectClient employee = list.get(position);
                SppinerSelectEmployee.setText(employee.getName());
                employeeId = employee.getElementID();
                dialog.dismiss();
            }
        });
    }

    /**
     * A date picker followed by a time picker; the job time is kept as "yyyy-MM-dd HH:mm:00".
     */
    private void pickJobTime() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                new TimePickerDialog(AssignJobActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        jobTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute);
                        selectJobTime.setText(jobTime);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void assignJob() {
        // Like CreateJob_Activity, nothing is checked here; the server's message reports what is
        // missing.
        GlobalApp.getRestService().assignJob(employeeId, jobId, edtEstimatedTime.getText().toString(), sessionPraference.getStringData("ELEMENTID"),
                edtFeedback.getText().toString(), jobTime, assignTo, new Callback<pojoAssignJob>() {
                    @Override
                    public void success(pojoAssignJob assignJob, Response response) {
                        if (assignJob.getCode() == Constants.SUCCESS) {
                            finish();
                        } else {
                            Toast.makeText(AssignJobActivity.this, "" + assignJob.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(AssignJobActivity.this, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
