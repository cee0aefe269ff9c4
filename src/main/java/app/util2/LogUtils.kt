package app.util2

import android.util.Log

/** Debug logging under the app's tag. */
object LogUtils {
    private const val TAG = "DiscoverMaps"

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message ?: "")
    }
}
