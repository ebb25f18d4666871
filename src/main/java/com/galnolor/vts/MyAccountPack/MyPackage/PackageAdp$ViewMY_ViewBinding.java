/*
 * Fills the four text views of a package row from the row's item view. ButterKnife.bind in ViewMY
 * locates this class by the target's class name plus "_ViewBinding". There are no click listeners,
 * so unbind only nulls the fields and rejects a second call.
 */
package com.galnolor.vts.MyAccountPack.MyPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class PackageAdp$ViewMY_ViewBinding implements Unbinder {
  private PackageAdp.ViewMY target;

  @UiThread
  public PackageAdp$ViewMY_ViewBinding(PackageAdp.ViewMY target, View source) {
    this.target = target;

    target.packageName = Utils.findRequiredViewAsType(source, R.id.packageName, "field 'packageName'", TextView.class);
    target.packagerate = Utils.findRequiredViewAsType(source, R.id.packagerate, "field 'packagerate'", TextView.class);
    target.packageCycle = Utils.findRequiredViewAsType(source, R.id.packageCycle, "field 'packageCycle'", TextView.class);
    target.packageDesc = Utils.findRequiredViewAsType(source, R.id.packageDesc, "field 'packageDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageAdp.ViewMY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packageName = null;
    target.packagerate = null;
    target.packageCycle = null;
    target.packageDesc = null;
  }
}
