package app.installreferrer;

import android.provider.Settings;

import app.chat.util.PreferenceStore;

import java.util.Locale;
import java.util.Objects;

/**
 * Static holder of the chat partner's values and the locale. Most getters prefer an override field
 * (the partner of the open chat room) over the base field (the random-chat partner): region is the
 * nickname, language the gender, userAgent the avatar link, deviceId the FCM token, country the
 * client type, version/fallbackVersion the user id and timestamp the room id.
 */
public abstract class StatusTextProvider {
   private static Long fallbackVersion;
   private static Long version;
   private static String region;
   private static String overrideRegion;
   private static String language;
   private static String overrideLanguage;
   private static String userAgent;
   private static String overrideUserAgent;
   private static String deviceId;
   private static String overrideDeviceId;
   private static String country;
   private static String overrideCountry;
   private static Long timestamp;
   private static String uniqueKey;
   /**
    * The random chat's session token; no other field holds it.
    */
   private static String sessionToken;

   public static String getSessionToken() {
      return sessionToken;
   }

   public static void setSessionToken(String sessionToken) {
      StatusTextProvider.sessionToken = sessionToken;
   }

   public static void resetOverrides() {
      // Clears only the base country, device id, fallback version and region. The override fields,
      // language, user agent, version and timestamp keep their values.
      setCountry(null);
      setDeviceId(null);
      setFallbackVersion(null);
      setRegion(null);
   }

   public static Locale getLocale() {
      // Reads the application field directly, so it must be set first.
      return AppContextHolder.application.getResources().getConfiguration().locale;
   }

   public static String getUserAgent() {
      String overrideUserAgent = StatusTextProvider.overrideUserAgent;
      return overrideUserAgent == null ? userAgent : overrideUserAgent;
   }

   public static String getCountry() {
      String override = overrideCountry;
      if (override != null) {
         return override;
      } else {
         return country;
      }
   }

   public static String getLanguage() {
      String override = overrideLanguage;
      if (override != null) {
         return override;
      } else {
         return language;
      }
   }

   public static String getRegion() {
      String override = overrideRegion;
      if (override != null) {
         return override;
      } else {
         return region;
      }
   }

   public static String getDeviceId() {
      String override = overrideDeviceId;
      if (override != null) {
         return override;
      } else {
         return deviceId;
      }
   }

   public static Long getVersion() {
      // The order is reversed here: version wins, and fallbackVersion is used only when version is
      // null.
      Long version = StatusTextProvider.version;
      if (version != null) {
         return version;
      } else {
         return fallbackVersion;
      }
   }

   public static Long getTimestamp() {
      return timestamp;
   }

   /**
    * Synchronized so that concurrent first calls read and store the key once. Once set, the cached
    * value is never cleared here.
    */
   public static synchronized String getUniqueKey() {
      if (uniqueKey == null) {
         uniqueKey = PreferenceStore.getString("user.unique.key", null);
         if (uniqueKey == null) {
            // If Settings.Secure returns null, uniqueKey stays null and this lookup repeats on the
            // next call.
            PreferenceStore.putString("user.unique.key", uniqueKey = Settings.Secure.getString(AppContextHolder.application.getContentResolver(), "android_id"));
         }
      }
      return uniqueKey;
   }

   public static boolean matchesDeviceId(String deviceId) {
      // Checks both the base and the override id, unlike getDeviceId, which returns only one of
      // them.
      return Objects.equals(deviceId, StatusTextProvider.deviceId) || Objects.equals(deviceId, overrideDeviceId);
   }

   public static void setCountry(String country) {
      StatusTextProvider.country = country;
   }

   public static void setDeviceId(String deviceId) {
      StatusTextProvider.deviceId = deviceId;
   }

   public static void setFallbackVersion(Long fallbackVersion) {
      StatusTextProvider.fallbackVersion = fallbackVersion;
   }

   public static void setLanguage(String language) {
      StatusTextProvider.language = language;
   }

   public static void setOverrideCountry(String country) {
      overrideCountry = country;
   }

   public static void setOverrideDeviceId(String deviceId) {
      overrideDeviceId = deviceId;
   }

   public static void setOverrideLanguage(String language) {
      overrideLanguage = language;
   }


   public static void setOverrideRegion(String region) {
      overrideRegion = region;
   }

   public static void setOverrideUserAgent(String userAgent) {
      overrideUserAgent = userAgent;
   }

   public static void setRegion(String region) {
      StatusTextProvider.region = region;
   }

   public static void setTimestamp(Long timestamp) {
      StatusTextProvider.timestamp = timestamp;
   }

   public static void setUserAgent(String userAgent) {
      StatusTextProvider.userAgent = userAgent;
   }

   public static void setVersion(Long version) {
      StatusTextProvider.version = version;
   }

}
