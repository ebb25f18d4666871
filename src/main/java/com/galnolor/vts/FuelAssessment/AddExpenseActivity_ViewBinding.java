/*
 * Binds the AddExpenseActivity form to the activity's fields: heading and value labels, the inputs
 * for distance, price, comment, receipt number and approved amount, and several RelativeLayout
 * rows. Nine views get a listener that forwards to target.onClick. Three of these (tvsubmit,
 * rlRenewDatetime, rlApprovedStatus) are also stored in activity fields, while headerclick, rl2,
 * rl9, rl3, rl5 and rl10 are held only in this binding. Construction stops at the first missing id
 * or wrong view type, leaving the remaining fields unassigned. unbind nulls all 29 activity
 * fields, detaches all nine listeners and may be called once.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddExpenseActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null after unbind, which is what makes a second
     * unbind throw.
     */
    private AddExpenseActivity target;

    /**
     * Each of these holds one clickable view so unbind can remove its listener. The mapping is:
     * view658 tvsubmit, view664 rlRenewDatetime, view659 rlApprovedStatus, view662 headerclick,
     * view656 rl2, view671 rl9, view665 rl3, view661 rl5, view666 rl10.
     */
    private View view658;
    private View view664;
    private View view659;
    private View view662;
    private View view656;
    private View view671;
    private View view665;
    private View view661;
    private View view666;

    @UiThread
    public AddExpenseActivity_ViewBinding(AddExpenseActivity target) {
        // Looks views up from the decor view of the activity's window, so the content layout must
        // already be set. Any id anywhere in the window is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddExpenseActivity_ViewBinding(final AddExpenseActivity target, View source) {
        this.target = target;

        View view;
        // The field Ttitle is bound from the id tTitle. The description string carries the field
        // name, so a missing id is reported by field rather than by id.
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.tTitle, "field 'Ttitle'", TView.class);
        target.headingassetgroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
        target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
        target.headingasset = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
        target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
        target.headingselectoption = Utils.findRequiredViewAsType(source, R.id.headingselectoption, "field 'headingselectoption'", TView.class);
        target.valueoption = Utils.findRequiredViewAsType(source, R.id.valueoption, "field 'valueoption'", TView.class);
        target.headingDatetime = Utils.findRequiredViewAsType(source, R.id.headingDatetime, "field 'headingDatetime'", TView.class);
        target.valuedatetime = Utils.findRequiredViewAsType(source, R.id.valuedatetime, "field 'valuedatetime'", TView.class);
        target.headingpayment = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
        target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
        target.headingexpensetype = Utils.findRequiredViewAsType(source, R.id.headingexpensetype, "field 'headingexpensetype'", TView.class);
        target.valueexpensetype = Utils.findRequiredViewAsType(source, R.id.valueexpensetype, "field 'valueexpensetype'", TView.class);
        target.headingDistance = Utils.findRequiredViewAsType(source, R.id.headingDistance, "field 'headingDistance'", TView.class);
        // The input fields etDistance, etprice, etcomment, etreceiptnum and etApprovedamount are
        // typed EView, while the labels are TView. findRequiredViewAsType checks each view against
        // its declared class and throws on a mismatch.
        target.etDistance = Utils.findRequiredViewAsType(source, R.id.etDistance, "field 'etDistance'", EView.class);
        target.headingprice = Utils.findRequiredViewAsType(source, R.id.headingprice, "field 'headingprice'", TView.class);
        target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
        target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
        target.etcomment = Utils.findRequiredViewAsType(source, R.id.etcomment, "field 'etcomment'", EView.class);
        target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
        target.etreceiptnum = Utils.findRequiredViewAsType(source, R.id.etreceiptnum, "field 'etreceiptnum'", EView.class);
        // The description names both a field and a method, because this view is stored in tvsubmit
        // and also wired to onClick. castView then checks that it is a TView.
        view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
        target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
        view658 = view;
        // All nine listeners call the same target.onClick, so the activity must branch on the
        // clicked view's id. DebouncingOnClickListener suppresses a repeat tap until its re-enable
        // runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // valuerenewdatetime is only a field, while its enclosing row rlRenewDatetime, bound next,
        // is what receives taps.
        target.valuerenewdatetime = Utils.findRequiredViewAsType(source, R.id.valuerenewdatetime, "field 'valuerenewdatetime'", TView.class);
        view = Utils.findRequiredView(source, R.id.rlRenewDatetime, "field 'rlRenewDatetime' and method 'onClick'");
        target.rlRenewDatetime = Utils.castView(view, R.id.rlRenewDatetime, "field 'rlRenewDatetime'", RelativeLayout.class);
        view664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlDistance and rlApprovedAmount are bound as fields only, so taps on them are not routed
        // to onClick by this binding.
        target.rlDistance = Utils.findRequiredViewAsType(source, R.id.rlDistance, "field 'rlDistance'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlApprovedStatus, "field 'rlApprovedStatus' and method 'onClick'");
        target.rlApprovedStatus = Utils.castView(view, R.id.rlApprovedStatus, "field 'rlApprovedStatus'", RelativeLayout.class);
        view659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // valueApprovedStatus and etApprovedamount sit beside rlApprovedStatus and
        // rlApprovedAmount. Only rlApprovedStatus carries a listener.
        target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rlApprovedAmount, "field 'rlApprovedAmount'", RelativeLayout.class);
        target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
        target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
        // headerclick has no activity field, only a listener. It is looked up without a cast and
        // stays reachable only through view662.
        view = Utils.findRequiredView(source, R.id.headerclick, "method 'onClick'");
        view662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl2, rl9, rl3, rl5 and rl10 follow the same listener-only pattern and are held in
        // view656, view671, view665, view661 and view666.
        view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
        view656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl9, "method 'onClick'");
        view671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
        view665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
        view661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl10, "method 'onClick'");
        view666 = view;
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
        AddExpenseActivity target = this.target;
        // Guards against a second unbind, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding drops its reference to the activity before the fields
        // below are reset.
        this.target = null;


        // Nulling every bound field stops the activity from holding on to its views after
        // unbinding.
        target.Ttitle = null;
        target.headingassetgroup = null;
        target.valueassetgroup = null;
        target.headingasset = null;
        target.valueasset = null;
        target.headingselectoption = null;
        target.valueoption = null;
        target.headingDatetime = null;
        target.valuedatetime = null;
        target.headingpayment = null;
        target.valuepayment = null;
        target.headingexpensetype = null;
        target.valueexpensetype = null;
        target.headingDistance = null;
        target.etDistance = null;
        target.headingprice = null;
        target.etprice = null;
        target.headingcomment = null;
        target.etcomment = null;
        target.headingreceipt = null;
        target.etreceiptnum = null;
        target.tvsubmit = null;
        target.valuerenewdatetime = null;
        target.rlRenewDatetime = null;
        target.rlDistance = null;
        target.rlApprovedStatus = null;
        target.rlApprovedAmount = null;
        target.valueApprovedStatus = null;
        target.etApprovedamount = null;

        // Each listener captures target, so it is detached to stop the views from holding the
        // activity, and the view reference is then dropped as well.
        view658.setOnClickListener(null);
        view658 = null;
        view664.setOnClickListener(null);
        view664 = null;
        view659.setOnClickListener(null);
        view659 = null;
        view662.setOnClickListener(null);
        view662 = null;
        view656.setOnClickListener(null);
        view656 = null;
        view671.setOnClickListener(null);
        view671 = null;
        view665.setOnClickListener(null);
        view665 = null;
        view661.setOnClickListener(null);
        view661 = null;
        view666.setOnClickListener(null);
        view666 = null;
    }
}
