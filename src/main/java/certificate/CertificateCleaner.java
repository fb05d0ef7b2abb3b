/*
 * Pairs an abstract step that turns a certificate chain and hostname into a cleaned list with a
 * stateless companion whose factory obtains an OkHttp CertificateChainCleaner for a trust manager.
 */
package certificate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class CertificateCleaner {

    /**
     * Created once when the class loads. The null marker is ignored and only selects the public
     * constructor, which forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public abstract List cleanCertificateChain(List chain, String hostname);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Cleaner creation is delegated to OkHttp's Platform, which receives the given trust manager.
         */
        public final CertificateChainCleaner createCleaner(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
