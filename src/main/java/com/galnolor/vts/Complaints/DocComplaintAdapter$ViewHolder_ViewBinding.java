/*
 * Binds the three row views of DocComplaintAdapter.ViewHolder and releases them again. The
 * constructor looks up each id inside the row view and stores it in the holder's field. unbind
 * sets those fields back to null.
 */
package com.galnolor.vts.Complaints;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DocComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocComplaintAdapter.ViewHolder target;

  @UiThread
  public DocComplaintAdapter$ViewHolder_ViewBinding(DocComplaintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    target.txtUploadTime = Utils.findRequiredViewAsType(source, R.id.txtUploadTime, "field 'txtUploadTime'", TextView.class);
    target.txtUploadby = Utils.findRequiredViewAsType(source, R.id.txtUploadby, "field 'txtUploadby'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocComplaintAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDoc = null;
    target.txtUploadTime = null;
    target.txtUploadby = null;
  }
}
