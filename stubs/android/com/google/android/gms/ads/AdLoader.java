// Stand-in for Google Mobile Ads: the native-ad loader. Nothing is fetched from outside: a load of a
// non-empty ad unit hands the native-ad listener (on the main thread) a plain placeholder ad made from
// the request: the headline "Ad", the unit id as its body and "Open" as its call to action. An empty
// unit id loads nothing, as the SDK serves no ad without one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener == null || adUnitId == null || adUnitId.isEmpty()) return;
        NativeAd ad = new NativeAd() {
            @Override public String getHeadline() { return "Ad"; }

            @Override public String getBody() { return adUnitId; }

            @Override public String getCallToAction() { return "Open"; }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(ad));
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
