/*
 * Binds the two views of a group row holder: the constructor finds each one by id in the row view,
 * checks its type and stores it on the holder. unbind clears both fields and may be called only
 * once after the constructor.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder target;

  @UiThread
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // The quoted description is the field name used in the error message if the id is missing or
    // the view has another type.
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TView.class);
    target.imageCheckBox = Utils.findRequiredViewAsType(source, R.id.imageCheckBox, "field 'imageCheckBox'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a second unbind call throw.
    this.target = null;

    target.txtGroupName = null;
    target.imageCheckBox = null;
  }
}
