/*
 * Orders places by their distance from one fixed address point, nearest first, using
 * `geo.DistanceUtils.distance`.
 */
package com.bririza.discovermaps.location

import com.bririza.discovermaps.db.entity.Place
import geo.DistanceUtils.distance

class DistanceComparator(private val addressLat: Double, private val addressLng: Double) :
  Comparator<Place> {
  /**
   * Distances are recomputed on each comparison, and the `!!` throws if a place has a null
   * latitude or longitude.
   */
  override fun compare(item1: Place, item2: Place): Int {
    val distance1 =
      distance(addressLat, addressLng, item1.latitude!!.toDouble(), item1.longitude!!.toDouble())
    val distance2 =
      distance(addressLat, addressLng, item2.latitude!!.toDouble(), item2.longitude!!.toDouble())
    return distance1.compareTo(distance2)
  }
}
