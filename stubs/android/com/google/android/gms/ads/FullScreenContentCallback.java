// Stand-in for Google Mobile Ads: callbacks of a full-screen ad (FullScreenPlaceholder shows the stand-ins' one).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
