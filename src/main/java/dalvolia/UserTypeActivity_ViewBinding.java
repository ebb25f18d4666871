/*
 * Wires the activity's view fields and click handlers. Each field is found by id in the source
 * view and cast to its declared type. The back icon and the test text both forward clicks to
 * onViewClicked through a debouncing listener. The views that carry listeners are kept so unbind
 * can detach the listeners as well as null the fields, and unbind may run only once.
 */
package dalvolia;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class UserTypeActivity_ViewBinding implements Unbinder {
  private UserTypeActivity target;

  private View backView;

  private View testView;

  @UiThread
  public UserTypeActivity_ViewBinding(UserTypeActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeActivity_ViewBinding(final UserTypeActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View and then cast, because the same view serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onViewClicked'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onViewClicked'");
    target.test = Utils.castView(view, R.id.test, "field 'test'", TextView.class);
    testView = view;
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
    UserTypeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.viewPager = null;
    target.test = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    testView.setOnClickListener(null);
    testView = null;
  }
}
