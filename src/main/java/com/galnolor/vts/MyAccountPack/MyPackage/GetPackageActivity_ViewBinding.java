/*
 * Fills GetPackageActivity's view fields from its layout and sends clicks on backView to
 * onViewClicked. That method takes no argument here, so the clicked view is dropped. Only backView
 * gets a listener, so it is the only view kept for unbind to detach. unbind clears the fields and
 * that listener, and throws if called a second time.
 */
package com.galnolor.vts.MyAccountPack.MyPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class GetPackageActivity_ViewBinding implements Unbinder {
  private GetPackageActivity target;

  private View view7f09003c;

  @UiThread
  public GetPackageActivity_ViewBinding(GetPackageActivity target) {
    // Searches the decor view, so binding must follow setContentView, as it does in the activity's
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPackageActivity_ViewBinding(final GetPackageActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    view7f09003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at once with the exception above.
    this.target = null;

    target.Ttitle = null;
    target.toolbar = null;
    target.recycleView = null;
    target.errorText = null;
    target.note = null;
    target.errorLayout = null;
    target.addOrder = null;
    target.swipe = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
  }
}
