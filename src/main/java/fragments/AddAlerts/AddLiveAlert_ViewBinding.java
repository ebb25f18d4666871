/*
 * Connects AddLiveAlert's annotated fields and its click handler to the views in the activity's
 * layout, and later undoes that connection. The constructor looks up each ID in the given root,
 * casts it to the field's type and stores it on the target. The five clickable views are also kept
 * in private fields so unbind can detach their listeners. Every lookup is required, so a missing
 * ID or a wrong type fails at bind time with the quoted field description in the message. unbind
 * may run only once.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddLiveAlert_ViewBinding implements Unbinder {
  private AddLiveAlert target;

  /**
   * These references exist only so unbind can remove the listeners; the target's fields are
   * cleared separately, and back has no target field at all.
   */
  private View errorTryAgainView;

  private View errorExitView;

  private View viewAlertView;

  private View addAlertView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs;
   * AddLiveAlert binds right after setContentView.
   */
  @UiThread
  public AddLiveAlert_ViewBinding(AddLiveAlert target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLiveAlert_ViewBinding(final AddLiveAlert target, View source) {
    this.target = target;

    View view;
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTitle = Utils.findRequiredViewAsType(source, R.id.txtVehicleTitle, "field 'txtVehicleTitle'", TView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // Clickable views are fetched untyped first, so the listener can be attached to the plain
    // view, then cast for the field; the description names both field and method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot fire onViewClicked twice, for example sending two addAlert requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.viewAlert, "field 'viewAlert' and method 'onViewClicked'");
    target.viewAlert = Utils.castView(view, R.id.viewAlert, "field 'viewAlert'", TView.class);
    viewAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAlert, "field 'addAlert' and method 'onViewClicked'");
    target.addAlert = Utils.castView(view, R.id.addAlert, "field 'addAlert'", TView.class);
    addAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomAction = Utils.findRequiredViewAsType(source, R.id.bottomAction, "field 'bottomAction'", RelativeLayout.class);
    target.prgressBar = Utils.findRequiredViewAsType(source, R.id.prgressBar, "field 'prgressBar'", ProgressBar.class);
    target.txtLiveAlertHeading = Utils.findRequiredViewAsType(source, R.id.txtLiveAlertHeading, "field 'txtLiveAlertHeading'", TView.class);
    // back is bound only for its click and is not stored on the target, which is why its
    // description mentions the method alone.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of reaching null
   * fields. Nulling the listeners stops the views from calling into a finished activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddLiveAlert target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTitle = null;
    target.cardSearch = null;
    target.recycleView = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.viewAlert = null;
    target.addAlert = null;
    target.bottomAction = null;
    target.prgressBar = null;
    target.txtLiveAlertHeading = null;

    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    viewAlertView.setOnClickListener(null);
    viewAlertView = null;
    addAlertView.setOnClickListener(null);
    addAlertView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
