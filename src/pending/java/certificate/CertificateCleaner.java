package certificate;

import ae.g_2;
import ae.l_2;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import rg.k_2;

public abstract class CertificateCleaner {

    public static final Companion Companion = new Companion(null);

    public abstract List cleanCertificateChain(List chain, String hostname);

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Cleaner creation is delegated to k_2.a, which receives the given trust manager.
         */
        public final CertificateCleaner createCleaner(X509TrustManager trustManager) {
            l_2.f(trustManager, "trustManager");
            return k_2.a.g().c(trustManager);
        }
    }
}
