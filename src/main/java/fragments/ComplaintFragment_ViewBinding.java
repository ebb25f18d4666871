/*
 * Assigns ComplaintFragment's annotated view fields from an inflated layout and clears them again.
 * The constructor passes each id, a field description and the expected class to
 * Utils.findRequiredViewAsType and stores the result in the matching field. unbind may be called
 * only once, after which those fields are null.
 */
package fragments;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  @UiThread
  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    // Kept so that unbind clears the fields of this same fragment.
    this.target = target;

    target.recycleComplaints = Utils.findRequiredViewAsType(source, R.id.recycle_complaints, "field 'recycleComplaints'", RecyclerView.class);
    target.btnAddComplaint = Utils.findRequiredViewAsType(source, R.id.btn_add_complaint, "field 'btnAddComplaint'", FloatingActionButton.class);
    target.rootLay = Utils.findRequiredViewAsType(source, R.id.lay_rootcomplaintfragement, "field 'rootLay'", CoordinatorLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so they no longer point into a layout that is
    // no longer in use.
    target.recycleComplaints = null;
    target.btnAddComplaint = null;
    target.rootLay = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
  }
}
