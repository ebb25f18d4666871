/*
 * Binds TabFragment's four label fields to views in its layout and makes four other views call the
 * fragment's onViewClicked when tapped. The constructor looks up each required view by id, storing
 * the labels on the fragment and keeping each clickable view in a private field so unbind can
 * later detach its listener. Only the click targets are remembered here; the labels are reached
 * through the fragment. unbind may run once; it clears the labels and listeners, and a second call
 * throws because the stored target is already null.
 */
package fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class TabFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private TabFragment target;

  /**
   * Holds the allAssets view only so its listener can be removed in unbind.
   */
  private View view2131296408;

  private View view2131296290;

  private View view2131296306;

  private View view2131297704;

  @UiThread
  public TabFragment_ViewBinding(final TabFragment target, View source) {
    this.target = target;

    View view;
    target.txtAllassets = Utils.findRequiredViewAsType(source, R.id.txtAllassets, "field 'txtAllassets'", AppCompatTextView.class);
    target.txtMyOrder = Utils.findRequiredViewAsType(source, R.id.txtMyOrder, "field 'txtMyOrder'", AppCompatTextView.class);
    target.txtSetAlert = Utils.findRequiredViewAsType(source, R.id.txtSetAlert, "field 'txtSetAlert'", AppCompatTextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", AppCompatTextView.class);
    // These four views are bound for clicks only, not to fields, so the lookup message names just
    // the method; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.allAssets, "method 'onViewClicked'");
    view2131296408 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so quick double taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyOrder, "method 'onViewClicked'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.SetAlert, "method 'onViewClicked'");
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOfferForU, "method 'onViewClicked'");
    view2131297704 = view;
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
    // The member is copied and then nulled before anything is cleared, so a second call fails at
    // the check.
    TabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAllassets = null;
    target.txtMyOrder = null;
    target.txtSetAlert = null;
    target.txtShare = null;

    // Each listener is detached before its view reference is dropped, releasing the listener
    // objects that hold the fragment.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
  }
}
