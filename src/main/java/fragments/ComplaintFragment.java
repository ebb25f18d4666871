/*
 * Lists the user's complaints and lets the user file a new one against a vehicle from the local
 * VehicleDatabase. ButterKnife binds the views when the view is created; the list is fetched from
 * the REST service each time the fragment resumes and again after a complaint is accepted. The add
 * dialog keeps the chosen vehicle in assetDetails, which the asset picker sets and a successful
 * submit clears, and a progress dialog covers the submit call. A server code of 1001 means success
 * in both calls; any other answer shows the server message, and a network failure shows a fixed
 * message.
 */
package fragments;

import MYView.EView;
import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.GetComplaintsHeader;

import Utils.Constants;
import Utils.SessionPraference;

import adapter.ComplaintsAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintFragment extends Fragment {

    private Activity activity;
    /**
     * The vehicle picked in the asset chooser: null until a pick is made and reset after a
     * successful submit, and the add button won't send while it is null. Opening the add dialog
     * clears it, so each dialog needs its own pick.
     */
    private VehicleTable assetDetails;
    private Unbinder unbinder;
    @BindView(R.id.recycle_complaints)
    RecyclerView recycleComplaints;
    @BindView(R.id.btn_add_complaint)
    FloatingActionButton btnAddComplaint;
    @BindView(R.id.lay_rootcomplaintfragement)
    CoordinatorLayout rootLay;
    private SessionPraference session;
    /**
     * Holds the add dialog most recently opened; each showComplaintDialog call replaces it.
     */
    private AlertDialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreateView; the picker lists these vehicles and maps the tapped row index
     * back into this list.
     */
    private List<VehicleTable> assetDetailsList;

    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        unbinder = ButterKnife.bind(this, view);

        activity = getActivity();

        // Try-again and exit are hidden, so the error card here only shows a title and message
        // with no actions.
        errorExit.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.GONE);

        session = new SessionPraference(activity);
        // Loaded once per view, so a vehicle added later is not offered until the view is created
        // again.
        assetDetailsList = VehicleDatabase.getInstance(activity).getVehiclesList();
        init();

        btnAddComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showComplaintDialog();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching here rather than in onCreateView keeps the list current every time the fragment
        // comes back to the front.
        getAllComplaints();
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleComplaints.setLayoutManager(layoutManager);
    }

    /**
     * Builds a fresh non-cancelable dialog on each call, so back and outside taps do nothing; only
     * the cancel button or a successful submit closes it. Labels and hints come from session
     * strings.
     */
    private void showComplaintDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        assetDetails = null;

        LayoutInflater layIn = LayoutInflater.from(activity);
        final View dialogView = layIn.inflate(R.layout.dialog_success, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        final EView editMessage = (EView) dialogView.findViewById(R.id.edit_complaint);
        TView txtHeading = (TView) dialogView.findViewById(R.id.txt_dialog_title);
        TView txtTitle = (TView) dialogView.findViewById(R.id.txt_succesmsg);
        final TView txtSelectAsset = (TView) dialogView.findViewById(R.id.txtSelectAsset);
        TView btnAdd = (TView) dialogView.findViewById(R.id.btn_add);
        TView btnCancel = (TView) dialogView.findViewById(R.id.btn_cancelcomplaint);
        AppCompatImageView imgIcon = (AppCompatImageView) dialogView.findViewById(R.id.img_icon);

        txtHeading.setText(session.getStringData("PAGE_REGISTERCOMPLAINTS").toUpperCase());
        editMessage.setHint(session.getStringData("TXT_ENTERCOMPLAINTS"));
        imgIcon.setImageResource(R.drawable.ic_comp);
        txtTitle.setText(session.getStringData("TXT_HELP_YOU"));
        btnCancel.setText(session.getStringData("TXT_CANCEL").toUpperCase());
        btnAdd.setText(session.getStringData("TXT_ADD").toUpperCase());

        txtSelectAsset.setHint(session.getStringData("TXT_ASSET_NAME"));
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The vehicle check comes before the text check, so with neither filled in the
                // vehicle prompt is what the user sees.
                if (assetDetails == null) {
                    P.showDialog(activity, "Please select asset name");
                    return;
                }

                // Whitespace-only input counts as empty; the snackbar is anchored on dialogView so
                // it shows within the dialog.
                String message = editMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    // The field dialog is passed so the success path can close this dialog.
                    addComplaint(dialog, message);
                } else {
                    showSnack(dialogView, session.getStringData("TXT_ENTERCOMPLAINTS"));
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txtSelectAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is passed in so the picker can write the chosen name into it.
                showAssetPicker(txtSelectAsset);
            }
        });

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Recolours the snackbar to black text on a white background, reaching its text view through
     * the snackbar_text id.
     */
    private void showSnack(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.BLACK);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        snackbar.show();
    }

    /**
     * Shows the progress dialog, then sends the user id, the trimmed text and the picked vehicle's
     * assetID. On code 1001 the pick is cleared, the add dialog is closed and the list is
     * reloaded; on any other code the dialog stays open with the server message, so the user can
     * retry.
     */
    private void addComplaint(final AlertDialog dialog, String message) {

        showDialog();
        GlobalApp.getRestService().registerCompliant(session.getStringData("UserID"), message, assetDetails.assetID,
                new Callback<AddAssetHeader>() {
                    @Override
                    public void success(AddAssetHeader addAssetHeader, Response response) {
                        // The spinner is removed first, so it goes away whatever code the server
                        // returns.
                        hideDialog();
                        if (rootLay == null) {
                            return;
                        }
                        if (addAssetHeader.getSuccess() == Constants.SUCCESS) {
                            assetDetails = null;
                            dialog.dismiss();
                            Snackbar.make(rootLay, addAssetHeader.getMessage(), Snackbar.LENGTH_LONG).show();
                            getAllComplaints();// refresh the complaint list
                        } else {
                            Snackbar.make(rootLay, addAssetHeader.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (rootLay != null) {
                            Snackbar.make(rootLay, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                        }
                        hideDialog();
                    }
                });

    }

    /**
     * Hides any earlier error card before the call, so a successful retry leaves no stale error.
     * Success sets a new ComplaintsAdapter over the returned data; a non-1001 code keeps the old
     * adapter and shows the message, while a network failure also empties the list.
     */
    private void getAllComplaints() {
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getCompliants(session.getStringData("UserID"),
                new Callback<GetComplaintsHeader>() {
                    @Override
                    public void success(GetComplaintsHeader getComplaintsHeader, Response response) {
                        if (recycleComplaints == null) {
                            return;
                        }
                        if (getComplaintsHeader.getSuccess() == Constants.SUCCESS) {
                            recycleComplaints.setAdapter(new ComplaintsAdapter(activity, getComplaintsHeader.getData(), rootLay));
                        } else {
                            showErrorLayout("Message", getComplaintsHeader.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (recycleComplaints == null) {
                            return;
                        }
                        recycleComplaints.setAdapter(null);
                        showErrorLayout("Message", "Internet connection error");
                    }
                });
    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Each call makes a new ProgressDialog and keeps it in progressDialog so hideDialog can
     * dismiss it; the user can't cancel it, so only hideDialog removes it.
     */
    private void showDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait. It may take time...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();

    }

    /**
     * The null check makes repeat calls harmless, and clearing the field stops the same dialog
     * from being dismissed twice.
     */
    private void hideDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens a single-choice list of vehicle names in assetDetailsList order, so an adapter row
     * index equals the list index. The cancel button leaves assetDetails as it was.
     */
    private void showAssetPicker(final TView txtAssetName) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Select One Name:-");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (VehicleTable name : assetDetailsList) {
            P.rint("" + name.assetName);
            arrayAdapter.add(name.assetName);
        }
        alertDialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the row index; it maps straight into assetDetailsList because every
                // vehicle was added in order with none skipped.
                assetDetails = assetDetailsList.get(which);
                txtAssetName.setText(assetDetails.assetName);
            }
        });
        alertDialog.show();
    }
}
