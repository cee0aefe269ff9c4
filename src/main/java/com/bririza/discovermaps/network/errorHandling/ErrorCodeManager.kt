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
)
