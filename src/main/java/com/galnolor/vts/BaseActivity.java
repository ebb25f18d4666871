/*
 * Base activity that gives subclasses shared UI helpers. onCreate sets up a progress dialog, the
 * session store, two string arrays read through P from the session, and an optional swipe-refresh
 * view. isActive is set in onResume and cleared in onStop, so the progress dialog is only shown
 * while the activity is visible. The other helpers show a message dialog, a short toast, toggle
 * the refresh spinner or keep the screen on.
 */
package com.galnolor.vts;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Toast;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

public class BaseActivity extends AppCompatActivity {

	public SessionPraference session;
	public SwipeRefreshLayout refersh;
	public String key[], ids[];
	public Activity activity;
	public boolean isActive = true;
	private ProgressDialog dialog;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialog=new ProgressDialog(this);
		session = SessionPraference.getIns(this);
		key = P.ids(session);
		ids = P.key(session);

		activity = this;
		// refersh stays null when the current content has no view with id swipe; start and stop
		// check for that and then do nothing.
		refersh=(SwipeRefreshLayout)findViewById(R.id.swipe);


	}

	@Override
	protected void onResume() {
		isActive=true;
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isActive=false;
	}

	/**
	 * Despite its name, this shows a modal alert dialog with an OK button; snack is the one that
	 * shows a Toast.
	 */
	public void toast(String s) {
		showDialog(s);
	}
	public void snack(String s){
		Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
	}
	public void showP(){
		// After onStop, isActive is false, so a request to show progress is ignored instead of
		// showing a dialog over a stopped activity.
		if (isActive)
		dialog.show();
	}
	public void hideP(){
		if (dialog.isShowing())
			dialog.dismiss();
	}

	public void start(){
		if (refersh!=null)
			refersh.setRefreshing(true);
	}
	public void stop(){
		if (refersh!=null)
			refersh.setRefreshing(false);
	}
	private void showDialog(String s) {
		// Any exception while building or showing the dialog is dropped, so a failure simply shows
		// nothing.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(P.Lng("TXT_MESAGE"));
			// The message is parsed as HTML, so markup in s is rendered and not shown as text.
			builder.setMessage(Html.fromHtml(s));
			builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					dialogInterface.dismiss();
				}
			});
			builder.show();
		} catch ( Exception ignored){}
	}
	public void wakeUp(){
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

}
