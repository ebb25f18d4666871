/*
 * Fills the fields of a ViewComplaintsAdapter.ViewHolder with views found under one item's root
 * view, and clears them again in unbind. No listeners are set here, so unbinding only nulls
 * fields; the holder attaches its own click listener after binding. Each lookup throws if the id
 * is missing or the view is not of the declared type.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ViewComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ViewComplaintsAdapter.ViewHolder target;

    @UiThread
    public ViewComplaintsAdapter$ViewHolder_ViewBinding(ViewComplaintsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Several field and id names differ: assetname comes from R.id.userName, and
        // txtTicketNumber comes from R.id.TcktNmbr.
        target.assetname = Utils.findRequiredViewAsType(source, R.id.userName, "field 'assetname'", TView.class);
        target.txtTicketNumber = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'txtTicketNumber'", TView.class);
        target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
        target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
        target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
        target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
        target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewComplaintsAdapter.ViewHolder target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assetname = null;
        target.txtTicketNumber = null;
        target.dateTimejob = null;
        target.addressjob = null;
        target.jobTittle = null;
        target.assignJob = null;
        target.txtStatus = null;
        target.cardInfo = null;
    }
}
