/*
 * Fills the seven view fields of MyJobInfoAdapter.VHolder from a row's view by id and clears them
 * again on unbind. Each lookup requires the view to exist with the given type. No click listeners
 * are attached here, so unbind only has fields to release.
 */
package com.galnolor.vts.Voila.JobAdapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;

public class MyJobInfoAdapter$VHolder_ViewBinding implements Unbinder {
  private MyJobInfoAdapter.VHolder target;

  @UiThread
  public MyJobInfoAdapter$VHolder_ViewBinding(MyJobInfoAdapter.VHolder target, View source) {
    this.target = target;

    // The description strings name each field, showing which binding failed if a row layout lacks
    // the id or holds a different view type.
    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJobInfoAdapter.VHolder target = this.target;
    // Setting target to null before the fields are cleared makes a repeated unbind fail here
    // instead of acting on a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameStudent = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
    target.jobProfilePic = null;
    target.txtStoppage = null;
  }
}
