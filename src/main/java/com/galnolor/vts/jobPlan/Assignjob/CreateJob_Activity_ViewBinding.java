/*
 * Connects CreateJob_Activity's annotated fields to the views in its layout and routes taps on
 * seven of them to the activity's onClick. The constructor finds each id under the source view,
 * checks its type and assigns the field. Clickable views are also kept in private fields so that
 * unbind can detach their listeners. unbind then nulls every field and listener, and it may run
 * only once per binding.
 */
package com.galnolor.vts.jobPlan.Assignjob;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

/**
 * Holds the activity until unbind; the check on this field is how unbind detects a second call.
 */
public class CreateJob_Activity_ViewBinding implements Unbinder {
  private CreateJob_Activity target;

  /**
   * Each of these fields keeps one clickable view from the constructor so that unbind can clear
   * its click listener.
   */
  private View view2131298024;
  private View view2131296259;
  private View view2131296258;
  private View view2131298089;
  private View view2131296311;
  private View view2131296530;
  private View view2131297230;

  /**
   * The activity's content view must be set before this runs, because the ids are searched under
   * the window's decor view.
   */
  @UiThread
  public CreateJob_Activity_ViewBinding(CreateJob_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateJob_Activity_ViewBinding(final CreateJob_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // has another type. A layout mismatch therefore fails here, with the quoted field description
    // in the message, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onClick'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
    view2131298024 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly, then passes
    // the view to the activity's single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
    target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", AppCompatTextView.class);
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method are found and type-checked in a single call and need no stored
    // reference.
    target.AddDescription = Utils.findRequiredViewAsType(source, R.id.AddDescription, "field 'AddDescription'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.AddPriority, "field 'AddPriority' and method 'onClick'");
    target.AddPriority = Utils.castView(view, R.id.AddPriority, "field 'AddPriority'", AppCompatTextView.class);
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sppinerCategoryType, "field 'sppinerCategoryType' and method 'onClick'");
    target.sppinerCategoryType = Utils.castView(view, R.id.sppinerCategoryType, "field 'sppinerCategoryType'", AppCompatTextView.class);
    view2131298089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.SppinerSelectClient, "field 'SppinerSelectClient' and method 'onClick'");
    target.SppinerSelectClient = Utils.castView(view, R.id.SppinerSelectClient, "field 'SppinerSelectClient'", AppCompatTextView.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Addjob = Utils.findRequiredViewAsType(source, R.id.Addjob, "field 'Addjob'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddJob, "field 'btnAddJob' and method 'onClick'");
    target.btnAddJob = Utils.castView(view, R.id.btnAddJob, "field 'btnAddJob'", FloatingActionButton.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TView.class);
    target.headingJobdetail = Utils.findRequiredViewAsType(source, R.id.heading_jobdetail, "field 'headingJobdetail'", TView.class);
    target.headingClienttype = Utils.findRequiredViewAsType(source, R.id.heading_clienttype, "field 'headingClienttype'", TView.class);
    target.headingSelectclient = Utils.findRequiredViewAsType(source, R.id.heading_selectclient, "field 'headingSelectclient'", TView.class);
    target.headingJobdate = Utils.findRequiredViewAsType(source, R.id.heading_jobdate, "field 'headingJobdate'", TView.class);
    target.headingPriority = Utils.findRequiredViewAsType(source, R.id.heading_priority, "field 'headingPriority'", TView.class);
    target.headingAddress = Utils.findRequiredViewAsType(source, R.id.heading_address, "field 'headingAddress'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateJob_Activity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.selectDate = null;
    target.Addaddress = null;
    target.AddDescription = null;
    target.AddPriority = null;
    target.sppinerCategoryType = null;
    target.toolbar = null;
    target.bottom = null;
    target.SppinerSelectClient = null;
    target.Addjob = null;
    target.btnAddJob = null;
    target.imgBack = null;
    target.tvtitle = null;
    target.headingJobdetail = null;
    target.headingClienttype = null;
    target.headingSelectclient = null;
    target.headingJobdate = null;
    target.headingPriority = null;
    target.headingAddress = null;

    // Removing each listener breaks the link from the view back to target, which the anonymous
    // listeners capture.
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131298089.setOnClickListener(null);
    view2131298089 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
