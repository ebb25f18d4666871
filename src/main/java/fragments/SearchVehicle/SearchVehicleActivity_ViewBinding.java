/*
 * Connects the views of SearchVehicleActivity to its fields and both the sort and back views to
 * its single onClick, which tells them apart by id. The constructor finds each required view in
 * source and fails on a missing id or a wrong type. The sort view is both stored in the sort field
 * and given a click listener. view2131298064 and view2131296472 keep the two clickable views so
 * unbind can remove their listeners; unbind clears every field and throws if it runs twice.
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

public class SearchVehicleActivity_ViewBinding implements Unbinder {
  private SearchVehicleActivity target;

  private View view2131298064;

  private View view2131296472;

  @UiThread
  public SearchVehicleActivity_ViewBinding(SearchVehicleActivity target) {
    // Uses the decor view so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVehicleActivity_ViewBinding(final SearchVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearchVehicle = Utils.findRequiredViewAsType(source, R.id.edtSearchVehicle, "field 'edtSearchVehicle'", EView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance receives
    // both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.sort, "field 'sort' and method 'onClick'");
    target.sort = Utils.castView(view, R.id.sort, "field 'sort'", ImageView.class);
    view2131298064 = view;
    // Forwards to onClick, where sort either opens the group popup or clears the group filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is looked up only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296472 = view;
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
    SearchVehicleActivity target = this.target;
    // A null target marks bindings that have already been released.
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

    // Detaching both listeners removes their hold on the activity before the view references are
    // dropped.
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
