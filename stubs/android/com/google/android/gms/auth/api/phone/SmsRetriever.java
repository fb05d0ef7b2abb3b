// Stand-in for the SMS Retriever API (play-services-auth-api-phone): starting always succeeds and
// no SMS is ever delivered; a test delivers one itself, handing the SMS_RETRIEVED_ACTION intent
// with EXTRA_STATUS and EXTRA_SMS_MESSAGE to the receiver that the manifest declares for it.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
