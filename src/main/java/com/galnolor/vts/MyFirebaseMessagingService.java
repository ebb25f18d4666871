/*
 * Handles Firebase Cloud Messaging for the app. An incoming message only starts
 * NotificationJobService and loads the shared session. saveData is a separate path that turns a
 * message bundle into a stored DBNotification, reports delivery to the web API, records a pending
 * entry and posts a system notification. saveData reads the session field, so onMessageReceived or
 * another assignment must run first. The notification code keeps a process-wide channel and
 * manager in static fields, created on first use.
 */
package com.galnolor.vts;

import AldeRia.PojoRemoveAssociation;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnolor.vts.NotificationService.NotificationJobService;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.DbPendingMsg;
import com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    SessionPraference session;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The message payload is not read here; the work is handed to the job service, and session
        // is assigned after the service starts.
        startService(new Intent(this, NotificationJobService.class));
        session = SessionPraference.getIns(this);
    }

    public void saveData(Bundle bundle) {
        // Every key is read with getString, so a missing key yields null and is stored as null
        // rather than failing.
        String infotype =  bundle.getString("infoType");
        // Any exception from the steps below, including a null session, is swallowed, so a failure
        // stops the remaining steps silently.
        try {
            String MSSGID = bundle.getString("msgID");
        String msgTypeId =  bundle.getString("msgTypeID");
        String senderType = bundle.getString("senderType");
        String sender_id = bundle.getString("senderID");
        String text= bundle.getString("text");
        String image =bundle.getString("image");
        String url =  bundle.getString("url");
        String video =  bundle.getString("video");
        String gif =  bundle.getString("gif");
        String geo = bundle.getString("geoPoints");
        String sentat = bundle.getString("sentAT");
        String receId= bundle.getString("receiver");
        String catId = bundle.getString("categoryID");
        String catgoryName = bundle.getString("categoryName");
        String senderMobile  =bundle.getString("senderMobile");
        String categoryType = bundle.getString("categoryType");
        String senderName =  bundle.getString("senderName");
        DBNotification notice = new DBNotification();
        notice.setMsg_id(MSSGID);
        // The info type serves both as the stored title and as its own field.
        notice.setTitle(infotype);
        notice.setMsg_typeid(msgTypeId);
        notice.setInfotype(infotype);
        notice.setSendertype(senderType);
        notice.setSender_id(sender_id);
        notice.setTextmsg(text);
        notice.setImagemsg(image);
        notice.setUrl(url);
        notice.setVideomsg(video);
        notice.setGifmsg(gif);
        notice.setGeopoints(geo);
        notice.setSentat(sentat);
        notice.setReceiver_id(receId);
        notice.setCategoryname(catgoryName);
        notice.setCategoryid(catId);
        notice.setSendermobile(senderMobile);
        notice.setCatgoryType(categoryType);
        notice.setSendeName(senderName);

        // The notification is saved before the delivery report, so it is kept locally even if the
        // report or the posting below fails.
        RealmController.getInstance(this).saveNotification(notice);
        //send delivery report to web api  ..
        setDeliveryReport(MSSGID);
        String title;
        // For example, infotype "Alert" gives the app name, a space, "Alert" and a trailing space;
        // a null infotype appears as "null".
        title = getResources().getString(R.string.app_name) +" "+infotype +" ";
        sendNotifications(title, text);
        }catch (Exception e){
        }
    }

 //---------------Delivery report; the message is stored as pending in the local db
    private void setDeliveryReport(String msgid) {
        // The phone number comes from the session key "phoneN_um"; the callback runs later, after
        // saveData has returned.
        GlobalApp.getRestService().deliveryreportGCM(session.get("phoneN_um"), msgid,
                new Callback<PojoRemoveAssociation>() {
                    @Override
                    public void success(PojoRemoveAssociation result, Response response) {
                        // A success reply with any code other than Constants.SUCCESS records
                        // nothing, while a network or HTTP failure does record the pending entry.
                        if (result.getCode() == Constants.SUCCESS) {
                            insertInData(msgid);
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        insertInData(msgid);
                    }
                });
    }

    private void insertInData(String msgid) {
        RealmController controller = RealmController.getInstance(this);
        DbPendingMsg  pendingMsg = new DbPendingMsg();
        // The id is the calling thread's CPU time in milliseconds from SystemClock, not wall-clock
        // time.
        pendingMsg.mId = String.valueOf(SystemClock.currentThreadTimeMillis());
        pendingMsg.msg_id = msgid;
        pendingMsg.status = "PENDING";
        controller.insertPendingMessage(pendingMsg);
    }

//----------------------------------------------------All Notifications related Function
    private static NotificationChannel mChannel;
    private static NotificationManager notifManager;

    public void sendNotifications(String title, String text) {
        // The manager is cached in a static field so later calls in the same process reuse it.
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Uri soundUri;
        // A stored value of 0 picks the sweet_bird raw sound; any other value picks hello.
        if (session.getInt("default_ring") == 0){
             soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sweet_bird);
        }else {
             soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hello);
        }
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "0";
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The channel is created once per process, so its name and description come from the
            // title and text of the first notification; later calls reuse it unchanged.
            if (mChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(CHANNEL_ID, title, importance);
                mChannel.setDescription(text);
                mChannel.enableVibration(true);
                notifManager.createNotificationChannel(mChannel);
            }
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            // setFlags replaces the flag added above, leaving single-top plus clear-top, so an
            // existing MainActivity is reused instead of stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1251 with FLAG_ONE_SHOT lets this pending intent be sent only once.
            pendingIntent = PendingIntent.getActivity(this, 1251, intent, PendingIntent.FLAG_ONE_SHOT);
            builder.setContentTitle(title)                            // required
                    .setSmallIcon(getNotificationIcon())   // required
                    .setContentText(text)  // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setContentIntent(pendingIntent)
                    .setSound(soundUri);

            Notification notification = builder.build();
            // The fixed id 0 means each new notification on this path replaces the previous one
            // instead of adding another.
            notifManager.notify(0 , notification );
        } else {
            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent = PendingIntent.getActivity(this, 1251, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            builder = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                    .setSound(soundUri)
                    .setSmallIcon(getNotificationIcon())
                    .setContentIntent(intent)
                    .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text));

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Older releases use id 1251, which again replaces the previous notification from this
            // path.
            notificationManager.notify(1251, builder.build());
        }
    }
    /**
     * Returns the same drawable on every API level.
     */
    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_app_notification;
        }
        return R.drawable.ic_app_notification;
    }
    /**
     * Formats the current time in the device's default time zone as year-month-day then
     * hour:minute:second, using a 24-hour clock that runs from hour 0 to 23.
     */
    public static String Now(){
        Date dt=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return (sdf.format(dt));
    }

    /**
     * Posts with the fixed id 11 and the default notification sound. The message is shown as
     * sub-text and as expanded big text, and nothing is posted if the manager lookup returns null.
     */
    private void sendNotification(String title,String message) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        NotificationManager mNotificationManager;
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(title)
                .setSubText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setSound(notification)
                .setContentIntent(pendingIntent);
        
        mNotificationManager =  (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.notify(11, mBuilder.build());
        }

    }
}
