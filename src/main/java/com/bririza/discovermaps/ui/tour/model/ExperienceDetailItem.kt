package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any carry no fixed shape, so callers must check the runtime type before use. Images
 * and UserRating are plain Strings, and any splitting or number parsing is left to callers.
 */
data class ExperienceDetailItem(

    @SerializedName("BookingUrl") val bookingUrl: Any,
    @SerializedName("CancellationPolicy") val cancellationPolicy: Any,
    @SerializedName("CategoryId") val categoryId: Int,
    @SerializedName("CompanyName") val companyName: Any,
    @SerializedName("DestinationId") val destinationId: Int,
    @SerializedName("Duration") val duration: Any,
    @SerializedName("HoursOfOperation") val hoursOfOperation: String,
    @SerializedName("Images") val images: String,
    @SerializedName("IsBoosterActive") val isBoosterActive: Int,
    @SerializedName("Logo") val logo: String,
    @SerializedName("LogoText") val logoText: String,
    @SerializedName("LongDescription") val longDescription: Any,
    @SerializedName("MeetingPoint") val meetingPoint: Any,
    @SerializedName("StartingPrice") val startingPrice: Any,
    @SerializedName("TourDepartureDetails") val tourDepartureDetails: Any,
    @SerializedName("TourId") val tourId: Int,
    @SerializedName("TourName") val tourName: String,
    @SerializedName("UserRating") val userRating: String,
    @SerializedName("Videos") val videos: Any

)
