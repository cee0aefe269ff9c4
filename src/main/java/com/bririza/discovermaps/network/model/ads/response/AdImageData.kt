/*
 * Gson model for one ad image entry, with each JSON key bound to a nullable property.
 */
package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName as b_2

data class AdImageData(
  @field:b_2("Title")
  var title: String?,
  @field:b_2("Isdeleted")
  var isDeleted: Int?,
  @field:b_2("AdImageUrl")
  var adImageUrl: String?
)
