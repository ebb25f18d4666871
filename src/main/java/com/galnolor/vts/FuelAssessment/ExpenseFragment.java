/*
 * Lists the account's expenses in a fragment. Each time it resumes, it shows a progress dialog and
 * requests the expenses for the session's account id. On reply it either fills the RecyclerView
 * with a fresh ExpenseAdapter or shows a no-data message. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView, and the callbacks check a bound view before
 * touching the UI.
 */
package com.galnolor.vts.FuelAssessment;

import MYView.TView;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.galnolor.vts.FuelAssessment.PojoExpense.ViewExpenseH;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseFragment extends Fragment {

  Unbinder unbinder;
  @BindView(R.id.nodataExpense)
  TView nodataExpense;
  @BindView(R.id.expanserv)
  RecyclerView expanserv;

  private Activity activity;
  private SessionPraference session;
  private ProgressDialog dialog;
  private List<ViewExpenseD> list;

  public ExpenseFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_exense, container, false);
    activity = getActivity();
    session = new SessionPraference(activity);
    unbinder = ButterKnife.bind(this, view);
    return view;

  }

  @Override
  public void onResume() {
    super.onResume();
    getExpense();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbind nulls nodataExpense and expanserv, and the network callbacks test nodataExpense to
    // skip a reply that arrives after the view is gone.
    unbinder.unbind();
  }

  @OnClick(R.id.fabAddExpense)
  public void onClick() {
    P.open(activity, AddExpenseActivity.class, false );
  }

  /**
   * Builds a new adapter over the current list and sets the layout manager on each call, which
   * happens once per successful reply.
   */
  private void setAdapter(){
    ExpenseAdapter expenseAdapter = new ExpenseAdapter(activity, list);
    expanserv.setLayoutManager(new LinearLayoutManager(activity));
    expanserv.setAdapter(expenseAdapter);
  }

  private void getExpense(){
    showdilog();
    // The first two arguments are empty strings, and the account id is read from the session key
    // accountID.
    GlobalApp.getRestService().getExpense("","",session.get("accountID"), new Callback<ViewExpenseH>() {
      @Override
      public void success(ViewExpenseH expense, Response response) {
        if (dialog!=null) {
          dialog.dismiss();
          dialog=null;
        }

        // A null here means onDestroyView already ran, so the reply is dropped once the dialog is
        // closed.
        if (nodataExpense == null) {
          return;
        }

        // Any code other than Constants.SUCCESS is handled like a failure: the message is shown
        // and the adapter is removed so old rows disappear.
        if (expense.getCode() == Constants.SUCCESS){
          nodataExpense.setVisibility(View.GONE);
          list = expense.getData();
          setAdapter();
        }else{
          nodataExpense.setVisibility(View.VISIBLE);
          nodataExpense.setText(P.Lng("NO_DATA_FOUND"));
          expanserv.setAdapter(null);
        }
      }

      @Override
      public void failure(RetrofitError error) {
        if (dialog!=null) {
          dialog.dismiss();
          dialog=null;
        }

        if (nodataExpense == null) {
          return;
        }

        nodataExpense.setVisibility(View.VISIBLE);nodataExpense.setText(P.Lng("NO_DATA_FOUND"));
        expanserv.setAdapter(null);
      }
    });
  }

  private void showdilog() {
    // Each call makes a new dialog and overwrites the field, so any earlier dialog is dismissed
    // first.
    if (dialog != null) {
      dialog.dismiss();
    }
    dialog = new ProgressDialog(getActivity());
    dialog.setMessage(P.Lng("WAIT"));
    dialog.setCancelable(false);
    dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
    dialog.show();
  }
}
