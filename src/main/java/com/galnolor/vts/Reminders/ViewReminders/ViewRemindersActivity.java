/*
 * Screen that lists the user's reminders. Every resume and every swipe-to-refresh turns on the
 * spinner and starts the reminder service through P.startReminderService. The list changes only
 * when an "alarm_broadcast" intent arrives: its code extra decides between loading all AlarmData
 * from Realm into a new AdapterViewReminders and showing the intent's message as empty-state text.
 * The receiver is registered in onCreate and unregistered in onDestroy, so it also receives
 * broadcasts while the screen is paused. The floating add button hides on downward scrolls and
 * comes back on upward ones.
 */
package com.galnolor.vts.Reminders.ViewReminders;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersActivity;
import com.galnolor.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class ViewRemindersActivity extends AppCompatActivity {

    private Activity activity;
    public RealmController roomdatabase;
    private SessionPraference session;
    private static int firstVisibleInListview;

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.rvreminders)
    RecyclerView rvreminders;
    @BindView(R.id.swipeReminders)
    SwipeRefreshLayout swipeReminders;
    @BindView(R.id.addreminders)
    FloatingActionButton addreminders;
    @BindView(R.id.tvnoreminder)
    TView tvnoreminder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewreminders);
        ButterKnife.bind(this);
        activity = this;
        roomdatabase = RealmController.getInstance(activity);
        session = SessionPraference.getIns(activity);
        // Registration happens in onCreate, before the first refresh in onResume, so that
        // refresh's broadcast can be received.
        registerReceiver(remReceiver, new IntentFilter("alarm_broadcast"));

        //scrollListener
        rvreminders.setLayoutManager(new LinearLayoutManager(activity));
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        firstVisibleInListview = mLayoutManager.findFirstVisibleItemPosition();
        rvreminders.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int currentFirstVisible = firstVisibleInListview;
                // Only a positive dy, a downward scroll, hides the add button. A zero or negative
                // dy, such as -5, shows it again.
                if (dy > 0) {
                    addreminders.setVisibility(View.GONE);
                } else {
                    addreminders.setVisibility(View.VISIBLE);
                }
                firstVisibleInListview = currentFirstVisible;
            }
        });

        setLang();
        swipeReminders.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runGetReminderService();
            }
        });
    }

    private void setLang() {
        Ttitle.setText(P.Lng("REMINDERS"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddRemindersActivity refreshes the list.
        runGetReminderService();
    }

    private void runGetReminderService() {
        // The spinner stays on until remReceiver receives a broadcast and turns it off.
        swipeReminders.setRefreshing(true);
        P.startReminderService(activity);
    }

    @OnClick({R.id.Tback, R.id.addreminders})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.addreminders:
                startActivity(new Intent(activity, AddRemindersActivity.class));
                break;
        }
    }

    BroadcastReceiver remReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            swipeReminders.setRefreshing(false);
            // A missing code extra defaults to 500, which, like every value other than 100, takes
            // the empty-state branch.
            int code = intent.getIntExtra("code", 500);
            String message = intent.getStringExtra("message");
            if (code == 100) {
                tvnoreminder.setVisibility(View.GONE);
                // Rows come from Realm, not from the intent, and each successful broadcast
                // replaces the adapter with a new one.
                List<AlarmData> listDirectory = roomdatabase.getAllAlarmData();
                Log.e(" MSG * ", " **** " + listDirectory.size());
                rvreminders.setAdapter(new AdapterViewReminders(activity, listDirectory));
            } else {
                // Removing the adapter clears old rows, so only the message is shown.
                rvreminders.setAdapter(null);
                tvnoreminder.setVisibility(View.VISIBLE);
                tvnoreminder.setText(message);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(remReceiver);
    }
}
