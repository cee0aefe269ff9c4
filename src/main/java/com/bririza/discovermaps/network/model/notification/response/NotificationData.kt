/*
 * Describes one notification as Gson reads it from JSON, with each property bound through its
 * annotation to the exact, case-sensitive key.
 */
package com.bririza.discovermaps.network.model.notification.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null; the read
 * and deleted flags arrive as integers, not booleans.
 */
data class NotificationData(

    @field:b_2("image")
    var image: String?,

    @field:b_2("IsRead")
    var isRead: Int?,

    @field:b_2("ActionId")
    var actionId: Int?,

    @field:b_2("Isdeleted")
    var isdeleted: Int?,

    @field:b_2("last_name")
    var lastName: String?,

    @field:b_2("Created_at")
    var createdAt: String?,

    @field:b_2("first_name")
    var firstName: String?,

    @field:b_2("DestinationId")
    var destinationId: Int?,

    @field:b_2("NotificationId")
    var notificationId: Int?,

    @field:b_2("NotificationTypeId")
    var notificationTypeId: Int?,

    @field:b_2("NotificationMessage")
    var notificationMessage: String?
)
