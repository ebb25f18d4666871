/*
 * Connects the activity's annotated view fields to views found by id under a root view, and routes
 * clicks on the back icon and the add button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity's layout
 * is set. unbind reverses all of this: it drops the activity reference, nulls the fields and
 * removes both click listeners. A second call to unbind throws IllegalStateException.
 */
package fragments.assetinfo.driver.associate;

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

public class AssociatedDriverListActivity_ViewBinding implements Unbinder {
  private AssociatedDriverListActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View tbackClickView;

  private View btnAddJobListClickView;

  @UiThread
  public AssociatedDriverListActivity_ViewBinding(AssociatedDriverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedDriverListActivity_ViewBinding(final AssociatedDriverListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackClickView = view;
    // Both clickable views forward to the activity's single onClick, which branches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    // The list view and the empty-state layout are bound without listeners, because the activity
    // attaches its own touch and scroll handling.
    target.recycleViewJobList = Utils.findRequiredViewAsType(source, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    btnAddJobListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedDriverListActivity target = this.target;
    // A null target means unbind already ran, so a repeated release fails loudly instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.recycleViewJobList = null;
    target.noData = null;
    target.btnAddJobList = null;

    // Listeners are cleared before the references are dropped, so a later click on these views
    // cannot reach the released activity.
    tbackClickView.setOnClickListener(null);
    tbackClickView = null;
    btnAddJobListClickView.setOnClickListener(null);
    btnAddJobListClickView = null;
  }
}
