/*
 * Binds the reminder form's views to the fields of an AddRemindersActivity and routes their clicks
 * to the activity. The constructor looks up each view id under a root view, checks the view's type
 * and stores it in the matching activity field. For the 13 clickable views it also keeps the view
 * in a private field of this class and attaches a click listener that forwards to
 * target.onClick(View). Calling unbind later clears every activity field and removes those
 * listeners, and unbind may run only once per instance.
 */
package com.galnolor.vts.Reminders.AddReminder;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AddRemindersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released,
   * and a second unbind then throws.
   */
  private AddRemindersActivity target;

  /**
   * This field and the twelve View fields below it hold only the views that got a click listener,
   * so unbind can detach each listener without another lookup.
   */
  private View tbackView;

  private View valueRemtypeView;

  private View tvOnceView;

  private View tvMultipleView;

  private View tvTilldateView;

  private View remDateView;

  private View remTimeView;

  private View intervalLayoutView;

  private View startAfterlayoutMultiView;

  private View laySleepAfterMultiView;

  private View laySetIntervalView;

  private View rlEndDateView;

  private View addreminderView;

  @UiThread
  public AddRemindersActivity_ViewBinding(AddRemindersActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemindersActivity_ViewBinding(final AddRemindersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    // castView checks that the found view is an AppCompatImageView and throws with the field name
    // if it is not.
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // Every clickable view gets its own listener, but all of them call the same
    // target.onClick(View), which must tell them apart by the view passed in;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup uses R.id.Ttitle so it follows the generated id when resources change.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that need no click listener, so no View is kept for them.
    target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.valueRemtype, "field 'valueRemtype' and method 'onClick'");
    target.valueRemtype = Utils.castView(view, R.id.valueRemtype, "field 'valueRemtype'", TView.class);
    valueRemtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headingrem = Utils.findRequiredViewAsType(source, R.id.headingrem, "field 'headingrem'", TView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EView.class);
    // The id is tv_Once but the field is tvOnce; the description string uses the field name, so
    // error messages name the Java field and not the id.
    view = Utils.findRequiredView(source, R.id.tv_Once, "field 'tvOnce' and method 'onClick'");
    target.tvOnce = Utils.castView(view, R.id.tv_Once, "field 'tvOnce'", TView.class);
    tvOnceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Multiple, "field 'tvMultiple' and method 'onClick'");
    target.tvMultiple = Utils.castView(view, R.id.tv_Multiple, "field 'tvMultiple'", TView.class);
    tvMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTilldate, "field 'tvTilldate' and method 'onClick'");
    target.tvTilldate = Utils.castView(view, R.id.tvTilldate, "field 'tvTilldate'", TView.class);
    tvTilldateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to remDate are bound only as fields; only remDate in this group gets a
    // click route to onClick.
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", LinearLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.headingrefilldatetime = Utils.findRequiredViewAsType(source, R.id.headingrefilldatetime, "field 'headingrefilldatetime'", TView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.valuerefilldatetime = Utils.findRequiredViewAsType(source, R.id.valuerefilldatetime, "field 'valuerefilldatetime'", TView.class);
    view = Utils.findRequiredView(source, R.id.remDate, "field 'remDate' and method 'onClick'");
    target.remDate = Utils.castView(view, R.id.remDate, "field 'remDate'", RelativeLayout.class);
    remDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.headingtime = Utils.findRequiredViewAsType(source, R.id.headingtime, "field 'headingtime'", TView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.valueretime = Utils.findRequiredViewAsType(source, R.id.valueretime, "field 'valueretime'", TView.class);
    view = Utils.findRequiredView(source, R.id.remTime, "field 'remTime' and method 'onClick'");
    target.remTime = Utils.castView(view, R.id.remTime, "field 'remTime'", RelativeLayout.class);
    remTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seven weekday checkboxes are bound as plain fields without listeners, so the activity
    // has to read their checked state itself.
    target.daymon = Utils.findRequiredViewAsType(source, R.id.daymon, "field 'daymon'", AppCompatCheckBox.class);
    target.daytues = Utils.findRequiredViewAsType(source, R.id.daytues, "field 'daytues'", AppCompatCheckBox.class);
    target.daywed = Utils.findRequiredViewAsType(source, R.id.daywed, "field 'daywed'", AppCompatCheckBox.class);
    target.daythur = Utils.findRequiredViewAsType(source, R.id.daythur, "field 'daythur'", AppCompatCheckBox.class);
    target.dayfri = Utils.findRequiredViewAsType(source, R.id.dayfri, "field 'dayfri'", AppCompatCheckBox.class);
    target.daysat = Utils.findRequiredViewAsType(source, R.id.daysat, "field 'daysat'", AppCompatCheckBox.class);
    target.daysun = Utils.findRequiredViewAsType(source, R.id.daysun, "field 'daysun'", AppCompatCheckBox.class);
    // The field keeps the underscore name lay_weekview, while the description string reports it as
    // layWeekview.
    target.lay_weekview = Utils.findRequiredViewAsType(source, R.id.lay_weekview, "field 'layWeekview'", LinearLayout.class);
    target.setTimeRButton = Utils.findRequiredViewAsType(source, R.id.setTimeRButton, "field 'setTimeRButton'", RadioButton.class);
    target.setIntervalRButton = Utils.findRequiredViewAsType(source, R.id.setIntervalRButton, "field 'setIntervalRButton'", RadioButton.class);
    // The two radio buttons and their RadioGroup are bound without listeners here; any reaction to
    // checking them has to be set up by the activity.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.intervalImg = Utils.findRequiredViewAsType(source, R.id.intervalImg, "field 'intervalImg'", ImageView.class);
    // setInterval comes from R.id.setInterval, which is a different view from tvsetinterval, bound
    // later from R.id.set_interval.
    target.setInterval = Utils.findRequiredViewAsType(source, R.id.setInterval, "field 'setInterval'", TView.class);
    view = Utils.findRequiredView(source, R.id.intervalLayout, "field 'intervalLayout' and method 'onClick'");
    target.intervalLayout = Utils.castView(view, R.id.intervalLayout, "field 'intervalLayout'", RelativeLayout.class);
    intervalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgStartAfter = Utils.findRequiredViewAsType(source, R.id.imgStartAfter, "field 'imgStartAfter'", ImageView.class);
    target.headingStartAfter = Utils.findRequiredViewAsType(source, R.id.headingStartAfter, "field 'headingStartAfter'", TView.class);
    target.set_StartAfterMulti = Utils.findRequiredViewAsType(source, R.id.set_StartAfterMulti, "field 'setStartAfterMulti'", TView.class);
    // The id startAfterlayout_multi maps to the camelCase field startAfterlayoutMulti.
    view = Utils.findRequiredView(source, R.id.startAfterlayout_multi, "field 'startAfterlayoutMulti' and method 'onClick'");
    target.startAfterlayoutMulti = Utils.castView(view, R.id.startAfterlayout_multi, "field 'startAfterlayoutMulti'", RelativeLayout.class);
    startAfterlayoutMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSleepLayout = Utils.findRequiredViewAsType(source, R.id.imgSleepLayout, "field 'imgSleepLayout'", ImageView.class);
    target.tvsleepAfter = Utils.findRequiredViewAsType(source, R.id.tvsleepAfter, "field 'tvsleepAfter'", TView.class);
    target.set_sleepAfterMulti = Utils.findRequiredViewAsType(source, R.id.set_sleepAfterMulti, "field 'setSleepAfterMulti'", TView.class);
    view = Utils.findRequiredView(source, R.id.lay_sleepAfterMulti, "field 'laySleepAfterMulti' and method 'onClick'");
    target.lay_sleepAfterMulti = Utils.castView(view, R.id.lay_sleepAfterMulti, "field 'laySleepAfterMulti'", RelativeLayout.class);
    laySleepAfterMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_setInterval is a clickable container that is separate from intervalLayout, and both of
    // them forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.lay_setInterval, "field 'laySetInterval' and method 'onClick'");
    target.lay_setInterval = Utils.castView(view, R.id.lay_setInterval, "field 'laySetInterval'", RelativeLayout.class);
    laySetIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.foreverlayout = Utils.findRequiredViewAsType(source, R.id.foreverlayout, "field 'foreverlayout'", RelativeLayout.class);
    // rlEndDate is clickable, while valueEndDate, bound just after it, is a plain field.
    view = Utils.findRequiredView(source, R.id.rlEndDate, "field 'rlEndDate' and method 'onClick'");
    target.rlEndDate = Utils.castView(view, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueEndDate = Utils.findRequiredViewAsType(source, R.id.valueEndDate, "field 'valueEndDate'", TView.class);
    // The field name differs from its id: tvsetinterval is bound from R.id.set_interval.
    target.tvsetinterval = Utils.findRequiredViewAsType(source, R.id.set_interval, "field 'tvsetinterval'", TView.class);
    target.headingtillDate = Utils.findRequiredViewAsType(source, R.id.headingtillDate, "field 'headingtillDate'", TView.class);
    // addreminder is the last clickable view bound, so its listener is attached only after every
    // field above has been found.
    view = Utils.findRequiredView(source, R.id.addreminder, "field 'addreminder' and method 'onClick'");
    target.addreminder = Utils.castView(view, R.id.addreminder, "field 'addreminder'", TView.class);
    addreminderView = view;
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
    AddRemindersActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so even if a later step fails, this binding
    // will not release the activity twice.
    this.target = null;

    // Setting each bound field on the activity to null drops its references to the view tree;
    // after this, any code that reads these fields gets null.
    target.Tback = null;
    target.Ttitle = null;
    target.Tmenu1 = null;
    target.valueRemtype = null;
    target.headingrem = null;
    target.etDesc = null;
    target.tvOnce = null;
    target.tvMultiple = null;
    target.tvTilldate = null;
    target.switchbutton = null;
    target.img1 = null;
    target.headingrefilldatetime = null;
    target.rl4 = null;
    target.valuerefilldatetime = null;
    target.remDate = null;
    target.img11 = null;
    target.headingtime = null;
    target.rl5 = null;
    target.valueretime = null;
    target.remTime = null;
    target.daymon = null;
    target.daytues = null;
    target.daywed = null;
    target.daythur = null;
    target.dayfri = null;
    target.daysat = null;
    target.daysun = null;
    target.lay_weekview = null;
    target.setTimeRButton = null;
    target.setIntervalRButton = null;
    target.radioGroup = null;
    target.intervalImg = null;
    target.setInterval = null;
    target.intervalLayout = null;
    target.imgStartAfter = null;
    target.headingStartAfter = null;
    target.set_StartAfterMulti = null;
    target.startAfterlayoutMulti = null;
    target.imgSleepLayout = null;
    target.tvsleepAfter = null;
    target.set_sleepAfterMulti = null;
    target.lay_sleepAfterMulti = null;
    target.lay_setInterval = null;
    target.foreverlayout = null;
    target.rlEndDate = null;
    target.valueEndDate = null;
    target.tvsetinterval = null;
    target.headingtillDate = null;
    target.addreminder = null;

    // Each listener captured target from the constructor, so a view would keep the activity
    // reachable until its listener is removed; the View field is then cleared as well.
    tbackView.setOnClickListener(null);
    tbackView = null;
    valueRemtypeView.setOnClickListener(null);
    valueRemtypeView = null;
    tvOnceView.setOnClickListener(null);
    tvOnceView = null;
    tvMultipleView.setOnClickListener(null);
    tvMultipleView = null;
    tvTilldateView.setOnClickListener(null);
    tvTilldateView = null;
    remDateView.setOnClickListener(null);
    remDateView = null;
    remTimeView.setOnClickListener(null);
    remTimeView = null;
    intervalLayoutView.setOnClickListener(null);
    intervalLayoutView = null;
    startAfterlayoutMultiView.setOnClickListener(null);
    startAfterlayoutMultiView = null;
    laySleepAfterMultiView.setOnClickListener(null);
    laySleepAfterMultiView = null;
    laySetIntervalView.setOnClickListener(null);
    laySetIntervalView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    addreminderView.setOnClickListener(null);
    addreminderView = null;
  }
}
