/*
 * Builds one shared Retrofit instance over OkHttp and hands out ApiService proxies from it, and
 * keeps a separate plain Gson for reading error bodies. Setup runs once, on first access to the
 * object: gson is assigned, then initRetrofit builds the client. AppContextHolder.instance must
 * already be usable by then, because setup reads it. Every call passes through the interceptor
 * chain, where ErrorInterceptor checks the status code of the returned response. For selected
 * failure codes it launches main-dispatcher work that shows a dialog, opens the store, starts an
 * activity or shows a toast, and it passes the response on either way.
 */
package app.http

import api.ApiService
import app.chat.util.showDialog
import app.installreferrer.AppContextHolder
import app.res.StringIds
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kr.pelvara.common.http.ErrorDto
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.startActivityByName
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient {
    /**
     * Plain Gson with default settings, used by ErrorInterceptor to read ErrorDto bodies. API
     * responses go through the converter's own lenient Gson with a date pattern, so the two can
     * parse the same JSON differently.
     */
    private val gson: Gson
    /**
     * Declared lateinit because it is assigned inside initRetrofit rather than where it is
     * declared. The object's init block runs before any outside call can reach createApi, so the
     * field is set by then.
     */
    private lateinit var apiAdapter: Retrofit

    @JvmStatic
    fun getGson(): Gson {
        return gson
    }

    /**
     * gson is a val with no initializer, so it must be assigned here; initRetrofit then sets
     * apiAdapter.
     */
    init {
        this.gson = Gson()
        initRetrofit()
    }

    /**
     * Timeouts are in milliseconds: 15 s to connect, 30 s each to read and write. Application
     * interceptors run in the order they are added. On the way out, NetworkErrorInterceptor runs
     * first; on the way back, ErrorInterceptor sees the response before HeaderInterceptor and
     * NetworkErrorInterceptor do.
     */
    private fun initRetrofit() {
        // Read, connect and write timeouts, then the app's interceptors
        val clientBuilder = OkHttpClient.Builder()
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
            .writeTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(NetworkErrorInterceptor())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ErrorInterceptor())
        // The body-level logger is added only for debuggable builds. Because it is added after
        // ErrorInterceptor, it sits nearest the network, so it logs the request as sent and the
        // raw response before any interceptor above it reacts.
        if (AppContextHolder.instance.isDebuggable()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(interceptor)
        }
        AppContextHolder.instance.isDebuggable()
        // Retrofit needs the base URL to end in a slash so relative endpoint paths resolve under
        // it. The date pattern expects timestamps with milliseconds and a numeric zone offset such
        // as +0900. setLenient lets the converter accept JSON that strict parsing would reject.
        apiAdapter = Retrofit.Builder()
            // The server can be replaced (tests, a local backend) through this system property.
            .baseUrl(System.getProperty("ranchat.api.url", "https://api.backend.example/"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                        .setLenient()
                        .create()
                )
            )
            .client(clientBuilder.build())
            .build()
    }

    /**
     * Each call asks Retrofit for a new ApiService proxy backed by the same adapter and OkHttp
     * client, so the connection pool and interceptors are shared. The lock is the ApiClient object
     * itself.
     */
    @Synchronized
    fun createApi(): ApiService {
        return apiAdapter.create(ApiService::class.java)
    }

    /** Shows a dialog on the main thread for failed responses; the response itself is passed on unchanged. */
    class ErrorInterceptor : Interceptor {
        /**
         * The decision depends only on the status code, and codes not listed fall through with no
         * side effect. Every branch starts a new CoroutineScope on the main dispatcher and does
         * not wait for it. intercept therefore returns at once on the OkHttp thread, and the UI
         * reaction happens later.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                when (response.code) {
                    426 -> {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val context = AppContextHolder.instance.activity
                                val title: String =
                                    AppContextHolder.instance.application.getString(StringIds.updateRequiredTitle)
                                val message: String =
                                    AppContextHolder.instance.application.getString(StringIds.updateRequiredMessage)
                                val buttonText: String =
                                    AppContextHolder.instance.application.getString(StringIds.updateButtonText)
                                context.showDialog(
                                    title,
                                    message,
                                    buttonText
                                ) { ->
                                    val currentActivity = AppContextHolder.instance.activity
                                    // The activity is read again when the button is pressed,
                                    // because the one used to build the dialog may no longer be
                                    // the current one.
                                    if (currentActivity != null) {
                                        val intent: Intent =
                                            Intent("android.intent.action.VIEW")
                                        val activityForPackage = AppContextHolder.instance.activity
                                        intent.setData(
                                            Uri.parse(
                                                "market://details?id=" + (activityForPackage?.getPackageName())
                                            )
                                        )
                                        try {
                                            currentActivity.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // No app store on the device: the button does nothing.
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // When there is a current activity, startActivityByName is called on it. When
                    // there is none, nothing can be started, so only a toast with the payment
                    // message appears.
                    402 -> {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val currentActivity = AppContextHolder.instance.activity
                                currentActivity?.let {
                                    it.startActivityByName()
                                } ?: run {
                                    AppContextHolder.instance.application.showToast(StringIds.paymentRequiredMessage)
                                }
                            }
                        }
                    }
                    400 -> {
                        // peekBody copies at most 4096 bytes without consuming the body, so the
                        // response returned below keeps its full body for Retrofit. The copy is
                        // taken here, on the calling thread, before the coroutine runs. A longer
                        // body is cut off and usually fails to parse, which lands in the catch.
                        val errorBody = response.peekBody(4096).string()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                // A body Gson cannot parse yields an ErrorDto holding the default
                                // message. A body that parses but has no message, or an empty body
                                // for which fromJson returns null, is covered by the elvis
                                // fallback below.
                                val errorDto: ErrorDto? = try {
                                    getGson().fromJson(errorBody, ErrorDto::class.java)
                                } catch (e: Exception) {
                                    ErrorDto(AppContextHolder.instance.application.getString(StringIds.defaultErrorMessage))
                                }
                                AppContextHolder.instance.activity.showDialog(
                                    message = errorDto?.message ?: AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                    401 -> {
                        // As in the 400 and 403 to 405 branches, a 401 body that is not valid
                        // JSON is caught here, and the dialog shows the unauthorized message.
                        val errorBody = response.peekBody(4096).string()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val activity = AppContextHolder.instance.activity
                                val errorDto: ErrorDto? = try {
                                    getGson().fromJson(
                                        errorBody,
                                        ErrorDto::class.java
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                // When the dialog's button is pressed, finishAffinity closes the
                                // current activity and those below it in the same task.
                                activity.showDialog(
                                    message = errorDto?.message ?: AppContextHolder.instance.application
                                        .getString(StringIds.unauthorizedMessage)
                                ) { ->
                                    val currentActivity = AppContextHolder.instance.activity
                                    currentActivity?.finishAffinity()
                                    return@showDialog Unit
                                }
                            }
                        }
                    }
                    // 403 follows the same steps as 400: show the parsed message, or the default
                    // one, in a plain dialog.
                    403 -> {
                        val errorBody = response.peekBody(4096).string()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val errorDto: ErrorDto? = try {
                                    getGson().fromJson(errorBody, ErrorDto::class.java)
                                } catch (e: Exception) {
                                    ErrorDto(AppContextHolder.instance.application.getString(StringIds.defaultErrorMessage))
                                }
                                AppContextHolder.instance.activity.showDialog(
                                    message = errorDto?.message ?: AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                    // 404 is handled the same way as 400 and 403.
                    404 -> {
                        val errorBody = response.peekBody(4096).string()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val errorDto: ErrorDto? = try {
                                    getGson().fromJson(errorBody, ErrorDto::class.java)
                                } catch (e: Exception) {
                                    ErrorDto(AppContextHolder.instance.application.getString(StringIds.defaultErrorMessage))
                                }
                                AppContextHolder.instance.activity.showDialog(
                                    message = errorDto?.message ?: AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                    // 405 is handled the same way as 400 and 403.
                    405 -> {
                        val errorBody = response.peekBody(4096).string()
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                val errorDto: ErrorDto? = try {
                                    getGson().fromJson(errorBody, ErrorDto::class.java)
                                } catch (e: Exception) {
                                    ErrorDto(AppContextHolder.instance.application.getString(StringIds.defaultErrorMessage))
                                }
                                AppContextHolder.instance.activity.showDialog(
                                    message = errorDto?.message ?: AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                    // For 500 the body is never read; the dialog always shows the default message.
                    500 -> {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                AppContextHolder.instance.activity.showDialog(
                                    message = AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                    // These three codes share the default-message dialog; 501 and other unlisted
                    // 5xx codes are not matched.
                    502, 503, 504 -> {
                        val scope = CoroutineScope(Dispatchers.Main)
                        scope.launch {
                            supervisorScope {
                                AppContextHolder.instance.activity.showDialog(
                                    message = AppContextHolder.instance.application
                                        .getString(StringIds.defaultErrorMessage)
                                )
                            }
                        }
                    }
                }
            }
            // The response is returned unchanged in every case, so callers still see the error
            // status and, because peekBody was used, the full body.
            return response
        }
    }
}
