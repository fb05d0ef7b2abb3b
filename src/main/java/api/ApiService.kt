/*
 * Turns each Kotlin call into an HTTP request through Retrofit, which reads the annotations when
 * the method is first used and converts bodies with the converters of whatever Retrofit instance
 * creates the interface. Every path here starts with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any path the base URL itself carries. A returned Response can be
 * read through the data or checkResult extensions in ResponseKt; the single method that returns a
 * bare Unit gives no Response to read and reports failure by throwing instead.
 */
package api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query


import kr.pelvara.FeatureResponse
import kr.pelvara.common.LottieServerProperty
import kr.pelvara.common.PointProperty
import kr.pelvara.common.ad.AdmobImpressionLevelRevenueRequest
import kr.pelvara.common.auth.AuthIdTokenRequest
import kr.pelvara.common.auth.AuthTypeProperty
import kr.pelvara.common.chatting.http.ChatForm
import kr.pelvara.common.chatting.http.ConnectForm
import kr.pelvara.common.chatting.http.DisconnectForm
import kr.pelvara.common.chatting.http.FaceTalkForm
import kr.pelvara.common.chatting.http.VoiceTalkForm
import kr.pelvara.common.country.CountryDto
import kr.pelvara.common.gallaren.Content
import kr.pelvara.common.gallaren.GallaRenResponse
import kr.pelvara.common.gallaren.HasStrategyResponse
import kr.pelvara.common.gallaren.StrategyRequest
import kr.pelvara.common.gallaren.StrategyResponse
import kr.pelvara.common.friend.MessageForm
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.friend.SearchProperty
import kr.pelvara.common.matching.MatchingHistoryDto
import kr.pelvara.common.message.MessageBulkForm
import kr.pelvara.common.message.MessageDto
import kr.pelvara.common.nearby.LatLngResponse
import kr.pelvara.common.nearby.LocationResponse
import kr.pelvara.common.nearby.LocationSearch
import kr.pelvara.common.nearby.LocationUpdate
import kr.pelvara.common.payment.BillingKeyRequest
import kr.pelvara.common.payment.BillingKeyResponse
import kr.pelvara.common.payment.PurchaseAlternativeBillingRequest
import kr.pelvara.common.payment.PurchaseRequest
import kr.pelvara.common.payment.SkuItemDto
import kr.pelvara.common.payment.SubscribeDto
import kr.pelvara.common.profile.AvatarDto
import kr.pelvara.common.profile.ProfileUpdateResponse
import kr.pelvara.common.ranchatuser.RanchatUserDto
import kr.pelvara.common.room.RoomCountDto
import kr.pelvara.common.room.RoomDto
import kr.pelvara.common.room.RoomMessageResponse
import kr.pelvara.common.setting.FaqDto
import kr.pelvara.common.setting.alarm.AlarmUpdateRequest
import kr.pelvara.common.setting.premium.BillingCardResponse
import kr.pelvara.common.setting.premium.SubscribeBenefitDto
import kr.pelvara.common.setting.premium.SubscribeByTossBillingResponse
import kr.pelvara.common.translate.CurrentTranslateResponse
import kr.pelvara.common.twilio.TwilioAccessTokenDto
import kr.pelvara.common.twilio.TwilioRoomDto
import kr.pelvara.common.twilio.TwilioRoomType
import kr.pelvara.common.widget.dialog.DistanceResponse

/**
 * Declares each server endpoint as a method whose path is given by its annotation. Every method
 * is a suspend function, and the type argument of its Response is the only place that states the
 * result type, so changing a response type means changing that argument. Paths mix v1, v2 and v3
 * prefixes, and the same resource can live under different versions (messages under v1 and v2,
 * rooms under v1 and v2), so keep the prefix exactly as written when editing.
 */
interface ApiService {
    /**
     * The request object is handed to the configured converter as the whole body, so its field
     * names on the wire are whatever that converter makes of the class.
     */
    @POST("/api/v1/admob/impression_level_revenues")
    suspend fun postAdmobImpressionLevelRevenue(@Body admobImpressionLevelRevenueRequest: AdmobImpressionLevelRevenueRequest): Response<Unit>

    @PUT("/api/v1/ranchatusers/alarm")
    suspend fun updateAlarm(@Body alarmUpdateRequest: AlarmUpdateRequest): Response<Unit>

