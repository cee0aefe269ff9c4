package com.bririza.discovermaps.network.errorHandling

/**
 * Class to wrap the error code details for a download destination id
 */
data class DestinationDownloadErrorCodeManager(
    val mDestinationId: Int,
    val errorCodeManager: ErrorCodeManager
)
