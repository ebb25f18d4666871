/*
 * Wires TestClass to its layout. The constructor finds each bound view by ID under a root view,
 * casts it and stores it into the activity's fields, and routes clicks on ph1back and ph2more to
 * TestClass.onViewClicked. unbind reverses this by nulling those fields and detaching both click
 * listeners; each instance can be unbound only once.
 */
package com.galnolor.vts.Voila;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.galnolor.vts.R;

import pl.droidsonroids.gif.GifImageView;

public class TestClass_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private TestClass target;
    /**
     * Kept so unbind can remove the click listener from this view after the activity's field is
     * cleared.
     */
    private View ph1backClickable;
    private View ph2moreClickable;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     * ButterKnife.bind in onCreate runs after setContentView, so the layout views exist by then.
     */
    @UiThread
    public TestClass_ViewBinding(TestClass testClass) {
        this(testClass, testClass.getWindow().getDecorView());
    }

    @UiThread
    public TestClass_ViewBinding(final TestClass testClass, View view) {
        this.target = testClass;
        // The string arguments name the field being bound for this lookup; the view is cast to the
        // field's declared type.
        testClass.ph1gif = (GifImageView) Utils.findRequiredViewAsType(view, R.id.ph1gif, "field 'ph1gif'", GifImageView.class);
        testClass.ph1recentUserImage = (CircularImageView) Utils.findRequiredViewAsType(view, R.id.ph1recentUserImage, "field 'ph1recentUserImage'", CircularImageView.class);
        testClass.ph1ChildName = (TextView) Utils.findRequiredViewAsType(view, R.id.ph1ChildName, "field 'ph1ChildName'", TextView.class);
        testClass.ph1childClass = (TextView) Utils.findRequiredViewAsType(view, R.id.ph1childClass, "field 'ph1childClass'", TextView.class);
        testClass.ph1PhoneNumber = (TextView) Utils.findRequiredViewAsType(view, R.id.ph1PhoneNumber, "field 'ph1PhoneNumber'", TextView.class);
        testClass.h1Status = (TextView) Utils.findRequiredViewAsType(view, R.id.h1Status, "field 'h1Status'", TextView.class);
        testClass.ph1scanLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.ph1scanLayout, "field 'ph1scanLayout'", RelativeLayout.class);
        testClass.ph2childImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ph2childImage, "field 'ph2childImage'", ImageView.class);
        testClass.ph2childName = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2childName, "field 'ph2childName'", TextView.class);
        testClass.ph2childClass = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2childClass, "field 'ph2childClass'", TextView.class);
        testClass.ph2childPhonenumber = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2childPhonenumber, "field 'ph2childPhonenumber'", TextView.class);
        testClass.ph2layoutChildInfo = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.ph2layoutChildInfo, "field 'ph2layoutChildInfo'", RelativeLayout.class);
        testClass.ph2CheckOK = (AppCompatImageView) Utils.findRequiredViewAsType(view, R.id.ph2CheckOK, "field 'ph2CheckOK'", AppCompatImageView.class);
        testClass.ph2Thankyou = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2Thankyou, "field 'ph2Thankyou'", TextView.class);
        testClass.layout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
        testClass.ph2scanedUserLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.ph2scanedUserLayout, "field 'ph2scanedUserLayout'", RelativeLayout.class);
        testClass.ph2Name = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2Name, "field 'ph2Name'", TextView.class);
        testClass.ph2Status = (TextView) Utils.findRequiredViewAsType(view, R.id.ph2Status, "field 'ph2Status'", TextView.class);
        testClass.textCode = (EditText) Utils.findRequiredViewAsType(view, R.id.textCode, "field 'textCode'", EditText.class);
        // Found as a plain View first, so the same object can be cast into the field and also keep
        // the click listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.ph1back, "field 'ph1back' and method 'onViewClicked'");
        testClass.ph1back = (AppCompatImageView) Utils.castView(findRequiredView, R.id.ph1back, "field 'ph1back'", AppCompatImageView.class);
        ph1backClickable = findRequiredView;
        // ButterKnife's debouncing listener ignores a rapid repeated tap, so onViewClicked runs
        // once per deliberate click.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                testClass.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ph2more, "field 'ph2more' and method 'onViewClicked'");
        testClass.ph2more = (AppCompatImageView) Utils.castView(findRequiredView2, R.id.ph2more, "field 'ph2more'", AppCompatImageView.class);
        ph2moreClickable = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                testClass.onViewClicked(view);
            }
        });
    }

    /**
     * Releases every reference taken by the constructor, so views no longer point back to the
     * activity.
     */
    @CallSuper
    public void unbind() {
        TestClass testClass = this.target;
        // A second call finds target already null and throws instead of detaching listeners twice.
        if (testClass == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        testClass.ph1gif = null;
        testClass.ph1recentUserImage = null;
        testClass.ph1ChildName = null;
        testClass.ph1childClass = null;
        testClass.ph1PhoneNumber = null;
        testClass.h1Status = null;
        testClass.ph1scanLayout = null;
        testClass.ph2childImage = null;
        testClass.ph2childName = null;
        testClass.ph2childClass = null;
        testClass.ph2childPhonenumber = null;
        testClass.ph2layoutChildInfo = null;
        testClass.ph2CheckOK = null;
        testClass.ph2Thankyou = null;
        testClass.layout = null;
        testClass.ph2scanedUserLayout = null;
        testClass.ph2Name = null;
        testClass.ph2Status = null;
        testClass.textCode = null;
        testClass.ph1back = null;
        testClass.ph2more = null;
        // Detaching the listeners drops the anonymous classes that capture testClass, so the views
        // no longer keep the activity reachable.
        this.ph1backClickable.setOnClickListener(null);
        this.ph1backClickable = null;
        this.ph2moreClickable.setOnClickListener(null);
        this.ph2moreClickable = null;
    }
}
