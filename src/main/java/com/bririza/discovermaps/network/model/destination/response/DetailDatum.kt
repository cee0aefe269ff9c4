/*
 * Holds one destination's detail record as Gson parses it from a JSON response, with nested lists
 * of media, features, schedules, reviews, avatars and markers typed by other model classes. Each
 * property is tied to its JSON key through the aliased SerializedName annotation, so a Kotlin name
 * can differ from the key's spelling and case.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor.
 * Gson can create the object through it, and any key missing from the JSON stays null instead of
 * failing. Lists are typed with nullable elements, so null array entries survive parsing and
 * callers must filter them. Latitude and longitude arrive as strings and need parsing before
 * numeric use. Flags such as featured and isdeleted come as Int values, not Booleans.
 */
data class DetailDatum(

	@b_2("City")
	var city: String? = null,

	@b_2("name")
	var name: String? = null,

	@b_2("Email")
	var email: String? = null,

	@b_2("Price")
	var price: Float? = null,

	@b_2("State")
	var state: String? = null,

	@b_2("Audios")
	var audios: List<DetailAudio?>? = null,

	@b_2("Images")
	var images: List<DetailImage?>? = null,

	@b_2("Island")
	var island: String? = null,

	@b_2("Videos")
	var videos: List<Videos?>? = null,

	@b_2("Address")
	var address: String? = null,

	@b_2("Country")
	var country: String? = null,

	@b_2("Feature")
	var feature: List<PlaceFeature?>? = null,

	@b_2("PlaceId")
	var placeId: Int? = null,

	@b_2("Website")
	var website: String? = null,

	@b_2("3DModels")
	var _3DModels: List<_3DModel?>? = null,

	@b_2("Featured")
	var featured: Int? = null,

	@b_2("Latitude")
	var latitude: String? = null,

	@b_2("DonateUrl")
	var donateUrl: String? = null,

	@b_2("Isdeleted")
	var isdeleted: Int? = null,

	@b_2("Longitude")
	var longitude: String? = null,

	@b_2("Status_Id")
	var statusId: Int? = null,

	@b_2("CategoryId")
	var categoryId: Int? = null,

	@b_2("InterestId")
	var interestId: Int? = null,

	@b_2("Rotation_x")
	var rotationX: Float? = null,

	@b_2("Rotation_y")
	var rotationY: Float? = null,

	@b_2("UserRating")
	var userRating: com.bririza.discovermaps.ui.tour.model.UserRating? = null,

	@b_2("PhoneNumber")
	var phoneNumber: String? = null,

	@b_2("UserReviews")
	var userReviews: List<UserReviews?>? = null,

	@b_2("Company_logo")
	var companyLogo: String? = null,

	@b_2("DestinationId")
	var destinationId: Int? = null,

	@b_2("WeekSchedules")
	var weekSchedules: List<WeekSchedule?>? = null,

	@b_2("IsBoosterActive")
	var isBoosterActive: Int? = null,

	@b_2("LongDescription")
	var longDescription: String? = null,

	@b_2("ReferenceOffsetX")
	var referenceOffsetX: Float? = null,

	@b_2("ReferenceOffsetY")
	var referenceOffsetY: Float? = null,

	@b_2("ShortDescription")
	var shortDescription: String? = null,

	@b_2("TotalReviewCount")
	var totalReviewCount: com.bririza.discovermaps.ui.tour.model.TotalReviewCount? = null,

	@b_2("RetailerAvatar")
	var retailerAvatar: List<RetailerAvatar?>? = null,

	@b_2("MarkerPositions")
	var markerPositions: List<MarkerPositions?>? = null,

	@b_2("AugmentedLogForAndroid")
	var augmentedLogForAndroid: String? = null,

	@b_2("RetailerLogoForIos")
	var retailerLogoForAndroid: String? = null,

	@b_2("QRCode")
	var qRCode: String? = null
)
