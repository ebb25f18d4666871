/*
 * Binds one upcoming-job row: the constructor finds eight required text views by resource id and
 * stores them in the adapter's ViewHolder fields. unbind nulls them again. No click listeners are
 * set, so there is nothing else to detach.
 */
package com.galnolor.vts.jobPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class JobUpcmngAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobUpcmngAdapter.ViewHolder target;

  @UiThread
  public JobUpcmngAdapter$ViewHolder_ViewBinding(JobUpcmngAdapter.ViewHolder target, View source) {
    this.target = target;

    // This field maps to the id txt_tcktValue, whose name differs from the field's. A lookup
    // failure throws an IllegalStateException naming the field.
    target.txtTcktValue = Utils.findRequiredViewAsType(source, R.id.txt_tcktValue, "field 'txtTcktValue'", AppCompatTextView.class);
    target.txtNameValue = Utils.findRequiredViewAsType(source, R.id.txtNameValue, "field 'txtNameValue'", AppCompatTextView.class);
    target.txtAdressValue = Utils.findRequiredViewAsType(source, R.id.txtAdressValue, "field 'txtAdressValue'", AppCompatTextView.class);
    target.txtTimeValue = Utils.findRequiredViewAsType(source, R.id.txtTimeValue, "field 'txtTimeValue'", AppCompatTextView.class);
    target.txtDetailValue = Utils.findRequiredViewAsType(source, R.id.txtDetailValue, "field 'txtDetailValue'", AppCompatTextView.class);
    target.txtAssByValue = Utils.findRequiredViewAsType(source, R.id.txtAssByValue, "field 'txtAssByValue'", AppCompatTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobUpcmngAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTcktValue = null;
    target.txtNameValue = null;
    target.txtAdressValue = null;
    target.txtTimeValue = null;
    target.txtDetailValue = null;
    target.txtAssByValue = null;
    target.txtTime = null;
    target.txtEstTime = null;
  }
}
