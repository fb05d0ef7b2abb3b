// Stand-in for Google Mobile Ads: told when MobileAds.initialize finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
