/*
 * Keeps the app's Application and current AppCompatActivity in static fields and runs Google's
 * User Messaging Platform consent flow. requestConsent asks for fresh consent info. On success it
 * goes to showConsentForm, which loads the form and ends in onConsentFormDismissed; on failure it
 * goes to onConsentInfoError. init must run before getApplication, getString2, isDebuggable or
 * requestConsent, since they read the application field and throw while it is unset. canShowAds
 * reads premium and ad flags from PreferenceStore.
 */
package app.installreferrer;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.chat.util.PreferenceStore;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;


public final class AppContextHolder {
   /**
    * Static, so every caller shares it through the single instance; it is filled by setActivity,
    * read by getActivity and emptied by clearActivity.
    */
   private static AppCompatActivity activity;
   public static Application application;
   public static final AppContextHolder instance = new AppContextHolder();

   private AppContextHolder() {}

   /**
    * Bit 2 drops onShowStart, bit 4 drops onError and bit 8 drops onDismiss, each replaced with
    * null. The activity is always passed and the last argument is ignored. Example: mask 6 gives
    * requestConsent(activity, null, null, onDismiss).
    */
   public static void requestConsentDefaults(AppContextHolder holder, AppCompatActivity activity, Function0<Unit> onShowStart, Function1<FormError, Unit> onError, Function0<Unit> onDismiss, int mask, Object unused) {
      holder.requestConsent(activity, (mask & 2) != 0 ? null : onShowStart, (mask & 4) != 0 ? null : onError, (mask & 8) != 0 ? null : onDismiss);
   }

   private static final void showConsentForm(ConsentInformation consentInformation, Function0<Unit> onShowStart, AppCompatActivity myActivity, Function0<Unit> onDismiss, Function1<FormError, Unit> onError) {
      Intrinsics.checkNotNullParameter(myActivity, "$activity");
      // When no form is available, none of the three callbacks runs.
      if (consentInformation.isConsentFormAvailable()) {
         if (onShowStart != null) {
            onShowStart.invoke();
         }
         // The callback gets a null formError when the form closes normally or is not required.
         UserMessagingPlatform.loadAndShowConsentFormIfRequired(myActivity, formError -> onConsentFormDismissed(onDismiss, onError, formError));
      }

   }

   private static final void onConsentFormDismissed(Function0<Unit> onDismiss, Function1<FormError, Unit> onError, FormError formError) {
      // onDismiss runs first even when the form failed, so a caller sees the dismiss before the
      // error.
      if (onDismiss != null) {
         onDismiss.invoke();
      }
      if (formError != null && onError != null) {
         onError.invoke(formError);
      }

   }

   private static final void onConsentInfoError(Function1<FormError, Unit> onError, FormError formError) {
      if (onError != null) {
         // A null formError fails this check and throws before onError runs.
         Intrinsics.checkNotNull(formError);
         onError.invoke(formError);
      }

   }

   public final void clearActivity() {
      activity = null;
   }

   public final AppCompatActivity getActivity() {
      return activity;
   }

   public final Application getApplication() {
      Application app = application;
      if (app != null) {
         return app;
      } else {
         // This call always throws, so the null return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("application");
         return null;
      }
   }

   public final String getString2(int resId) {
      String text = this.getApplication().getString(resId);
      Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
      return text;
   }

   public final void init(Application app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.setApplication(app);
   }

   public final boolean canShowAds() {
      // Premium users never see ads. Otherwise the stored flag decides, and it defaults to true,
      // so with neither key stored ads are shown.
      return !PreferenceStore.getBoolean("is.premium", false) && PreferenceStore.getBoolean("ad.viewable", true);
   }

   public final boolean isDebuggable() {
      int flags = getApplication().getApplicationInfo().flags;
      // Tests only the FLAG_DEBUGGABLE bit, so any flags value with that bit set gives true.
      return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
   }

   public final void setActivity(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AppContextHolder.activity = activity;
   }

   public final void setApplication(Application application) {
      Intrinsics.checkNotNullParameter(application, "<set-?>");
      AppContextHolder.application = application;
   }

   public final void requestConsent(final AppCompatActivity activity, final Function0<Unit> onShowStart, final Function1<FormError, Unit> onError, final Function0<Unit> onDismiss) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The request marks the user as not under the age of consent.
      final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false);
      final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
      // isDebuggable reads the application field, so init must have run. The debug settings must
      // be set on the builder before builder.build() is called below.
      if (this.isDebuggable()) {
         // Debug builds register a test device so the consent form can be tested.
         ConsentDebugSettings.Builder debugSettings = (new ConsentDebugSettings.Builder(activity))
                 .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                 .addTestDeviceHashedId("4CF0D43E5F36DE4642AFA989E5FFEC6F");
         builder.setConsentDebugSettings(debugSettings.build());
      }

      // The activity parameter is used only for this request and is not stored in the static
      // activity field.
      consentInformation.requestConsentInfoUpdate(activity, builder.build(), () -> showConsentForm(consentInformation, onShowStart, activity, onDismiss, onError), formError -> onConsentInfoError(onError, formError));
   }
}
