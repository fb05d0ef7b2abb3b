/*
 * Indexes trusted CA certificates by subject name so that, for a given certificate, the CA that
 * actually signed it can be found. The constructor groups certificates into insertion-ordered sets
 * keyed by subject principal. Lookup fetches the set for the certificate's issuer principal and
 * tries each candidate's public key until a signature verifies. Equality and hash follow the
 * grouped map.
 */
package certificate;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIssuerIndex implements TrustRootIndex {
    private final Map issuersByPrincipal;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map map = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate x509Certificate = caCerts[i];
            i++;
            X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(x500Principal, "caCert.subjectX500Principal");
            // Several CAs may share one subject, so each name maps to a set. Adding an equal
            // certificate twice keeps one entry.
            Object certificates = map.get(x500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                map.put(x500Principal, certificates);
            }
            ((Set) certificates).add(x509Certificate);
        }
        this.issuersByPrincipal = map;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set set = (Set) this.issuersByPrincipal.get(issuerX500Principal);
        Object issuer = null;
        // No CA has a subject matching this issuer, so none of them can have signed the
        // certificate.
        if (set == null) {
            return null;
        }
        Iterator iterator = set.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            try {
                // verify throws when the signature does not match this key. Only the first
                // candidate in insertion order whose key verifies is returned, and if none
                // verifies the result stays null.
                cert.verify(((X509Certificate) candidate).getPublicKey());
                issuer = candidate;
                break;
            } catch (Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return (X509Certificate) issuer;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof CertificateIssuerIndex) && Intrinsics.areEqual(((CertificateIssuerIndex) other).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
