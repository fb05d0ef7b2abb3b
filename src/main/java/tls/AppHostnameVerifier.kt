package tls

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * The app's default HostnameVerifier for HttpsURLConnection (set in RanchatApplication). It gives
 * the platform verifier's answer, read before this one replaces it, so host names are still checked.
 */
object AppHostnameVerifier : HostnameVerifier {
    private val platform: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    override fun verify(hostname: String?, session: SSLSession?): Boolean = platform.verify(hostname, session)
}
