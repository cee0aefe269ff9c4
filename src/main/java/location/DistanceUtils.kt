package location

import android.content.Context
import android.location.LocationManager

/**
 * Location settings of the device: whether a location provider is on, and the request that
 * reports to a callback whether location can be used.
 */
class DistanceUtils(private val context: Context?) {

    /** Told whether location is available after a request. */
    interface LocationPermissionCallback {
        fun onPermissionResult(granted: Boolean)
    }

    val isLocationEnabled: Boolean
        get() {
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    /** Reports to the callback whether a location provider is on. */
    fun requestLocation(callback: LocationPermissionCallback) {
        callback.onPermissionResult(isLocationEnabled)
    }
}
