/*
 * Records one location sample: accuracy, coordinates, arrival and departure times, and a
 * millisecond timestamp.
 */
package com.bririza.discovermaps.db.entity

import app.util2.DateUtils

data class LocationAnalytics(
    var id: Int?,
    var horizontalAccuracy: Float?,
    var latitude: Double?,
    var longitude: Double?,
    var arrivalTime: String?,
    var departureTime: String?,
    var datetimeMillisecond: Long?
) {
    /**
     * The no-arg form stamps both times with the current UTC time and leaves id null.
     */
    constructor() : this(
        null,
        0F,
        0.0,
        0.0,
        DateUtils.getCurrentUtcTimestamp(),
        DateUtils.getCurrentUtcTimestamp(),
        System.currentTimeMillis()
    )
}
