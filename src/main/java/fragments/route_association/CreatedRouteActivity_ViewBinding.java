/*
 * Connects CreatedRouteActivity's fields to views in its layout and sends clicks on eleven of
 * those views to onViewClicked. The constructor looks up each view by ID under a root view and
 * assigns the matching field. For a clickable view it also keeps the view in its own field and
 * installs a listener. unbind undoes both. The binding holds the activity in target from
 * construction until unbind, and unbind can run only once.
 */
package fragments.route_association;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class CreatedRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private CreatedRouteActivity target;

  /**
   * Each holds a view that received a click listener in the constructor, kept only so unbind can
   * detach it; which view is set by the assignment right after its lookup, so view2131298511 holds
   * the txtHeader view.
   */
  private View view2131298511;
  private View view2131298590;
  private View view2131298592;
  private View view2131298595;
  private View view2131298594;
  private View view2131298597;
  private View view2131298410;
  private View view2131296316;
  private View view2131296929;
  private View view2131296920;
  private View view2131296961;

  @UiThread
  public CreatedRouteActivity_ViewBinding(CreatedRouteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatedRouteActivity_ViewBinding(final CreatedRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent under source or the view has another
    // type; the quoted text names the field in that error.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeView, "field 'swipeView'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // Views with a handler are found untyped first so that one reference can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // Every listener forwards the clicked view to onViewClicked, which switches on its ID;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // The add button is bound like the others, so a press reaches the R.id.fabAddRoute case, which
    // sets the reload flag.
    view = Utils.findRequiredView(source, R.id.fabAddRoute, "field 'fabAddRoute' and method 'onViewClicked'");
    target.fabAddRoute = Utils.castView(view, R.id.fabAddRoute, "field 'fabAddRoute'", FloatingActionButton.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHeader, "field 'txtHeader' and method 'onViewClicked'");
    target.txtHeader = Utils.castView(view, R.id.txtHeader, "field 'txtHeader'", TView.class);
    view2131298511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectAsset, "field 'txtSelectAsset' and method 'onViewClicked'");
    target.txtSelectAsset = Utils.castView(view, R.id.txtSelectAsset, "field 'txtSelectAsset'", TView.class);
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Hint fields get only a field assignment, so taps on them do nothing here.
    target.txtSelectAssetHint = Utils.findRequiredViewAsType(source, R.id.txtSelectAssetHint, "field 'txtSelectAssetHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtApplyAssign, "field 'txtApplyAssign' and method 'onViewClicked'");
    target.txtApplyAssign = Utils.castView(view, R.id.txtApplyAssign, "field 'txtApplyAssign'", TView.class);
    view2131298410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The card itself has no listener; only txtApplyAssign, txtSelectAsset and the date and time
    // fields respond to taps.
    target.cardAssign = Utils.findRequiredViewAsType(source, R.id.cardAssign, "field 'cardAssign'", CardView.class);
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onViewClicked'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSelectFromHint = Utils.findRequiredViewAsType(source, R.id.txtSelectFromHint, "field 'txtSelectFromHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtSelectTo, "field 'txtSelectTo' and method 'onViewClicked'");
    target.txtSelectTo = Utils.castView(view, R.id.txtSelectTo, "field 'txtSelectTo'", TView.class);
    view2131298595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSelectToHint = Utils.findRequiredViewAsType(source, R.id.txtSelectToHint, "field 'txtSelectToHint'", TView.class);
    view = Utils.findRequiredView(source, R.id.txtSelectFromTime, "field 'txtSelectFromTime' and method 'onViewClicked'");
    target.txtSelectFromTime = Utils.castView(view, R.id.txtSelectFromTime, "field 'txtSelectFromTime'", TView.class);
    view2131298594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelectToTime, "field 'txtSelectToTime' and method 'onViewClicked'");
    target.txtSelectToTime = Utils.castView(view, R.id.txtSelectToTime, "field 'txtSelectToTime'", TView.class);
    view2131298597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The override checkbox is read only when Apply is pressed, so no listener is needed.
    target.checkOverride = Utils.findRequiredViewAsType(source, R.id.checkOverride, "field 'checkOverride'", AppCompatCheckBox.class);
    // Only a listener is attached here and no field is assigned for txtSelectFrom, which is why
    // the activity fills txtSelectFroma with findViewById.
    view = Utils.findRequiredView(source, R.id.txtSelectFrom, "method 'onViewClicked'");
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws, then nulls every bound field and removes each
   * listener, so the views keep no reference back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreatedRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any activity code that runs after unbind
    // must not read them.
    target.Ttitle = null;
    target.recycleView = null;
    target.swipeView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddRoute = null;
    target.txtHeader = null;
    target.txtSelectAsset = null;
    target.txtSelectAssetHint = null;
    target.txtApplyAssign = null;
    target.cardAssign = null;
    target.Tback = null;
    target.txtSelectFromHint = null;
    target.txtSelectTo = null;
    target.txtSelectToHint = null;
    target.txtSelectFromTime = null;
    target.txtSelectToTime = null;
    target.checkOverride = null;

    // Listeners are removed in a different order from the one in which they were set, but each of
    // the eleven views is detached exactly once.
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
    view2131298410.setOnClickListener(null);
    view2131298410 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
    view2131298595.setOnClickListener(null);
    view2131298595 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
    view2131298597.setOnClickListener(null);
    view2131298597 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
  }
}
