/*
 * Describes one slide as mutable Serializable data: server and local media URLs, media type,
 * title, timer and skip settings, view count and booster-ad flag.
 */
package com.bririza.discovermaps.ui.common.model

import java.io.Serializable

data class SlideItem(
    var serverUrl: String?,
    var localUrl: String?,
    var mediaType: Int,
    var title: String?,
    var placeid: Int? = 0,
    var isDeleted: Boolean? = false,
    var isTimerNeeded: Boolean = false,
    var skipTimeInSeconds: Int = 0,
    var viewCount: Int,
    var isBoosterAd :Boolean = false
) : Serializable
