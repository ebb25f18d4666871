/*
 * Binds the three floating action buttons of AssetsFragment and routes their clicks to its
 * onClick, then detaches them on unbind. Each button view is kept in its own field so its listener
 * can be removed later.
 */
package fragments.assetinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.galnolor.vts.R;

public class AssetsFragment_ViewBinding implements Unbinder {
  private AssetsFragment target;

  private View fabManagedriverView;

  private View fabAssodriverView;

  private View fabAdddeviceView;

  @UiThread
  public AssetsFragment_ViewBinding(AssetsFragment target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsFragment_ViewBinding(final AssetsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.fab_managedriver, "field 'fabManagedriver' and method 'onClick'");
    target.fabManagedriver = Utils.castView(view, R.id.fab_managedriver, "field 'fabManagedriver'", FloatingActionButton.class);
    // The raw view is kept so unbind can remove its click listener after the target field is
    // nulled.
    fabManagedriverView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_assodriver, "field 'fabAssodriver' and method 'onClick'");
    target.fabAssodriver = Utils.castView(view, R.id.fab_assodriver, "field 'fabAssodriver'", FloatingActionButton.class);
    fabAssodriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_adddevice, "field 'fabAdddevice' and method 'onClick'");
    target.fabAdddevice = Utils.castView(view, R.id.fab_adddevice, "field 'fabAdddevice'", FloatingActionButton.class);
    fabAdddeviceView = view;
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
    AssetsFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabManagedriver = null;
    target.fabAssodriver = null;
    target.fabAdddevice = null;

    // Removing the listeners stops the buttons from calling back into the activity once bindings
    // are cleared.
    fabManagedriverView.setOnClickListener(null);
    fabManagedriverView = null;
    fabAssodriverView.setOnClickListener(null);
    fabAssodriverView = null;
    fabAdddeviceView.setOnClickListener(null);
    fabAdddeviceView = null;
  }
}
