/*
 * Pairs one Place with its list of PlaceFeatureEntity records.
 */
package com.bririza.discovermaps.db.entity

data class FeatureWithPlaces(
    val oPlace: Place,
    val oFeatureList: List<PlaceFeatureEntity>
)
