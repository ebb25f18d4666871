/*
 * Shows one day's attendance list in a fragment hosted by AttendanceFramelayout, driven by a
 * horizontal date picker. Picking a date formats it into datetosend and fetches records through
 * GlobalApp's REST service, keyed by the session phone number in MTracker mode or by account ID
 * plus an optional category otherwise. The filter button loads categories into a dialog; a chosen
 * category is kept in categoryied and the list reloads, while the cross icon clears it and
 * reloads. All requests share one progress dialog in pdialog, and each callback dismisses it, then
 * either fills rv through AdapterAttndDaily or shows a message in nodatafound.
 */
package com.galnolor.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance_Daily extends Fragment implements DatePickerListener {

    @BindView(R.id.datePicker)
    HorizontalPicker picker;
    @BindView(R.id.routename)
    TextView routename;
    @BindView(R.id.rlroutefilter)
    RelativeLayout rlroutefilter;
    @BindView(R.id.btn_filter)
    FloatingActionButton btnFilter;
    /**
     * Shared by every request and null when no dialog is showing, because each success or failure
     * callback dismisses it and clears the reference.
     */
    private ProgressDialog pdialog;
    private SessionPraference sessionPraference;
    /**
     * Set in onCreateView; reloads read its isFromMTracker flag directly rather than the copied
     * field below.
     */
    private AttendanceFramelayout activity;
    @BindView(R.id.nodatafound)
    TView nodatafound;
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    /**
     * datetosend is the last picked date already formatted for the API, reused when the filter
     * changes; categoryied is the chosen category ID and is empty when no filter is set.
     */
    String datetosend, categoryied;
    /**
     * Copied from the host once per view creation and used here only to decide whether the filter
     * button is shown.
     */
    public boolean isFromMTracker;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not applied; ButterKnife
        // then fills the annotated fields from this tree, and unbinder must be kept for
        // onDestroyView.
        View view = inflater.inflate(R.layout.attendance_daily, null, false);
        unbinder = ButterKnife.bind(this, view);
        sessionPraference = new SessionPraference(getActivity());
        // The host must be an AttendanceFramelayout, or this cast throws ClassCastException.
        activity = (AttendanceFramelayout) getActivity();
        setHorizontalPicker();
        // Reset on every view creation, so a recreated view starts with no category filter.
        categoryied = "";
        isFromMTracker = activity.isFromMTracker;

        // In MTracker mode the filter button is hidden, since that request takes no category.
        if (isFromMTracker) {
            btnFilter.setVisibility(View.GONE);
        } else {
            btnFilter.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void setHorizontalPicker() {
        picker.setListener(this)
                .setDays(180)
                .setOffset(176)
                .setDateSelectedColor(Color.DKGRAY)
                .setDateSelectedTextColor(Color.WHITE)
                .setMonthAndYearTextColor(Color.DKGRAY)
                .setTodayButtonTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateBackgroundColor(Color.GRAY)
                .setUnselectedDayTextColor(Color.DKGRAY)
                .setDayOfWeekTextColor(Color.DKGRAY)
                .setUnselectedDayTextColor(getResources().getColor(R.color.primaryTextColor))
                .showTodayButton(true)
                .init();
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        // Selects today once the picker has been configured and initialised.
        picker.setDate(new DateTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is what the callbacks below guard
        // against when a reply arrives after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDateSelected(DateTime dateSelected) {
        // Formatted by chaining two DateFormate helpers; the result is stored so filter changes
        // can reload the same day without a new selection.
        datetosend = DateFormate.parsefullDateAttnDateWise(DateFormate.dateToMonthYear(dateSelected.toDate()));
        if (activity.isFromMTracker) {
            getDailyAttendanceMTracker(datetosend);
        } else {
            // Sends the current category, empty when unfiltered, and always an empty vehicle
            // number.
            getDailyAttendance(datetosend, categoryied, "");
        }
    }

    private void getDailyAttendance(String date, String categoryied, String vehicleno) {
        // The dialog is shown before the request and dismissed in whichever callback runs.
        showDialog();
        GlobalApp.getRestService().getAttendanceDaily(date,
                sessionPraference.get("accountID"), categoryied, vehicleno, new Callback<DailyAttendanceH>() {
                    @Override
                    public void success(DailyAttendanceH attendance, Response response) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        // Only a code equal to Constants.SUCCESS fills the list; any other code
                        // shows the server's message instead.
                        if (attendance.getCode() == Constants.SUCCESS) {
                            // Both branches check rv, because the view may already be unbound.
                            if (rv != null) {
                                nodatafound.setVisibility(View.GONE);
                            }
                            List<DailyAttendanceD> data = attendance.getData();
                            setAdapter(data);
                        } else {
                            if (rv != null) {
                                // The adapter is cleared so rows from a previous day do not remain
                                // under the message.
                                rv.setAdapter(null);
                                nodatafound.setVisibility(View.VISIBLE);
                                nodatafound.setText(attendance.getMessage());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        // Any Retrofit failure, network or otherwise, shows the same connection
                        // message.
                        if (rv != null) {
                            rv.setAdapter(null);
                            nodatafound.setVisibility(View.VISIBLE);
                            nodatafound.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }
                });
    }

    private void getDailyAttendanceMTracker(String date) {
        showDialog();
        // Keyed only by the session phone number and date; categoryied is never sent on this path.
        GlobalApp.getRestService().getAttendanceDailyMTracker(
                sessionPraference.get("phoneN_um"), date, new Callback<DailyAttendanceH>() {
                    @Override
                    public void success(DailyAttendanceH attendance, Response response) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        if (attendance.getCode() == Constants.SUCCESS) {
                            if (rv != null) {
                                nodatafound.setVisibility(View.GONE);
                            }
                            List<DailyAttendanceD> data = attendance.getData();
                            setAdapter(data);
                        } else {
                            if (rv != null) {
                                rv.setAdapter(null);
                                nodatafound.setVisibility(View.VISIBLE);
                                nodatafound.setText(attendance.getMessage());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        if (rv != null) {
                            rv.setAdapter(null);
                            nodatafound.setVisibility(View.VISIBLE);
                            nodatafound.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }
                });
    }

    private void setAdapter(List<DailyAttendanceD> data) {
        if (rv != null) {
            // A new layout manager and adapter are set on each load, replacing the previous rows
            // entirely.
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            AdapterAttndDaily adapterAttndDaily = new AdapterAttndDaily(Attendance_Daily.this, data);
            rv.setAdapter(adapterAttndDaily);
        }
    }

    /**
     * Fetches the account's categories for the filter dialog, sharing pdialog with the attendance
     * requests.
     */
    public void selectClientType() {
        showDialog();
        GlobalApp.getRestService().selectCategory(sessionPraference.getStringData("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType phCategoryType, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (phCategoryType.getCode() == Constants.SUCCESS) {
                    List<PdCategoryType> listcategory = phCategoryType.getData();
                    // An empty category list shows neither a dialog nor a message.
                    if (listcategory.size() > 0) {
                        showDialogCategory(listcategory);
                    }
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showDialogCategory(List<PdCategoryType> listcategory) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle(P.Lng("SELECT_CATEGORY"));
        final ListView listView = (ListView) view.findViewById(R.id.listviewcategoryy);
        listView.setAdapter(new CategoryAdapter(getActivity(), listcategory));
        // show() returns the dialog, kept here so the item click can close it after starting the
        // reload.
        AlertDialog alertDialog = builder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Indexes listcategory directly, relying on the adapter listing the same items in
                // the same order.
                PdCategoryType pdCategoryType = listcategory.get(position);
                rlroutefilter.setVisibility(View.VISIBLE);
                routename.setText(pdCategoryType.getCategoryName());
                // The picked category's ID becomes categoryied and the list reloads for the stored
                // datetosend; in MTracker mode the ID is stored but not sent.
                categoryied = pdCategoryType.getCategoryID();
                if (activity.isFromMTracker) {
                    getDailyAttendanceMTracker(datetosend);
                } else {
                    getDailyAttendance(datetosend, categoryied, "");
                }
                alertDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_filter, R.id.imgcross})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                selectClientType();
                break;
            case R.id.imgcross:
                // Clearing the ID and hiding the filter chip returns the list to an unfiltered
                // load for the same date.
                categoryied = "";
                rlroutefilter.setVisibility(View.GONE);
                if (activity.isFromMTracker) {
                    getDailyAttendanceMTracker(datetosend);
                } else {
                    getDailyAttendance(datetosend, categoryied, "");
                }
                break;
        }
    }

    /**
     * Each call replaces pdialog, dismissing any earlier dialog first.
     */
    private void showDialog() {
        // Dismissing the earlier dialog first keeps only one spinner on screen when requests
        // overlap.
        if (pdialog != null) {
            pdialog.dismiss();
        }
        pdialog = new ProgressDialog(getActivity());
        pdialog.setMessage(P.Lng("WAIT"));
        // Not cancelable, so the dialog can be closed only by a request callback or a later
        // showDialog call.
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }
}
