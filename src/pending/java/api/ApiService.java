package api;

import eh.f0_2;

import gh.a_2;
import gh.b_2;
import gh.c_2;
import gh.e_2;
import gh.f_2;
import gh.l_2;
import gh.o_2;
import gh.p_2;
import gh.q_2;
import gh.s_2;
import gh.t_2;

import ig.c0_2;
import ig.y_2;

import java.util.List;
import java.util.Map;

import kr.pelvara.FeatureResponse;
import kr.pelvara.common.LottieServerProperty;
import kr.pelvara.common.PointProperty;
import kr.pelvara.common.ad.AdmobImpressionLevelRevenueRequest;
import kr.pelvara.common.auth.AuthIdTokenRequest;
import kr.pelvara.common.auth.AuthTypeProperty;
import kr.pelvara.common.chatting.http.ChatForm;
import kr.pelvara.common.chatting.http.ConnectForm;
import kr.pelvara.common.chatting.http.DisconnectForm;
import kr.pelvara.common.chatting.http.FaceTalkForm;
import kr.pelvara.common.chatting.http.VoiceTalkForm;
import kr.pelvara.common.country.CountryDto;
import kr.pelvara.common.gallaren.Content;
import kr.pelvara.common.gallaren.GallaRenResponse;
import kr.pelvara.common.gallaren.HasStrategyResponse;
import kr.pelvara.common.gallaren.StrategyRequest;
import kr.pelvara.common.gallaren.StrategyResponse;
import kr.pelvara.common.friend.MessageForm;
import kr.pelvara.common.friend.OtherUserDto;
import kr.pelvara.common.friend.SearchProperty;
import kr.pelvara.common.matching.MatchingHistoryDto;
import kr.pelvara.common.message.MessageBulkForm;
import kr.pelvara.common.message.MessageDto;
import kr.pelvara.common.nearby.LatLngResponse;
import kr.pelvara.common.nearby.LocationResponse;
import kr.pelvara.common.nearby.LocationSearch;
import kr.pelvara.common.nearby.LocationUpdate;
import kr.pelvara.common.payment.BillingKeyRequest;
import kr.pelvara.common.payment.BillingKeyResponse;
import kr.pelvara.common.payment.PurchaseAlternativeBillingRequest;
import kr.pelvara.common.payment.PurchaseRequest;
import kr.pelvara.common.payment.SkuItemDto;
import kr.pelvara.common.payment.SubscribeDto;
import kr.pelvara.common.profile.AvatarDto;
import kr.pelvara.common.profile.ProfileUpdateResponse;
import kr.pelvara.common.ranchatuser.RanchatUserDto;
import kr.pelvara.common.room.RoomCountDto;
import kr.pelvara.common.room.RoomDto;
import kr.pelvara.common.room.RoomMessageResponse;
import kr.pelvara.common.setting.FaqDto;
import kr.pelvara.common.setting.alarm.AlarmUpdateRequest;
import kr.pelvara.common.setting.premium.BillingCardResponse;
import kr.pelvara.common.setting.premium.SubscribeBenefitDto;
import kr.pelvara.common.setting.premium.SubscribeByTossBillingResponse;
import kr.pelvara.common.translate.CurrentTranslateResponse;
import kr.pelvara.common.twilio.TwilioAccessTokenDto;
import kr.pelvara.common.twilio.TwilioRoomDto;
import kr.pelvara.common.twilio.TwilioRoomType;
import kr.pelvara.common.widget.dialog.DistanceResponse;

import nd.v_2;

import rd.d_2;

/**
 * Declares each server endpoint as a method whose path is given by its annotation. Every method
 * takes a trailing continuation, and its generic argument is the only place that states the result
 * type, so changing a response type means changing that argument. Paths mix v1, v2 and v3
 * prefixes, and the same resource can live under different versions (messages under v1 and v2,
 * rooms under v1 and v2), so keep the prefix exactly as written when editing.
 */
public interface ApiService {
    @o_2("/api/v1/admob/impression_level_revenues")
    Object postAdmobImpressionLevelRevenue(@a_2 AdmobImpressionLevelRevenueRequest admobImpressionLevelRevenueRequest, d_2<? super f0_2<v_2>> continuation);

