// Stand-in for Google Mobile Ads: a rewarded ad that always loads (on the main thread) and shows
// nothing. It earns no reward and no paid event on its own: only a test's call to earnReward does.
// The server-side verification data is kept for tests: they play Google's call to the app's server.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static RewardedAd lastLoaded;
    private OnUserEarnedRewardListener rewardListener;
    private ServerSideVerificationOptions verificationOptions;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd();
        lastLoaded = ad;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    /** For tests: the ad most recently handed to a load callback. */
    public static RewardedAd lastLoaded() {
        return lastLoaded;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    /** For tests: the custom data Google would send to the app's server with the reward, or null. */
    public String verificationCustomData() {
        return verificationOptions == null ? null : verificationOptions.getCustomData();
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Can be shown again, which replaces the listener, while the SDK fails any show after the
        // first.
        this.rewardListener = listener;
    }

    /** For tests: the user watched the shown ad to the end and earns the reward. */
    public void earnReward(int amount, String type) {
        if (rewardListener == null) throw new IllegalStateException("The ad was not shown");
        rewardListener.onUserEarnedReward(new RewardItem() {
            @Override public int getAmount() { return amount; }

            @Override public String getType() { return type; }
        });
    }
}
