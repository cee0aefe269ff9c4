/*
 * Holds one destination's text, category, remote and local image references, and download, search
 * and distance state in a mutable data class.
 */
package com.bririza.discovermaps.ui.destination.model

/**
 * Every field has a default, so DestinationModel() yields an empty instance with progress and
 * distance at zero and the flags false, except hasSearchKey, which starts true.
 */
data class DestinationModel(
    var destinationId: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var categoryId: Int? = null,
    var categoryType: Int? = 0,
    var backgroundImage: String? = null,
    var imageReference: String? = null,
    var backgroundImageLocal: String? = null,
    var imageReferenceLocal: String? = null,
    var isDownloaded: Boolean? = false,
    var downloadProgress: Int = 0,
    var isUpdateProgress : Boolean = false,
    var hasDownLoadFailed : Boolean = false,
    var hasSearchKey : Boolean = true,
    var distanceFromLoc : Float = 0f,
    var travelAdvisory : String? = "",
    )
