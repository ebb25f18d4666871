/*
 * Connects an AddDriverProfileActivity's view fields to views found under a source view, and sends
 * clicks from eight of them to the activity's single onClick method. Everything is bound at once
 * in the two-argument constructor: plain views are looked up and cast in one call, and clickable
 * views are looked up, cast, stored in a field and given a listener. unbind reverses all of it. It
 * clears the target, nulls every view field on the activity, and then detaches each stored
 * listener. A binding can be unbound only once; a second call throws.
 */
package fragments.assetinfo.driver.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddDriverProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value marks a binding that
   * is already cleared.
   */
  private AddDriverProfileActivity target;

  /**
   * This and the seven View fields below each keep one clickable view from the constructor, only
   * so that unbind can remove its click listener later.
   */
  private View view2131297233;

  private View view2131298867;

  private View view2131296850;

  private View view2131297399;

  private View view2131297986;

  private View view2131297538;

  private View view2131296373;

  private View view2131296582;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated or the required lookups below will fail.
   */
  @UiThread
  public AddDriverProfileActivity_ViewBinding(AddDriverProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that each clickable view is stored in its field before its listener is
   * attached; all lookups complete before the constructor returns.
   */
  @UiThread
  public AddDriverProfileActivity_ViewBinding(final AddDriverProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and is used for views that have no
    // click handler; the quoted text names the field for the error message.
    target.imageDriver = Utils.findRequiredViewAsType(source, R.id.imageDriver, "field 'imageDriver'", CircleImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    // Clickable views are first found as a plain View so the same reference can be cast into the
    // activity field and also kept in a binding field for unbind.
    view = Utils.findRequiredView(source, R.id.imgBackDriber, "field 'imgBackDriber' and method 'onClick'");
    target.imgBackDriber = Utils.castView(view, R.id.imgBackDriber, "field 'imgBackDriber'", ImageView.class);
    view2131297233 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished being handled, so a double tap runs onClick once. Every listener forwards the
    // clicked view, so the activity's onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as above: this view is bound to a field and also wired to onClick.
    view = Utils.findRequiredView(source, R.id.uploadImgDriver, "field 'uploadImgDriver' and method 'onClick'");
    target.uploadImgDriver = Utils.castView(view, R.id.uploadImgDriver, "field 'uploadImgDriver'", AppCompatImageView.class);
    view2131298867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.nameDriver = Utils.findRequiredViewAsType(source, R.id.nameDriver, "field 'nameDriver'", EditText.class);
    target.phoneDriver = Utils.findRequiredViewAsType(source, R.id.phoneDriver, "field 'phoneDriver'", EditText.class);
    target.codeDriver = Utils.findRequiredViewAsType(source, R.id.codeDriver, "field 'codeDriver'", EditText.class);
    // The date and licence TextViews below are clickable and share the same onClick, unlike the
    // EditText inputs around them.
    view = Utils.findRequiredView(source, R.id.dobDriver, "field 'dobDriver' and method 'onClick'");
    target.dobDriver = Utils.castView(view, R.id.dobDriver, "field 'dobDriver'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joiningDriver, "field 'joiningDriver' and method 'onClick'");
    target.joiningDriver = Utils.castView(view, R.id.joiningDriver, "field 'joiningDriver'", TextView.class);
    view2131297399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // salaryDriver is an input only and gets no listener, so it has no binding field to clear
    // later.
    target.salaryDriver = Utils.findRequiredViewAsType(source, R.id.salaryDriver, "field 'salaryDriver'", EditText.class);
    view = Utils.findRequiredView(source, R.id.salaryIssueDate, "field 'salaryIssueDate' and method 'onClick'");
    target.salaryIssueDate = Utils.castView(view, R.id.salaryIssueDate, "field 'salaryIssueDate'", TextView.class);
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.licenseDate, "field 'licenseDate' and method 'onClick'");
    target.licenseDate = Utils.castView(view, R.id.licenseDate, "field 'licenseDate'", TextView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLicence, "field 'addLicence' and method 'onClick'");
    target.addLicence = Utils.castView(view, R.id.addLicence, "field 'addLicence'", TextView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name srcollAddcar is kept as declared on the activity; the resource id uses the
    // underscore form.
    target.srcollAddcar = Utils.findRequiredViewAsType(source, R.id.srcoll_addcar, "field 'srcollAddcar'", NestedScrollView.class);
    // The save control's field is btnSaveDriver, but its resource id is btn_saveDriver; the
    // description string carries the field name.
    view = Utils.findRequiredView(source, R.id.btn_saveDriver, "field 'btnSaveDriver' and method 'onClick'");
    target.btnSaveDriver = Utils.castView(view, R.id.btn_saveDriver, "field 'btnSaveDriver'", TextView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining headings are display-only TextViews, bound without listeners.
    target.text_profile_EditMyProfile = Utils.findRequiredViewAsType(source, R.id.text_profile_EditMyProfile, "field 'text_profile_EditMyProfile'", TextView.class);
    target.headingDriverName = Utils.findRequiredViewAsType(source, R.id.heading_driverName, "field 'headingDriverName'", TextView.class);
    target.headingPhone = Utils.findRequiredViewAsType(source, R.id.heading_phone, "field 'headingPhone'", TextView.class);
    target.headingCode = Utils.findRequiredViewAsType(source, R.id.heading_code, "field 'headingCode'", TextView.class);
    target.headingDob = Utils.findRequiredViewAsType(source, R.id.heading_dob, "field 'headingDob'", TextView.class);
    target.headingJoining = Utils.findRequiredViewAsType(source, R.id.heading_joining, "field 'headingJoining'", TextView.class);
    target.headingSalary = Utils.findRequiredViewAsType(source, R.id.heading_salary, "field 'headingSalary'", TextView.class);
    target.headingIssue = Utils.findRequiredViewAsType(source, R.id.heading_issue, "field 'headingIssue'", TextView.class);
    target.headingLicense = Utils.findRequiredViewAsType(source, R.id.heading_license, "field 'headingLicense'", TextView.class);
  }

  /**
   * Must be called on the UI thread after the constructor has completed, because every stored view
   * field is dereferenced below.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDriverProfileActivity target = this.target;
    // Reached on a second unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so stale views are not
    // reachable through the activity after unbind.
    target.imageDriver = null;
    target.imgBackground = null;
    target.imgBackDriber = null;
    target.uploadImgDriver = null;
    target.headerLayout = null;
    target.nameDriver = null;
    target.phoneDriver = null;
    target.codeDriver = null;
    target.dobDriver = null;
    target.joiningDriver = null;
    target.salaryDriver = null;
    target.salaryIssueDate = null;
    target.licenseDate = null;
    target.addLicence = null;
    target.srcollAddcar = null;
    target.btnSaveDriver = null;
    target.text_profile_EditMyProfile = null;
    target.headingDriverName = null;
    target.headingPhone = null;
    target.headingCode = null;
    target.headingDob = null;
    target.headingJoining = null;
    target.headingSalary = null;
    target.headingIssue = null;
    target.headingLicense = null;

    // The anonymous listeners capture target, so each one is detached before its field is dropped;
    // otherwise a view that outlives the binding would keep the activity reachable.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131298867.setOnClickListener(null);
    view2131298867 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}
