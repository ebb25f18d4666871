/*
 * Connects ChangeLanguageActivity's annotated fields to views found under a source view, and sends
 * clicks on the retry, exit and back views to onViewClicked. Each lookup fails if the ID is
 * missing or the view has a different type, so the layout must contain all of them. The three
 * clicked views are kept so that unbind can remove their listeners. unbind clears the target first
 * and throws if it is called a second time.
 */
package fragments.settings;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
  private ChangeLanguageActivity target;

  private View view2131296316;

  private View view2131296929;

  private View view2131296920;

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
    // This form searches the activity's whole window, so it has to be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLanguageActivity_ViewBinding(final ChangeLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131296929 = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap on retry starts only one request.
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
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // back_button has only a click binding and no field, so this object is the only place that
    // keeps it.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    view2131296316 = view;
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
    ChangeLanguageActivity target = this.target;
    // The target is cleared before the views are released, so a second unbind throws instead of
    // working on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;

    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
