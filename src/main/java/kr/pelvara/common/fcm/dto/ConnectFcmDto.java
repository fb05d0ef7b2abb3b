/*
 * Carries the details of a connection and applies them when the push is handled. handle stores the
 * user id, nickname, the getFromToken value, client type, gender and avatar link in
 * StatusTextProvider. It then shows the gender-preference toast, posts the point change on
 * success, acknowledges the matching over STOMP, logs analytics and finally runs the base
 * handling. getChatMessage, getNoticeMessage and getLinkMessage build the SYSTEM and LINK messages
 * for the connection, each stamped with the current time. Every field is final and set only
 * through the constructor.
 */
package kr.pelvara.common.fcm.dto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.chat.util.TextUtilsKt;
import app.chat.util.PreferenceStore;

import app.installreferrer.AppContextHolder;
import app.installreferrer.StatusTextProvider;

import app.res.StringIds;

import com.google.firebase.analytics.FirebaseAnalytics;


import java.util.Date;

import eventbus.EventBus;

import event.PointChangedEvent;

import kr.pelvara.common.chatting.Message;
import kr.pelvara.common.gender.Gender;
import kr.pelvara.common.stomp.StompManager;

@Keep
public final class ConnectFcmDto extends AbstractFcmDto {
    private final long userId;
    private final String clientType;
    private final String countryCode;
    private final String nickname;
    private final Gender gender;
    /**
     * Point balance carried with the push; handle posts it only when preferGenderResult is
     * SUCCESS.
     */
    private final int remainPoint;
    /**
     * Must be non-null, since handle calls showToast$common_release on it without a check.
     */
    private final PreferGenderResult preferGenderResult;
    private final String avatarLink;
    /**
     * Zero means there is no matching to acknowledge; any other value becomes part of the STOMP
     * ack destination.
     */
    private final long matchingHistoryId;
    private final String notice;
    private final String linkUrl;
    private final String linkText;
    /**
     * Outcome of the gender preference; each constant decides in its own body whether a toast
     * appears.
     */
    @Keep
    public enum PreferGenderResult {
        SUCCESS {
            private static void showSuccessToast() {
                Toast.makeText(
                        AppContextHolder.instance.getApplication(),
                        StringIds.prefer_gender_success,
                        Toast.LENGTH_SHORT
                ).show();
            }

            @Override
            public void showToast$common_release() {
                // A Toast needs a thread with a Looper, so the toast is posted to the main looper
                // and shows whichever thread calls this.
                Handler mainHandler = new Handler(Looper.getMainLooper());

                mainHandler.post(() -> showSuccessToast());
            }
        },

        FAILURE {
            private static void showFailureToast() {
                Toast.makeText(
                        AppContextHolder.instance.getApplication(),
                        StringIds.prefer_gender_failure,
                        Toast.LENGTH_SHORT
                ).show();
            }

            @Override
            public void showToast$common_release() {
                // Same main-looper hop as SUCCESS, with the failure text.
                Handler mainHandler = new Handler(Looper.getMainLooper());

                mainHandler.post(() -> showFailureToast());
            }
        },

        /**
         * No toast, and handle posts no point change, because that needs SUCCESS.
         */
        NONE {
            @Override
            public void showToast$common_release() {
                // Do nothing
            }
        };

        public abstract void showToast$common_release();
    }


    public ConnectFcmDto(
            long userId,
            String clientType,
            String countryCode,
            String nickname,
            Gender gender,
            int remainPoint,
            PreferGenderResult preferGenderResult,
            String avatarLink,
            long matchingHistoryId,
            String notice,
            String linkUrl,
            String linkText
    ) {
        this.userId = userId;
        this.clientType = clientType;
        this.countryCode = countryCode;
        this.nickname = nickname;
        this.gender = gender;
        this.remainPoint = remainPoint;
        this.preferGenderResult = preferGenderResult;
        this.avatarLink = avatarLink;
        this.matchingHistoryId = matchingHistoryId;
        this.notice = notice;
        this.linkUrl = linkUrl;
        this.linkText = linkText;
    }

    public final long getUserId() {
        return userId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final Gender getGender() {
        return gender;
    }

    public final String getClientType() {
        return clientType;
    }

    public final String getAvatarLink() {
        return avatarLink;
    }

    /**
     * Returns null when linkUrl is null; otherwise it returns a LINK message with linkText as
     * content and linkUrl as the link, stamped now.
     */
    public final Message getLinkMessage() {
        if (linkUrl == null) {
            return null;
        }

        return new Message(
                linkText,
                Message.MessageType.LINK,
                null,
                new Date(),
                false,
                false,
                false,
                null,
                0,
                null,
                linkUrl,
                1012,
                null
        );
    }

    /**
     * Always builds a SYSTEM message, even when notice is null, so callers decide whether to show
     * it.
     */
    public final Message getNoticeMessage() {
        return new Message(
                notice,
                Message.MessageType.SYSTEM,
                null,
                new Date(),
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                2036,
                null
        );
    }

    @Override
    public Message getChatMessage() {
        // String.format fills the localized pattern with the name that TextUtilsKt.countryName
        // gives for countryCode.
        String pattern = AppContextHolder.instance.getApplication().getString(StringIds.connected_country);

        String content = String.format(
                pattern,
                TextUtilsKt.countryName(countryCode, true)
        );

        return new Message(
                content,
                Message.MessageType.SYSTEM,
                null, new Date(),
                false,
                false,
                false,
                null,
                0,
                null,
                null,
                2036,
                null
        );
    }

    @Override
    public void handle(Context context, Intent intent) {
        // Identity is stored before anything else runs; gender must be non-null because name() is
        // called on it.
        StatusTextProvider.setUserId(userId);
        StatusTextProvider.setNickname(nickname);
        StatusTextProvider.setFcmToken(getFromToken());
        StatusTextProvider.setClientType(clientType);
        StatusTextProvider.setGender(gender.name());
        StatusTextProvider.setAvatarLink(avatarLink);

        // Always called; NONE does nothing, SUCCESS and FAILURE post a toast.
        preferGenderResult.showToast$common_release();

        // Only a successful gender preference changes the balance, so only then is remainPoint
        // broadcast.
        if (preferGenderResult == PreferGenderResult.SUCCESS) {
            EventBus.getInstance().post(new PointChangedEvent(remainPoint));
        }

        // For matchingHistoryId 42 this sends an empty body to matching/histories/42/ack; 0 skips
        // the acknowledgement.
        if (matchingHistoryId != 0) {
            StompManager.INSTANCE.send(
                    "matching/histories/" + matchingHistoryId + "/ack",
                    "",
                    null,
                    null
            );
        }

        // first_matched is logged once. The flag is read with a false default, the event is
        // logged, and then the flag is stored as true so later connects skip it. The matched event
        // below is logged on every connect.
        if (!PreferenceStore.getBoolean("first.matched", false)) {
            FirebaseAnalytics.getInstance(context).logEvent("first_matched", new Bundle());

            PreferenceStore.putBoolean("first.matched", true);
        }

        FirebaseAnalytics.getInstance(context).logEvent("matched", new Bundle());

        // Base handling runs last, after all the state above is in place.
        super.handle(context, intent);
    }
}
