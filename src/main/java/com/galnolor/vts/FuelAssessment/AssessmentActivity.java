/*
 * Expense management host: two swipeable tabs, the account's expenses (ExpenseFragment) and fuel
 * entries (FuelFragment), under a title bar with a back button.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class AssessmentActivity extends BaseActivity {

    @BindView(R.id.tooltitle)
    TView tooltitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        ButterKnife.bind(this);
        tooltitle.setText(P.Lng("TXT_EXPENSEMANAGEMENT"));
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ExpenseFragment(), P.Lng("TXT_EXPENSE"));
        adapter.addFragment(new FuelFragment(), P.Lng("TXT_FUEL"));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.backk)
    public void onClick() {
        finish();
    }

    /**
     * Pages and their titles in two parallel lists, filled in the same order by addFragment.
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
            return mFragmentTitleList.get(position);
        }
    }
}
