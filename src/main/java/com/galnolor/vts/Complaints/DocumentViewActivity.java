/*
 * Shows complaint documents in a pager with tabs. onCreate reads the complaint id into a public
 * field and builds the pager adapter. It then links the tabs to the pager and labels and styles
 * the tabs. The order matters because linking rebuilds the tabs from the adapter. The back arrow
 * finishes the activity.
 */
package com.galnolor.vts.Complaints;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.R;

import java.util.ArrayList;
import java.util.List;

public class DocumentViewActivity extends BaseActivity {

    @BindView(R.id.tabs_myjobs)
    TabLayout tabsMyjobs;
    @BindView(R.id.viewpager_myjobs)
    ViewPager viewpagerMyjobs;

    @BindView(R.id.image_arrow_myjobs)
    AppCompatImageView imageArrowMyjobs;
    @BindView(R.id.myorder_header)
    RelativeLayout myorderHeader;
    @BindView(R.id.toolbar_myjobs)
    Toolbar toolbarMyjobs;
    public String complaintId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_documents);
        ButterKnife.bind(this);
        // The key here is "complaintID", with a capital ID, unlike the "complaintid" key read by
        // DocComplaintListClass.
        complaintId=getIntent().getStringExtra("complaintID");
        setViewpager(viewpagerMyjobs);
        // setupWithViewPager recreates the tabs and titles them with getPageTitle. The labels set
        // next must therefore follow this call, or they would be overwritten.
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
        tabsMyjobs.getTabAt(0).setText("ADMIN DOCUMENT");
        tabsMyjobs.getTabAt(1).setText("CLIENT DOCUMENT");
        // One color state list is used for all tab states, so selected and unselected text look
        // alike.
        tabsMyjobs.setTabTextColors(getResources().getColorStateList(R.color.white));
        tabsMyjobs.setTabGravity(TabLayout.GRAVITY_FILL);


    }

    /**
     * Holds fragments and titles in two parallel lists that addFragment fills in the same order,
     * so index i of both lists describes one page.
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
            return 2;
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            // String.valueOf turns a null title into the text "null".
            mFragmentTitleList.add(String.valueOf(title));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    private void setViewpager(ViewPager viewpager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The title is empty because onCreate sets the tab labels directly.
        adapter.addFragment(new FragmentClientDocument(), "");
        viewpager.setAdapter(adapter);
    }

    @OnClick(R.id.image_arrow_myjobs)
    public void onClick() {
        finish();
    }
}
