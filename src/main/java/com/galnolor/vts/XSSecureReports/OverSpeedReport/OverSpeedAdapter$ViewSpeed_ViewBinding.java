/*
 * Connects a ViewSpeed holder to the views inside its row and later releases them. The constructor
 * looks up each id in the row view and stores it in the matching holder field, and unbind nulls
 * those fields exactly once. The holder must be bound before it touches any of its views, which is
 * why ButterKnife.bind comes first in its constructor.
 */
package com.galnolor.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import Utils.DottedLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class OverSpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    private OverSpeedAdapter.ViewSpeed target;

    @UiThread
    public OverSpeedAdapter$ViewSpeed_ViewBinding(OverSpeedAdapter.ViewSpeed target, View source) {
        this.target = target;

        target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
        target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
        target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
        // txtCount is filled from the imgFirstStart id, so the row number is written into that
        // view.
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverSpeedAdapter.ViewSpeed target = this.target;
        // A second call throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDeviceTime = null;
        target.txtDistanceTravelled = null;
        target.txtDeviceAddress = null;
        target.txtDistanceSpeed = null;
        target.dottedView = null;
        target.txtCount = null;
    }
}
