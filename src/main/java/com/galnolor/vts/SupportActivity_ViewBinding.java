/*
 * Wires SupportActivity's annotated fields and click handler to views under a given root, and
 * undoes that wiring in unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Each required view is looked up and cast, and the lookup throws if the view is
 * absent or of the wrong type. The two clickable views get debounced listeners that forward to the
 * activity's onClick, and are kept in fields so unbind can detach them later.
 */
package com.galnolor.vts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    private View view7f0b00e0;
    private View view7f0b00e4;

    @UiThread
    public SupportActivity_ViewBinding(SupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
        target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
        // Kept so unbind can later remove the listener set on this view.
        view7f0b00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ttitle, "field 'Ttitle' and method 'onClick'");
        target.Ttitle = Utils.castView(view, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        view7f0b00e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind call hits the null check above
        // and throws.
        this.target = null;

        target.Tback = null;
        target.Ttitle = null;
        target.Tmenu1 = null;
        target.webView = null;

        // Removing the listeners drops their captured references to the activity.
        view7f0b00e0.setOnClickListener(null);
        view7f0b00e0 = null;
        view7f0b00e4.setOnClickListener(null);
        view7f0b00e4 = null;
    }
}
