/*
 * Mutable record of one destination: descriptive text, remote and local image and video paths,
 * download state, corner coordinates of a south-west/north-east box stored as strings, and
 * per-feature sync date strings, with value equality and copy() over all 27 properties.
 */
package com.bririza.discovermaps.db.entity

/**
 * Only destinationId must be passed, and it may be null; every other property defaults to null,
 * false or 0.
 */
data class Destination (
    var destinationId: Int?,
    var title: String? = null,
    var description: String? = null,
    var categoryId: Int? = null,
    var backgroundImage: String? = null,
    var imageReference: String? = null,
    var backgroundImageLocal: String? = null,
    var imageReferenceLocal: String? = null,
    var isDownloaded: Boolean? = false,
    var downLoadProgress: Int? = 0,
    var isProgressing: Boolean? = false,
    var hasDownLoadFailed: Boolean? = false,
    var sWlatitude: String? = null,
    var sWlongitude: String? = null,
    var nElatitude: String? = null,
    var nElongitude: String? = null,
    var avatarVideo: String? = null,
    var destinationDistance: Double? = null,
    var placesLastSyncDate: String? = null,
    var offerListLastSyncDate: String? = null,
    var tourListLastSyncDate: String? = null,
    var localAvatarVideo: String? = null,
    var qrCodeLastSyncDate: String? = null,
    var adsLastSyncDate: String? = null,
    var status: Int? = 0,
    var hasLocations: Boolean? = false,
    var travelAdvisory: String? = null
) {
    /**
     * Builds an empty destination that differs from the defaults: title through avatarVideo, plus
     * travelAdvisory, become "" rather than null, and categoryId becomes 0.
     */
    constructor() : this(
        null,
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        false,
        0,
        false,
        false,
        "",
        "",
        "",
        "",
        "",
    null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        false,
        ""
        )
}
