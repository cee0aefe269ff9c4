/*
 * Sets ALPN protocols on TLS sockets through the JDK 9 SSLParameters API and reads back the
 * negotiated one. alpnSupported reports from the Java specification version whether this API
 * exists.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

/**
 * Platform that uses the JDK 9+ API for application layer protocol negotiation (ALPN).
 */
internal open class Jdk9Platform : Platform() {

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    val sslParameters = sslSocket.sslParameters

    // HTTP/1.0 is dropped because it is not offered over ALPN. The edited parameters must be set
    // back on the socket to take effect.
    sslParameters.applicationProtocols = protocols
        .filter { it != Protocol.HTTP_1_0 }
        .map { it.toString() }
        .toTypedArray()

    sslSocket.sslParameters = sslParameters
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // A null or empty value means nothing was negotiated and is returned as null.
    return socket.applicationProtocol.takeUnless { it == null || it == "" }
  }

  companion object {
    /**
     * A missing property counts as 8, which makes this false.
     */
    @JvmField
    val alpnSupported: Boolean = (Integer.getInteger("java.specification.version") ?: 8) >= 9
  }
}
