package com.bririza.discovermaps.network.model.qr_code.response

import com.google.gson.annotations.SerializedName

/**
 * Status, AccountType and Isdeleted are plain Ints; augmentedLogo may be null rather than empty.
 */
data class RetailerQRCodeResponse(

    @field:SerializedName("RetailerId")
    var retailerId: Int?,

    @field:SerializedName("RetailerName")
    var retailerName: String?,

    @field:SerializedName("QRCode")
    var qrCode: String?,

    @field:SerializedName("WebSite")
    var website: String?,

    @field:SerializedName("AccountType")
    var accountType: Int?,

    @field:SerializedName("Status")
    var status: Int?,

    @field:SerializedName("Isdeleted")
    var isDeleted: Int?,

    @field:SerializedName("AugmentedLogo")
    var augmentedLogo: List<RetailerAugmentedLogo>?
)
