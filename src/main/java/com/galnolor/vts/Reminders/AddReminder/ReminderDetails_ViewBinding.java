/*
 * Binds ReminderDetails' four views, a GIF view, the title, the description and the button, by id,
 * and sends clicks on btngotit to the activity's no-argument onClick. unbind clears those fields
 * and removes the button's listener, and it can be called only once.
 */
package com.galnolor.vts.Reminders.AddReminder;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

import pl.droidsonroids.gif.GifImageView;

public class ReminderDetails_ViewBinding implements Unbinder {
  private ReminderDetails target;

  private View btngotitView;

  @UiThread
  public ReminderDetails_ViewBinding(ReminderDetails target) {
    // The decor view is the search root, so this must run after setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderDetails_ViewBinding(final ReminderDetails target, View source) {
    this.target = target;

    View view;
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", GifImageView.class);
    target.remtitle = Utils.findRequiredViewAsType(source, R.id.remtitle, "field 'remtitle'", TView.class);
    target.remdesc = Utils.findRequiredViewAsType(source, R.id.remdesc, "field 'remdesc'", TView.class);
    view = Utils.findRequiredView(source, R.id.btngotit, "field 'btngotit' and method 'onClick'");
    target.btngotit = Utils.castView(view, R.id.btngotit, "field 'btngotit'", TView.class);
    btngotitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no parameters, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderDetails target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gif = null;
    target.remtitle = null;
    target.remdesc = null;
    target.btngotit = null;

    // The listener captured target, so it is removed to stop the button from keeping the finished
    // activity reachable.
    btngotitView.setOnClickListener(null);
    btngotitView = null;
  }
}
