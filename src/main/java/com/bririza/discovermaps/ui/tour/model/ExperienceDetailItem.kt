/*
 * Gson model for one experience record. Properties typed Any hold whatever Gson builds for that
 * JSON value, such as a string, number, map, list or null, so readers must check the type before
 * using them.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson fills these properties by reflection without Kotlin's null checks, so a missing key leaves
 * a String null despite its non-null type and an Int at zero.
 */
data class ExperienceDetailItem(

    @b_2("BookingUrl") val bookingUrl: Any,
    @b_2("CancellationPolicy") val cancellationPolicy: Any,
    @b_2("CategoryId") val categoryId: Int,
    @b_2("CompanyName") val companyName: Any,
    @b_2("DestinationId") val destinationId: Int,
    @b_2("Duration") val duration: Any,
    @b_2("HoursOfOperation") val hoursOfOperation: String,
    @b_2("Images") val images: String,
    @b_2("IsBoosterActive") val isBoosterActive: Int,
    @b_2("Logo") val logo: String,
    @b_2("LogoText") val logoText: String,
    @b_2("LongDescription") val longDescription: Any,
    @b_2("MeetingPoint") val meetingPoint: Any,
    @b_2("StartingPrice") val startingPrice: Any,
    @b_2("TourDepartureDetails") val tourDepartureDetails: Any,
    @b_2("TourId") val tourId: Int,
    @b_2("TourName") val tourName: String,
    @b_2("UserRating") val userRating: String,
    @b_2("Videos") val videos: Any

)
