/*
 * Sets the two view fields of AdapterClientDocumnt.ViewHolder from a row view by id, and unbind
 * later clears them.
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

public class AdapterClientDocumnt$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClientDocumnt.ViewHolder target;

  @UiThread
  public AdapterClientDocumnt$ViewHolder_ViewBinding(AdapterClientDocumnt.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups read from the row view passed as source, not from any activity.
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.imgDoc, "field 'imgDoc'", ImageView.class);
    target.txtUploadTime = Utils.findRequiredViewAsType(source, R.id.txtUploadTime, "field 'txtUploadTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterClientDocumnt.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDoc = null;
    target.txtUploadTime = null;
  }
}
