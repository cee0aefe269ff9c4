package app.tls2

import app.tls.ProtocolListMapper
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.b_2
import org.conscrypt.Conscrypt
import tls.Protocol

/** Socket helper for SSL sockets backed by Conscrypt. */
class ConscryptPlatform : PlatformHelper {

    override val isSupported: Boolean
        get() = b_2.e


    /**
     * Gives null for sockets not backed by Conscrypt. Otherwise it gives the application protocol
     * Conscrypt negotiated, if any.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isConscrypt(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }
    override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are left unchanged. Conscrypt sockets get session tickets and the
        // mapped protocol names as their offered application protocols.
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = ProtocolListMapper.mapProtocols(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray<String>())
        }
    }
}
