package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and the deletion flag is an Int, not a Boolean.
 */
data class AdImageData(
  @field:SerializedName("Title")
  var title: String?,
  @field:SerializedName("Isdeleted")
  var isDeleted: Int?,
  @field:SerializedName("AdImageUrl")
  var adImageUrl: String?
)
