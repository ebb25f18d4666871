/*
 * Binds AlertsFragment's views and click handlers to its layout, and undoes this on unbind. The
 * one-argument constructor uses the window's decor view as the root. The other looks up each
 * required view by id and assigns it into the activity's fields. It sends clicks on the back and
 * add views through a debouncing listener to onViewClicked. unbind may run only once.
 */
package fragments.AddAlerts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131296316;

  private View view2131296380;

  @UiThread
  public AlertsFragment_ViewBinding(AlertsFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    // Each string names the field or method in the error raised when the required view is absent.
    target.recycleAlerts = Utils.findRequiredViewAsType(source, R.id.recycle_alerts, "field 'recycleAlerts'", RecyclerView.class);
    target.txtNoAlert = Utils.findRequiredViewAsType(source, R.id.txt_noalerts, "field 'txtNoAlert'", AppCompatTextView.class);
    target.layAlertRoot = Utils.findRequiredViewAsType(source, R.id.lay_alertroot, "field 'layAlertRoot'", CoordinatorLayout.class);
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296316 = view;
    // The debouncing listener ignores clicks that arrive while one is already being handled, so a
    // fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addalert, "method 'onViewClicked'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleAlerts = null;
    target.txtNoAlert = null;
    target.layAlertRoot = null;
    target.Ttitle = null;

    // Removing the listeners drops their references to the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
