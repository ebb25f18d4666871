/*
 * Shows the drivers for the account stored in the session, refreshing them from the REST service
 * every time the screen resumes. onCreate binds the views and sets a vertical list layout.
 * onResume calls getDriver, whose callback may replace dataList and then always calls setView to
 * choose between the list and the empty view. The add button opens AddDriverProfileActivity, and
 * returning from it resumes this screen and reloads the list.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PdViewDriver;
import AldeRia.PhviewDriver;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverListActivity extends AppCompatActivity {
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.noData)
    LinearLayout noData;

    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Null until the first successful response with code 1001; it is later replaced, not merged.
     */
    private List<PdViewDriver> dataList;
    private AddedDriverAdapter adapter;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        ButterKnife.bind(this);
        activity = this;
        session = new SessionPraference(activity);
        alert = new ProgressBar(activity);
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));
        Ttitle.setText(P.Lng("MANAGE_DRIVER"));
    }

    private void getDriver() {
        // The account ID is read from the session on each call, and the result arrives
        // asynchronously through the callback.
        GlobalApp.getRestService().getDriver(session.getStringData("accountID"), new Callback<PhviewDriver>() {
            @Override
            public void success(PhviewDriver response, Response response2) {
                alert.hideProgress();
                // Only code 1001 replaces the data; any other code keeps the previous list, and
                // setView still runs.
                if (response.getCode() == Constants.SUCCESS) {
                    dataList = response.getData();
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // The last loaded list is shown again on failure, so rows from an earlier fetch
                // remain visible beside the error.
                setView();
                P.showError((AppCompatActivity) activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
    private void setView() {
        // Covers both a never-loaded list (null) and an empty response.
        if (dataList != null && dataList.size() > 0) {
            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

            // A new adapter is built on every refresh, so the list restarts at its top each time
            // data arrives.
            adapter = new AddedDriverAdapter(activity, dataList);
            recycleViewJobList.setAdapter(adapter);

        } else {
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate reloads the list after returning from the add
        // screen; it also runs on the first start.
        getDriver();
        super.onResume();
    }
    @OnClick({R.id.Tback, R.id.btn_add_jobList})
    public void onClick(View view) {
        // The binding routes both the back icon and the add button here, so the view id picks the
        // action.
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.btn_add_jobList:
                startActivity(new Intent(activity, AddDriverProfileActivity.class));
                break;
        }
    }

}
