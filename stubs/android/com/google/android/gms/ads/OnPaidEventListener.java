// Stand-in for Google Mobile Ads: told the value of a paid impression (never, here).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
