/*
 * Holds one ad feature entry that Gson fills by matching each capitalized JSON key to a nullable
 * property, with the date fields kept as raw strings.
 */
package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName as b_2

data class AdFeatureData(
  @field:b_2("ToDate")
  var toDate: String?,
  @field:b_2("FromDate")
  var fromDate: String?,
  @field:b_2("BoosterId")
  var boosterId: Int?,
  @field:b_2("Isdeleted")
  var isdeleted: Int?,
  @field:b_2("AdvertisementId")
  var advertisementId: Int?
)
