package app.http

import app.chat.util.PreferenceStore
import app.installreferrer.AppContextHolder
import app.installreferrer.StatusTextProvider
import app.res.StringIds
import kr.pelvara.common.utils.getVersionCode
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds to every REST request the same identity headers the STOMP frames carry (`user` as
 * `<unique key>-<suffix>`, the unique key alone as `X-Device-Id`, `fcm-token`, `app-version-code`) and the device locale. No secret is
 * added.
 */
class HeaderInterceptor : Interceptor {
    // The installed version does not change while the app runs: read it once, not on each request.
    private val versionCode by lazy { AppContextHolder.instance.application.getVersionCode() }

    /**
     * header replaces any value of the same name already on the request, so each of these is sent
     * exactly once.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val holder = AppContextHolder.instance
        // fcm-token goes out as an empty value until a token has been stored; Accept-Language is a
        // BCP 47 tag such as ko-KR.
        val request = chain.request().newBuilder()
            .header("X-Device-Id", "${StatusTextProvider.getUniqueKey()}")
            .header("user", "${StatusTextProvider.getUniqueKey()}-${holder.getString2(StringIds.userSuffix)}")
            .header("fcm-token", PreferenceStore.getString("fcm.token", "") ?: "")
            .header("app-version-code", versionCode.toString())
            .header("Accept-Language", StatusTextProvider.getLocale().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