    /**
     * The result type is Response<Unit>, so any body the server returns is read and discarded; the
     * caller sees only the status code and headers.
     */
    @POST("/api/v1/ranchatusers/auth/token")
    suspend fun requestAuthToken(@Body authIdTokenRequest: AuthIdTokenRequest): Response<Unit>

    @POST("/api/v1/locations/update")
    suspend fun updateLocation(@Body locationUpdate: LocationUpdate): Response<Unit>

    @POST("/api/v1/datingcards/strategy")
    suspend fun postGallaRenStrategy(@Body strategyRequest: StrategyRequest): Response<Unit>

    @PUT("/api/v1/avatars/{avatarId}")
    suspend fun updateAvatar(@Path("avatarId") avatarId: Long): Response<Unit>

    @POST("/api/v2/messages")
    suspend fun sendMessage(@Body messageForm: MessageForm): Response<Unit>

    @POST("/api/v2/payments/charge")
    suspend fun purchase(@Body purchaseRequest: PurchaseRequest): Response<Unit>

    @POST("/api/v3/text-message/send")
    suspend fun sendTextMessage(@Body chatForm: ChatForm): Response<Unit>

    /**
     * Named parts that are not RequestBody, such as the Long ids, pass through the request-body
     * converter, so their encoding depends on that converter; a null roomId leaves that part out.
     * The audio MultipartBody.Part has no name in its annotation because it carries its own
     * Content-Disposition, and Retrofit rejects a name there.
     */
    @Multipart
    @POST("/api/v3/audio-message/send")
    suspend fun sendAudioMessage(@Part("otherUserId") otherUserId: Long, @Part("fcmOtherToken") fcmOtherToken: RequestBody, @Part audioPart: MultipartBody.Part, @Part("otherClientType") otherClientType: RequestBody, @Part("roomId") roomId: Long?): Response<Unit>

    /**
     * Parts are written in parameter order, so moving a parameter reorders the multipart body;
     * width and height are Int values converted like the ids above.
     */
    @Multipart
    @POST("/api/v3/image-message/send")
    suspend fun sendImageMessage(@Part("otherUserId") otherUserId: Long, @Part("fcmOtherToken") fcmOtherToken: RequestBody, @Part imagePart: MultipartBody.Part, @Part("width") width: Int, @Part("height") height: Int, @Part("otherClientType") otherClientType: RequestBody, @Part("roomId") roomId: Long?): Response<Unit>

    @POST("/api/v3/connect")
    suspend fun connect(@Body connectForm: ConnectForm): Response<Unit>

    @POST("/api/v2/disconnect")
    suspend fun disconnect(@Body disconnectForm: DisconnectForm): Response<Unit>

    @POST("/api/v1/facetalk-message/send")
    suspend fun sendFaceTalkMessage(@Body faceTalkForm: FaceTalkForm): Response<Unit>

    @POST("/api/v1/voicetalk-message/send")
    suspend fun sendVoiceTalkMessage(@Body voiceTalkForm: VoiceTalkForm): Response<Unit>

    /**
     * Retrofit leaves out a form field whose value is null, so a null reasonDetail sends no field
     * at all rather than an empty one; the order of the two annotations makes no difference.
     */
    @POST("/api/v3/report")
    @FormUrlEncoded
    suspend fun postReport(@Field("otherUserId") otherUserId: Long?, @Field("reasonType") reasonType: String?, @Field("reasonDetail") reasonDetail: String?): Response<Unit>

    /**
     * The Boolean goes through Retrofit's string conversion, which with the built-in default
     * writes use=true or use=false.
     */
    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/use-search")
    suspend fun updateUseSearch(@Field("use") use: Boolean): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/use-allow-room-accept")
    suspend fun updateUseAllowRoomAccept(@Field("use") use: Boolean): Response<Unit>

    /**
     * With a null roomId no field is written, so the PUT carries an empty form body.
     */
    @FormUrlEncoded
    @PUT("/api/v1/rooms/allow")
    suspend fun allowRoom(@Field("roomId") roomId: Long?): Response<Unit>

    /**
     * The search criteria travel as a POST body; the result is the only list of LocationResponse
     * in the interface.
     */
    @POST("/api/v1/locations/near")
    suspend fun getNearbyLocations(@Body locationSearch: LocationSearch): Response<List<LocationResponse>>

