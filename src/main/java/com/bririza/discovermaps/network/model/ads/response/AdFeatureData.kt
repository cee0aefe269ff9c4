package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null. The dates are kept as unparsed strings and the deletion flag as an Int.
 */
data class AdFeatureData(
  @field:SerializedName("ToDate")
  var toDate: String?,
  @field:SerializedName("FromDate")
  var fromDate: String?,
  @field:SerializedName("BoosterId")
  var boosterId: Int?,
  @field:SerializedName("Isdeleted")
  var isdeleted: Int?,
  @field:SerializedName("AdvertisementId")
  var advertisementId: Int?
)
