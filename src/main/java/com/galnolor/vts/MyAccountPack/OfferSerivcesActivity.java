/*
 * Orders host: two swipeable tabs, the GPS tracker orders (GpsServicesFragment) and the offered
 * service orders (OfferServicesFragment). The add-order button opens GetPackageActivity for new
 * packages of the type shown in the current tab.
 */
package com.galnolor.vts.MyAccountPack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class OfferSerivcesActivity extends BaseActivity {

    /**
     * Package types, sent as packageType with the order and package requests and handed to the
     * adapters as their service type.
     */
    public static final String TRACKER = "TRACKER";
    public static final String OFFERED = "OFFERED";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_services);
        ButterKnife.bind(this);
        toolbar.setTitle(P.Lng("TXT_ORDERS"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GpsServicesFragment(), P.Lng("TXT_GPS_SERVICES"));
        adapter.addFragment(new OfferServicesFragment(), P.Lng("TXT_OFFER_SERVICES"));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.addOrder)
    public void onViewClicked() {
        Intent intent = new Intent(activity, GetPackageActivity.class);
        intent.putExtra("isRenew", false);
        intent.putExtra("type", viewpager.getCurrentItem() == 0 ? TRACKER : OFFERED);
        startActivity(intent);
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
