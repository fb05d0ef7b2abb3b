/*
 * Turns certain connection, TLS and missing-file failures of an OkHttp call into a synthetic
 * response instead of an exception. intercept runs the rest of the chain. If one of the caught
 * exceptions is thrown, it starts a coroutine on the main dispatcher to show the user a notice,
 * and at the same time returns a response built by buildErrorResponse. The notice and the response
 * message come from the same string resource, so callers see the same text the user does. Callers
 * must check for code 0, because these failures no longer reach them as exceptions.
 */
package app.http

import app.chat.util.showDialog
import app.installreferrer.AppContextHolder
import app.res.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kr.pelvara.common.utils.showToast
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.FileNotFoundException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * 네트워크 오류가 나면 사용자에게 알리고, 예외 대신 코드 0의 오류 응답을 돌려준다.
 */
class NetworkErrorInterceptor : Interceptor {
    /**
     * Puts the message in both the status text and a plain body, and attaches the original request
     * so the response can be traced back to its call; code 0 cannot match any real HTTP status.
     */
    private fun buildErrorResponse(request: Request, errorMessage: String): Response {
        return Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .request(request)
            .message(errorMessage)
            .body(errorMessage.toResponseBody())
            .code(0)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Exceptions not caught below, such as other IOException types or runtime errors,
            // still propagate to the caller unchanged.
            return chain.proceed(chain.request())
        } catch (e: SocketTimeoutException) {
            // The launch is not awaited, so the error response is returned before the dialog
            // appears; Dispatchers.Main is used because Android views must be touched on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: UnknownHostException) {
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: ConnectException) {
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: SSLHandshakeException) {
            // Listed before SSLException, its superclass, so this clause is the one that takes
            // handshake failures.
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: SocketException) {
            // ConnectException, a subclass, is caught earlier; both show the same dialog either
            // way.
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: SSLException) {
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: ProtocolException) {
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity.showDialog(
                        message = AppContextHolder.instance.application.getString(StringIds.connectError)
                    )
                }
            }
        } catch (e: FileNotFoundException) {
            // This is the only case that shows a toast and not a dialog; it tolerates a null
            // activity and returns its own contentsEmpty response.
            CoroutineScope(Dispatchers.Main).launch {
                supervisorScope {
                    AppContextHolder.instance.activity?.showToast(StringIds.contentsEmpty)
                }
            }
            return buildErrorResponse(
                chain.request(),
                AppContextHolder.instance.application.getString(StringIds.contentsEmpty)
            )
        }
        // Reached only after one of the connectError catches, because a successful proceed has
        // already returned.
        return buildErrorResponse(
            chain.request(),
            AppContextHolder.instance.application.getString(StringIds.connectError)
        )
    }
}
