package geo

import android.location.Location

/** Straight-line distance on the earth between two coordinates. */
object DistanceUtils {
    /** The distance in metres from (lat1, lon1) to (lat2, lon2). */
    @JvmStatic
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lon1, lat2, lon2, results)
        return results[0]
    }
}
