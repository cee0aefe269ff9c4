package app.dispatch2

import android.net.ConnectivityManager

/** Whether the active network of the connectivity manager is connected. */
object NetworkUtils {
    @JvmStatic
    fun isConnected(connectivityManager: ConnectivityManager): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true
}
