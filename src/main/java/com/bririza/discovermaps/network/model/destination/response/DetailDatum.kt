package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so this can be built with no arguments, and any
 * value not supplied stays null; callers must null-check each one. List properties may also hold
 * null elements. Flags such as featured and isdeleted are Int, not Boolean, and latitude and
 * longitude are String, so they need parsing before numeric use. The generated equals and hashCode
 * compare every property, including whole lists.
 */
data class DetailDatum(

	@SerializedName("City")
	var city: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("Email")
	var email: String? = null,

	@SerializedName("Price")
	var price: Float? = null,

	@SerializedName("State")
	var state: String? = null,

	@SerializedName("Audios")
	var audios: List<DetailAudio?>? = null,

	@SerializedName("Images")
	var images: List<DetailImage?>? = null,

	@SerializedName("Island")
	var island: String? = null,

	@SerializedName("Videos")
	var videos: List<Videos?>? = null,

	@SerializedName("Address")
	var address: String? = null,

	@SerializedName("Country")
	var country: String? = null,

	@SerializedName("Feature")
	var feature: List<PlaceFeature?>? = null,

	@SerializedName("PlaceId")
	var placeId: Int? = null,

	@SerializedName("Website")
	var website: String? = null,

	@SerializedName("3DModels")
	var _3DModels: List<_3DModel?>? = null,

	@SerializedName("Featured")
	var featured: Int? = null,

	@SerializedName("Latitude")
	var latitude: String? = null,

	@SerializedName("DonateUrl")
	var donateUrl: String? = null,

	@SerializedName("Isdeleted")
	var isdeleted: Int? = null,

	@SerializedName("Longitude")
	var longitude: String? = null,

	@SerializedName("Status_Id")
	var statusId: Int? = null,

	@SerializedName("CategoryId")
	var categoryId: Int? = null,

	@SerializedName("InterestId")
	var interestId: Int? = null,

	@SerializedName("Rotation_x")
	var rotationX: Float? = null,

	@SerializedName("Rotation_y")
	var rotationY: Float? = null,

	@SerializedName("UserRating")
	var userRating: com.bririza.discovermaps.ui.tour.model.UserRating? = null,

	@SerializedName("PhoneNumber")
	var phoneNumber: String? = null,

	@SerializedName("UserReviews")
	var userReviews: List<UserReviews?>? = null,

	@SerializedName("Company_logo")
	var companyLogo: String? = null,

	@SerializedName("DestinationId")
	var destinationId: Int? = null,

	@SerializedName("WeekSchedules")
	var weekSchedules: List<WeekSchedule?>? = null,

	@SerializedName("IsBoosterActive")
	var isBoosterActive: Int? = null,

	@SerializedName("LongDescription")
	var longDescription: String? = null,

	@SerializedName("ReferenceOffsetX")
	var referenceOffsetX: Float? = null,

	@SerializedName("ReferenceOffsetY")
	var referenceOffsetY: Float? = null,

	@SerializedName("ShortDescription")
	var shortDescription: String? = null,

	@SerializedName("TotalReviewCount")
	var totalReviewCount: com.bririza.discovermaps.ui.tour.model.TotalReviewCount? = null,

	@SerializedName("RetailerAvatar")
	var retailerAvatar: List<RetailerAvatar?>? = null,

	@SerializedName("MarkerPositions")
	var markerPositions: List<MarkerPositions?>? = null,

	@SerializedName("AugmentedLogForAndroid")
	var augmentedLogForAndroid: String? = null,

	@SerializedName("RetailerLogoForIos")
	var retailerLogoForAndroid: String? = null,

	@SerializedName("QRCode")
	var qRCode: String? = null
)
