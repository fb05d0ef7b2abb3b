package app.installreferrer;

import android.provider.Settings;

import app.chat.util.PreferenceStore;

import java.util.Locale;
import java.util.Objects;

/**
 * Static holder of the chat partner's values and the locale. Most getters prefer an override field
 * (the partner of the open chat room) over the base field (the random-chat partner): nickname,
 * gender, avatar link, FCM token, client type and user id; the room id has no override.
 */
public abstract class StatusTextProvider {
   private static Long userId;
   private static Long overrideUserId;
   private static String nickname;
   private static String overrideNickname;
   private static String gender;
   private static String overrideGender;
   private static String avatarLink;
   private static String overrideAvatarLink;
   private static String fcmToken;
   private static String overrideFcmToken;
   private static String clientType;
   private static String overrideClientType;
   private static Long roomId;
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

   public static void clearRandomChatPartner() {
      // Clears only the base client type, FCM token, user id and nickname. The override fields,
      // gender, avatar link and room id keep their values.
      setClientType(null);
      setFcmToken(null);
      setUserId(null);
      setNickname(null);
   }

   public static Locale getLocale() {
      // Reads the application field directly, so it must be set first.
      return AppContextHolder.application.getResources().getConfiguration().locale;
   }

   public static String getAvatarLink() {
      String overrideAvatarLink = StatusTextProvider.overrideAvatarLink;
      return overrideAvatarLink == null ? avatarLink : overrideAvatarLink;
   }

   public static String getClientType() {
      String override = overrideClientType;
      if (override != null) {
         return override;
      } else {
         return clientType;
      }
   }

   public static String getGender() {
      String override = overrideGender;
      if (override != null) {
         return override;
      } else {
         return gender;
      }
   }

   public static String getNickname() {
      String override = overrideNickname;
      if (override != null) {
         return override;
      } else {
         return nickname;
      }
   }

   public static String getFcmToken() {
      String override = overrideFcmToken;
      if (override != null) {
         return override;
      } else {
         return fcmToken;
      }
   }

   public static Long getUserId() {
      // The override wins, and the base user id is used only when the override is null.
      Long overrideUserId = StatusTextProvider.overrideUserId;
      if (overrideUserId != null) {
         return overrideUserId;
      } else {
         return userId;
      }
   }

   public static Long getRoomId() {
      return roomId;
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

   public static boolean matchesFcmToken(String fcmToken) {
      // Checks both the base and the override token, unlike getFcmToken, which returns only one of
      // them.
      return Objects.equals(fcmToken, StatusTextProvider.fcmToken) || Objects.equals(fcmToken, overrideFcmToken);
   }

   public static void setClientType(String clientType) {
      StatusTextProvider.clientType = clientType;
   }

   public static void setFcmToken(String fcmToken) {
      StatusTextProvider.fcmToken = fcmToken;
   }

   public static void setUserId(Long userId) {
      StatusTextProvider.userId = userId;
   }

   public static void setGender(String gender) {
      StatusTextProvider.gender = gender;
   }

   public static void setOverrideClientType(String clientType) {
      overrideClientType = clientType;
   }

   public static void setOverrideFcmToken(String fcmToken) {
      overrideFcmToken = fcmToken;
   }

   public static void setOverrideGender(String gender) {
      overrideGender = gender;
   }


   public static void setOverrideNickname(String nickname) {
      overrideNickname = nickname;
   }

   public static void setOverrideAvatarLink(String avatarLink) {
      overrideAvatarLink = avatarLink;
   }

   public static void setNickname(String nickname) {
      StatusTextProvider.nickname = nickname;
   }

   public static void setRoomId(Long roomId) {
      StatusTextProvider.roomId = roomId;
   }

   public static void setAvatarLink(String avatarLink) {
      StatusTextProvider.avatarLink = avatarLink;
   }

   public static void setOverrideUserId(Long overrideUserId) {
      StatusTextProvider.overrideUserId = overrideUserId;
   }

}
