/*
 * Holds one place record that Gson fills from capitalized JSON keys through the aliased
 * SerializedName annotation.
 */
package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable, so any key absent from the JSON leaves it null; latitude and
 * longitude stay strings and need parsing before numeric use.
 */
data class PlaceDetail(@b_2("City")
                       var city: String?,
                       @b_2("State")
                       var state: String?,
                       @b_2("Island")
                       var island: String?,
                       @b_2("Address")
                       var address: String?,
                       @b_2("Country")
                       var country: String?,
                       @b_2("PlaceId")
                       var placeId: Int?,
                       @b_2("Latitude")
                       var latitude: String?,
                       @b_2("Isdeleted")
                       var isDeleted: Int?,
                       @b_2("Longitude")
                       var longitude: String?,
                       @b_2("CategoryId")
                       var categoryId: Int?)
