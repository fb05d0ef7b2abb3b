/*
 * Receives SMS Retriever broadcasts, takes the first digit run from a successfully retrieved
 * message and posts it on the event bus as an SmsReceivedEvent.
 */
package kr.pelvara.common.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import eventbus.EventBus

import event.SmsReceivedEvent

class SMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        // A retrieved-SMS intent without extras throws here.
        val extras = intent.extras!!
        val status = extras[SmsRetriever.EXTRA_STATUS] as Status

        // Any non-success status posts nothing.
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
            // The first run of digits in the SMS is the verification code
            val verificationCode = "\\d+".toRegex().find(message)?.value ?: return

            // For "Your code is 482913", this posts "482913"; a message with no digits returns
            // early and posts nothing.
            EventBus.instance.post(SmsReceivedEvent(verificationCode))
        }
    }
}
