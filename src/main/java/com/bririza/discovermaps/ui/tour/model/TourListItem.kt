/*
 * Groups a stored Tour with its TourImage and Feature rows; boosterValue is mutable and defaults
 * to 0.
 */
package com.bririza.discovermaps.ui.tour.model

import com.bririza.discovermaps.db.entity.Feature
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.db.entity.TourImage

data class TourListItem(
    val data: Tour,
    val images: List<TourImage>?,
    val feature: List<Feature>?,
    var boosterValue: Int? = 0
)
