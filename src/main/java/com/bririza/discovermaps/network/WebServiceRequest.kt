/*
 * Defines the JSON request bodies the app sends to its web service, grouped as data classes inside
 * one object. Each property carries a Gson @SerializedName, so the annotation string, not the
 * Kotlin name, becomes the JSON key. Callers build an instance and hand it to Gson-based
 * networking for serialization. No instance shares state with another, except that one analytics
 * default reads the stored destination from PrefsRegistry when the object is built.
 */
package com.bririza.discovermaps.network

import app.prefs.PrefsRegistry
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The object only serves as a namespace. Renaming a Kotlin property is safe, but editing an
 * annotation string changes the wire format. Several of these strings have irregular casing, such
 * as "DeviceId" next to "first_name", and must stay exactly as the server expects them.
 */
object WebServiceRequest {

    // login
    data class LoginRequest(@SerializedName("email") val email: String, @SerializedName("password") val password: String, @SerializedName("DeviceId") val deviceId: String?)
    // sign up
    data class SignUpRequest(@SerializedName("firstName") val firstName: String, @SerializedName("lastName") val lastName: String,
                             @SerializedName("email") val email: String, @SerializedName("password") val password: String, @SerializedName("profileImage") val profileImage: String)

    // change pwd
    data class ChangePasswordRequest(@SerializedName("current_password") val current_password: String, @SerializedName("new_password") val new_password: String)
    // forgot pwd
    data class ForgotPasswordRequest(@SerializedName("email") val email: String)
    // reset pwd
    data class ResetPasswordRequest(@SerializedName("activationCode") val activation_code: Int, @SerializedName("new_password") val new_password: String, @SerializedName("confirm_password") val confirm_password: String)


    /**
     * Only deviceId and phone are nullable. All other social-login fields need a non-null String
     * at construction, so callers must supply a placeholder when the provider gives no value.
     */
    data class SocialLoginRequest(@SerializedName("social_login_id") val social_login_id: String, @SerializedName("social_login_type") val social_login_type: String,
                                  @SerializedName("DeviceId") val deviceId: String?,
                                  @SerializedName("first_name") val first_name: String, @SerializedName("last_name") val last_name: String,
                                  @SerializedName("email") val email: String, @SerializedName("phone") val phone: String?)


    /**
     * gender is an Int and is sent as a JSON number. language and deviceId are the only nullable
     * properties.
     */
    data class CreateUserRequest(@SerializedName("first_name") val first_name: String, @SerializedName("last_name") val last_name: String,
                                 @SerializedName("email") val email: String, @SerializedName("password") val password: String, @SerializedName("DeviceId") val deviceId: String?,
                                 @SerializedName("phone") val phone: String, @SerializedName("gender") val gender: Int, @SerializedName("country") val country: String,
                                 @SerializedName("country_code") val country_code: String, @SerializedName("language") val language: String?)


    /**
     * It reuses the "date_of_birth", "port_no" and "ModeOfEntry" keys that
     * UpdatePortOfEntryRequest also sends, so both bodies must keep those strings identical.
     */
    data class UpdateUserRequest(@SerializedName("first_name") val first_name: String, @SerializedName("last_name") val last_name: String,
                                 @SerializedName("email") val email: String, @SerializedName("phone") val phone: String, @SerializedName("gender") val gender: Int,
                                 @SerializedName("date_of_birth") val date_of_birth: String?, @SerializedName("port_no") val port_no: String?,
                                 @SerializedName("ModeOfEntry") val modeOfEntry: String?, @SerializedName("language") val language: String?,
                                 @SerializedName("country") val country: String, @SerializedName("country_code") val country_code: String)

    // port of entry
    data class UpdatePortOfEntryRequest(@SerializedName("date_of_birth") val date_of_birth: String?,
                                        @SerializedName("port_no") val port_no: String?,
                                        @SerializedName("ModeOfEntry") val modeOfEntry: String?)

    // paged details for a destination
    data class DetailsByDestination(@SerializedName("DestinationId") val DestinationId: Int, @SerializedName("LastSyncDate") val LastSyncDate: String?,
                                    @SerializedName("PageIndex") val PageIndex: Int, @SerializedName("PageSize") val PageSize: Int)

