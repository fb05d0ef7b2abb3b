/*
 * Loads a native ad for an activity and, once one is ready, passes it to the onLoaded listener and
 * shows it in the optional TemplateView. Each load call builds a new NativeAdUnitLoader for the ad
 * unit stored under "ad.native", starts it, and then stores it with the interval. getLoadedAd,
 * hasAd and shouldShow all read that stored loader. The listener built in createLoader goes
 * through getLoadedAd, forwardAd and applyAd, so it forwards an ad only when the stored loader
 * reports one as loaded.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

import kr.pelvara.common.utils.ContextKt;

import app.chat.util.PreferenceStore;

import app.res.ColorRes;

public final class NativeAdLoader implements ads.NativeAdHolder {
   private final FragmentActivity activity;
   /**
    * Null until the first load; each later load replaces it, so only the latest loader's ad is
    * reported.
    */
   private AdLoader loader;
   /**
    * -1 means no placement interval and keeps shouldShow false; only load sets it.
    */
   private int interval;
   private final TemplateView templateView;
   private final Function1 onLoaded;

   public NativeAdLoader(FragmentActivity activity, TemplateView templateView, Function1 onLoaded) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");

      this.activity = activity;
      this.templateView = templateView;
      this.onLoaded = onLoaded;
      this.interval = -1;
   }

   // The Kotlin callers' default arguments: no templateView, and a listener that does nothing.
   public NativeAdLoader(FragmentActivity activity) {
      this(activity, null, NoOpCallback.INSTANCE);
   }

   public NativeAdLoader(FragmentActivity activity, TemplateView templateView) {
      this(activity, templateView, NoOpCallback.INSTANCE);
   }

   // Default-argument constructor: bits of mask select defaults for templateView and onLoaded.
   public NativeAdLoader(FragmentActivity activity, TemplateView templateView, Function1 onLoaded, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets both bits, giving a null templateView and the shared NoOpCallback,
      // while mask 0 keeps both arguments.
      this(activity, (mask & 2) != 0 ? null : templateView, (mask & 4) != 0 ? NoOpCallback.INSTANCE : onLoaded);
   }

   public final NativeAd getLoadedAd() {
      AdLoader adLoader = this.loader;
      if (adLoader != null && adLoader.isLoaded()) {
         return this.loader != null ? this.loader.getAd() : null;
      } else {
         return null;
      }
   }

   @Override
   public NativeAd getNativeAd() {
      return getLoadedAd();
   }

   public final boolean hasAd() {
      AdLoader adLoader = this.loader;
      return adLoader != null && adLoader.isLoaded();
   }

   /**
    * True for every interval-th index once an ad is loaded: with interval 5, indexes 0, 5 and 10
    * qualify, but 3 does not.
    */
   public final boolean shouldShow(int index) {
      return this.interval != -1 && (index % this.interval == 0 && hasAd());
   }

   public static void loadDefault(NativeAdLoader loader, int interval, int mask, Object marker) {
      // Mask bit 1 replaces the given interval with -1, so an interval of 7 with mask 1 still
      // loads an ad but never places it.
      loader.load((mask & 1) != 0 ? -1 : interval);
   }

   /** load with the default interval -1, as loadDefault's mask bit 1 gives: shouldShow stays false. */
   public final void load() {
      load(-1);
   }

   public final void load(int interval) {
      // The loader starts before it is stored, and its listener reads this.loader, so it forwards
      // an ad only from whichever loader is stored when it fires.
      AdLoader loader = createLoader();
      loader.load();
      this.loader = loader;
      this.interval = interval;
   }

   private final AdLoader createLoader() {
      FragmentActivity activity = this.activity;
      // An absent preference yields the empty string, which is passed on as the ad unit.
      String adUnit = PreferenceStore.getString("ad.native", "");
      Intrinsics.checkNotNullExpressionValue(adUnit, "getString(...)");

      // Shows the ready ad once the loader reports one.
      final class AdLoadedListener extends Lambda implements Function1 {
         AdLoadedListener() {
            super(1);
         }

         public final void onAd(NativeAd it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // The argument it goes unused; the ad comes from getLoadedAd, which returns null
            // unless the stored loader reports it is loaded.
            NativeAd ad = NativeAdLoader.this.getLoadedAd();
            if (ad != null) {
               NativeAdLoader.forwardAd(NativeAdLoader.this, ad);
            }

         }

         @Override
         public Object invoke(Object value) {
            this.onAd((NativeAd) value);
            return Unit.INSTANCE;
         }
      }

      AdLoadedListener listener = new AdLoadedListener();

      return new NativeAdUnitLoader(activity, adUnit, listener);
   }

   private final void applyAd(NativeAd ad) {
      // The listener runs before any view work, and it also runs when templateView is null.
      this.onLoaded.invoke(ad);
      TemplateView templateView = this.templateView;
      if (templateView != null) {
         // The background colour is ColorRes.adBackground, resolved against the activity.
         NativeTemplateStyle.Builder builder = (new NativeTemplateStyle.Builder().withMainBackgroundColor(
            new ColorDrawable(ContextKt.getColor(this.activity, ColorRes.adBackground))
         ));
         NativeTemplateStyle styles = builder.build();
         templateView.setStyles(styles);
         templateView.setNativeAd(ad);
         templateView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Static bridge that lets the inner listener reach the private applyAd.
    */
   public static final void forwardAd(NativeAdLoader loader, NativeAd ad) {
      loader.applyAd(ad);
   }

}
