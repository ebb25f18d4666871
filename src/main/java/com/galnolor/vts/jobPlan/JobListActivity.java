/*
 * Shows the user's jobs in three swipeable tabs, Running, Upcoming and Completed, once both
 * location permissions are granted. onCreate binds the views, registers a broadcast receiver and
 * checks permissions. A grant, whether found at once or in the permission callback, leads to
 * setView. setView picks the tab order from the session flag "isrun", fills the pager and labels
 * the tabs in that same order. A broadcast carrying "settab" can switch the visible tab. Back and
 * the arrow button both go to P.exitHome.
 */
package com.galnolor.vts.jobPlan;

import Utils.SessionPraference;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class JobListActivity extends AppCompatActivity {

    @BindView(R.id.tabs_myjobs)
    TabLayout tabsMyjobs;
    @BindView(R.id.viewpager_myjobs)
    ViewPager viewpagerMyjobs;
    @BindView(R.id.image_arrow_myjobs)
    AppCompatImageView imageArrowMyjobs;
    @BindView(R.id.toolbar_myjobs)
    Toolbar toolbarMyjobs;
    @BindView(R.id.myorder_header)
    RelativeLayout myorderHeader;
    /**
     * Holds this activity. It is assigned in onCreate before checkPermissions and the
     * SessionPraference constructor use it.
     */
    private AppCompatActivity activity;
    private SessionPraference session;


    /**
     * Pager adapter backed by a list. Page positions are the order of the addFragment calls, and
     * getCount is the number of fragments added.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(String.valueOf(title));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the default title rather than the stored titles, so the tab text comes only
            // from the setText calls in setCount and setCountRun.
            return super.getPageTitle(position);

        }

        public void setPage(int num){
            viewpagerMyjobs.setCurrentItem(num);
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_tabs);
        // Binding must come before registerReceiver and setView, because the receiver and the
        // delayed setup both use the bound viewpagerMyjobs and tabsMyjobs.
        ButterKnife.bind(this);
        // Registered on every create and paired with unregisterReceiver in onDestroy. The receiver
        // must stay registered until then, or unregistering would fail.
        registerReceiver(receiver,new IntentFilter("com.toxy.LOAD_URL"));
        activity = this;
        session = new SessionPraference(activity);
        // Without both permissions, setView is deferred until onRequestPermissionsResult reports a
        // grant. Otherwise the tabs are built right away.
        if (!checkPermissions()) {
            startLocationPermissionRequest();
        } else {
            setView();
        }
    }

    private boolean checkPermissions() {
        // True only when both fine and coarse location are granted. One missing permission is
        // enough to trigger the request.
        return ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // Request code 100 must match the check in onRequestPermissionsResult, or the result is
        // ignored there.
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // If user interaction was interrupted, the permission request
            // is cancelled and you receive empty arrays.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                 setView();
            } else {
                Toast.makeText(activity, "Permission denied" , Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setView() {
        // The Handler is created on the main thread in onCreate, so the tab and pager setup runs
        // on the UI thread about 100 ms later, not during onCreate itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
                // When "isrun" is true, Running is tab 0 (Running, Upcoming, Completed). Otherwise
                // Upcoming is tab 0 (Upcoming, Running, Completed). The adapter method and the
                // label method must be chosen as a pair.
                if (session.getBoolenData("isrun")) {
                    setViewPageeMyJobs();
                    setCount();
                } else {
                    setFirstRun();
                    setCountRun();
                }

                tabsMyjobs.setTabTextColors(getResources().getColorStateList(R.color.white));
                tabsMyjobs.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        }, 100);
    }

    /**
     * Fragment order here must match the labels in setCount. Swapping one list without the other
     * would label the tabs wrongly.
     */
    private void setViewPageeMyJobs() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JobRuningFragment(), "");
        adapter.addFragment(new JobUpcmngFragmnt(), "");
        adapter.addFragment(new JobCmpleteFragmnt(), "");
        viewpagerMyjobs.setAdapter(adapter);
    }

    /**
     * Same as setViewPageeMyJobs, with Upcoming and Running swapped. The matching labels are in
     * setCountRun.
     */
    private void setFirstRun() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JobUpcmngFragmnt(), "");
        adapter.addFragment(new JobRuningFragment(), "");
        adapter.addFragment(new JobCmpleteFragmnt(), "");
        viewpagerMyjobs.setAdapter(adapter);
    }

    private void setCount() {
        // Set up again after the adapter is in place, so the TabLayout has one tab per page.
        // getTabAt(0..2) depends on exactly three pages having been added.
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
        tabsMyjobs.getTabAt(0).setText(P.Lng("TXT_RUNNING"));
        tabsMyjobs.getTabAt(1).setText(P.Lng("TXT_UPCOMING"));
        tabsMyjobs.getTabAt(2).setText(P.Lng("TXT_COMPLETED"));

    }

    private void setCountRun() {
        // Labels follow setFirstRun's order: index 0 is Upcoming, 1 is Running and 2 is Completed.
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
        tabsMyjobs.getTabAt(0).setText(P.Lng("TXT_UPCOMING"));
        tabsMyjobs.getTabAt(1).setText(P.Lng("TXT_RUNNING"));
        tabsMyjobs.getTabAt(2).setText(P.Lng("TXT_COMPLETED"));

    }

    @OnClick({R.id.image_arrow_myjobs, R.id.myorder_header})
    public void onClick(View view) {
        // Of the two ids bound to this handler, only the arrow has a case.
        switch (view.getId()) {
            case R.id.image_arrow_myjobs:
                P.exitHome(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Switches the pager to the index in "settab". A missing extra gives -1, and nothing changes.
     * The index refers to the current adapter order, so 0 means Running or Upcoming depending on
     * "isrun".
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int pos = intent.getIntExtra("settab",-1);
            if(pos !=-1) {
                viewpagerMyjobs.setCurrentItem(pos);
            }
        }
    };

    /**
     * Sends the same action the receiver listens for, but with only an "api" extra. This
     * activity's own receiver therefore reads -1 for "settab" and leaves the tab unchanged.
     */
    private void sendBrdcast(String JobId){
        Intent intent=new Intent();
        intent.putExtra("api",JobId);
        intent.setAction("com.toxy.LOAD_URL");
        this.sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the arrow button, P.exitHome, instead of the default finish.
        P.exitHome(activity);
    }
}
