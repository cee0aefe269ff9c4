/*
 * Holds one tour record as a mutable data class in which every property has a default, so a Tour
 * can be built with no arguments and then filled in field by field.
 */
package com.bririza.discovermaps.db.entity

/**
 * Only tourId and distance are non-nullable; every other property may be null despite its default,
 * so readers must handle null. The generated equals and hashCode compare every property, distance
 * included.
 */
data class Tour(
    var tourId:Int=0,
    var placeId:Int?=0,
    var destinationId:Int?=0,
    var isDeleted:Boolean?=false,
    var logo:String?="",
    var duration:Float?=0f,
    var featured:Int?=0,
    var logoText:String?="",
    var tourName:String?="",
    var bookingUrl:String?="",
    var categoryId:Int?=0,
    var rating:Float?=0f,
    var companyName:String?="",
    var meetingPoint:String?="",
    var startingPrice:Float?=0f,
    var isBoosterActive:Boolean?=false,
    var longDescription:String?="",
    var hoursOfOperation:String?="",
    var totalReviewCount:Int?=0,
    var cancellationPolicy:String?="",
    var meetingPointLatitude:String?="",
    var meetingPointLongitude:String?="",
    var distance :Float =0f,
    var retailerPhone:String ? = "",
    var logoLocalUrl:String ? = "",
    var isApiTour:Boolean?=false,
    var retailerName:String? = "",
    var shortDescription:String?="",
    var location:String?="",
    var groupSize:String?="",
    var tourFeatures:String?="",
    var island:String?="",
    var expireOn:String?="",
)
