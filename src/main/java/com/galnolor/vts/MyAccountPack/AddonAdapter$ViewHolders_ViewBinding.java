/*
 * Connects an AddonAdapter.ViewHolders to the three text views of its row and can later detach
 * them. The constructor looks them up in the row, and unbind sets them to null.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddonAdapter$ViewHolders_ViewBinding implements Unbinder {
  private AddonAdapter.ViewHolders target;

  @UiThread
  public AddonAdapter$ViewHolders_ViewBinding(AddonAdapter.ViewHolders target, View source) {
    this.target = target;

    target.chckAssetName = Utils.findRequiredViewAsType(source, R.id.chckAssetName, "field 'chckAssetName'", TextView.class);
    target.chckAssetSubname = Utils.findRequiredViewAsType(source, R.id.chckAssetSubname, "field 'chckAssetSubname'", TextView.class);
    // checkAssetType is looked up too, so the row layout must contain it even though AddonAdapter
    // only hides it.
    target.checkAssetType = Utils.findRequiredViewAsType(source, R.id.checkAssetType, "field 'checkAssetType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddonAdapter.ViewHolders target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chckAssetName = null;
    target.chckAssetSubname = null;
    target.checkAssetType = null;
  }
}
