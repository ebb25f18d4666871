/*
 * Connects the annotated fields and click handler of DocComplaintListClass to its layout. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id and assigns the field. For the upload button and the back arrow it also
 * installs a debouncing listener that calls onClick. Those two views are kept in fields so unbind
 * can remove their listeners after clearing every field; unbind works once per binding.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class DocComplaintListClass_ViewBinding implements Unbinder {
  private DocComplaintListClass target;

  private View btnUploadView;

  private View imgBackDocView;

  @UiThread
  public DocComplaintListClass_ViewBinding(DocComplaintListClass target) {
    // The decor view covers the whole window, so it finds the ids from setContentView. For that
    // reason the activity binds only after setting its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocComplaintListClass_ViewBinding(final DocComplaintListClass target, View source) {
    this.target = target;

    View view;
    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.recycleDooc, "field 'rcyclJobRuning'", RecyclerView.class);
    // This view serves both the field and the click method, so it is first looked up as a plain
    // View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    btnUploadView = view;
    // DebouncingOnClickListener drops clicks that come right after a handled one, so a quick
    // double tap does not start two upload-type requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackDoc, "field 'imgBackDoc' and method 'onClick'");
    target.imgBackDoc = Utils.castView(view, R.id.imgBackDoc, "field 'imgBackDoc'", ImageView.class);
    imgBackDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocComplaintListClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.btnUpload = null;
    target.imgBackDoc = null;
    target.noData = null;
    target.title = null;

    // Removing the listeners drops the references the anonymous listeners hold to target, so the
    // views no longer keep the activity alive.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    imgBackDocView.setOnClickListener(null);
    imgBackDocView = null;
  }
}
