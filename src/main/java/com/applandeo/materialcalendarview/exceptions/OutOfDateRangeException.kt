package com.applandeo.materialcalendarview.exceptions

/**
 * Thrown to indicate that the specified date is out od set range
 */
data class OutOfDateRangeException(override val message: String?) : Exception(message)
