package com.bririza.discovermaps.network.model

import com.google.gson.annotations.SerializedName

/**
 * Base of the paged list payloads: the server's sync date for the next delta request.
 */
open class LastSyncData {
    @SerializedName("LastSyncDate")
    var lastSyncDate: String? = null
}
