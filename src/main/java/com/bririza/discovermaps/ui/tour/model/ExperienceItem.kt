/*
 * Holds one tour or experience record as parsed from JSON, with each property bound to its JSON
 * key through Gson's SerializedName annotation, imported under the alias b_2. The record nests its
 * own types (images, videos, features, departure details, ratings) and reuses the destination
 * response's UserReviews list.
 */
package com.bririza.discovermaps.ui.tour.model

import com.bririza.discovermaps.network.model.destination.response.UserReviews
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keys that may be absent are nullable, while destinationId, placeId, tourId and Featured are
 * plain Int. The flag-like fields are Int, not Boolean, and the meeting point coordinates stay
 * strings, so callers convert them before use. distance has no annotation, so Gson reads it from a
 * "distance" key if present, and as a var it can be set after parsing.
 */
data class ExperienceItem(
    @b_2("BookingUrl")
    val bookingUrl: String?,
    @b_2("TourFeatures")
    val tourFeatures: String?,
    @b_2("Location")
    val location: String?,
    @b_2("GroupSize")
    val groupSize: String?,
    @b_2("CancellationPolicy")
    val cancellationPolicy: String?,
    @b_2("CategoryId")
    val categoryId: Int?,
    @b_2("CompanyName")
    val companyName: String?,
    @b_2("DepartureDetails")
    val departureDetails: List<DepartureDetailsResponse>?,
    @b_2("DestinationId")
    val destinationId: Int,
    @b_2("Duration")
    val duration: Float?,
    @b_2("HoursOfOperation")
    val hoursOfOperation: String?,
    @b_2("Images")
    val images: ArrayList<Image>?,
    @b_2("IsBoosterActive")
    val isBoosterActive: Int?,
    @b_2("Isdeleted")
    val isdeleted: Int?,
    @b_2("Logo")
    val logo: String?,
    @b_2("LogoText")
    val logoText: String?,
    @b_2("LongDescription")
    val longDescription: String?,
    @b_2("MeetingPoint")
    val meetingPoint: String?,
    @b_2("PlaceId")
    val placeId: Int,
    @b_2("StartingPrice")
    val startingPrice: Double = 0.0,
    @b_2("TotalReviewCount")
    val totalReviewCount: TotalReviewCount?,
    @b_2("TourId")
    val tourId: Int,
    @b_2("TourName")
    val tourName: String?,
    @b_2("UserRating")
    val userRating: UserRating?,
    @b_2("Videos")
    val videos: ArrayList<ExperienceVideos>?,
    @b_2("Featured")
    val Featured: Int,
    @b_2("Feature")
    val Feature: ArrayList<FeatureItem>?,
    @b_2("MeetingPointLatitude")
    val MeetingPointLatitude: String?,
    @b_2("MeetingPointLongitude")
    val MeetingPointLongitude: String?,
    @b_2("UserReviews")
    val userReviews: List<UserReviews>?,
    @b_2("RetailerPhone")
    val retailerPhone: String?,
    @b_2("RetailerName")
    val retailerName: String?,
    @b_2("IsAPITour")
    val isAPITour: Int? = 0,
    @b_2("ShortDescription")
    val shortDescription: String?,
    @b_2("Island")
    val island: String?,
    @b_2("ExpireOn")
    val expireOn: String?,
    var distance: Float = 0f
)
