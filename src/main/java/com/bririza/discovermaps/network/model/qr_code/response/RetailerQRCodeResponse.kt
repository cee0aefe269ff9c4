/*
 * Describes one retailer record read by Gson, including a nested list of per-place logo entries.
 */
package com.bririza.discovermaps.network.model.qr_code.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Keys match case-sensitively, so spellings such as "Isdeleted" and "WebSite" must stay as
 * written; any field may be null.
 */
data class RetailerQRCodeResponse(

    @field:b_2("RetailerId")
    var retailerId: Int?,

    @field:b_2("RetailerName")
    var retailerName: String?,

    @field:b_2("QRCode")
    var qrCode: String?,

    @field:b_2("WebSite")
    var website: String?,

    @field:b_2("AccountType")
    var accountType: Int?,

    @field:b_2("Status")
    var status: Int?,

    @field:b_2("Isdeleted")
    var isDeleted: Int?,

    @field:b_2("AugmentedLogo")
    var augmentedLogo: List<RetailerAugmentedLogo>?
)
