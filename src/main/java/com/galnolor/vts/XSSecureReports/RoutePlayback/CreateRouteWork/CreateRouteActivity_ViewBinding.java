/*
 * Connects CreateRouteActivity to its layout: the constructor finds each view by id in the given
 * root, stores it in the activity's matching field, and attaches a DebouncingOnClickListener that
 * forwards clicks to the activity's onClick. The constructor must run after setContentView,
 * because it searches the view tree that already exists. unbind reverses the work by clearing
 * every field and detaching every listener, and it throws if it is called twice.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CreateRouteActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can null the activity's fields; unbind sets it to null to mark the
     * bindings as cleared.
     */
    private CreateRouteActivity target;

    /**
     * References to the clickable views are held so that unbind can detach their listeners; back
     * and refresh have no activity field and are reachable only through these references.
     */
    private View viewTxtSource;
    private View viewTxtDestination;
    private View viewBtnCreateRoute;
    private View viewEtRouteName;
    private View viewBack;
    private View viewRefresh;

    @UiThread
    public CreateRouteActivity_ViewBinding(CreateRouteActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateRouteActivity_ViewBinding(final CreateRouteActivity target, View source) {
        this.target = target;
        // The string names the field that the lookup fills, for reporting when the view is absent
        // or has the wrong type.
        target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tvAssetName, "field 'tvAssetName'", TView.class);
        target.tvTravelled = Utils.findRequiredViewAsType(source, R.id.tvTravelled, "field 'tvTravelled'", TView.class);
        target.hsrc = Utils.findRequiredViewAsType(source, R.id.hsrc, "field 'hsrc'", TView.class);
        target.hdest = Utils.findRequiredViewAsType(source, R.id.hdest, "field 'hdest'", TView.class);
        View view;
        // Views that are both a field and a click target are found once, then cast for the field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.txtSource, "field 'txtSource' and method 'onClick'");
        target.txtSource = Utils.castView(view, R.id.txtSource, "field 'txtSource'", TView.class);
        viewTxtSource = view;
        // ButterKnife's debouncing listener ignores a click that arrives before it re-enables
        // itself on the main thread, which limits rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onClick'");
        target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
        viewTxtDestination = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTotalStoppages = Utils.findRequiredViewAsType(source, R.id.tvTotalStoppages, "field 'tvTotalStoppages'", TView.class);
        view = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onClick'");
        target.btnCreateRoute = Utils.castView(view, R.id.btnCreateRoute, "field 'btnCreateRoute'", TView.class);
        viewBtnCreateRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.etRouteName, "field 'etRouteName' and method 'onClick'");
        target.etRouteName = Utils.castView(view, R.id.etRouteName, "field 'etRouteName'", EView.class);
        viewEtRouteName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.waypointRecycle, "field 'recyclerView'", RecyclerView.class);
        // Back and refresh only need the click handler, so they are not stored in the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateRouteActivity target = this.target;
        // A second call finds target already null and fails instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAssetName = null;
        target.tvTravelled = null;
        target.hsrc = null;
        target.hdest = null;
        target.txtSource = null;
        target.txtDestination = null;
        target.tvTotalStoppages = null;
        target.btnCreateRoute = null;
        target.etRouteName = null;
        target.recyclerView = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click handlers.
        viewTxtSource.setOnClickListener(null);
        viewTxtSource = null;
        viewTxtDestination.setOnClickListener(null);
        viewTxtDestination = null;
        viewBtnCreateRoute.setOnClickListener(null);
        viewBtnCreateRoute = null;
        viewEtRouteName.setOnClickListener(null);
        viewEtRouteName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