    /**
     * Rating is a Double and is sent as a JSON number. Comment and Type are plain strings that the
     * code does not check.
     */
    data class AddReviewRequest(@SerializedName("ID") val ID: Int, @SerializedName("Rating") val Rating: Double, @SerializedName("Comment") val Comment: String, @SerializedName("Type") val Type: String)

    /**
     * Child is the only nullable count. RequestDate is sent as the caller's text unchanged, so any
     * date formatting happens before construction.
     */
    data class InquireNowRequest(@SerializedName("TourId") val TourId: Int, @SerializedName("Adults") val Adults: Int, @SerializedName("Child") val Child: Int?, @SerializedName("RequestDate") val RequestDate: String)

    /**
     * ReceiverId and ParentMessageId are both nullable. ParentMessageId is a String, while
     * ReceiverId is an Int.
     */
    data class AddMessageRequest(@SerializedName("Title") val Title: String, @SerializedName("Message") val Message: String, @SerializedName("ReceiverId") val ReceiverId: Int?, @SerializedName("ParentMessageId") val ParentMessageId: String?)

    /**
     * The list goes out under the key "EngagementDetails". In each body, the destinationId default
     * is evaluated every time a body is built without it, so entries created at different times
     * may carry different destinations.
     */
    data class AddAnalyticsRequest(@SerializedName("DeviceId") val deviceId: String, @SerializedName("EngagementDetails") val engagementList: ArrayList<AddAnalyticsBodyRequest>)
    // destinationId defaults to the currently stored destination
    data class AddAnalyticsBodyRequest(@SerializedName("EngagementId") val engagementId: Int, @SerializedName("ActionId") val actionId: Int,
                                       @SerializedName("ActionDate") val actionDate: String, @SerializedName("PlaceId") val placeId: Int,
                                       @SerializedName("DestinationId") val destinationId: Int = PrefsRegistry.stateHolder.getCurrentDestinationId2())

    /**
     * The Kotlin name engagementList maps to the JSON key "UserLocation" here, not to an
     * engagement list. The extra "Type" string sits beside the device id at the top level.
     */
    data class AddLocationAnalyticsRequest(@SerializedName("DeviceId") val deviceId: String, @SerializedName("UserLocation") val engagementList: ArrayList<AddLocationAnalyticsBodyRequest>, @SerializedName("Type") val type: String)
    /**
     * horizontalAccuracy is a Float and is sent as a number. Latitude, longitude and both times
     * are Strings and are sent quoted, so callers convert coordinates to text before building an
     * entry.
     */
    data class AddLocationAnalyticsBodyRequest(@SerializedName("HorizontalAccuracy") val horizontalAccuracy: Float, @SerializedName("Latitude") val latitude: String,
                                               @SerializedName("Longitude") val longitude: String, @SerializedName("ArrivalTime") val arrivalTime: String,
                                               @SerializedName("DepartureTime") val departureTime: String)

    /**
     * All three fields are required non-null Strings and are sent under capitalized keys.
     */
    data class DeviceTokenRequest(
        @SerializedName("DeviceToken") val DeviceToken: String,
        @SerializedName("DeviceType") val DeviceType: String,
        @SerializedName("VendorId") val VendorId: String,
    )

    /**
     * The whole status list is wrapped in one body under the key "NotificationStatus", so one
     * request can update several notifications.
     */
    data class UpdateNotificationRequest(
        @SerializedName("NotificationStatus") val NotificationStatus: ArrayList<NotificationStatusRequest>,
    )

    /**
     * IsRead and Isdeleted are Ints and are sent as JSON numbers rather than booleans. The
     * lowercase "d" in "Isdeleted" is part of the key.
     */
    data class NotificationStatusRequest(
        @SerializedName("NotificationId") val NotificationId: Int,
        @SerializedName("IsRead") val IsRead: Int,
        @SerializedName("Isdeleted") val Isdeleted: Int
    )

    /**
     * retailerId is an Int, while userId is a String, and each is sent in that form.
     */
    data class AddSaveQRCodeRequest(@SerializedName("RetailerId") val retailerId: Int, @SerializedName("DeviceId") val deviceId: String, @SerializedName("UserId") val userId: String)
}
