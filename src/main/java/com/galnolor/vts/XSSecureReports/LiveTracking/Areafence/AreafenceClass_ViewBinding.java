/*
 * Connects AreafenceClass's annotated fields and its onClick method to views in the activity
 * layout. The constructor looks up each required view by ID, casts it to the field's type, and
 * attaches debounced listeners to four views that all forward to target.onClick. unbind undoes
 * this by clearing the target's fields and detaching those listeners, and it refuses a second
 * call.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AreafenceClass_ViewBinding implements Unbinder {
    private AreafenceClass target;

    /**
     * Clickable views are kept so unbind can remove their listeners; back_button has no field on
     * the target.
     */
    private View tvAddressView;
    private View placePickerLayoutView;
    private View areafenceSaveView;
    private View backButtonView;

    /**
     * Uses the window's decor view as the root, so the activity must call setContentView before
     * binding, as onCreate does.
     */
    @UiThread public AreafenceClass_ViewBinding(AreafenceClass target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread public AreafenceClass_ViewBinding(AreafenceClass target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the ID is absent from the
        // layout or the view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
                TView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TView.class);
        tvAddressView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.placepickerlayout,
                "field 'placepickerlayout' and method 'onClick'");
        target.placepickerlayout = Utils.castView(view, R.id.placepickerlayout, "field 'placepickerlayout'",
                LinearLayout.class);
        placePickerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.areafence_save, "field 'areafenceSave' and method 'onClick'");
        target.areafenceSave = Utils.castView(view, R.id.areafence_save, "field 'areafenceSave'", TView.class);
        areafenceSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvcircumfrence = Utils.findRequiredViewAsType(source, R.id.tvcircumfrence, "field 'tvcircumfrence'",
                TView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.areaFenceSeekBar, "field 'seekBar'",
                AppCompatSeekBar.class);
        target.myseekBar = Utils.findRequiredViewAsType(source, R.id.myseekbar, "field 'myseekBar'",
                IndicatorSeekBar.class);
        // Only a listener is bound here; the view is kept in backButtonView so unbind can clear
        // it.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * target is nulled first, so a second call throws IllegalStateException. The fields are
     * cleared before the listeners are detached.
     */
    @Override @CallSuper public void unbind() {
        AreafenceClass target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tvAddress = null;
        target.placepickerlayout = null;
        target.areafenceSave = null;
        target.tvcircumfrence = null;
        target.seekBar = null;
        target.myseekBar = null;

        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        placePickerLayoutView.setOnClickListener(null);
        placePickerLayoutView = null;
        areafenceSaveView.setOnClickListener(null);
        areafenceSaveView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
