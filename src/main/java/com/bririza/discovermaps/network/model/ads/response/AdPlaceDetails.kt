/*
 * Gson model of an ad's place that binds each capitalized JSON key to a nullable property, so keys
 * absent from the JSON leave their property null.
 */
package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Latitude and longitude are kept as strings rather than numbers, so any numeric use needs parsing
 * first.
 */
data class AdPlaceDetails(
  @field:b_2("City")
  var city: String?,
  @field:b_2("State")
  var state: String?,
  @field:b_2("Island")
  var island: String?,
  @field:b_2("Address")
  var address: String?,
  @field:b_2("Country")
  var country: String?,
  @field:b_2("PlaceId")
  var placeId: Int?,
  @field:b_2("Latitude")
  var latitude: String?,
  @field:b_2("Isdeleted")
  var isDeleted: Int?,
  @field:b_2("Longitude")
  var longitude: String?,
  @field:b_2("CategoryId")
  var categoryId: Int?
)
