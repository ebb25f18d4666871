/*
 * Shows three feature plans as swipeable pages, each listing the features of one app mode, with a
 * dot indicator that tracks the current page. onCreate sets the content view before ButterKnife
 * binds the fields. It then builds the three label lists in the order basic, intermediate,
 * advanced, hands them to the pager adapter, and links the pager's page changes to the indicator.
 * Feature labels come from P.Lng or P.ttf lookups.
 */
package dalvolia;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

public class UserTypeActivity extends AppCompatActivity {

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.test)
    TextView test;
    private Activity activity;
    private SessionPraference session;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_type);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);

        // Page order matters because the pager adapter saves position + 1 as the chosen mode, so
        // basic is mode 1, intermediate 2 and advanced 3.
        List<List<String>> data = new ArrayList<>();
        data.add(basic());
        data.add(interMediate());
        data.add(advanceUser());
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity, data);
        viewPager.setAdapter(adapter);
        PageIndicatorView pageIndicatorView = (PageIndicatorView) findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(AnimationType.WORM);
        // The count is fixed at 3 to match the three lists added above, so adding a plan means
        // changing both.
        pageIndicatorView.setCount(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's highlighted dot on the page the pager has settled on.
                pageIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private List<String> basic() {
        List<String> data = new ArrayList<>();
        data.add(P.Lng("PAGE_DASHBOARD"));
        data.add(P.Lng("TXT_ALERT"));
        data.add(P.Lng("REMINDERS"));
        data.add(P.Lng("PAGE_COMPLAINTS"));
        data.add(P.Lng("TXT_INBOX"));
        data.add(P.Lng("PAGE_TRACKINGROUTEPLAYBACK"));
        data.add(P.Lng("PAGE_DISTANCEREPORTS"));
        data.add(P.Lng("PAGE_DAILYREPORT"));
        return data;
    }

    private List<String> interMediate() {
        List<String> data = new ArrayList<>();
        // The first row is the basic tier's label with a trailing "+", placed ahead of the
        // features this tier adds.
        data.add(P.Lng("BASIC_FEATURES") + "+");
        data.add(P.ttf("LIVE MAP"));
        data.add(P.Lng("TXT_ORDERS"));
        data.add(P.Lng("TXT_START_TRIP"));
        data.add(P.ttf("Traffic"));
        data.add(P.Lng("TXT_ADDRESS"));
        data.add(P.Lng("MENU_ASSETS"));
        data.add(P.Lng("PAGE_TRIPREPORT"));
        data.add(P.Lng("TXT_OVERSPEED"));
        data.add(P.Lng("PAGE_DASHBOARD"));
        data.add(P.Lng("PAGE_SUMMARYREPORT"));
        return data;
    }

    private List<String> advanceUser() {
        List<String> data = new ArrayList<>();
        // As in the intermediate list, the lower tier's label with "+" heads the list.
        data.add(P.Lng("INTERMEDIATE_FEATURES") + "+");
        data.add(P.ttf("NearBy"));
        data.add(P.ttf("TXT_AREAFENCE"));
        data.add(P.Lng("TXT_BLE"));
        data.add(P.Lng("JOB_PLANNING"));
        data.add(P.Lng("TXT_ADD_ROUTE"));
        data.add(P.Lng("TXT_TRIP_MANAGER"));
        data.add(P.Lng("MANAGE_DRIVER"));
        data.add(P.Lng("TXT_REPORT"));
        data.add(P.Lng("TXT_EXPENSE"));
        data.add(P.Lng("TXT_ATTENDANCE"));
        data.add(P.Lng("PAGE_MONTHLYREPORT"));
        return data;
    }


    /**
     * The generated binding calls this for both the back icon and the test text.
     */
    @OnClick({R.id.Tback, R.id.test})
    public void onViewClicked(View view) {
        view.getId();
    }
}
