package app.destination.download

import android.util.Log

/** The download log: each step writes one line with the destination and what happened. */
object AppLogsUtils {
    fun logErrorMessage(message: String) {
        Log.e("Download", message)
    }
}

/** Records of failed database writes during a download. */
object Logger {
    fun addRecordToLog(message: String) {
        Log.e("Download", message)
    }
}
