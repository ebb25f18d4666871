/*
 * Connects PlacePickerActivity's fields and clicks to its layout. The constructor finds each
 * required view in source and assigns it to the matching field. It attaches a
 * DebouncingOnClickListener to txtAddress, btnPickAddress and back, and each listener forwards to
 * onViewClicked, which chooses its action by view id. The three clicked views are kept in fields
 * so unbind can detach their listeners. unbind clears the fields and listeners; because it nulls
 * target first, a second call throws IllegalStateException.
 */
package com.galnolor.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class PlacePickerActivity_ViewBinding implements Unbinder {
    private PlacePickerActivity target;

    /**
     * Holds the txtAddress view, so unbind can remove its listener.
     */
    private View view2131298405;
    /**
     * Holds the btnPickAddress view.
     */
    private View view2131296548;
    /**
     * Holds the back view, which has no field on the activity.
     */
    private View view2131296472;

    @UiThread
    public PlacePickerActivity_ViewBinding(PlacePickerActivity target) {
        // Searches the window's decor view, so the content view must be set before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlacePickerActivity_ViewBinding(final PlacePickerActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field and method this lookup serves.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.centerImage = Utils.findRequiredViewAsType(source, R.id.centerImage, "field 'centerImage'", AppCompatImageView.class);
        // txtAddress is looked up once and used both as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onViewClicked'");
        target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", TView.class);
        view2131298405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPickAddress, "field 'btnPickAddress' and method 'onViewClicked'");
        target.btnPickAddress = Utils.castView(view, R.id.btnPickAddress, "field 'btnPickAddress'", TView.class);
        view2131296548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        // back only receives a click handler and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296472 = view;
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
        PlacePickerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest ensures a repeated unbind fails at the check above
        // instead of running twice.
        this.target = null;

        target.txtTitle = null;
        target.card = null;
        target.centerImage = null;
        target.txtAddress = null;
        target.btnPickAddress = null;
        target.bottomLayout = null;

        // Removing the listeners stops the views holding on to the activity through onViewClicked.
        view2131298405.setOnClickListener(null);
        view2131298405 = null;
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
    }
}
