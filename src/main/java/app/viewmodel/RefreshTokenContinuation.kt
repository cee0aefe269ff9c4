package app.viewmodel

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.BuildConfig
import com.bririza.discovermaps.network.WebServiceResponse

internal suspend fun AccountViewModel.refreshToken(scope: LiveDataScope<WebServiceResponse.GetRefreshTokenResponse?>) {

    try {

        val refreshTokenResponse = api.refreshToken()

        if (refreshTokenResponse.status) {

            // the token value itself stays out of the log
            if (BuildConfig.DEBUG) Log.d("ALIV", "User Token refreshed")

        }

        // Emitted whatever its status. On an exception the stack trace is printed and null
        // is emitted.
        scope.emit(refreshTokenResponse)

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        scope.emit(null)
    }


}
