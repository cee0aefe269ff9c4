package com.bririza.discovermaps.network.errorHandling

import com.google.gson.annotations.SerializedName

/**
 * Class to store error that are observed when downloading data from API
 */
data class ErrorCodeManager(
    var taskId: Int = 0,
    var message: String? = "",
    @SerializedName("error_code") var errorCode: Int = 0,
    var status: Boolean = false
) {
    /**
     * The Java callers' form of the defaults: each set bit of mask (1 taskId, 2 message, 4 errorCode,
     * 8 status) takes that argument's default instead of the given value.
     */
    constructor(taskId: Int, message: String?, errorCode: Int, status: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else taskId,
        if (mask and 2 != 0) "" else message,
        if (mask and 4 != 0) 0 else errorCode,
        if (mask and 8 != 0) false else status
    )
}
