/*
 * Looks up the holder's three child views by id in the row view and assigns them to its fields. It
 * fails if any view is missing or has the wrong type. The binding keeps the holder as its target
 * until unbind, which clears those fields and may run only once.
 */
package dalvolia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.R;

public class RecycleAdapter$ViewH_ViewBinding implements Unbinder {
  private RecycleAdapter.ViewH target;

  @UiThread
  public RecycleAdapter$ViewH_ViewBinding(RecycleAdapter.ViewH target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleAdapter.ViewH target = this.target;
    // A second unbind finds the target already cleared and throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    target.image = null;
    target.rl = null;
    target.txtName = null;
  }
}
