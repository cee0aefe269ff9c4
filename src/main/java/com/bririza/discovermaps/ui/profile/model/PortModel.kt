package com.bririza.discovermaps.ui.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only selected is mutable and has no b_2 name; id is never null.
 */
@Keep
data class PortModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("id") val id: String = "", var selected: Boolean = false
)
