/*
 * Binds DriverListActivity's toolbar, list, empty-state and add-button views from a source view,
 * and routes the back icon and the add button to the activity's onClick. unbind nulls the fields
 * and detaches both listeners, and it may run only once.
 */
package fragments.assetinfo.driver.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DriverListActivity_ViewBinding implements Unbinder {
  private DriverListActivity target;

  /**
   * This and the next field hold the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131296316;

  private View view2131296568;

  /**
   * Searches from the window's decor view, so setContentView must have run before this binding is
   * created.
   */
  @UiThread
  public DriverListActivity_ViewBinding(DriverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is found as a plain View first so that it can be both cast into Tback and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296316 = view;
    // Debounced, so a fast double tap on back calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are looked up without listeners; Tmenu1 is bound but given no click
    // handling here.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    target.recycleViewJobList = Utils.findRequiredViewAsType(source, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    view2131296568 = view;
    // The add button's clicks reach the same onClick as the back icon, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListActivity target = this.target;
    // target serves as the bound flag; once it is null, a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.recycleViewJobList = null;
    target.noData = null;
    target.btnAddJobList = null;

    // Listeners are detached after the fields are nulled; they capture the activity, so leaving
    // them would keep it reachable from the views.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
