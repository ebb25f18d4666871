/*
 * Wires OverSpeedReportActivity to its layout and later releases it. The constructor looks up
 * every annotated view in the source view and assigns the matching field. It also installs click
 * listeners that forward to onViewClicked, keeping each clicked view in its own field. unbind
 * clears the activity's fields and those listeners exactly once. ButterKnife.bind in onCreate must
 * run before any bound field is read.
 */
package com.galnolor.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class OverSpeedReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind is rejected.
     */
    private OverSpeedReportActivity target;

    /**
     * Each of these fields holds one clickable view so that unbind can remove its listener. In
     * declaration order they hold backImage, errorTryAgain, errorExit, bottomClose,
     * viewBottomSheet and rlBotm.
     */
    private View view7f0900dc;

    private View view7f0902a1;

    private View view7f090298;

    private View view7f0900fe;

    private View view7f090a74;

    private View view7f090697;

    @UiThread
    public OverSpeedReportActivity_ViewBinding(OverSpeedReportActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverSpeedReportActivity_ViewBinding(final OverSpeedReportActivity target, View source) {
        this.target = target;

        // A reused local for the views that also get a click listener.
        View view;
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.txtBTime = Utils.findRequiredViewAsType(source, R.id.txtBTime, "field 'txtBTime'", TView.class);
        target.txtBValue = Utils.findRequiredViewAsType(source, R.id.txtBValue, "field 'txtBValue'", TView.class);
        // A view with a click handler is first found untyped, then cast for its field; the same
        // view instance receives the listener.
        view = Utils.findRequiredView(source, R.id.bottomClose, "field 'bottomClose' and method 'onViewClicked'");
        target.bottomClose = Utils.castView(view, R.id.bottomClose, "field 'bottomClose'", ImageView.class);
        view7f0900fe = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewBottomSheet, "field 'viewBottomSheet' and method 'onViewClicked'");
        target.viewBottomSheet = Utils.castView(view, R.id.viewBottomSheet, "field 'viewBottomSheet'", LinearLayout.class);
        view7f090a74 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        view7f0902a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        view7f090298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // backImage and rlBotm have a click handler but no field, so they are stored only so that
        // unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBotm, "method 'onViewClicked'");
        view7f090697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OverSpeedReportActivity target = this.target;
        // Throws IllegalStateException if the bindings are already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so that the activity no longer holds its views.
        target.errorTitle = null;
        target.errorLayout = null;
        target.txtAssetName = null;
        target.txtAssetTimeRange = null;
        target.txtAssetDate = null;
        target.cardProgressBar = null;
        target.recycleView = null;
        target.txtBTime = null;
        target.txtBValue = null;
        target.bottomClose = null;
        target.viewBottomSheet = null;
        target.errorMessage = null;
        target.txtReportType = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;

        // Listeners are removed as well, because each anonymous listener keeps a reference to the
        // activity through target.
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
        view7f090a74.setOnClickListener(null);
        view7f090a74 = null;
        view7f0902a1.setOnClickListener(null);
        view7f0902a1 = null;
        view7f090298.setOnClickListener(null);
        view7f090298 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f090697.setOnClickListener(null);
        view7f090697 = null;
    }
}
