package app.chat.util

import api.ApiService
import app.http.ApiClient

/** The one place the app gets its server API from. */
object ServiceLocator {
    /** Built on first use from ApiClient's Retrofit instance, then shared. */
    @JvmStatic
    val apiService: ApiService by lazy { ApiClient.createApi() }
}
