/*
 * Shows the inbox of stored notifications. On every resume it cancels the app's status-bar
 * notifications and loads all saved DBNotification rows through RealmController. It then either
 * binds them to an InboxAdapter or shows the empty-state layout. A receiver for the "alertmessage"
 * action repeats that reload while the fragment is between resume and stop. Buttons wipe the
 * stored notifications after a confirmation, pick a sender filter, or save the Firebase token and
 * pass it to UpdateGcmToServer. The persisted "isgcm" session flag decides whether the list or the
 * registration prompt is visible.
 */
package fragments;

import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import adapter.InboxAdapter;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class InboxFragment extends Fragment implements View.OnClickListener {

    private Activity activity;
    private RelativeLayout layBackInbox;
    private RecyclerView recycleInbox;
    private LinearLayout layNoMessage, layNoGcm;
    private AppCompatButton btnRegisterGcm;
    private FloatingActionButton btnDeleteMessages, btnFilter;
    private AppCompatTextView txtTotalMessages, txtNoAlerts;

    private ProgressDialog progressDialog;

    private SessionPraference session;
    private CoordinatorLayout layRoot;
    /**
     * Current filter choice, set by the filter dialog to "ALL", "ADMIN" or "SYSTEM", starting at
     * "ALL"; getAllMessages keeps the messages of that sender type.
     */
    private String alertFrom = "ALL";
    public RealmController roomdatabase;
    /**
     * Filter labels, rebuilt each time the dialog opens so list positions line up with the labels
     * tested in its click handler.
     */
    private List<String> listName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        // The cached activity is used by every later method and by the receiver. The session is
        // created only after init, so init must not read it.
        activity = getActivity();
        roomdatabase = RealmController.getInstance(activity);
        init(view);
        session = new SessionPraference(activity);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (alertbroadcastReceiver != null) {
            activity.unregisterReceiver(alertbroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onStop, so the receiver only reacts while the fragment is
        // in the foreground.
        activity.registerReceiver(alertbroadcastReceiver, new IntentFilter("alertmessage"));
        //clear notification
        clearNotification();
        showMessages();
    }

    private void showMessages() {
        // getAllMessages also refreshes the total-count title as a side effect.
        List<DBNotification> list = getAllMessages();
        // With no messages the adapter is cleared, so rows bound on an earlier resume don't
        // linger, and the delete button is hidden.
        if (list.size() > 0) {
            recycleInbox.setAdapter(new InboxAdapter(activity, list, layRoot, this));
            layNoMessage.setVisibility(View.GONE);
            btnDeleteMessages.setVisibility(View.VISIBLE);
        } else {
            layNoMessage.setVisibility(View.VISIBLE);
            btnDeleteMessages.setVisibility(View.GONE);
            recycleInbox.setAdapter(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters only when the token flag is set and the receiver still exists, then
            // drops the reference. Any exception thrown here is caught and ignored.
            if (checkGCM() && alertbroadcastReceiver != null) {
                activity.unregisterReceiver(alertbroadcastReceiver);
                alertbroadcastReceiver = null;
            }
        } catch (Exception e) {

        }
    }

    private void init(View view) {
        layRoot = view.findViewById(R.id.coordinate_inbox);
        layBackInbox = view.findViewById(R.id.lay_backinbox);
        recycleInbox = view.findViewById(R.id.recycle_inbox);
        layNoMessage = view.findViewById(R.id.lay_nomessage);
        layNoGcm = view.findViewById(R.id.lay_nogcm);
        btnRegisterGcm = view.findViewById(R.id.register_gcm);
        btnDeleteMessages = view.findViewById(R.id.btn_deletemesages);
        btnFilter = view.findViewById(R.id.btn_filtermessages);
        txtTotalMessages = view.findViewById(R.id.txt_totalmessages);
        txtNoAlerts = view.findViewById(R.id.txtnoalaerts);

        // Vertical list. setHasFixedSize tells RecyclerView that item changes don't resize the
        // view itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleInbox.setLayoutManager(layoutManager);
        recycleInbox.setHasFixedSize(true);

        //set click listener
        layBackInbox.setOnClickListener(this);
        btnRegisterGcm.setOnClickListener(this);
        btnDeleteMessages.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
        txtNoAlerts.setText(P.Lng("NO_ALERTS_YET"));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The back layout has no action.
        switch (v.getId()) {
            case R.id.lay_backinbox:

                break;

            case R.id.register_gcm:
                registerFCM();
                break;

            case R.id.btn_deletemesages:
                dialogClearInbox();
                break;
            case R.id.btn_filtermessages:
                showFilterDialog();
                break;
        }
    }

    private void showFilterDialog() {
        listName = new ArrayList<>();
        listName.add("All");
        listName.add("Admin");
        listName.add("Alerts");

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View convertView = inflater.inflate(R.layout.dialog_filter, null);
        alertDialog.setTitle(P.Lng("APPLY_FILTER"));
        alertDialog.setView(convertView);
        // show() returns the built dialog, which is kept so an item tap can dismiss it.
        final AlertDialog dialog = alertDialog.show();
        ListView lst = (ListView) convertView.findViewById(R.id.listfilter);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.layout_text, R.id.spintext, listName);
        lst.setAdapter(arrayAdapter);
        lst.setTextFilterEnabled(true);
        // ListView Item Click Listener
        lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Labels are compared case-insensitively. Tapping position 1 ("Admin") sets
                // "ADMIN", and position 2 ("Alerts") sets "SYSTEM".
                if (listName.get(position).equalsIgnoreCase("Admin")) {
                    alertFrom = "ADMIN";
                } else if (listName.get(position).equalsIgnoreCase("Alerts")) {
                    alertFrom = "SYSTEM";
                } else if (listName.get(position).equalsIgnoreCase("All")) {
                    alertFrom = "ALL";
                }
                showMessages();

                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    private void dialogClearInbox() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.setMessage(P.Lng("DO_YOU_WANT_TO_CLEAR_INBOX") + "?")
                .setPositiveButton(P.Lng("TXT_CLEAR"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Deletes every stored notification, then switches the UI to the empty
                        // state directly instead of reloading from the database. The filter button
                        // is hidden too.
                        roomdatabase.deleteAllNotifi();
                        txtTotalMessages.setText(P.Lng("TXT_INBOX") + " (0)");
                        recycleInbox.setAdapter(null);
                        layNoMessage.setVisibility(View.VISIBLE);
                        btnDeleteMessages.setVisibility(View.GONE);
                        btnFilter.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void registerFCM() {
        // The progress dialog is shown and dismissed within this same call.
        showDialog();
        // The Firebase instance id getToken returns null when no token has been generated yet. In
        // that case nothing is saved, and the flag keeps its earlier value.
        String gcmId = FirebaseInstanceId.getInstance().getToken();
        P.rint(gcmId);
        if (gcmId != null) {
            // The token is saved under "gcmid" and the "isgcm" flag is set. Then UpdateGcmToServer
            // is built with the stored UserID and Password and the platform string "android".
            session.storeStringData("gcmid", gcmId);
            session.storeBoolenData("isgcm", true);
            new UpdateGcmToServer(activity, gcmId, session.getStringData("UserID"), session.getStringData("Password"), "android");
        }
        progressDialog.dismiss();
        // Refreshes visibility from the flag, so a missing token leaves the registration prompt on
        // screen.
        goGcmView();
    }

    /**
     * Reads the persisted flag that goGcmView, the receiver and onDestroy all depend on.
     */
    private boolean checkGCM() {
        return session.getBoolenData("isgcm");
    }

    void goGcmView() {
        // With the flag set, the list and filter button show and the register button and prompt are
        // hidden. Otherwise the list and delete button are hidden and the prompt is shown.
        if (checkGCM()) {
            recycleInbox.setVisibility(View.VISIBLE);
            btnRegisterGcm.setVisibility(View.GONE);
            layNoGcm.setVisibility(View.GONE);
            btnFilter.setVisibility(View.VISIBLE);
        } else {
            recycleInbox.setVisibility(View.GONE);
            btnDeleteMessages.setVisibility(View.GONE);
            layNoGcm.setVisibility(View.VISIBLE);
        }
    }

    private void updateBadgeValue() {
    }

    private void clearNotification() {
        // cancelAll removes every notification this app has posted. The stored "notification"
        // counter is then reset to 0.
        NotificationManager nMgr = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
        session.storeInt("notification", 0);
    }

    /**
     * Created as a field initializer, so it already exists when onResume registers it. A receiver
     * registered without a handler runs on the main thread, so touching views here is allowed.
     */
    BroadcastReceiver alertbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (checkGCM()) {
                goGcmView();
            }
            // get all messages from database
            final List<DBNotification> list = getAllMessages();
            if (list.size() > 0) {
                // A new adapter is built from the full list on every broadcast rather than
                // updating the existing one.
                InboxAdapter adapter = new InboxAdapter(activity, list, layRoot, InboxFragment.this);
                recycleInbox.setAdapter(adapter);
                layNoMessage.setVisibility(View.GONE);
                btnDeleteMessages.setVisibility(View.VISIBLE);
            } else {
                layNoMessage.setVisibility(View.VISIBLE);
                btnDeleteMessages.setVisibility(View.GONE);
                recycleInbox.setAdapter(null);
            }
        }
    };

    private void showDialog() {
        // A new dialog is created per call and stored in the field that registerFCM later
        // dismisses.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(P.Lng("PLEASE_WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    private List<DBNotification> getAllMessages() {
        // Only the messages whose sender type matches the filter, all of them for "ALL". The title
        // is written on every call, so an empty result shows a count of zero.
        // For example, three rows give the TXT_INBOX text followed by " (3)".
        List<DBNotification> list = new ArrayList<>();
        for (DBNotification notice : roomdatabase.getAll()) {
            if (alertFrom.equals("ALL") || alertFrom.equals(notice.getSendertype())) {
                list.add(notice);
            }
        }
        if (list.size() > 0) {
            txtTotalMessages.setText(P.Lng("TXT_INBOX") + " (" + list.size() + ")");
        } else {
            txtTotalMessages.setText(P.Lng("TXT_INBOX") + " (0)");
        }
        return list;
    }
}
