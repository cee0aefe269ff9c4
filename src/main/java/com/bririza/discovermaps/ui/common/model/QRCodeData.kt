/*
 * Sync payload holding a nullable list of retailer QR code responses, extending LastSyncData.
 */
package com.bririza.discovermaps.ui.common.model

import com.bririza.discovermaps.network.model.LastSyncData
import com.bririza.discovermaps.network.model.qr_code.response.RetailerQRCodeResponse

data class QRCodeData(
    val data: ArrayList<RetailerQRCodeResponse>?

) : LastSyncData()