    @POST("/api/v1/payments/subscribe/alternative/billing")
    suspend fun subscribeAlternativeBilling(@Body purchaseAlternativeBillingRequest: PurchaseAlternativeBillingRequest): Response<Unit>

    @POST("/api/v1/payments/billingkeys")
    suspend fun registerBillingKey(@Body billingKeyRequest: BillingKeyRequest): Response<Unit>

    /**
     * The whole profile is one unnamed multipart part, and this is the only upload whose response
     * body is parsed, into ProfileUpdateResponse.
     */
    @Multipart
    @POST("/api/v1/ranchatusers/profiles")
    suspend fun updateProfile(@Part profilePart: MultipartBody.Part): Response<ProfileUpdateResponse>

    /**
     * There are two unnamed MultipartBody.Part parameters, the video and then its thumbnail, and
     * they appear in the body in that order before thumbWidth and thumbHeight.
     */
    @Multipart
    @POST("/api/v2/video-message/send")
    suspend fun sendVideoMessage(@Part("otherUserId") otherUserId: Long, @Part("fcmOtherToken") fcmOtherToken: RequestBody, @Part videoPart: MultipartBody.Part, @Part thumbnailPart: MultipartBody.Part, @Part("thumbWidth") thumbWidth: Int, @Part("thumbHeight") thumbHeight: Int, @Part("otherClientType") otherClientType: RequestBody, @Part("roomId") roomId: Long?): Response<Unit>

    /**
     * The reply is parsed as a list of strings, the only data the caller gets back from the bulk
     * send.
     */
    @POST("/api/v1/bulk-messages")
    suspend fun sendBulkMessages(@Body messageBulkForm: MessageBulkForm): Response<List<String>>

    @POST("/api/v1/payments/charge/alternative")
    @FormUrlEncoded
    suspend fun chargeAlternative(@Field("productId") productId: String?, @Field("orderId") orderId: String?, @Field("paymentKey") paymentKey: String?, @Field("externalTransactionToken") externalTransactionToken: String?): Response<Unit>

    /**
     * The map is the whole body, so its keys and values are exactly the ones the caller puts in;
     * an empty map still sends a body.
     */
    @POST("/api/v1/error")
    suspend fun postError(@Body errorFields: Map<String, String>): Response<Unit>

    /**
     * billingKeyId and defaultCard are non-null types, so they are always written, while each null
     * String field is left out of the form.
     */
    @POST("/api/v1/payments/charge/alternative/billing")
    @FormUrlEncoded
    suspend fun chargeAlternativeBilling(@Field("productId") productId: String?, @Field("orderId") orderId: String?, @Field("billingKeyId") billingKeyId: Long, @Field("defaultCard") defaultCard: Boolean, @Field("externalTransactionToken") externalTransactionToken: String?): Response<Unit>

    @GET("/api/v1/matching/histories")
    suspend fun getMatchingHistories(): Response<List<MatchingHistoryDto>>

    /**
     * Kotlin fills in the defaults at the call site, so Retrofit sees size 100 and, with
     * lastMessageId left null, omits that parameter: getRoomMessages(7) requests
     * /api/v1/rooms/7/messages?size=100, and getRoomMessages(7, 55) adds lastMessageId=55.
     */
    @GET("/api/v1/rooms/{roomId}/messages")
    suspend fun getRoomMessages(
        @Path("roomId") roomId: Long,
        @Query("lastMessageId") lastMessageId: Long? = null,
        @Query("size") size: Int = 100,
    ): Response<List<RoomMessageResponse>>

    /**
     * A null query omits the parameter, so the request goes out with no query string at all.
     */
    @GET("/api/v1/ranchatusers/others")
    suspend fun searchOtherUsers(@Query("query") query: String?): Response<List<OtherUserDto>>

    @GET("/api/v2/rooms/count")
    suspend fun getRoomCount(): Response<RoomCountDto>

    @GET("/api/v2/rooms")
    suspend fun getRooms(): Response<List<RoomDto>>

    @GET("/api/v1/faqs")
    suspend fun getFaqs(): Response<List<FaqDto>>

    @GET("/api/v1/ranchatusers")
    suspend fun getRanchatUser(): Response<RanchatUserDto>

    @GET("/api/v1/ranchatusers/{userId}")
    suspend fun getOtherUser(@Path("userId") userId: Long): Response<OtherUserDto>

