package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are strings, so callers must parse them before using them as coordinates.
 * Every field may be null.
 */
data class AdPlaceDetails(
  @field:SerializedName("City")
  var city: String?,
  @field:SerializedName("State")
  var state: String?,
  @field:SerializedName("Island")
  var island: String?,
  @field:SerializedName("Address")
  var address: String?,
  @field:SerializedName("Country")
  var country: String?,
  @field:SerializedName("PlaceId")
  var placeId: Int?,
  @field:SerializedName("Latitude")
  var latitude: String?,
  @field:SerializedName("Isdeleted")
  var isDeleted: Int?,
  @field:SerializedName("Longitude")
  var longitude: String?,
  @field:SerializedName("CategoryId")
  var categoryId: Int?
)
