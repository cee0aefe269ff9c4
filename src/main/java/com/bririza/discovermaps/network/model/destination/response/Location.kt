/*
 * Gson parses the Latitude and Longitude keys as strings, so numeric use needs a conversion first.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class Location (
    @b_2("Latitude")
    var latitude: String? = null,
    @b_2("Longitude")
    var longitude: String? = null)
