/*
 * Shows an alert dialog built from string resource ids kept in the fragment arguments. Because the
 * ids live in arguments, the dialog can be rebuilt from them when the framework recreates the
 * fragment. Instances should come from the instance factories, since onCreateDialog reads its
 * arguments. The dialog has a title, an optional message, and one neutral OK button that only
 * dismisses it.
 */
package com.galnolor.vts.ble;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

	public static final String TITLE = "title";
	public static final String MESSAGE = "message";

	/**
	 * With no MESSAGE key stored, the dialog shows only a title.
	 */
	public static AlertDialogFragment instance(int title) {
		AlertDialogFragment fragment = new AlertDialogFragment();
		Bundle args = new Bundle();
		args.putInt(TITLE, title);
		fragment.setArguments(args);
		return fragment;
	}

	public static AlertDialogFragment instance(int title, int message) {
		AlertDialogFragment fragment = new AlertDialogFragment();
		Bundle args = new Bundle();
		args.putInt(TITLE, title);
		args.putInt(MESSAGE, message);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The title is a string resource id, not text.
		int title = getArguments().getInt(TITLE);
		AlertDialog.Builder builder= new AlertDialog.Builder(getActivity())
				.setTitle(title)
				.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				});
		// The message is set only when the two-argument factory stored it.
		if(getArguments().containsKey(MESSAGE))
			builder.setMessage(getArguments().getInt(MESSAGE));
		return builder.create();
	}
}
