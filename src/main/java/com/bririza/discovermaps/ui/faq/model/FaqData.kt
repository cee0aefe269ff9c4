/*
 * Gson model for an FAQ response: a nullable list of items plus a last-sync date string.
 */
package com.bririza.discovermaps.ui.faq.model

import com.google.gson.annotations.SerializedName

data class FaqData(
    @SerializedName("data") val data: ArrayList<FaqItem>?,
    @SerializedName("LastSyncDate") val lastSyncDate: String
)
