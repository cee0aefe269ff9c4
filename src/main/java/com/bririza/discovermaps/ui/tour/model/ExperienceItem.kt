package com.bririza.discovermaps.ui.tour.model

import com.bririza.discovermaps.network.model.destination.response.UserReviews
import com.google.gson.annotations.SerializedName

/**
 * Every property except distance carries a b_2 key. distance is the only var, so it can be changed
 * after construction. Because it sits in the primary constructor, it still counts in equals,
 * hashCode and copy, so two items that differ only in distance are unequal. Only destinationId,
 * placeId, tourId and Featured are non-null without a default, so a caller must supply them.
 */
data class ExperienceItem(
    @SerializedName("BookingUrl")
    val bookingUrl: String?,
    @SerializedName("TourFeatures")
    val tourFeatures: String?,
    @SerializedName("Location")
    val location: String?,
    @SerializedName("GroupSize")
    val groupSize: String?,
    @SerializedName("CancellationPolicy")
    val cancellationPolicy: String?,
    @SerializedName("CategoryId")
    val categoryId: Int?,
    @SerializedName("CompanyName")
    val companyName: String?,
    @SerializedName("DepartureDetails")
    val departureDetails: List<DepartureDetailsResponse>?,
    @SerializedName("DestinationId")
    val destinationId: Int,
    @SerializedName("Duration")
    val duration: Float?,
    @SerializedName("HoursOfOperation")
    val hoursOfOperation: String?,
    @SerializedName("Images")
    val images: ArrayList<Image>?,
    @SerializedName("IsBoosterActive")
    val isBoosterActive: Int?,
    @SerializedName("Isdeleted")
    val isdeleted: Int?,
    @SerializedName("Logo")
    val logo: String?,
    @SerializedName("LogoText")
    val logoText: String?,
    @SerializedName("LongDescription")
    val longDescription: String?,
    @SerializedName("MeetingPoint")
    val meetingPoint: String?,
    @SerializedName("PlaceId")
    val placeId: Int,
    @SerializedName("StartingPrice")
    val startingPrice: Double = 0.0,
    @SerializedName("TotalReviewCount")
    val totalReviewCount: TotalReviewCount?,
    @SerializedName("TourId")
    val tourId: Int,
    @SerializedName("TourName")
    val tourName: String?,
    @SerializedName("UserRating")
    val userRating: UserRating?,
    @SerializedName("Videos")
    val videos: ArrayList<ExperienceVideos>?,
    @SerializedName("Featured")
    val Featured: Int,
    @SerializedName("Feature")
    val Feature: ArrayList<FeatureItem>?,
    @SerializedName("MeetingPointLatitude")
    val MeetingPointLatitude: String?,
    @SerializedName("MeetingPointLongitude")
    val MeetingPointLongitude: String?,
    @SerializedName("UserReviews")
    val userReviews: List<UserReviews>?,
    @SerializedName("RetailerPhone")
    val retailerPhone: String?,
    @SerializedName("RetailerName")
    val retailerName: String?,
    @SerializedName("IsAPITour")
    val isAPITour: Int? = 0,
    @SerializedName("ShortDescription")
    val shortDescription: String?,
    @SerializedName("Island")
    val island: String?,
    @SerializedName("ExpireOn")
    val expireOn: String?,
    var distance: Float = 0f
)
