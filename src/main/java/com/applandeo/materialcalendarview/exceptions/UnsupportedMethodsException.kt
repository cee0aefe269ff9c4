package com.applandeo.materialcalendarview.exceptions

/**
 * Thrown to indicate that method is not supported
 */
data class UnsupportedMethodsException(override val message: String?) : RuntimeException(message)
