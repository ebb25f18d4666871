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
                for (Object pdu : pdus) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    String sender = smsMessage.getDisplayOriginatingAddress();

                    // the code is the part of the body after the first "-"
                    String messageBody = smsMessage.getDisplayMessageBody();
                    String code = messageBody.split("-")[1];
                    Log.e("SmsReciever", "onReceive: " + sender);
                    Intent i = new Intent("sms");
                    i.putExtra("smsCode", code);
                    context.sendBroadcast(i);
                }
            } catch (Exception e) {

            }
        }
    }
}
