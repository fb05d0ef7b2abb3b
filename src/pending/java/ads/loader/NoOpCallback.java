package ads.loader;

import ae.l_2;
import ae.m_2;

import com.google.android.gms.ads.nativead.NativeAd;

import functions.OnGeneratedCardListener;

import nd.v_2;

/**
 * Shared default listener for the mask constructor; it does nothing with the ad and returns v_2.a.
 */
final class NoOpCallback extends m_2 implements OnGeneratedCardListener {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(1);
   }

   public final void onAd(NativeAd it) {
      l_2.f(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      this.onAd((NativeAd)value);
      return v_2.a;
   }
}