    @GET("/api/v1/properties/lottie")
    suspend fun getLottieProperties(): Response<LottieServerProperty>

    @GET("/api/v1/properties/auth_type")
    suspend fun getAuthTypeProperty(): Response<AuthTypeProperty>

    @GET("/api/v1/properties/search")
    suspend fun getSearchProperty(): Response<SearchProperty>

    @GET("/api/v1/properties/feature")
    suspend fun getFeatureProperties(): Response<FeatureResponse>

    @GET("/api/v1/properties/point")
    suspend fun getPointProperty(): Response<PointProperty>

    @GET("/api/v2/country/me")
    suspend fun getCurrentCountry(): Response<CountryDto>

    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/request_auth_sms")
    suspend fun requestAuthSms(@Field("phone") phone: String?): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/fcm-token")
    suspend fun updateFcmToken(@Field("fcmToken") fcmToken: String?): Response<Unit>

    /**
     * The language codes travel as query parameters on a PUT with an empty body; a null from or to
     * is left out of the URL.
     */
    @PUT("/api/v1/translate/languages")
    suspend fun updateTranslateLanguages(@Query("from") from: String?, @Query("to") to: String?): Response<Unit>

    @FormUrlEncoded
    @PUT("/api/v1/ranchatusers/nickname")
    suspend fun updateNickname(@Field("nickname") nickname: String?): Response<Unit>

    /**
     * The target user goes into the path and the amount into the form: transferPoint(42, 100)
     * posts amount=100 to /api/v1/ranchatusers/42/transfer/point.
     */
    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/{otherUserId}/transfer/point")
    suspend fun transferPoint(@Path("otherUserId") otherUserId: Long, @Field("amount") amount: Int): Response<Unit>

    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/approve_auth_sms")
    suspend fun approveAuthSms(@Field("phone") phone: String?, @Field("code") code: String?): Response<Unit>

    @GET("/api/v1/messages")
    suspend fun getMessages(): Response<List<MessageDto>>

    @GET("/api/v1/datingcards/strategy")
    suspend fun getGallaRenStrategy(): Response<StrategyResponse>

    /**
     * With no arguments the call sends firstId=9223372036854775807 (Long.MAX_VALUE) and size=20;
     * both are non-null, so they are always present.
     */
    @GET("/api/v1/datingcards")
    suspend fun getDatingCards(
        @Query("firstId") firstId: Long = Long.MAX_VALUE,
        @Query("size") size: Int = 20,
    ): Response<GallaRenResponse>

    @GET("/api/v1/locations")
    suspend fun getLocations(): Response<LatLngResponse>

    @GET("/api/v1/locations/users/{otherUserId}")
    suspend fun getLocationOfUser(@Path("otherUserId") otherUserId: Long): Response<LatLngResponse>

    @GET("/api/v1/ranchatusers/blocked")
    suspend fun getBlockedUsers(): Response<List<OtherUserDto>>

    /**
     * Retrofit URL-encodes path values, so a slash inside roomName is encoded instead of adding a
     * path segment.
     */
    @GET("/api/v1/twilio/token/{roomName}")
    suspend fun getTwilioAccessToken(@Path("roomName") roomName: String): Response<TwilioAccessTokenDto>

    @GET("/api/v2/enable-languages")
    suspend fun getEnableLanguages(): Response<List<String>>

    @GET("/api/v1/favorite")
    suspend fun getFavorites(): Response<List<OtherUserDto>>

    /**
     * Leaving plan out sends plan=p1m, but passing null explicitly drops the parameter, so these
     * two calls differ.
     */
    @GET("/api/v1/payments/subscribe/benefit")
    suspend fun getSubscribeBenefit(
        @Query("plan") plan: String? = "p1m",
    ): Response<SubscribeBenefitDto>

    @GET("/api/v1/favorited")
    suspend fun getFavoritedUsers(): Response<List<OtherUserDto>>

    @GET("/api/v1/payments/subscribe/billing")
    suspend fun getSubscribeByTossBilling(): Response<SubscribeByTossBillingResponse>

    @GET("/api/v1/datingcards/hasstrategy")
    suspend fun hasGallaRenStrategy(): Response<HasStrategyResponse>

    @GET("/api/v1/report")
    suspend fun getReports(): Response<List<OtherUserDto>>

