package com.galnolor.vts.Voila;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.BaseActivity;
import com.galnolor.vts.R;

/**
 * Route screen known only from its view binding: nothing in the app starts it and no request or
 * extra belongs to it, so it only shows its layout. The three bound clicks have no action.
 */
public class AddRouteActivity extends BaseActivity {

    @BindView(R.id.jobAllIMage)
    AppCompatImageView jobAllIMage;
    @BindView(R.id.jobAll)
    AppCompatTextView jobAll;
    @BindView(R.id.stripJobAll)
    View stripJobAll;
    @BindView(R.id.trackAddRoute)
    LinearLayout trackAddRoute;
    @BindView(R.id.trackMainPanel)
    LinearLayout trackMainPanel;
    @BindView(R.id.warnText)
    AppCompatTextView warnText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycleoffer11)
    RecyclerView recycleoffer11;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.track_source_mapTracking)
    AppCompatTextView trackSourceMapTracking;
    @BindView(R.id.layout_l1)
    LinearLayout layoutL1;
    @BindView(R.id.wayPointText_mapTracking)
    AppCompatTextView wayPointTextMapTracking;
    @BindView(R.id.wayPointLayout_mapTracking)
    LinearLayout wayPointLayoutMapTracking;
    @BindView(R.id.track_destination_mapTracking)
    AppCompatTextView trackDestinationMapTracking;
    @BindView(R.id.layout_l2)
    LinearLayout layoutL2;
    @BindView(R.id.panelLayout)
    LinearLayout panelLayout;
    @BindView(R.id.track_distance_mapTracking)
    AppCompatTextView trackDistanceMapTracking;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.trackStart_mapTracking)
    AppCompatButton trackStartMapTracking;
    @BindView(R.id.trackFinish_mapTracking)
    AppCompatButton trackFinishMapTracking;
    @BindView(R.id.trackFinished)
    AppCompatButton trackFinished;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_route);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.trackMainPanel, R.id.trackStart_mapTracking, R.id.trackFinish_mapTracking})
    public void onClick(View view) {
    }
}
