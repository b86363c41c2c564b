/*
 * Indexes CA certificates by subject name so OkHttp's TrustRootIndex lookup can find the
 * certificate that issued a given one. The init block fills issuerMap at construction, and
 * findByIssuerAndSignature only reads it.
 */
package cert.trust

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

class TrustAnchorIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    /**
     * Keyed by each CA's subject; insertion-ordered sets keep earlier-supplied CAs first when
     * several share a subject.
     */
    @JvmField
    val issuerMap = LinkedHashMap<X500Principal, Set<X509Certificate>>()

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        // Returns the first candidate whose public key verifies cert's signature; any verify
        // exception counts as no match, and an unknown issuer gives null.
        return issuerMap[issuer]?.firstOrNull {
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is TrustAnchorIndex) {
            // Equality depends only on the indexed certificates.
            return other.issuerMap == this.issuerMap
        }
        return false
    }

    override fun hashCode(): Int {
        return issuerMap.hashCode()
    }

    init {
        caCerts.forEach { cert ->
            val principal = cert.subjectX500Principal
            val set = issuerMap.getOrPut(principal) { LinkedHashSet() } as MutableSet<X509Certificate>
            set.add(cert)
        }
    }
}
