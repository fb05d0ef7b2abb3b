package app.installreferrer;

import android.app.Application;

import androidx.appcompat.app.c_2;

import ae.Intrinsics;

import app.chat.util.PreferenceStore;

import p9.ConsentInformation;
import p9.ConsentRequestParameters;
import p9.FormError;
import p9.UserMessagingPlatform;

import functions.a_2;
import functions.l_2;

/**
 * Process-wide holder for the Application, the current activity and the consent flow. init must
 * run before getApplication, getString2 or isDebuggable.
 */
public final class AppContextHolder {
   /**
    * A static reference keeps the activity reachable until clearActivity or the next setActivity.
    */
   private static c_2 activity;
   public static Application application;
   public static final AppContextHolder instance = new AppContextHolder();

   private AppContextHolder() {}

   public static void requestConsentDefaults(AppContextHolder holder, c_2 activity, a_2 onShowStart, l_2 onError, a_2 onDismiss, int mask, Object unused) {
      // Each mask bit nulls one callback: 2 for onShowStart, 4 for onError, 8 for onDismiss.
      // Example: mask 6 keeps only onDismiss. The last argument is ignored.
      holder.requestConsent(activity, (mask & 2) != 0 ? null : onShowStart, (mask & 4) != 0 ? null : onError, (mask & 8) != 0 ? null : onDismiss);
   }

   private static final void showConsentForm(ConsentInformation consentInformation, a_2 onShowStart, c_2 myActivity, a_2 onDismiss, l_2 onError) {
      Intrinsics.f(myActivity, "$activity");
      // When no form is available nothing runs, not even onShowStart.
      if (consentInformation.isConsentFormAvailable()) {
         if (onShowStart != null) {
            onShowStart.d();
         }
         UserMessagingPlatform.b(myActivity, formError -> onConsentFormDismissed(onDismiss, onError, formError));
      }

   }

   private static final void onConsentFormDismissed(a_2 onDismiss, l_2 onError, FormError formError) {
      // onDismiss always runs first; onError follows only when the form reported an error.
      if (onDismiss != null) {
         onDismiss.d();
      }
      if (formError != null && onError != null) {
         onError.invoke(formError);
      }

   }

   private static final void onConsentInfoError(l_2 onError, FormError formError) {
      // With no onError callback the error is dropped.
      if (onError != null) {
         Intrinsics.c(formError);
         onError.invoke(formError);
      }

   }

   public final void clearActivity() {
      activity = null;
   }

   public final c_2 getActivity() {
      return activity;
   }

   public final Application getApplication() {
      Application app = application;
      if (app != null) {
         return app;
      } else {
         Intrinsics.t("application");
         return null;
      }
   }

   public final String getString2(int resId) {
      String text = this.getApplication().getString(resId);
      Intrinsics.e(text, "getString(...)");
      return text;
   }

   public final void init(Application app) {
      Intrinsics.f(app, "app");
      this.setApplication(app);
   }

   public final boolean canShowAds() {
      return !PreferenceStore.b("is.premium", false) && PreferenceStore.b("ad.viewable", true);
   }

   public final boolean isDebuggable() {
      int flags = getApplication().getApplicationInfo().flags;
      // 2 is ApplicationInfo.FLAG_DEBUGGABLE.
      return 2 == (flags & 2);
   }

   public final void setActivity(c_2 activity) {
      Intrinsics.f(activity, "activity");
      AppContextHolder.activity = activity;
   }

   public final void setApplication(Application application) {
      Intrinsics.f(application, "<set-?>");
      AppContextHolder.application = application;
   }

   public final void requestConsent(final c_2 activity, final a_2 onShowStart, final l_2 onError, final a_2 onDismiss) {
      Intrinsics.f(activity, "activity");
      final ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder().c(false);
      final ConsentInformation consentInformation = UserMessagingPlatform.a(activity);
      if (this.isDebuggable()) {
         // Debug builds register a test device so the consent form can be tested.
         p9.a_2.a_3 debugSettings = (new p9.a_2.a_3(activity))
                 .c(1)
                 .a("4C2C847D15B7A6DFE38443DCA39DC9FD");
         builder.b(debugSettings.b());
      }

      // The success callback goes on to show the form; the failure callback only reports the
      // error.
      consentInformation.requestConsentInfoUpdate(activity, builder.a(), () -> showConsentForm(consentInformation, onShowStart, activity, onDismiss, onError), formError -> onConsentInfoError(onError, formError));
   }
}
