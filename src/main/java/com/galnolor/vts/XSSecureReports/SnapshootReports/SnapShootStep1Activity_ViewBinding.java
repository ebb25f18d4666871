/*
 * Connects SnapShootStep1Activity's annotated view fields and its click handler to the views of
 * its layout. The constructor finds each view by id inside a source view and assigns it to the
 * matching field. For the three clickable views it also installs a listener that forwards to
 * onViewClicked. References to those three views are kept so that unbind can detach the listeners
 * later. unbind clears every field and listener and refuses to run a second time.
 */
package com.galnolor.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class SnapShootStep1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings have already been released.
   */
  private SnapShootStep1Activity target;

  /**
   * Kept only so unbind can remove the retry view's listener. The next field does the same for the
   * exit view, and the one after it for the back view.
   */
  private View view2131296929;

  private View view2131296920;

  private View view2131296472;

  @UiThread
  public SnapShootStep1Activity_ViewBinding(SnapShootStep1Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnapShootStep1Activity_ViewBinding(final SnapShootStep1Activity target, View source) {
    this.target = target;

    // Reused for each clickable view, because each of those needs both a field assignment and a
    // listener from one lookup.
    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
    target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
    // The view is looked up plainly first and cast afterwards. The same view fills the field and
    // also receives the listener, and the description string names both uses.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // Forwards clicks through a debouncing listener. The activity's switch then picks the action
    // from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // The back view has no field on the activity, only the click handler. So it is found but never
    // cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapShootStep1Activity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds these views. Any use of them after unbind
    // meets null.
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.txtTitleReport = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtProgressLoading = null;

    // Detaches each listener before dropping the view reference. The listeners reach the activity
    // through the final target captured in the constructor.
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
