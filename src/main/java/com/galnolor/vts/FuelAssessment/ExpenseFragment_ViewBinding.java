/*
 * Binds ExpenseFragment's RecyclerView, no-data label and add button, whose debounced click calls
 * the fragment's no-argument onClick. Only the two-argument constructor exists because the
 * fragment binds against its inflated view in onCreateView. unbind, called from onDestroyView,
 * nulls both fields, removes the listener and throws if it is repeated.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  /**
   * Kept only to detach the add button's listener in unbind, since the fragment has no field for
   * it.
   */
  private View fabAddExpenseView;

  @UiThread
  public ExpenseFragment_ViewBinding(final ExpenseFragment target, View source) {
    this.target = target;

    View view;
    target.expanserv = Utils.findRequiredViewAsType(source, R.id.expanserv, "field 'expanserv'", RecyclerView.class);
    target.nodataExpense = Utils.findRequiredViewAsType(source, R.id.nodataExpense, "field 'nodataExpense'", TView.class);
    view = Utils.findRequiredView(source, R.id.fabAddExpense, "method 'onClick'");
    fabAddExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expanserv = null;
    target.nodataExpense = null;

    fabAddExpenseView.setOnClickListener(null);
    fabAddExpenseView = null;
  }
}
