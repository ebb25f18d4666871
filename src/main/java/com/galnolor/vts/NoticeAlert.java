/*
 * Shows the first notice of a list in a cancellable, untitled dialog with a transparent background
 * and a custom animation. The confirm button tells the web API that the notice was seen and then
 * closes the dialog.
 */
package com.galnolor.vts;

import MYView.TView;

import AldeRia.AddAssetHeader;
import AldeRia.NoticeForUserResponse;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoticeAlert {

    public void showNoticeAlert(Context context,List<NoticeForUserResponse> respose,final String senderID){

        // Only the first element is shown; an empty list throws here before the dialog is built.
        final NoticeForUserResponse response = respose.get(0);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_notice);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations= R.style.DialogAnimation;
        dialog.setCancelable(true);
        dialog.show();

        // These lookups follow setContentView, so the layout's views exist when they are found.
        TView txtTitle = (TView) dialog.findViewById(R.id.txtTitle);
        TView txtMessage = (TView) dialog.findViewById(R.id.txtMessage);
        TView btnGotit = (TView) dialog.findViewById(R.id.btnGotit);
        btnGotit.setText(P.ttf("TXT_OK").toUpperCase());

        txtTitle.setText(response.getMsgType().toUpperCase());
        // The message is parsed as HTML, so markup in it is rendered rather than shown as plain
        // text.
        txtMessage.setText(Html.fromHtml(response.getMsg()));


        btnGotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter call is sent without waiting and the dialog closes at once; closing
                // the dialog any other way sends nothing.
                updateCounterOfNotice(response.getId(),senderID);
                dialog.dismiss();
            }
        });

    }



    private void updateCounterOfNotice(String noticeID,String senderID){
        // Both callbacks are empty, so success and failure are ignored alike.
        GlobalApp.getRestService().updateNoticeCounter(noticeID, senderID, new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader addAssetHeader, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

}
