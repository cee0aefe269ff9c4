/*
 * One opening-hours row: weekday label, time text and a closed flag.
 */
package com.bririza.discovermaps.ui.map.model

data class WeekscheduleListItem(val weekDay:String, val time:String, val isClosed:Boolean)
