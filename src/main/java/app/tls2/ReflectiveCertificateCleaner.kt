/*
 * Cleans a certificate chain for OkHttp by calling checkMethod through reflection on the target
 * object, passing the chain, the auth type "RSA" and the hostname. An exception thrown by that
 * method arrives wrapped in InvocationTargetException and is rethrown as
 * SSLPeerUnverifiedException. An access error becomes an AssertionError. Equality and hashCode use
 * only the trust manager's identity, as in AndroidCertificateCleaner.
 */
package app.tls2

import okhttp3.internal.tls.CertificateChainCleaner
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class ReflectiveCertificateCleaner(
  private val trustManager: X509TrustManager,
  private val target: Any,
  private val checkMethod: Method
) : CertificateChainCleaner() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    try {
      @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val certificates = (chain as List<X509Certificate>).toTypedArray()
      // checkMethod must accept an X509Certificate array and two strings in that order; otherwise
      // invoke throws IllegalArgumentException, which this method does not catch. The result is
      // cast to List<Certificate> without a check.
      return checkMethod.invoke(target, certificates, "RSA", hostname) as List<Certificate>
    } catch (e: InvocationTargetException) {
      // The check method's own exception is reachable as e.cause, below the wrapper kept as this
      // exception's cause.
      val peerUnverifiedException = SSLPeerUnverifiedException(e.message)
      peerUnverifiedException.initCause(e)
      throw peerUnverifiedException
    } catch (e: IllegalAccessException) {
        // IllegalAccessException means checkMethod could not be called on target, so it is treated
        // as a programming error rather than a TLS failure.
        throw AssertionError(e)
    }
  }

  override fun equals(other: Any?): Boolean {
    // Only the trust manager's identity counts; the target and checkMethod are ignored, and
    // hashCode below uses identityHashCode to match.
    return other is ReflectiveCertificateCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
