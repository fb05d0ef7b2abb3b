package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Holds a loaded native ad, or none (the disconnect and finish dialogs show it): NativeAdLoader. */
public interface NativeAdHolder {
    /**
     * Returns null while no native ad is held.
     */
    NativeAd getNativeAd();
}
