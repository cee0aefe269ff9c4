/*
 * Holds one destination's text, image paths, download progress flags, category type, distance and
 * two corner coordinate pairs as a single mutable record.
 */
package com.bririza.discovermaps.ui.destination.model

/**
 * The ID, the four coordinates, destinationDistance and travelAdvisory have no defaults and must
 * be passed, while the rest default to null, false or zero; equals and hashCode compare every
 * field.
 */
data class DestinationModelWithCategoryType(
    var destinationId: Int?,
    var title: String ?=null,
    var description: String ?=null,
    var categoryId: Int? =null,
    var backgroundImage: String ?=null,
    var imageReference: String ?=null,
    var backgroundImageLocal: String ?=null,
    var imageReferenceLocal: String ?=null,
    var isDownloaded:Boolean?=false,
    var downLoadProgress:Int ?= 0,
    var isProgressing:Boolean ?= false,
    var hasDownLoadFailed:Boolean ?= false,
    var category_Type:Int =0,
    var nElatitude: Float,
    var nElongitude: Float,
    var sWlatitude: Float,
    var sWlongitude: Float,
    var destinationDistance: Float,
    var travelAdvisory: String?
)
