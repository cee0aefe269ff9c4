package com.bririza.discovermaps.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util2.DateUtils

@Entity(tableName = "Analytics")
data class Analytics(
    @PrimaryKey(autoGenerate = true)
    var id: Int?,

    @ColumnInfo(name = "engagement_id")
    var engagementId: Int?,

    @ColumnInfo(name = "action_id")
    var actionId: Int?,

    @ColumnInfo(name = "action_date")
    var actionDate: String?,

    @ColumnInfo(name = "place_id")
    var placeId: Int?,

    @ColumnInfo(name = "datetime_milisecond")
    var datetimeMillisecond: Long?
) {
    /**
     * A null id lets Room assign the key on insert. The two time fields come from separate clock
     * reads made when the object is built.
     */
    constructor() : this(null, 0, 0, DateUtils.getCurrentTimestamp(), 0, System.currentTimeMillis())
}
