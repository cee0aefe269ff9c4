/*
 * Describes a 3D model record with model and thumbnail paths, their local copies, a Y rotation,
 * and place and destination links.
 */
package com.bririza.discovermaps.db.entity

data class Model3D(
    var id: Int,
    var model3d: String? = "",
    var placeId: Int = 0,
    var destinationId: Int = 0,
    var isDeleted: Boolean = false,
    var isDefault: Boolean = false,
    var thumbnailImage: String?,
    var localModel3D: String,
    var localThumbnailImage: String?,
    var rotationY: Float?,
    var placeModelId: Int?
) {
    /**
     * The no-argument form fills every parameter, giving the nullable fields empty strings or zero
     * instead of null.
     */
    constructor() : this(0, "", 0, 0, false, false, "", "", "", 0.0f, 0)
}
