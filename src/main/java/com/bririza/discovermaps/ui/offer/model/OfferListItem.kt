/*
 * Pairs a stored OfferItem entity with its image and feature entities, either list possibly null;
 * boosterValue defaults to 0.
 */
package com.bririza.discovermaps.ui.offer.model

import com.bririza.discovermaps.db.entity.OfferFeatureEntity
import com.bririza.discovermaps.db.entity.OfferImage
import com.bririza.discovermaps.db.entity.OfferItem

data class OfferListItem(
    val data: OfferItem,
    val images: List<OfferImage>?,
    var feature: List<OfferFeatureEntity>?,
    var boosterValue: Int? = 0)
