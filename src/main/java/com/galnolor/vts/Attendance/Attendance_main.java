/*
 * Shows one month of attendance: picking a month in the scroll picker parses the chosen date,
 * builds that month's list of days and asks the REST service for that month's records. When the
 * host activity's isFromMTracker flag is false, a category must first be chosen in a dialog filled
 * from selectCategory, and the reply is drawn as a table of rows against day columns with totals.
 * Otherwise a request keyed by the stored phone number fills a four-column grid of days marked P
 * or A. All requests share one ProgressDialog field, and each callback dismisses it and returns
 * early once the view is gone.
 */
package com.galnolor.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;
import com.harrywhewell.scrolldatepicker.OnDateSelectedListener;
import com.galnolor.vts.Attendance.Models.Cell;
import com.galnolor.vts.Attendance.ModelsStudenData.StudentNamePojo;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance_main extends Fragment {
    /**
     * Rows of the last table-mode reply, kept so initializeTableView can hand them to
     * TableViewModel.
     */
    List<PojoMonthlyAttendanceD> data;
    @BindView(R.id.month_picker)
    MonthScrollDatePicker mPicker;
    @BindView(R.id.tvdetail)
    TView tvdetail;
    @BindView(R.id.tvtotal)
    TView tvtotal;
    @BindView(R.id.heading_category)
    TView heading_category;
    @BindView(R.id.sppinerCategory)
    TView sppinerCategory;
    @BindView(R.id.content_container)
    TableView mTableView;
    @BindView(R.id.tvpreviousyear)
    TView tvpreviousyear;
    @BindView(R.id.tvnextyear)
    TView tvnextyear;
    /**
     * One Cell per day of the selected month with status "A", rebuilt by monthDateDaysList and
     * passed to the table model.
     */
    private List<Cell> mdatelist;
    private TableViewModel mTableViewModel;
    private ProgressDialog dialog;
    /**
     * categoryid comes from the category dialog and datetosend from splitDate, so a table fetch
     * needs both before it can run.
     */
    private String categoryid, datetosend;
    private SessionPraference sessionPraference;
    /**
     * True from view creation until the first fetch starts; while true the category dialog can't
     * be cancelled and picking a category doesn't fetch yet.
     */
    private boolean FIRSTTIME;
    private List<StudentNamePojo> mstudentNamelist;
    /**
     * Day list rebuilt by monthDateDaysList on every month pick.
     */
    private List<MyMonthlyAttenPojo> days;
    private AbstractTableAdapter mTableViewAdapter;
    Unbinder unbinder;
    @BindView(R.id.txtnoatteandance)
    TextView txtnoatteandance;
    @BindView(R.id.rv_monthwiseAttendance)
    RecyclerView rv_monthwiseAttendance;
    /**
     * Year shown in the picker; the year buttons change it by one.
     */
    int year;
    private AttendanceFramelayout activity;
    @BindView(R.id.lay_category)
    LinearLayout layCategory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.attendance_main, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The host must be an AttendanceFramelayout, or this cast throws; its isFromMTracker flag
        // chooses between the two modes below.
        activity = (AttendanceFramelayout) getActivity();
        sessionPraference = new SessionPraference(activity);
        // In category mode the category list is requested at once, so the dialog can show before
        // any month is picked.
        if (!activity.isFromMTracker) {
            selectClientType();
            layCategory.setVisibility(View.VISIBLE);
        }
        year = Calendar.getInstance().get(Calendar.YEAR);
        setUpPicker(year);

        // A null date is ignored, so no fetch starts until a real month is picked.
        mPicker.getSelectedDate(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@Nullable Date date) {
                if (date != null) {
                    String day = DateFormate.dateToMonthYear(date);
                    // splitDate splits on "/" into day, month and year, so the text passed in must
                    // have that form.
                    splitDate(DateFormate.forsplidate(day));
                }
            }
        });
        // Set after selectClientType has started its request; its callback runs later, so
        // showDialogCategory still sees true and shows a dialog that can't be cancelled.
        FIRSTTIME = true;

        txtnoatteandance.setVisibility(View.VISIBLE);
        txtnoatteandance.setText(P.Lng("CHOOSE_A_MONTH"));
        heading_category.setText(P.Lng("TXT_CATEGORY"));
        sppinerCategory.setHint(P.Lng("SELECT_CATEGORY"));
        tvdetail.setText(P.Lng("DOUBLE_TAP_TO_SEE_DETAILS"));
        return view;
    }

    @OnClick({R.id.lay_category, R.id.tvnextyear, R.id.tvpreviousyear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_category:
                selectClientType();
                break;

            case R.id.tvnextyear:
                tvnextyear.setVisibility(View.GONE);
                tvpreviousyear.setVisibility(View.VISIBLE);
                // The two year buttons step one year forward or back from the shown year and hide
                // themselves, so only the other one stays visible. Which one shows first is set by
                // the layout.
                setUpPicker(++year);
                break;
            case R.id.tvpreviousyear:
                tvnextyear.setVisibility(View.VISIBLE);
                tvpreviousyear.setVisibility(View.GONE);
                setUpPicker(--year);
                break;

        }
    }

    /**
     * Builds a new model and adapter on each call from the day cells, the name rows and the reply
     * rows, then loads headers and cells in one step.
     */
    private void initializeTableView() {
        mTableViewModel = new TableViewModel(activity, mdatelist, mstudentNamelist, data);
        mTableViewAdapter = new MyTableViewAdapter(activity, mTableViewModel);
        mTableView.setAdapter(mTableViewAdapter);
        mTableViewAdapter.setAllItems(mTableViewModel.getColumnHeaderList(), mTableViewModel.getRowHeaderList(), mTableViewModel.getCellList());
    }


    /**
     * Limits the picker to months 1 through 12 of the given year.
     */
    private void setUpPicker(int year) {
        mPicker.setStartDate(1, year);
        mPicker.setEndDate(12, year);
        mPicker.setSelected(true);
    }

    /**
     * Every pick first rebuilds the day fields through monthDateDaysList. The request month is
     * year + "-" + month with no zero padding, so month 3 gives "<year>-3". A part that isn't a
     * number makes parseInt throw.
     */
    private void splitDate(String selecMonth) {
        P.rint("MSG ** * " + selecMonth);
        String[] creation_date = selecMonth.split("/");
        int day = Integer.parseInt(creation_date[0]);
        int month = Integer.parseInt(creation_date[1]);
        int year = Integer.parseInt(creation_date[2]);
        monthDateDaysList(year, month, day);
        datetosend = year + "-" + month;
        if (activity.isFromMTracker) {
            ArrayList<MyMonthlyAttenPojo> ddays = MonthDaysExample(year, month, day);
            getAttendanceMonthlyMTracker(datetosend, ddays);
        } else {
            getAttendanceMonthly(categoryid, datetosend);
        }
    }

    /**
     * Walks the month one day at a time, building both the named day list and the "A" date cells.
     * For month 4 it yields 30 entries dated yyyy-04-01 through yyyy-04-30.
     */
    public List<MyMonthlyAttenPojo> monthDateDaysList(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so month 4 is set as 3; getActualMaximum then gives that
        // month's length, 29 for February in a leap year.
        cal.set(year, month - 1, day);
        String[] weekdays = new DateFormatSymbols(Locale.US).getWeekdays();
        int numOfDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
        days = new ArrayList<MyMonthlyAttenPojo>();
        mdatelist = new ArrayList<Cell>();
        for (int i = 0; i < numOfDays; i++) {
            int dayOfMonth = i + 1;
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // getWeekdays has an empty entry at index 0 and names at 1 to 7, which line up with
            // DAY_OF_WEEK's 1 (Sunday) to 7 (Saturday).
            String weekdays1 = weekdays[cal.get(Calendar.DAY_OF_WEEK)];
            String dateString = form.format(cal.getTime());
            MyMonthlyAttenPojo myclas = new MyMonthlyAttenPojo();
            myclas.setDaydate(dateString);
            myclas.setDayname(weekdays1);
            days.add(myclas);
            Cell cell = new Cell();
            cell.setCelldata(dateString);
            cell.setCellstatus("A");
            mdatelist.add(cell);
        }
        return days;
    }

    /**
     * The dialog is dismissed so it doesn't outlive the view. unbind nulls the bound fields, which
     * is why every callback checks getView() before touching them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        unbinder.unbind();
    }

    /**
     * The category id and account id are sent as they are. FIRSTTIME is cleared here, so later
     * category picks reload straight away.
     */
    private void getAttendanceMonthly(String cid, String monthyear) {
        showdilog();
        FIRSTTIME = false;


        GlobalApp.getRestService().getAttendanceMonthly(cid, sessionPraference.get("accountID"), monthyear, new Callback<PojoMonthlyAttendanceH>() {
            @Override
            public void success(PojoMonthlyAttendanceH pojoMonthlyAttendanceH, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // A reply that arrives after the view is destroyed is dropped, because the bound
                // fields are null by then.
                if (getView() == null) {
                    return;
                }


                if (pojoMonthlyAttendanceH.getCode() == Constants.SUCCESS) {
                    txtnoatteandance.setVisibility(View.GONE);
                    mTableView.setVisibility(View.VISIBLE);
                    tvtotal.setText(P.Lng("TXT_TOTAL") + " " + pojoMonthlyAttendanceH.getMonthlyTotal());
                    data = pojoMonthlyAttendanceH.getData();
                    int l = data.size();
                    mstudentNamelist = new ArrayList<>();
                    for (int k = 0; k < l; k++) {
                        StudentNamePojo studentNamePojo = new StudentNamePojo();
                        // Each row label is the name, a line break, then the total in parentheses,
                        // for example "<name>\n(12)".
                        studentNamePojo.setStudentName(data.get(k).getName() + "\n(" + data.get(k).getTotalAttendance() + ")");
                        mstudentNamelist.add(studentNamePojo);
                    }
                    initializeTableView();
                } else {
                    // The server's message replaces the table, and the old total is blanked.
                    tvtotal.setText("");
                    txtnoatteandance.setText(pojoMonthlyAttendanceH.getMessage());
                    txtnoatteandance.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (getView() == null) {
                    return;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(P.Lng("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The days argument, built by MonthDaysExample, hides the field of the same name; each of its
     * entries is replaced by a copy marked P or A.
     */
    private void getAttendanceMonthlyMTracker(String monthyear, ArrayList<MyMonthlyAttenPojo> days) {
        showdilog();
        FIRSTTIME = false;
        GlobalApp.getRestService().getAttendanceMonthlyMTracer(sessionPraference.get("phoneN_um"), monthyear, new Callback<PojoMonthlyAttendanceH>() {
            @Override
            public void success(PojoMonthlyAttendanceH pojoMonthlyAttendanceH, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (getView() == null) {
                    return;
                }

                if (pojoMonthlyAttendanceH.getCode() == Constants.SUCCESS) {
                    txtnoatteandance.setVisibility(View.GONE);
                    tvtotal.setVisibility(View.GONE);
                    tvdetail.setVisibility(View.GONE);
                    List<PojoMonthlyAttendanceD> data = pojoMonthlyAttendanceH.getData();
                    int daySize = days.size();
                    int studentSize = data.size();
                    // A day is marked present when any entry lists its day-of-month
                    for (int i = 0; i < daySize; i++) {
                        MyMonthlyAttenPojo pojo = new MyMonthlyAttenPojo();
                        pojo.setStatusAttn("A");
                        pojo.setDaydate(days.get(i).getDaydate());
                        pojo.setDayname(days.get(i).getDayname());
                        for (int t = 0; t < studentSize; t++) {
                            for (int q = 0; q < data.get(t).getAttendance().size(); q++) {
                                // The yyyy-MM-dd date split on "-" gives a two-digit day, so an
                                // entry matches only as "07", not "7". The break leaves only the
                                // loop over one entry's attendance, so later entries are still
                                // checked and the last one that matches sets the association id.
                                if (days.get(i).getDaydate().split("-")[2].equalsIgnoreCase(data.get(t).getAttendance().get(q))) {
                                    pojo.setStatusAttn("P");
                                    pojo.setParentRouteAssociationId(data.get(t).getElementID());
                                    Log.e(" MSG ", " %%%%%%%%%%%%% " + data.get(t).getElementID());
                                    Log.e(" MSG ", " %%%%%%<><>%%%%%%% " + pojo.getParentRouteAssociationId());
                                    break;
                                }
                            }
                        }
                        // Each day is replaced by the new pojo, so a day with no match ends up as
                        // "A" with no association id.
                        days.set(i, pojo);
                    }
                    setAdapter(days);
                } else {
                    txtnoatteandance.setText(pojoMonthlyAttendanceH.getMessage());
                    txtnoatteandance.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                    // Clearing the adapter removes the grid from an earlier month.
                    rv_monthwiseAttendance.setAdapter(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (getView() == null) {
                    return;
                }
                Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(P.Lng("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
                rv_monthwiseAttendance.setAdapter(null);
            }
        });
    }

    /**
     * Fetches categories for the account; the list dialog opens only when the reply succeeds and
     * has at least one entry. An empty list shows nothing.
     */
    public void selectClientType() {
        showdilog();
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"),
                new Callback<PhCategoryType>() {
                    @Override
                    public void success(PhCategoryType phCategoryType, Response response) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        if (getView() == null) {
                            return;
                        }
                        if (phCategoryType.getCode() == Constants.SUCCESS) {
                            List<PdCategoryType> pdCategoryTypes = phCategoryType.getData();
                            if (pdCategoryTypes.size() > 0) {
                                showDialogCategory(pdCategoryTypes);
                            }

                        } else {
                            Toast.makeText(getActivity(), P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        if (getView() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showDialogCategory(final List<PdCategoryType> listcategory) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogView = inflater.inflate(R.layout.listviewcategory, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(P.Lng("SELECT_CATEGORY"));
        final ListView listviewStudent = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        listviewStudent.setAdapter(new CategoryAdapter(getActivity(), listcategory));
        final AlertDialog alertDialog = dialogBuilder.show();
        // On the first load the user must pick a category, because the later table fetch needs
        // categoryid.
        if (FIRSTTIME) {
            alertDialog.setCancelable(false);
        }
        listviewStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View vieww, int position, long id) {
                PdCategoryType pdCategoryType = listcategory.get(position);
                sppinerCategory.setText(pdCategoryType.getCategoryName());
                categoryid = pdCategoryType.getCategoryID();
                // Before the first fetch the pick is only stored; the table loads once a month is
                // picked.
                if (!FIRSTTIME) {
                    getAttendanceMonthly(categoryid, datetosend);
                }
                alertDialog.dismiss();
            }

        });
    }


    /**
     * Replaces the dialog field each time, dismissing any earlier dialog first.
     */
    void showdilog() {
        // Dismissing first keeps an earlier spinner from staying on screen when requests overlap.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(P.Lng("WAIT"));
        dialog.setCancelable(false);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.show();
    }


    /**
     * Lays the days out four per row, with a new adapter on each call.
     */
    private void setAdapter(ArrayList<MyMonthlyAttenPojo> days) {
        txtnoatteandance.setVisibility(View.GONE);
        rv_monthwiseAttendance.setVisibility(View.VISIBLE);
        rv_monthwiseAttendance.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        Adapter_Attendance_Monthwise adapter = new Adapter_Attendance_Monthwise(getActivity(), days);
        rv_monthwiseAttendance.setAdapter(adapter);
    }


    /**
     * Same day-by-day walk as monthDateDaysList, but it returns a new list and changes no fields
     * or cells. Attendance status is left for the request callback to fill.
     */
    public ArrayList<MyMonthlyAttenPojo> MonthDaysExample(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        String[] weekdays = new DateFormatSymbols(Locale.US).getWeekdays();
        int numOfDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
        ArrayList<MyMonthlyAttenPojo> days = new ArrayList<MyMonthlyAttenPojo>();
        for (int i = 0; i < numOfDays; i++) {
            MyMonthlyAttenPojo pojo = new MyMonthlyAttenPojo();
            int dayOfMonth = i + 1;
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String weekdays1 = weekdays[cal.get(Calendar.DAY_OF_WEEK)];
            pojo.setDaydate(form.format(cal.getTime()));
            pojo.setDayname(weekdays1);
            days.add(pojo);
        }
        return days;
    }


}
