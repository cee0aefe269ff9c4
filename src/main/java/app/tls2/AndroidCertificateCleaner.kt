/*
 * Cleans a server certificate chain for OkHttp by handing it to Android's
 * X509TrustManagerExtensions. That call checks the chain against the trust manager and returns the
 * verified chain for the hostname. A CertificateException is rethrown as
 * SSLPeerUnverifiedException with the original as its cause, which matches the exception clean
 * declares. Equality and hashCode depend only on the identity of the trust manager.
 */
package app.tls2

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    try {
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val certificates = (chain as List<X509Certificate>).toTypedArray()
      // This returns the chain that checkServerTrusted builds, which may differ from the input;
      // the auth type passed is always "RSA".
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      val e = SSLPeerUnverifiedException(ce.message)
      e.initCause(ce)
      throw e
    }
  }

  override fun equals(other: Any?): Boolean {
    // Two cleaners are equal when they wrap the same trust manager instance, compared with ===,
    // and the extensions object is ignored; hashCode uses identityHashCode to match.
    return other is AndroidCertificateCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
