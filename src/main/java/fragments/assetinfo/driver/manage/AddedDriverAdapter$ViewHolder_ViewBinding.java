/*
 * Fills the six views of an AddedDriverAdapter row holder from its item view, and clears them
 * again in unbind.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;

public class AddedDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddedDriverAdapter.ViewHolder target;

  @UiThread
  public AddedDriverAdapter$ViewHolder_ViewBinding(AddedDriverAdapter.ViewHolder target,
      View source) {
    // None of these row views gets a listener here; the adapter sets the document click itself in
    // onBindViewHolder.
    this.target = target;

    target.imgDriver = Utils.findRequiredViewAsType(source, R.id.imgDriver, "field 'imgDriver'", CircularImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
    target.txtSalaryDate = Utils.findRequiredViewAsType(source, R.id.txtSalaryDate, "field 'txtSalaryDate'", TView.class);
    // The field layoutDoc is bound to the txtDocument id.
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'layoutDoc'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then nulled, so a second unbind throws instead of
    // clearing twice.
    AddedDriverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDriver = null;
    target.txtName = null;
    target.txtContact = null;
    target.txtCode = null;
    target.txtSalaryDate = null;
    target.layoutDoc = null;
  }
}