    @GET("/api/v1/payments/billingkeys")
    suspend fun getBillingKey(): Response<BillingKeyResponse>

    @GET("/api/v1/locations/distance")
    suspend fun getDistance(@Query("otherUserId") otherUserId: Long): Response<DistanceResponse>

    @GET("/api/v2/payments/skunames")
    suspend fun getSkuItems(): Response<List<SkuItemDto>>

    @GET("/api/v1/translate/languages/current")
    suspend fun getCurrentTranslateLanguage(): Response<CurrentTranslateResponse>

    @GET("/api/v1/translate/languages/available")
    suspend fun getAvailableTranslateLanguages(): Response<List<String>>

    @GET("/api/v1/payments/subscribe")
    suspend fun getSubscribe(): Response<SubscribeDto>

    @GET("/api/v1/avatars")
    suspend fun getAvatars(): Response<List<AvatarDto>>

    @GET("/api/v1/payments/billings/cards")
    suspend fun getBillingCards(): Response<List<BillingCardResponse>>

    /**
     * The enum is written through Retrofit's string conversion, which by default uses its
     * toString.
     */
    @FormUrlEncoded
    @POST("/api/v1/twilio/rooms")
    suspend fun createTwilioRoom(@Field("type") type: TwilioRoomType): Response<TwilioRoomDto>

    @DELETE("/api/v1/payments/billings/{id}")
    suspend fun deleteBillingKey(@Path("id") id: Long): Response<Unit>

    /**
     * A null userId drops the parameter, so the DELETE reaches /api/v1/ranchatusers/blocked with
     * no query.
     */
    @DELETE("/api/v1/ranchatusers/blocked")
    suspend fun unblockUser(@Query("userId") userId: Long?): Response<Unit>

    @DELETE("/api/v1/rooms")
    suspend fun deleteRoom(@Query("roomId") roomId: Long?): Response<Unit>

    /**
     * Unlike the other deletes, the reply carries a list of MessageDto that the caller can use
     * after the deletion.
     */
    @DELETE("/api/v1/messages")
    suspend fun deleteMessage(@Query("messageId") messageId: Long?): Response<List<MessageDto>>

    @DELETE("/api/v1/ranchatusers")
    suspend fun deleteRanchatUser(): Response<Unit>

    @DELETE("/api/v1/favorite")
    suspend fun deleteFavorite(@Query("toUserId") toUserId: Long): Response<Unit>

    @DELETE("/api/v1/translate/languages")
    suspend fun deleteTranslateLanguages(): Response<Unit>

    @DELETE("/api/v1/datingcards/{id}")
    suspend fun deleteGallaRen(@Path("id") id: Long): Response<Unit>

    @DELETE("/api/v1/report")
    suspend fun deleteReport(@Query("reportedUserId") reportedUserId: Long): Response<Unit>

    /**
     * The target user travels as a query parameter and the POST body is empty.
     */
    @POST("/api/v1/favorite")
    suspend fun addFavorite(@Query("toUserId") toUserId: Long): Response<Unit>

    @POST("/api/v1/payments/billings/{id}/default")
    suspend fun setDefaultBillingKey(@Path("id") id: Long): Response<Unit>

    /**
     * A POST without parameters, so Retrofit sends an empty body; the reply is parsed into a
     * single Content.
     */
    @POST("/api/v1/datingcards/generate")
    suspend fun generateDatingCards(): Response<Content>

    @FormUrlEncoded
    @POST("/api/v1/feedbacks")
    suspend fun postFeedback(@Field("feedback") feedback: String?): Response<Unit>

    /**
     * The return type is Unit, not Response, so a non-2xx status surfaces as an HttpException
     * thrown from the suspended call, alongside any network error, and the caller has to catch
     * both.
     */
    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/install_referer")
    suspend fun postInstallReferrer(@Field("install_referer") installReferrer: String?): Unit

    @FormUrlEncoded
    @POST("/api/v1/ranchatusers/block")
    suspend fun blockUser(@Field("otherUserId") otherUserId: Long?): Response<Unit>

    /**
     * The reply body is parsed by the converter as a bare Int rather than an object.
     */
    @FormUrlEncoded
    @POST("/api/v1/rooms")
    suspend fun createRoom(@Field("otherUserId") otherUserId: Long?): Response<Int>
}
