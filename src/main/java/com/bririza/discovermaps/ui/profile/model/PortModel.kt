/*
 * Gson-mapped port entry, kept by @Keep, with a mutable selected flag defaulting to false.
 */
package com.bririza.discovermaps.ui.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PortModel(
    @b_2("name") val name: String? = null,
    @b_2("address") val address: String? = null,
    @b_2("id") val id: String = "", var selected: Boolean = false
)
