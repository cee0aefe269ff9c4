/*
 * Adapts Conscrypt-backed SSL sockets to OkHttp's SocketAdapter interface. Both socket methods
 * first check Conscrypt.isConscrypt, so other sockets are left alone and report no selected
 * protocol. For a matching socket, configureTlsExtensions turns on session tickets and sets the
 * ALPN protocol names from OkHttp's protocol list. getSelectedProtocol then reads back the
 * negotiated protocol.
 */
package app.tls2

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt
import okhttp3.Protocol

/** Socket helper for SSL sockets backed by Conscrypt. */
class ConscryptPlatform : SocketAdapter {

    /**
     * OkHttp's own ConscryptPlatform decides support; its full package name is spelled out because
     * this class has the same simple name.
     */
    override fun isSupported(): Boolean
        = okhttp3.internal.platform.ConscryptPlatform.isSupported


    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // alpnProtocolNames turns OkHttp's Protocol list into the string names sent in ALPN.
            val names = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray<String>())
        }
    }
}
