/*
 * Fills a ViewAd's title and check fields from its row view, throwing if either ID is missing or
 * of the wrong type. unbind nulls them again and may run only once.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.R;

public class AlertAdapter$ViewAd_ViewBinding implements Unbinder {
  private AlertAdapter.ViewAd target;

  @UiThread
  public AlertAdapter$ViewAd_ViewBinding(AlertAdapter.ViewAd target, View source) {
    this.target = target;

    // title is looked up with the R class of com.chaos.view imported above, while check uses the
    // app's own R, matching the IDs in ViewAd's annotations.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.check = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.check, "field 'check'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertAdapter.ViewAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check = null;
  }
}
