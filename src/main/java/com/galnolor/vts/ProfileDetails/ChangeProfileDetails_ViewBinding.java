/*
 * Connects ChangeProfileDetails to its layout. The constructor looks up each required view by id,
 * casts it into the activity's field and gives the back and save views click listeners that call
 * the activity's onClick. unbind undoes this by clearing the fields and the listeners.
 */
package com.galnolor.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ChangeProfileDetails_ViewBinding implements Unbinder {
  private ChangeProfileDetails target;

  /**
   * These two fields keep the back and save views so that unbind can remove their click listeners
   * after the activity's fields are cleared.
   */
  private View view2131296472;

  private View view2131297989;

  @UiThread
  public ChangeProfileDetails_ViewBinding(ChangeProfileDetails target) {
    // With no view given, lookups search the whole window through its decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeProfileDetails_ViewBinding(final ChangeProfileDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    view2131296472 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it has just
    // handled, so a quick double tap on save does not start two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", AppCompatTextView.class);
    target.toolbarProfile = Utils.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    target.hfirstname = Utils.findRequiredViewAsType(source, R.id.hfirstname, "field 'hfirstname'", TView.class);
    target.efirstname = Utils.findRequiredViewAsType(source, R.id.efirstname, "field 'efirstname'", EView.class);
    target.hlastname = Utils.findRequiredViewAsType(source, R.id.hlastname, "field 'hlastname'", TView.class);
    target.elasttname = Utils.findRequiredViewAsType(source, R.id.elasttname, "field 'elasttname'", EView.class);
    target.hcurrntpass = Utils.findRequiredViewAsType(source, R.id.hcurrntpass, "field 'hcurrntpass'", TView.class);
    target.vcurrntpass = Utils.findRequiredViewAsType(source, R.id.vcurrntpass, "field 'vcurrntpass'", TView.class);
    target.hpassword = Utils.findRequiredViewAsType(source, R.id.hpassword, "field 'hpassword'", TView.class);
    target.epassword = Utils.findRequiredViewAsType(source, R.id.epassword, "field 'epassword'", EView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TView.class);
    view2131297989 = view;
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
    ChangeProfileDetails target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtHeading = null;
    target.toolbarProfile = null;
    target.hfirstname = null;
    target.efirstname = null;
    target.hlastname = null;
    target.elasttname = null;
    target.hcurrntpass = null;
    target.vcurrntpass = null;
    target.hpassword = null;
    target.epassword = null;
    target.save = null;

    // The listeners are removed so the views stop holding the activity through the forwarding
    // listener.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
  }
}
