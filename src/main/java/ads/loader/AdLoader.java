/*
 * Abstract native ad source: start loading, report whether it is ready, return the ad.
 */
package ads.loader;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdLoader {
   public abstract void load();

   public abstract NativeAd getAd();

   public abstract boolean isLoaded();
}
