/*
 * Fetches notifications from the REST service, stores each one in the Realm database and records
 * how many arrived. Work starts in onStartCommand, which reads the newest stored message id and
 * send time from Realm and passes them to getNotification as the point to resume from. When no
 * message id is stored, it passes empty strings instead. The asynchronous callback saves every
 * returned item through saveData and stores the item count in the session under "notification". It
 * broadcasts "alertmessage" only when the session shows a logged-in user with an account id.
 */
package com.galnolor.vts.NotificationService;

import Utils.Constants;
import Utils.SessionPraference;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.JobIntentService;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationJobService extends JobIntentService {
    public RealmController roomDatabase;
    SessionPraference session;

    /**
     * Both fields are assigned here, before the request is made, because the callback and saveData
     * depend on them; nothing else in this class sets them.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        roomDatabase = RealmController.getInstance(this);
        session = SessionPraference.getIns(this);
        String msgId = roomDatabase.getMsgId();
        if (msgId != null) {
            getNotification(msgId, roomDatabase.getSentAt());
        } else {
            getNotification("", "");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void getNotification(String msgid, String sentAt) {
        // The request carries the last message id, the user id from the session and the last send
        // time. A response whose code is not Constants.SUCCESS is ignored.
        GlobalApp.getRestService().getNotificationResponse(msgid, session.get("UserID"), sentAt, new Callback<HNotificationPojo>() {
            @Override
            public void success(HNotificationPojo responce, Response response) {
                if (responce.getCode() == Constants.SUCCESS) {
                    List<DNotificationPojo> data = responce.getData();
                    for (DNotificationPojo dModel: data) {
                        saveData(dModel);
                    }
                    // The stored number is the size of this response's list only, not a total
                    // across calls. For example, 3 items returned stores 3 even if earlier calls
                    // saved more.
                    session.storeInt("notification",data.size());

                    if (session.getBoolenData("IsLoggedIn")&&P.isOk(session.getStringData("accountID"))) {
                        Intent intent = new Intent("alertmessage");
                        NotificationJobService.this.sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }


    /**
     * Copies every field of one response item into a new DBNotification and saves it; the info
     * type fills both title and infotype. An exception while copying or saving skips only this
     * item, because it is caught here and the caller's loop continues.
     */
    public void saveData(DNotificationPojo data) {
        String title = data.getInfoType();
        try {
            String msgid = data.getMsgID();
            String msg_typeId = data.getMsgTypeID();
            String senderType = data.getSenderType();
            String senderId = data.getSenderID();
            String textmsg = data.getText();
            String imagemsg = data.getImage();
            String url = data.getUrl();
            String videomsg = data.getVideo();
            String gifmsg = data.getGif();
            String geopoints = data.getGeopoints();
            String sentAt = data.getSentAT();
            String catgoryName = data.getCatgoryName();
            String mobileNumber = data.getSendermobile();
            String catgoryType = data.getCatgoryType();
            String senderName = data.getSendername();


            DBNotification detailsModel = new DBNotification();
            detailsModel.setMsg_id(msgid);
            detailsModel.setTitle(title);
            detailsModel.setMsg_typeid(msg_typeId);

            detailsModel.setInfotype(title);
            detailsModel.setSendertype(senderType);
            detailsModel.setSender_id(senderId);
            detailsModel.setTextmsg(textmsg);
            detailsModel.setImagemsg(imagemsg);
            detailsModel.setUrl(url);
            detailsModel.setVideomsg(videomsg);
            detailsModel.setGifmsg(gifmsg);
            detailsModel.setGeopoints(geopoints);
            detailsModel.setSentat(sentAt);
            detailsModel.setCategoryname(catgoryName);
            detailsModel.setSendermobile(mobileNumber);
            detailsModel.setCatgoryType(catgoryType);
            detailsModel.setSendeName(senderName);
            RealmController.getInstance(this).saveNotification(detailsModel);
        } catch (Exception e) {

        }
    }
}
