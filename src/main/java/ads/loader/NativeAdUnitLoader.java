package ads.loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

/**
 * Loads one native ad of the given unit through the ads SDK and hands it to onLoaded once it is
 * there. A failed load leaves isLoaded false; a new load destroys the previous ad.
 */
final class NativeAdUnitLoader extends AdLoader {
   private final Context context;
   private final String adUnit;
   private final Function1 onLoaded;
   private NativeAd ad;

   NativeAdUnitLoader(Context context, String adUnit, Function1 onLoaded) {
      this.context = context;
      this.adUnit = adUnit;
      this.onLoaded = onLoaded;
   }

   @Override
   public void load() {
      new com.google.android.gms.ads.AdLoader.Builder(context, adUnit)
         .forNativeAd(loaded -> {
            if (ad != null) ad.destroy();
            ad = loaded;
            onLoaded.invoke(loaded);
         })
         .build()
         .loadAd(new AdRequest.Builder().build());
   }

   @Override
   public NativeAd getAd() {
      return ad;
   }

   @Override
   public boolean isLoaded() {
      return ad != null;
   }
}
