/*
 * Connects an AssetCheckAdapter.ViewHolders to the name and subname text views of its row and can
 * later detach them. The constructor looks them up, and unbind sets them to null.
 */
package com.galnolor.vts.MyAccountPack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AssetCheckAdapter$ViewHolders_ViewBinding implements Unbinder {
  private AssetCheckAdapter.ViewHolders target;

  @UiThread
  public AssetCheckAdapter$ViewHolders_ViewBinding(AssetCheckAdapter.ViewHolders target,
      View source) {
    this.target = target;

    // A lookup throws if the row has no view with that id, and the message names the field.
    target.chckAssetName = Utils.findRequiredViewAsType(source, R.id.chckAssetName, "field 'chckAssetName'", TextView.class);
    target.chckAssetSubname = Utils.findRequiredViewAsType(source, R.id.chckAssetSubname, "field 'chckAssetSubname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetCheckAdapter.ViewHolders target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chckAssetName = null;
    target.chckAssetSubname = null;
  }
}
