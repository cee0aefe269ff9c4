/*
 * Maps a country's name, dial code and code from JSON using Gson field names.
 */
package com.bririza.discovermaps.ui.country_selection.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep retains these fields for reflection-based Gson parsing, and selected, defaulting to false,
 * tracks selection state.
 */
@Keep
data class CountryModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("dial_code")
    val dialCode: String? = null,
    @SerializedName("code")
    val code: String? = null,
    var selected: Boolean = false
)
