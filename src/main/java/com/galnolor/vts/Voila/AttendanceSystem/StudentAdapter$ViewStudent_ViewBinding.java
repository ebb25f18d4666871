/*
 * Connects the view holder's fields to the views inside one inflated item layout and clears them
 * again later. The constructor looks up each view by its id in source and casts it to the field's
 * type. unbind drops those references and allows only one call.
 */
package com.galnolor.vts.Voila.AttendanceSystem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;

public class StudentAdapter$ViewStudent_ViewBinding implements Unbinder {
  private StudentAdapter.ViewStudent target;

  @UiThread
  public StudentAdapter$ViewStudent_ViewBinding(StudentAdapter.ViewStudent target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAdapter.ViewStudent target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind reach the check above.
    this.target = null;

    target.jobProfilePic = null;
    target.txtNameStudent = null;
    target.txtStoppage = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
  }
}
