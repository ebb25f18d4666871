/*
 * Lets the user file a complaint against an asset. The form state lives in the TS fields: the
 * asset id comes back from SearchVehicleActivity. The address and its coordinates start from the
 * session's stored location and can be replaced by a pick from AddressLayout. Both pickers reply
 * through onActivityResult and are told apart by request code. The add button runs
 * validateCreateComplaint, which checks every value in order and only then calls createComplaint
 * to post them through the REST service. A reply code of 1001 closes the screen.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.SessionPraference;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.Complaints.AddComplaintsModel.AddComplaintsH;
import com.galnolor.vts.FuelAssessment.PaymentDialogAdapter;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddComplaintsActvt extends BaseActivity implements OnMyDateSelected {

    private static final int ADDRESS_CODE = 1;
    private SessionPraference session;
    private AlertDialog aldialog;
    /**
     * Shared form state, written by onCreate, onActivityResult and validateCreateComplaint, and
     * read when the complaint is submitted.
     */
    private String slatTS, slngTS, addressTS, assetidTS, priorityTS, complaintdateTS;

    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.valueSelectAsset)
    TView valueSelectAsset;
    @BindView(R.id.valueSelectDate)
    TView valueSelectDate;
    @BindView(R.id.valuePriority)
    TView valuePriority;
    @BindView(R.id.et_complaint)
    EditText etComplaint;
    @BindView(R.id.Addaddress)
    TView Addaddress;

    /**
     * DATE goes to MyDatePicker and is checked again in onDateSelected. VEHICLE_CODE and
     * ADDRESS_CODE must stay different so onActivityResult can tell the two replies apart.
     */
    private static final int DATE = 801;
    private static final int VEHICLE_CODE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcomplaints);
        ButterKnife.bind(this);
        // A marquee only scrolls while its view is selected, so this is what lets a long address
        // scroll instead of being cut off.
        Addaddress.setSelected(true);
        Addaddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        session = new SessionPraference(activity);
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        // complaintdateTS starts as the day the screen opened, in dd-MMM-yyyy form. The date picker
        // replaces it along with the valueSelectDate label.
        complaintdateTS = sdf.format(date);

        Ttitle.setText(P.Lng("TXT_COMPLAINTS"));

        slatTS = session.get("slat");
        slngTS = session.get("slng");
        // The lookup starts only when the session holds a latitude, and the Addaddress view is
        // handed to P.GeocoderHandler. Otherwise slatTS stays null or empty until an address is
        // picked.
        if (slatTS != null && !slatTS.equals("")) {
            P.getAddressFromLocation(P.convert(slatTS, slngTS), activity, new P.GeocoderHandler(Addaddress));
        }
    }

    /**
     * One handler serves all six ids, and each branch returns at once, so a click runs exactly one
     * action.
     */
    @OnClick({R.id.valueSelectAsset, R.id.valueSelectDate, R.id.valuePriority, R.id.Addaddress, R.id.btnaddComplaint, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                return;

            case R.id.valueSelectAsset:
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                // The chosen vehicle comes back under VEHICLE_CODE as a VehicleTable in the "data"
                // extra.
                intent.putExtra("forResult", true);
                startActivityForResult(intent, VEHICLE_CODE);
                return;

            case R.id.valueSelectDate:
                MyDatePicker.showPicker(activity, P.ttf("FROM_DATE"), DATE, true, this);
                return;

            case R.id.Addaddress:
                Intent addressIntent = new Intent(activity, AddressLayout.class);
                addressIntent.putExtra("forAddressResult", true);
                // The reply is read under ADDRESS_CODE, which expects ADDRESSNAME, SLAT and SLNG
                // extras.
                startActivityForResult(addressIntent, ADDRESS_CODE);
                return;

            case R.id.valuePriority:
                priorityDialog();
                return;

            case R.id.btnaddComplaint:
                validateCreateComplaint();
                return;

            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VEHICLE_CODE:
                // Any result other than RESULT_OK is ignored, so earlier selections stay in place.
                if (resultCode == RESULT_OK) {
                    VehicleTable vehicleTable = (VehicleTable) data.getSerializableExtra("data");
                    // The asset id is what gets submitted; the label only shows assetName.
                    assetidTS = vehicleTable.assetID;
                    String gId = vehicleTable.groupId;
                    valueSelectAsset.setText(vehicleTable.assetName);
                }
                break;

            case ADDRESS_CODE:
                if (resultCode == RESULT_OK) {
                    Intent i = getIntent();
                    Bundle bundle = data.getExtras();
                    // A picked address replaces both the label text and the coordinates taken from
                    // the session, so the coordinates sent match the address shown.
                    addressTS = bundle.getString("ADDRESSNAME");
                    Addaddress.setText(addressTS);
                    slatTS = bundle.getString("SLAT");
                    slngTS = bundle.getString("SLNG");
                }
            default:
        }
    }

    /**
     * Order matters: the dialog reports a tapped position that is looked up in this list, so 0 is
     * Medium, 1 is High and 2 is Low.
     */
    private List<String> getPriorityType() {
        List<String> list = new ArrayList<>();
        list.add("Medium");
        list.add("High");
        list.add("Low");
        return list;
    }

    public void priorityDialog() {
        AlertDialog.Builder aldialogbuild = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups, null);
        aldialogbuild.setView(view);
        // Kept in a field so the item listener below can dismiss it; each call builds a new dialog
        // and overwrites the field.
        aldialog = aldialogbuild.create();

        RecyclerView rv_vtype = (RecyclerView) view.findViewById(R.id.groups_rv);
        TView heading_group = (TView) view.findViewById(R.id.heading_groups);
        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);
        heading_group.setText(P.Lng("SELECT_ASSET_GROUP"));

        final List<String> paymentModelist = getPriorityType();
        LinearLayoutManager vtypelayout_manager = new LinearLayoutManager(this);
        rv_vtype.setLayoutManager(vtypelayout_manager);
        rv_vtype.setHasFixedSize(true);
        PaymentDialogAdapter nAdapter = new PaymentDialogAdapter(activity, paymentModelist);
        rv_vtype.setAdapter(nAdapter);
        // Taps arrive through MyRecycleItemClick with the row position, rather than through the
        // adapter.
        rv_vtype.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping position 1, for example, writes "High" into the valuePriority label.
                valuePriority.setText(paymentModelist.get(position));
                // The label is sent as its code, as the job plan sends it: High 0, Medium 1, Low 2.
                if (!TextUtils.isEmpty(paymentModelist.get(position))) {
                    if (paymentModelist.get(position).equalsIgnoreCase("High")) {
                        priorityTS = "0";
                    } else if (paymentModelist.get(position).equalsIgnoreCase("Low")) {
                        priorityTS = "2";
                    } else if (paymentModelist.get(position).equalsIgnoreCase("Medium")) {
                        priorityTS = "1";
                    }
                }
                aldialog.dismiss();
            }
        }));
        aldialog.show();
    }

    @Override
    public void onDateSelected(String date, int request_code) {
        // Replies with any other request code are ignored; the picker's string is reformatted by
        // DateFormate.format_Date for display.
        if (request_code == DATE) {
            try {
                complaintdateTS = new SimpleDateFormat("dd-MMM-yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            } catch (ParseException e) {
                complaintdateTS = date;
            }
            valueSelectDate.setText(DateFormate.format_Date(date));
        }
    }

    /**
     * The checks run in a fixed order. The first failure shows its toast and returns, so each
     * press shows at most one message and nothing is sent until every check passes.
     */
    private void validateCreateComplaint() {
        // Read back from the label, so whatever text is shown at submit time is sent, whether it
        // came from the geocoder or from AddressLayout.
        addressTS = Addaddress.getText().toString();
        String complaintTS = getText(etComplaint);
        // The creator id comes from the session, not from the form.
        String createdbyTS = session.get("xssecure_userid");
        if (!P.isOk(assetidTS)) {
            show("Select valid asset");
            return;
        }
        if (!P.isOk(createdbyTS)) {
            show("Unable to get Created by");
            return;
        }
        if (!P.isOk(complaintTS)) {
            show("Enter valid complaint text");
            return;
        }
        if (!P.isOk(slatTS)) {
            show("Unable to get address lat");
            return;
        }
        if (!P.isOk(slngTS)) {
            show("Unable to get address lng");
            return;
        }
        if (!P.isOk(addressTS)) {
            show("Unable to get address");
            return;
        }
        if (!P.isOk(priorityTS)) {
            show("Select priority");
            return;
        }
        if (!P.isOk(complaintdateTS)) {
            show("Select complaint date");
            return;
        }
        createComplaint(assetidTS, createdbyTS, complaintTS, slatTS, slngTS,
                addressTS, priorityTS, complaintdateTS);
    }

    private void createComplaint(String assetid, String createdby, String complaint, String addressLat,
                                 String addressLng, String address, String priority, String complaintDate) {
        // The progress shown here is hidden first thing in both callbacks, so it never stays on
        // screen after a reply.
        showP();
        GlobalApp.getRestService().createComplaints(session.get("accountID"), assetid, createdby,
                complaint, addressLat, addressLng, address, priority, complaintDate,
                new Callback<AddComplaintsH>() {
            @Override
            public void success(AddComplaintsH addComplaintsH, Response response) {
                hideP();
                // Only code 1001 closes the screen. Any other code shows the server's message and
                // keeps the form open so the user can try again.
                if (addComplaintsH.getCode() == Constants.SUCCESS) {
                    show(addComplaintsH.getMessage());
                    finish();
                } else {
                    show(addComplaintsH.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                // Network, HTTP and conversion errors all end here with one fixed message, and the
                // form stays open.
                show(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void show(String s) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    private String getText(EditText edittext) {
        // Trimmed, so text made only of spaces becomes an empty string.
        return edittext.getText().toString().trim();
    }
}
