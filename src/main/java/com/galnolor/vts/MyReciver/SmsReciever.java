/*
 * Collects the PDUs of an incoming SMS broadcast, joins their bodies into one text and takes the
 * piece after the first dash as a code. It then rebroadcasts that code under the "sms" action with
 * the extra "smsCode".
 */
package com.galnolor.vts.MyReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

public class SmsReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle myBundle = intent.getExtras();

        if (myBundle != null) {
            try {
                Object[] pdus = (Object[]) myBundle.get("pdus");
                StringBuilder messageBody = new StringBuilder();
                String sender = null;
                // A long message arrives as several PDUs, so the parts are appended in order. The
                // sender is overwritten on each pass and ends as the last part's address.
                for (Object pdu : pdus) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    sender = smsMessage.getDisplayOriginatingAddress();
                    messageBody.append(smsMessage.getDisplayMessageBody());
                }

                // the code is the part of the body after the first "-"
                String code = messageBody.toString().split("-")[1];
                Log.e("SmsReciever", "onReceive: " + sender);
                Intent i = new Intent("sms");
                // Setting the package limits delivery to receivers inside this app.
                i.setPackage(context.getPackageName());
                i.putExtra("smsCode", code);
                context.sendBroadcast(i);
            } catch (Exception e) {

            }
        }
    }
}
