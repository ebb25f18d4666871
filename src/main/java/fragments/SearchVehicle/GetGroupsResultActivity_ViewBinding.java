/*
 * Wires the views of GetGroupsResultActivity to its fields and the back view to its onClick, and
 * undoes that in unbind. The constructor looks up each view by id in source and fails if one is
 * missing or has the wrong type. It keeps the back view in view2131296472 so unbind can detach its
 * listener. unbind may run only once; a second call throws because target has been cleared.
 */
package fragments.SearchVehicle;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class GetGroupsResultActivity_ViewBinding implements Unbinder {
  private GetGroupsResultActivity target;

  private View view2131296472;

  @UiThread
  public GetGroupsResultActivity_ViewBinding(GetGroupsResultActivity target) {
    // Uses the window's decor view as the lookup root so every id in the activity's content can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetGroupsResultActivity_ViewBinding(final GetGroupsResultActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", ImageView.class);
    // back has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296472 = view;
    // Forwards the click to target.onClick, which finishes the activity for back; the debouncing
    // listener drops a second click that arrives before the first has been handled.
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
    GetGroupsResultActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchVehicle = null;
    target.cardSearch = null;
    target.recycleView = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.sort = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // view reference itself is cleared.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
