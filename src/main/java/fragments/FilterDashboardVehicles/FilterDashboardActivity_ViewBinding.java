/*
 * Wires FilterDashboardActivity's bound fields and click handlers to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id from a source view, casts
 * it to the field's type and assigns it into the activity. The Apply and back views also get click
 * listeners that forward to onViewClicked. Those two views are kept in fields so that unbind can
 * detach their listeners after nulling every field it set. The lookups search the view tree that
 * exists at construction, so the binding must be built after setContentView.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class FilterDashboardActivity_ViewBinding implements Unbinder {
  private FilterDashboardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View btnApplyView;
  private View viewBackBtn;

  @UiThread
  public FilterDashboardActivity_ViewBinding(FilterDashboardActivity target) {
    // With no source given, lookups start from the window's decor view, which contains the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDashboardActivity_ViewBinding(final FilterDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both the btnApply field, after a cast to
    // TView, and the click handler.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", TView.class);
    btnApplyView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // double tap on Apply does not run setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are each looked up and cast in one call, with the string naming the
    // field that the lookup fills.
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", CardView.class);
    target.hintVehicleGroup = Utils.findRequiredViewAsType(source, R.id.hintVehicleGroup, "field 'hintVehicleGroup'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.carGroup = Utils.findRequiredViewAsType(source, R.id.carGroup, "field 'carGroup'", CardView.class);
    target.hintStatus = Utils.findRequiredViewAsType(source, R.id.hintStatus, "field 'hintStatus'", TView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.viewMoving = Utils.findRequiredView(source, R.id.viewMoving, "field 'viewMoving'");
    target.txtMoving = Utils.findRequiredViewAsType(source, R.id.txtMoving, "field 'txtMoving'", TView.class);
    target.chkMoving = Utils.findRequiredViewAsType(source, R.id.chkMoving, "field 'chkMoving'", AppCompatCheckBox.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.viewStopped = Utils.findRequiredView(source, R.id.viewStopped, "field 'viewStopped'");
    target.txtParked = Utils.findRequiredViewAsType(source, R.id.txtParked, "field 'txtParked'", TView.class);
    target.chkParked = Utils.findRequiredViewAsType(source, R.id.chkParked, "field 'chkParked'", AppCompatCheckBox.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.viewTow = Utils.findRequiredView(source, R.id.viewTow, "field 'viewTow'");
    target.txtTow = Utils.findRequiredViewAsType(source, R.id.txtTow, "field 'txtTow'", TView.class);
    target.chkTow = Utils.findRequiredViewAsType(source, R.id.chkTow, "field 'chkTow'", AppCompatCheckBox.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.viewUnreachable = Utils.findRequiredView(source, R.id.viewUnreachable, "field 'viewUnreachable'");
    target.txtUnreachable = Utils.findRequiredViewAsType(source, R.id.txtUnreachable, "field 'txtUnreachable'", TView.class);
    target.chkUnreachable = Utils.findRequiredViewAsType(source, R.id.chkUnreachable, "field 'chkUnreachable'", AppCompatCheckBox.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.cardVehicleStatus = Utils.findRequiredViewAsType(source, R.id.cardVehicleStatus, "field 'cardVehicleStatus'", CardView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.chkDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.chkDistanceTravelled, "field 'chkDistanceTravelled'", AppCompatCheckBox.class);
    target.txtDistanceHint = Utils.findRequiredViewAsType(source, R.id.txtDistanceHint, "field 'txtDistanceHint'", TView.class);
    target.seekDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.seekDistanceTravelled, "field 'seekDistanceTravelled'", AppCompatSeekBar.class);
    target.llDistLayout = Utils.findRequiredViewAsType(source, R.id.llDistLayout, "field 'llDistLayout'", LinearLayout.class);
    target.cardDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.cardDistanceTraveled, "field 'cardDistanceTraveled'", CardView.class);
    target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
    target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", AppCompatCheckBox.class);
    target.txtOverSpeedHint = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedHint, "field 'txtOverSpeedHint'", TView.class);
    target.seekOverSpeed = Utils.findRequiredViewAsType(source, R.id.seekOverSpeed, "field 'seekOverSpeed'", AppCompatSeekBar.class);
    target.llOverSpeed = Utils.findRequiredViewAsType(source, R.id.llOverSpeed, "field 'llOverSpeed'", LinearLayout.class);
    target.cardOverspeed = Utils.findRequiredViewAsType(source, R.id.cardOverspeed, "field 'cardOverspeed'", CardView.class);
    target.viewIDLE = Utils.findRequiredView(source, R.id.viewIDLE, "field 'viewIDLE'");
    target.txtIDLE = Utils.findRequiredViewAsType(source, R.id.txtIDLE, "field 'txtIDLE'", TView.class);
    target.chekIDLE = Utils.findRequiredViewAsType(source, R.id.chekIDLE, "field 'chekIDLE'", AppCompatCheckBox.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.rlIgnore = Utils.findRequiredViewAsType(source, R.id.rlIgnore, "field 'rlIgnore'", RelativeLayout.class);
    // backBtn has no field in the activity, only the click handler, so the view is kept just in
    // viewBackBtn.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    viewBackBtn = view;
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
    // Copying and then clearing this.target first makes a second unbind throw
    // IllegalStateException instead of nulling the fields again.
    FilterDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.btnApply = null;
    target.cardTop = null;
    target.hintVehicleGroup = null;
    target.recycleView = null;
    target.carGroup = null;
    target.hintStatus = null;
    target.viewMoving = null;
    target.txtMoving = null;
    target.chkMoving = null;
    target.rl1 = null;
    target.viewStopped = null;
    target.txtParked = null;
    target.chkParked = null;
    target.rl2 = null;
    target.viewTow = null;
    target.txtTow = null;
    target.chkTow = null;
    target.rl3 = null;
    target.viewUnreachable = null;
    target.txtUnreachable = null;
    target.chkUnreachable = null;
    target.rl4 = null;
    target.cardVehicleStatus = null;
    target.hintTravelled = null;
    target.chkDistanceTravelled = null;
    target.txtDistanceHint = null;
    target.seekDistanceTravelled = null;
    target.llDistLayout = null;
    target.cardDistanceTraveled = null;
    target.hintOverSpeed = null;
    target.chkOverSpeed = null;
    target.txtOverSpeedHint = null;
    target.seekOverSpeed = null;
    target.llOverSpeed = null;
    target.cardOverspeed = null;
    target.viewIDLE = null;
    target.txtIDLE = null;
    target.chekIDLE = null;
    target.rl5 = null;
    target.rlIgnore = null;

    // The listeners capture the activity through the final target parameter, so they are removed
    // here; otherwise these views would keep the activity reachable.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
