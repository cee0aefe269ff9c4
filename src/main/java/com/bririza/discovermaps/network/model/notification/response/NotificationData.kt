package com.bririza.discovermaps.network.model.notification.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle null for each. IsRead and Isdeleted are Int
 * flags, not Booleans; annotation keys differ from property names in case and spelling.
 */
data class NotificationData(

    @field:SerializedName("image")
    var image: String?,

    @field:SerializedName("IsRead")
    var isRead: Int?,

    @field:SerializedName("ActionId")
    var actionId: Int?,

    @field:SerializedName("Isdeleted")
    var isdeleted: Int?,

    @field:SerializedName("last_name")
    var lastName: String?,

    @field:SerializedName("Created_at")
    var createdAt: String?,

    @field:SerializedName("first_name")
    var firstName: String?,

    @field:SerializedName("DestinationId")
    var destinationId: Int?,

    @field:SerializedName("NotificationId")
    var notificationId: Int?,

    @field:SerializedName("NotificationTypeId")
    var notificationTypeId: Int?,

    @field:SerializedName("NotificationMessage")
    var notificationMessage: String?
)
