/*
 * Binds the image, name and selection-marker views of an AssetIconAdapter row holder and clears
 * them on unbind.
 */
package fragments.assetinfo;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.R;

public class AssetIconAdapter$IconView_ViewBinding implements Unbinder {
  private AssetIconAdapter.IconView target;

  @UiThread
  public AssetIconAdapter$IconView_ViewBinding(AssetIconAdapter.IconView target, View source) {
    this.target = target;

    // Here R is the imported com.chaos.view.R, so the image id comes from that library, while the
    // next two lines name the app's R in full to reach its own ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.txtName, "field 'txtName'", TView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.imgSelected, "field 'imgSelected'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetIconAdapter.IconView target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtName = null;
    target.imgSelected = null;
  }
}
