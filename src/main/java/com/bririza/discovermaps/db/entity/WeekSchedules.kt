/*
 * A schedule entry that links a weekday and a from/to time span to a place and a destination.
 */
package com.bririza.discovermaps.db.entity

data class WeekSchedules(
  var id : Int,
  var weekday : String = "",
  var placeId : Int = 0,
  var destinationId : Int = 0,
  var toTime : String? = null,
  var fromTime : String? = null,
  var isDeleted : Boolean? = false
) {
  /**
   * Unlike the defaults above, the no-argument form sets both times to "" rather than null.
   */
  constructor() : this(0, "", 0, 0, "", "", false)
}
