/*
 * Looks up the views of a ViewComplaintsActivity window, stores them in the activity's fields and
 * routes taps on four of them to the activity's onClick. unbind reverses all of this. The
 * constructor finds each id under one root view and throws if an id is missing or the view has the
 * wrong type. The four clickable views are also kept in view655 to view658 so that unbind can
 * detach their listeners. unbind may run only once, and afterwards every bound field of the
 * activity is null.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ViewComplaintsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private ViewComplaintsActivity target;

    /**
     * Each of these holds one clickable view: view656 is appBackBtn, view655 is appSearchbtn,
     * view658 is Fab_AddComplaint and view657 is appDltBtn. They exist so unbind can still reach
     * the views after the activity's fields are nulled.
     */
    private View view658;
    private View view656;
    private View view655;
    private View view657;

    @UiThread
    public ViewComplaintsActivity_ViewBinding(ViewComplaintsActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's window
        // content can be found. The layout must already be set, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewComplaintsActivity_ViewBinding(final ViewComplaintsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent. castView then checks the type, so a layout change that swaps the widget class
        // fails here at bind time.
        view = Utils.findRequiredView(source, R.id.appBackBtn, "field 'appBackBtn' and method 'onClick'");
        target.appBackBtn = Utils.castView(view, R.id.appBackBtn, "field 'appBackBtn'", AppCompatImageView.class);
        view656 = view;
        // Every listener in this binding calls the same target.onClick, so the activity must tell
        // the buttons apart by view id. DebouncingOnClickListener drops a repeat tap that arrives
        // before its re-enable has been posted back to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a listener are only assigned. unbind nulls them but has nothing to detach.
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TView.class);
        view = Utils.findRequiredView(source, R.id.appSearchbtn, "field 'appSearchbtn' and method 'onClick'");
        target.appSearchbtn = Utils.castView(view, R.id.appSearchbtn, "field 'appSearchbtn'", AppCompatImageView.class);
        view655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarComplaint = Utils.findRequiredViewAsType(source, R.id.toolbar_Complaint, "field 'toolbarComplaint'", Toolbar.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.imgNoDatafound = Utils.findRequiredViewAsType(source, R.id.imgNoDatafound, "field 'imgNoDatafound'", AppCompatImageView.class);
        target.textnoDatafound = Utils.findRequiredViewAsType(source, R.id.textnoDatafound, "field 'textnoDatafound'", AppCompatTextView.class);
        target.layoutNoDatafound = Utils.findRequiredViewAsType(source, R.id.layoutNoDatafound, "field 'layoutNoDatafound'", LinearLayout.class);
        // The field name FabAddComplaint differs from the id Fab_AddComplaint. The description
        // string uses the field name, so errors name the field.
        view = Utils.findRequiredView(source, R.id.Fab_AddComplaint, "field 'FabAddComplaint' and method 'onClick'");
        target.FabAddComplaint = Utils.castView(view, R.id.Fab_AddComplaint, "field 'FabAddComplaint'", FloatingActionButton.class);
        view658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appDltBtn, "field 'appDltBtn' and method 'onClick'");
        target.appDltBtn = Utils.castView(view, R.id.appDltBtn, "field 'appDltBtn'", AppCompatImageView.class);
        view657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ViewComplaintsActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset so that the binding itself no longer refers to the
        // activity.
        this.target = null;


        target.appBackBtn = null;
        target.appTitle = null;
        target.appSearchbtn = null;
        target.toolbarComplaint = null;
        target.recycleView = null;
        target.imgNoDatafound = null;
        target.textnoDatafound = null;
        target.layoutNoDatafound = null;
        target.FabAddComplaint = null;
        target.appDltBtn = null;

        // The anonymous listeners capture target, so leaving them attached would keep the activity
        // reachable through its views.
        view656.setOnClickListener(null);
        view656 = null;
        view655.setOnClickListener(null);
        view655 = null;
        view658.setOnClickListener(null);
        view658 = null;
        view657.setOnClickListener(null);
        view657 = null;
    }
}
