/*
 * Shows complaint records as rows in a RecyclerView and lets the user send feedback on a complaint
 * that has none. Each row shows the date, ticket, complaint text and status, plus the assignee,
 * admin remark and stored feedback when present. Label text comes from SessionPraference. Tapping
 * a row with no feedback opens a dialog. Non-empty input goes to the REST service, and on success
 * the feedback is written back into the shared list. The single dialog field holds the most
 * recently opened dialog.
 */
package adapter;

import MYView.EView;
import MYView.TView;

import AldeRia.GetComplaintsHeader;
import AldeRia.GetComplaintsResponse;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.MyViewHolder>
{
	/**
	 * Held by reference, not copied. getItemCount and binding read it directly, and a successful
	 * send changes its elements in place.
	 */
	private List<GetComplaintsResponse> listComplaints;
	private Context context;
	/**
	 * Replaced on every showFeedbackDialog call. The cancel button dismisses whatever this holds
	 * at click time.
	 */
	private AlertDialog dialog;
	/**
	 * Result snackbars anchor here rather than in the dialog, because the dialog is dismissed when
	 * the request ends.
	 */
	private CoordinatorLayout layRoot;
	private SessionPraference session;

	public ComplaintsAdapter(Context context, List<GetComplaintsResponse> listComplaints, CoordinatorLayout layRoot)
	{
		this.listComplaints = listComplaints;
		this.context = context;
		this.layRoot = layRoot;
		// Created once and also read by each view holder, which can reach it because MyViewHolder
		// is a non-static inner class.
		session = new SessionPraference(context);
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_complaints, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
	{
		// Each optional view below is set to both VISIBLE and GONE in its branches. Holders are
		// recycled, so a row would otherwise keep the previous row's visibility.
		if (listComplaints.size() > 0)
		{
			GetComplaintsResponse complaints = listComplaints.get(position);
			holder.txtCreatedAt.setText(DateFormate.parsefullDateToddMMyyyy(complaints.getCreationdatetime()));
			// The label and the number are joined by one space; a label "Ticket" and ticket number
			// 42 give "Ticket 42".
			holder.txtTicket.setText(session.getStringData("TXT_TICKETNO") + " " + complaints.getTicketNo());
			// The complaint ID and the complaint text are separated by three spaces.
			holder.txtComplaint.setText(complaints.getcomplaintID() + "   " + complaints.getComplaint());
			if (TextUtils.isEmpty(complaints.getAssignedTo()))
			{
				holder.txtAssignedTo.setVisibility(View.GONE);
			}
			else
			{
				holder.txtAssignedTo.setVisibility(View.VISIBLE);
				holder.txtAssignedTo.setText(complaints.getAssignedTo());
			}
			holder.txtStatus.setText(complaints.getStatusofComplaint());
			if (!TextUtils.isEmpty(complaints.getRemarksByAdmin()))
			{
				holder.layAdmin.setVisibility(View.VISIBLE);
				holder.txtAdminRemark.setText(complaints.getRemarksByAdmin());
			}
			else
			{
				holder.layAdmin.setVisibility(View.GONE);
			}

			// This uses the same empty-feedback test as the click listener, so a row shows the
			// send prompt exactly when tapping it would open the dialog.
			if (!TextUtils.isEmpty(complaints.getFeedback()))
			{
				holder.layUser.setVisibility(View.VISIBLE);
				holder.txtUserRemark.setText(complaints.getFeedback());
				holder.txtSendFeedback.setVisibility(View.GONE);
			}
			else
			{
				holder.layUser.setVisibility(View.GONE);
				holder.txtSendFeedback.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemCount()
	{
		return listComplaints.size();
	}

	/**
	 * Inner class, so it uses the adapter's listComplaints, session and showFeedbackDialog.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder
	{
		private AppCompatTextView txtTitle;
		private AppCompatTextView txtViewRemarks;
		private AppCompatTextView txtCreatedAt;
		private AppCompatTextView txtTicket;
		private AppCompatTextView txtComplaint;
		private AppCompatTextView txtAssignedTo;
		private AppCompatTextView txtStatus;
		private AppCompatTextView txtAdminRemark;
		private AppCompatTextView txtUserRemark;
		private AppCompatTextView txtSendFeedback;
		private AppCompatTextView txtAssignedToHeading;
		private AppCompatTextView txtAdminRemarkHeading;
		private AppCompatTextView txtUserRemarksHeading;
		private LinearLayout layAdmin;
		private LinearLayout layUser;

		public MyViewHolder(View itemView)
		{
			super(itemView);
			txtCreatedAt = itemView.findViewById(R.id.txt_createdAt);
			txtTicket = itemView.findViewById(R.id.txt_ticket);
			txtComplaint = itemView.findViewById(R.id.txt_complaint);
			txtAssignedTo = itemView.findViewById(R.id.txt_assigned);
			txtStatus = itemView.findViewById(R.id.txt_status);
			txtAdminRemark = itemView.findViewById(R.id.txt_admin_Remark);
			txtUserRemark = itemView.findViewById(R.id.txt_userremark);
			txtSendFeedback = itemView.findViewById(R.id.txt_send_feeback);
			txtAssignedToHeading = itemView.findViewById(R.id.txt_assigned_heading);
			txtAdminRemarkHeading = itemView.findViewById(R.id.txt_admin_heading);
			txtUserRemarksHeading = itemView.findViewById(R.id.txt_userremark_heading);
			layAdmin = itemView.findViewById(R.id.lay_admin);
			layUser = itemView.findViewById(R.id.lay_user);

			// The headings do not depend on the row, so they are set once per holder rather than
			// on every bind.
			txtAdminRemarkHeading.setText(session.getStringData("TXT_ADMIN") + ": ");
			txtUserRemarksHeading.setText(session.getStringData("TXT_FEEDBACK") + ": ");
			txtAssignedToHeading.setText(session.getStringData("TXT_ASSIGNED") + ": ");
			txtSendFeedback.setText(session.getStringData("TXT_SEND_FEEDBACK"));
			itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// getAdapterPosition() is read at click time, so the click maps to the row
					// currently bound to this holder. A click can arrive while the row is being
					// removed, and the position is then NO_POSITION (-1). Such clicks are ignored.
					// The dialog only opens when no feedback is stored yet.
					int position = getAdapterPosition();
					if (position != RecyclerView.NO_POSITION && TextUtils.isEmpty(listComplaints.get(position).getFeedback()))
						showFeedbackDialog(listComplaints.get(position).getcomplaintID(), txtSendFeedback);
				}
			});
		}
	}

	/**
	 * txtSendFeedback is the tapped holder's prompt view, passed on so a successful send can hide
	 * it without rebinding the row.
	 */
	private void showFeedbackDialog(String complaintID, AppCompatTextView txtSendFeedback)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		// A back press or an outside touch does not close the dialog. Only the cancel button or
		// the end of the request closes it.
		builder.setCancelable(false);
		View dialogView = inflater.inflate(R.layout.dialog_success, null);
		dialogView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		builder.setView(dialogView);
		final EView editMessage = dialogView.findViewById(R.id.edit_complaint);
		final TView txtDialogTitle = dialogView.findViewById(R.id.txt_dialog_title);
		final TView txtSuccessMessage = dialogView.findViewById(R.id.txt_succesmsg);
		final TView txtSelectAsset = dialogView.findViewById(R.id.txtSelectAsset);
		final TView btnAdd = dialogView.findViewById(R.id.btn_add);
		final TView btnCancel = dialogView.findViewById(R.id.btn_cancelcomplaint);
		AppCompatImageView imgIcon = dialogView.findViewById(R.id.img_icon);
		txtDialogTitle.setText(session.getStringData("TXT_FEEDBACK").toUpperCase());
		txtSelectAsset.setVisibility(View.GONE);
		imgIcon.setImageResource(R.drawable.ic_feedback);
		txtSuccessMessage.setText(session.getStringData("TXT_FEEDBACK_WELCOME"));
		editMessage.setHint(session.getStringData("TXT_FEEDBACK"));
		btnCancel.setText(session.getStringData("TXT_CANCEL").toUpperCase());
		btnAdd.setText(session.getStringData("TXT_SEND").toUpperCase());

		// The button listeners below are attached after show(), which still works because they are
		// read only when a button is clicked.
		dialog = builder.create();
		dialog.show();

		btnAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Trimming makes input of only whitespace count as empty, so it gets the warning
				// snackbar instead of being sent.
				String feedBack = editMessage.getText().toString().trim();
				if (!TextUtils.isEmpty(feedBack))
				{
					// The dialog stays open until the request finishes. sendFeedback dismisses it
					// in both success and failure. The send button is disabled while the request
					// is pending.
					btnAdd.setEnabled(false);
					sendFeedback(dialog, complaintID, feedBack, txtSendFeedback);
				}
				else
				{
					// Anchored to the dialog's own view so the warning appears inside the dialog.
					// Black text on a white background.
					Snackbar snackbar = Snackbar.make(
							dialogView, P.Lng("GIVE_FEEDBACK"), Snackbar.LENGTH_LONG);
					TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
					textView.setTextColor(Color.BLACK);
					snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
					snackbar.show();
				}
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// This dismisses the adapter's field, which at this point is the dialog this
				// button belongs to.
				if (dialog != null)
					dialog.dismiss();
			}
		});
	}

	private void sendFeedback(final AlertDialog dialog, final String complaintID, final String feedback, final AppCompatTextView txtSendFeedback)
	{
		// A fresh SessionPraference instance is made here to read the stored UserID sent with the
		// request.
		SessionPraference session = new SessionPraference(context);
		// Retrofit 1 call with an asynchronous callback: success receives the parsed header, and
		// failure covers network and conversion errors.
		GlobalApp.getRestService().sendFeedback(session.getStringData("UserID"), complaintID, feedback, new Callback<GetComplaintsHeader>()
		{
			@Override
			public void success(GetComplaintsHeader complaintsHeader, Response response)
			{
				// Only a success code equal to Constants.SUCCESS counts as sent. Any other value
				// takes the rejection branch.
				if (complaintsHeader.getSuccess() == Constants.SUCCESS)
				{
					Snackbar.make(layRoot, P.Lng("FEEDBACK_SENT"), Snackbar.LENGTH_LONG).show();
					if (dialog != null)
						dialog.dismiss();
					// The complaint keeps the feedback, so a rebound row shows it instead of the
					// "send feedback" prompt.
					for (GetComplaintsResponse complaint : listComplaints)
						if (complaintID.equals(complaint.getcomplaintID()))
							complaint.setFeedback(feedback);
					// Hides the prompt immediately on the captured view, while the list change
					// above keeps it hidden after later rebinds.
					txtSendFeedback.setVisibility(View.GONE);
				}
				else
				{
					// The list is left unchanged, so the row still has no feedback and can be
					// tapped to try again.
					Snackbar.make(layRoot, P.Lng("UNABLE_SEND_FEEDBACK"), Snackbar.LENGTH_LONG).show();
					if (dialog != null)
						dialog.dismiss();
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				if (dialog != null)
					dialog.dismiss();
				// This text is Constants.KEY_NOCONNECTION shown as is, not looked up through P.Lng
				// like the other messages.
				Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
			}
		});
	}
}
