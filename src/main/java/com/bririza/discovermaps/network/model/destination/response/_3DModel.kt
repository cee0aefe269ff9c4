/*
 * Holds one 3D model entry for a place, decoded by Gson from JSON. Several keys differ from their
 * property names: Model3DForAndroid fills model3D and Flashback3DAndroid fills historyModel3D, so
 * renaming a property is safe only while its annotation string stays the same. All fields are
 * nullable with null defaults.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class _3DModel(
    @field:b_2("Model3DForAndroid")
    var model3D: String? = null,
    @field:b_2("PlaceId")
    var placeId: Int? = null,
    @field:b_2("Isdeleted")
    var isdeleted: Int? = null,
    @field:b_2("IsDefault")
    var isDefault: Int? = null,
    @field:b_2("Rotation_y")
    var rotationY: Float? = null,
    @field:b_2("PlaceModelId")
    var placeModelId: Int? = null,
    @field:b_2("ThumbnailImage")
    var thumbnailImage: String? = null,
    @field:b_2("Flashback3DAndroid")
    var historyModel3D: String? = null
) {
    override fun toString(): String {
        return "_3DModel(model3D=$model3D, placeId=$placeId, isdeleted=$isdeleted, isDefault=$isDefault, rotationY=$rotationY, placeModelId=$placeModelId, thumbnailImage=$thumbnailImage, historyModel3D=$historyModel3D)"
    }
}
