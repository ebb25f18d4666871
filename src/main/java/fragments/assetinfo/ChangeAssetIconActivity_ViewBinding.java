/*
 * Connects ChangeAssetIconActivity to its layout through ButterKnife. The constructor finds each
 * required view under a root view, casts it and assigns it to the activity's fields. It also sends
 * clicks on back, errorExit and errorTryAgain to onViewClicked through debouncing listeners. The
 * activity must have set its content view before binding, and unbind reverses every assignment and
 * listener exactly once.
 */
package fragments.assetinfo;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.R;

public class ChangeAssetIconActivity_ViewBinding implements Unbinder {
  private ChangeAssetIconActivity target;

  private View view1431;

  private View view1410;

  private View view1412;

  /**
   * Uses the window's decor view as the root, so lookups only succeed after setContentView.
   */
  @UiThread
  public ChangeAssetIconActivity_ViewBinding(ChangeAssetIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAssetIconActivity_ViewBinding(final ChangeAssetIconActivity target, View source) {
    this.target = target;

    View view;
    // title is resolved against the imported com.chaos.view.R, while every other id uses the fully
    // qualified app R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.subTitle, "field 'subTitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.errorMessage, "field 'errorMessage'", TView.class);
    // The raw View is kept apart from the cast field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, com.galnolor.vts.R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, com.galnolor.vts.R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    // This view and the two that follow are held only so unbind can detach their click listeners.
    view1412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnolor.vts.R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, com.galnolor.vts.R.id.errorExit, "field 'errorExit'", TView.class);
    view1410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, com.galnolor.vts.R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // back is only clickable and is not stored in any activity field.
    view = Utils.findRequiredView(source, com.galnolor.vts.R.id.back, "method 'onViewClicked'");
    view1431 = view;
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
    ChangeAssetIconActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;

    // Clearing the listeners drops each view's reference to the activity through target.
    view1412.setOnClickListener(null);
    view1412 = null;
    view1410.setOnClickListener(null);
    view1410 = null;
    view1431.setOnClickListener(null);
    view1431 = null;
  }
}
