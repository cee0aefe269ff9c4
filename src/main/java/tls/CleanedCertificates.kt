@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import okhttp3.CertificatePinner

/** Cleans the peer chain when a cleaner is set and casts every entry to [X509Certificate]. */
internal class CleanedCertificates(
  private val handshake: CertificatePinner,
  private val peerCertificates: List<Certificate>,
  private val hostname: String
) : Function0<List<X509Certificate>> {
  /**
   * When the optional cleaner is absent or returns null, the peer chain is used unchanged.
   */
  override fun invoke(): List<X509Certificate> {
    val cleanedPeerCertificates = handshake.certificateChainCleaner?.clean(peerCertificates, hostname)
    // Every entry must be an X509Certificate, or the cast throws ClassCastException.
    return (cleanedPeerCertificates ?: peerCertificates).map { it as X509Certificate }
  }
}