    @p_2("/api/v1/ranchatusers/alarm")
    Object updateAlarm(@a_2 AlarmUpdateRequest alarmUpdateRequest, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/ranchatusers/auth/token")
    Object requestAuthToken(@a_2 AuthIdTokenRequest authIdTokenRequest, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/locations/update")
    Object updateLocation(@a_2 LocationUpdate locationUpdate, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/datingcards/strategy")
    Object postGallaRenStrategy(@a_2 StrategyRequest strategyRequest, d_2<? super f0_2<v_2>> continuation);

    @p_2("/api/v1/avatars/{avatarId}")
    Object updateAvatar(@s_2("avatarId") long avatarId, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v2/messages")
    Object sendMessage(@a_2 MessageForm messageForm, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v2/payments/charge")
    Object purchase(@a_2 PurchaseRequest purchaseRequest, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v3/text-message/send")
    Object sendTextMessage(@a_2 ChatForm chatForm, d_2<? super f0_2<v_2>> continuation);

    /**
     * Multipart send: the audio part carries its own name, so its annotation has no name.
     * otherUserId is required while roomId is a boxed Long and may be null.
     */
    @l_2
    @o_2("/api/v3/audio-message/send")
    Object sendAudioMessage(@q_2("otherUserId") long otherUserId, @q_2("fcmOtherToken") c0_2 fcmOtherToken, @q_2 y_2.c_2 audioPart, @q_2("otherClientType") c0_2 otherClientType, @q_2("roomId") Long roomId, d_2<? super f0_2<v_2>> continuation);

    /**
     * Like the audio send, but width and height travel as separate named parts next to the unnamed
     * image part, so they must match the image sent.
     */
    @l_2
    @o_2("/api/v3/image-message/send")
    Object sendImageMessage(@q_2("otherUserId") long otherUserId, @q_2("fcmOtherToken") c0_2 fcmOtherToken, @q_2 y_2.c_2 imagePart, @q_2("width") int width, @q_2("height") int height, @q_2("otherClientType") c0_2 otherClientType, @q_2("roomId") Long roomId, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v3/connect")
    Object connect(@a_2 ConnectForm connectForm, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v2/disconnect")
    Object disconnect(@a_2 DisconnectForm disconnectForm, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/facetalk-message/send")
    Object sendFaceTalkMessage(@a_2 FaceTalkForm faceTalkForm, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/voicetalk-message/send")
    Object sendVoiceTalkMessage(@a_2 VoiceTalkForm voiceTalkForm, d_2<? super f0_2<v_2>> continuation);

    /**
     * Form-encoded body: each parameter becomes one named field, and the names in the annotations
     * are the keys the server reads.
     */
    @o_2("/api/v3/report")
    @e_2
    Object postReport(@c_2("otherUserId") Long otherUserId, @c_2("reasonType") String reasonType, @c_2("reasonDetail") String reasonDetail, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @p_2("/api/v1/ranchatusers/use-search")
    Object updateUseSearch(@c_2("use") boolean use, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @p_2("/api/v1/ranchatusers/use-allow-room-accept")
    Object updateUseAllowRoomAccept(@c_2("use") boolean use, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @p_2("/api/v1/rooms/allow")
    Object allowRoom(@c_2("roomId") Long roomId, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/locations/near")
    Object getNearbyLocations(@a_2 LocationSearch locationSearch, d_2<? super f0_2<List<LocationResponse>>> continuation);

    @o_2("/api/v1/payments/subscribe/alternative/billing")
    Object subscribeAlternativeBilling(@a_2 PurchaseAlternativeBillingRequest purchaseAlternativeBillingRequest, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/payments/billingkeys")
    Object registerBillingKey(@a_2 BillingKeyRequest billingKeyRequest, d_2<? super f0_2<v_2>> continuation);

    @l_2
    @o_2("/api/v1/ranchatusers/profiles")
    Object updateProfile(@q_2 y_2.c_2 profilePart, d_2<? super f0_2<ProfileUpdateResponse>> continuation);

    /**
     * Sends two unnamed parts, video then thumbnail; thumbWidth and thumbHeight describe the
     * thumbnail, not the video.
     */
    @l_2
    @o_2("/api/v2/video-message/send")
    Object sendVideoMessage(@q_2("otherUserId") long otherUserId, @q_2("fcmOtherToken") c0_2 fcmOtherToken, @q_2 y_2.c_2 videoPart, @q_2 y_2.c_2 thumbnailPart, @q_2("thumbWidth") int thumbWidth, @q_2("thumbHeight") int thumbHeight, @q_2("otherClientType") c0_2 otherClientType, @q_2("roomId") Long roomId, d_2<? super f0_2<v_2>> continuation);

    /**
     * Returns a list of strings.
     */
    @o_2("/api/v1/bulk-messages")
    Object sendBulkMessages(@a_2 MessageBulkForm messageBulkForm, d_2<? super f0_2<List<String>>> continuation);

    /**
     * All four fields are strings; externalTransactionToken goes alongside the order and payment
     * keys in the same form.
     */
    @o_2("/api/v1/payments/charge/alternative")
    @e_2
    Object chargeAlternative(@c_2("productId") String productId, @c_2("orderId") String orderId, @c_2("paymentKey") String paymentKey, @c_2("externalTransactionToken") String externalTransactionToken, d_2<? super f0_2<v_2>> continuation);

    /**
     * The map is sent whole as the body, so every key in it reaches the server as a field name.
     */
    @o_2("/api/v1/error")
    Object postError(@a_2 Map<String, String> errorFields, d_2<? super f0_2<v_2>> continuation);

    /**
     * Same endpoint family as chargeAlternative but identifies the card by billingKeyId and says
     * whether it becomes the default.
     */
    @o_2("/api/v1/payments/charge/alternative/billing")
    @e_2
    Object chargeAlternativeBilling(@c_2("productId") String productId, @c_2("orderId") String orderId, @c_2("billingKeyId") long billingKeyId, @c_2("defaultCard") boolean defaultCard, @c_2("externalTransactionToken") String externalTransactionToken, d_2<? super f0_2<v_2>> continuation);

    @f_2("/api/v1/matching/histories")
    Object getMatchingHistories(d_2<? super f0_2<List<MatchingHistoryDto>>> continuation);

    /**
     * roomId goes into the path; lastMessageId and size go into the query string.
     */
    @f_2("/api/v1/rooms/{roomId}/messages")
    Object getRoomMessages(@s_2("roomId") long roomId, @t_2("lastMessageId") Long lastMessageId, @t_2("size") int size, d_2<? super f0_2<List<RoomMessageResponse>>> continuation);

    @f_2("/api/v1/ranchatusers/others")
    Object searchOtherUsers(@t_2("query") String query, d_2<? super f0_2<List<OtherUserDto>>> continuation);

    @f_2("/api/v2/rooms/count")
    Object getRoomCount(d_2<? super f0_2<RoomCountDto>> continuation);

    @f_2("/api/v2/rooms")
    Object getRooms(d_2<? super f0_2<List<RoomDto>>> continuation);

    @f_2("/api/v1/faqs")
    Object getFaqs(d_2<? super f0_2<List<FaqDto>>> continuation);

    @f_2("/api/v1/ranchatusers")
    Object getRanchatUser(d_2<? super f0_2<RanchatUserDto>> continuation);

    @f_2("/api/v1/ranchatusers/{userId}")
    Object getOtherUser(@s_2("userId") long userId, d_2<? super f0_2<OtherUserDto>> continuation);

    @f_2("/api/v1/properties/lottie")
    Object getLottieProperties(d_2<? super f0_2<LottieServerProperty>> continuation);

    @f_2("/api/v1/properties/auth_type")
    Object getAuthTypeProperty(d_2<? super f0_2<AuthTypeProperty>> continuation);

    @f_2("/api/v1/properties/search")
    Object getSearchProperty(d_2<? super f0_2<SearchProperty>> continuation);

    @f_2("/api/v1/properties/feature")
    Object getFeatureProperties(d_2<? super f0_2<FeatureResponse>> continuation);

    @f_2("/api/v1/properties/point")
    Object getPointProperty(d_2<? super f0_2<PointProperty>> continuation);

    @f_2("/api/v2/country/me")
    Object getCurrentCountry(d_2<? super f0_2<CountryDto>> continuation);

    @e_2
    @o_2("/api/v1/ranchatusers/request_auth_sms")
    Object requestAuthSms(@c_2("phone") String phone, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @p_2("/api/v1/ranchatusers/fcm-token")
    Object updateFcmToken(@c_2("fcmToken") String fcmToken, d_2<? super f0_2<v_2>> continuation);

    /**
     * from and to are sent as query parameters on this update, not as a form body.
     */
    @p_2("/api/v1/translate/languages")
    Object updateTranslateLanguages(@t_2("from") String from, @t_2("to") String to, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @p_2("/api/v1/ranchatusers/nickname")
    Object updateNickname(@c_2("nickname") String nickname, d_2<? super f0_2<v_2>> continuation);

    /**
     * The recipient goes in the path and the amount as a form field; the amount is an int with no
     * range check on this side.
     */
    @e_2
    @o_2("/api/v1/ranchatusers/{otherUserId}/transfer/point")
    Object transferPoint(@s_2("otherUserId") long otherUserId, @c_2("amount") int amount, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @o_2("/api/v1/ranchatusers/approve_auth_sms")
    Object approveAuthSms(@c_2("phone") String phone, @c_2("code") String code, d_2<? super f0_2<v_2>> continuation);

    @f_2("/api/v1/messages")
    Object getMessages(d_2<? super f0_2<List<MessageDto>>> continuation);

    @f_2("/api/v1/datingcards/strategy")
    Object getGallaRenStrategy(d_2<? super f0_2<StrategyResponse>> continuation);

    @f_2("/api/v1/datingcards")
    Object getDatingCards(@t_2("firstId") long firstId, @t_2("size") int size, d_2<? super f0_2<GallaRenResponse>> continuation);

    @f_2("/api/v1/locations")
    Object getLocations(d_2<? super f0_2<LatLngResponse>> continuation);

    @f_2("/api/v1/locations/users/{otherUserId}")
    Object getLocationOfUser(@s_2("otherUserId") long otherUserId, d_2<? super f0_2<LatLngResponse>> continuation);

    @f_2("/api/v1/ranchatusers/blocked")
    Object getBlockedUsers(d_2<? super f0_2<List<OtherUserDto>>> continuation);

    @f_2("/api/v1/twilio/token/{roomName}")
    Object getTwilioAccessToken(@s_2("roomName") String roomName, d_2<? super f0_2<TwilioAccessTokenDto>> continuation);

    @f_2("/api/v2/enable-languages")
    Object getEnableLanguages(d_2<? super f0_2<List<String>>> continuation);

    @f_2("/api/v1/favorite")
    Object getFavorites(d_2<? super f0_2<List<OtherUserDto>>> continuation);

    @f_2("/api/v1/payments/subscribe/benefit")
    Object getSubscribeBenefit(@t_2("plan") String plan, d_2<? super f0_2<SubscribeBenefitDto>> continuation);

    @f_2("/api/v1/favorited")
    Object getFavoritedUsers(d_2<? super f0_2<List<OtherUserDto>>> continuation);

    @f_2("/api/v1/payments/subscribe/billing")
    Object getSubscribeByTossBilling(d_2<? super f0_2<SubscribeByTossBillingResponse>> continuation);

    @f_2("/api/v1/datingcards/hasstrategy")
    Object hasGallaRenStrategy(d_2<? super f0_2<HasStrategyResponse>> continuation);

    @f_2("/api/v1/report")
    Object getReports(d_2<? super f0_2<List<OtherUserDto>>> continuation);

    @f_2("/api/v1/payments/billingkeys")
    Object getBillingKey(d_2<? super f0_2<BillingKeyResponse>> continuation);

    @f_2("/api/v1/locations/distance")
    Object getDistance(@t_2("otherUserId") long otherUserId, d_2<? super f0_2<DistanceResponse>> continuation);

    @f_2("/api/v2/payments/skunames")
    Object getSkuItems(d_2<? super f0_2<List<SkuItemDto>>> continuation);

    @f_2("/api/v1/translate/languages/current")
    Object getCurrentTranslateLanguage(d_2<? super f0_2<CurrentTranslateResponse>> continuation);

    @f_2("/api/v1/translate/languages/available")
    Object getAvailableTranslateLanguages(d_2<? super f0_2<List<String>>> continuation);

    @f_2("/api/v1/payments/subscribe")
    Object getSubscribe(d_2<? super f0_2<SubscribeDto>> continuation);

    @f_2("/api/v1/avatars")
    Object getAvatars(d_2<? super f0_2<List<AvatarDto>>> continuation);

    @f_2("/api/v1/payments/billings/cards")
    Object getBillingCards(d_2<? super f0_2<List<BillingCardResponse>>> continuation);

    /**
     * The room type enum is sent as a form field.
     */
    @e_2
    @o_2("/api/v1/twilio/rooms")
    Object createTwilioRoom(@c_2("type") TwilioRoomType type, d_2<? super f0_2<TwilioRoomDto>> continuation);

    @b_2("/api/v1/payments/billings/{id}")
    Object deleteBillingKey(@s_2("id") long id, d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/ranchatusers/blocked")
    Object unblockUser(@t_2("userId") Long userId, d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/rooms")
    Object deleteRoom(@t_2("roomId") Long roomId, d_2<? super f0_2<v_2>> continuation);

    /**
     * Unlike the other deletes, this one returns a list of messages.
     */
    @b_2("/api/v1/messages")
    Object deleteMessage(@t_2("messageId") Long messageId, d_2<? super f0_2<List<MessageDto>>> continuation);

    @b_2("/api/v1/ranchatusers")
    Object deleteRanchatUser(d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/favorite")
    Object deleteFavorite(@t_2("toUserId") long toUserId, d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/translate/languages")
    Object deleteTranslateLanguages(d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/datingcards/{id}")
    Object deleteGallaRen(@s_2("id") long id, d_2<? super f0_2<v_2>> continuation);

    @b_2("/api/v1/report")
    Object deleteReport(@t_2("reportedUserId") long reportedUserId, d_2<? super f0_2<v_2>> continuation);

    /**
     * addFavorite and deleteFavorite share the path and the toUserId query key; only the method
     * annotation differs.
     */
    @o_2("/api/v1/favorite")
    Object addFavorite(@t_2("toUserId") long toUserId, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/payments/billings/{id}/default")
    Object setDefaultBillingKey(@s_2("id") long id, d_2<? super f0_2<v_2>> continuation);

    @o_2("/api/v1/datingcards/generate")
    Object generateDatingCards(d_2<? super f0_2<Content>> continuation);

    @e_2
    @o_2("/api/v1/feedbacks")
    Object postFeedback(@c_2("feedback") String feedback, d_2<? super f0_2<v_2>> continuation);

    @e_2
    @o_2("/api/v1/ranchatusers/install_referer")
    Object postInstallReferrer(@c_2("install_referer") String installReferrer, d_2<? super v_2> continuation);

    @e_2
    @o_2("/api/v1/ranchatusers/block")
    Object blockUser(@c_2("otherUserId") Long otherUserId, d_2<? super f0_2<v_2>> continuation);

    /**
     * The response body is a single Integer.
     */
    @e_2
    @o_2("/api/v1/rooms")
    Object createRoom(@c_2("otherUserId") Long otherUserId, d_2<? super f0_2<Integer>> continuation);

    /* Fills in the default argument values where the caller left them out, as flagged by the bit mask. */
    abstract class DefaultImpls {
        /**
         * Bit 0 of mask stands for firstId and bit 1 for size, following parameter order. For
         * example, mask 3 replaces both, mask 2 keeps the caller's firstId and only sets size to
         * 20.
         */
        public static Object getDatingCards$default(ApiService apiService, long firstId, int size, d_2 continuation, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this path rejects below
            // instead of filling values.
            if (handler == null) {
                if ((mask & 1) != 0) {
                    // Long.MAX_VALUE as the starting id is larger than any real id, so the first
                    // page starts from the top of the id range.
                    firstId = Long.MAX_VALUE;
                }
                if ((mask & 2) != 0) {
                    size = 20;
                }
                // The filled values go through the interface method, so any implementation of
                // getDatingCards receives plain arguments and never sees the mask.
                return apiService.getDatingCards(firstId, size, continuation);
            }
            // Reached only when handler is non-null; the message names the function so the failing
            // call site can be found.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDatingCards");
        }

        /**
         * roomId has no default, so bit 0 is never tested here; bit 1 is lastMessageId and bit 2
         * is size. For example, mask 6 asks for the first page of 100 messages in the given room.
         */
        public static Object getRoomMessages$default(ApiService apiService, long roomId, Long lastMessageId, int size, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    // A null lastMessageId leaves the query parameter empty, which is how the
                    // first page is requested; later pages pass the last id already received.
                    lastMessageId = null;
                }
                if ((mask & 4) != 0) {
                    // The room message page defaults to 100, while dating cards default to 20; the
                    // two sizes are independent.
                    size = 100;
                }
                return apiService.getRoomMessages(roomId, lastMessageId, size, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRoomMessages");
        }

        /**
         * Only bit 0 exists here because plan is the sole defaultable parameter.
         */
        public static Object getSubscribeBenefit$default(ApiService apiService, String plan, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    // "p1m" is the plan used when the caller names none; callers wanting another
                    // plan must pass it explicitly.
                    plan = "p1m";
                }
                return apiService.getSubscribeBenefit(plan, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubscribeBenefit");
        }
    }
}
