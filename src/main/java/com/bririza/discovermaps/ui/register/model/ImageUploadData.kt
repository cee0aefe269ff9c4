/*
 * Carries the nullable image name Gson reads from the "imagename" key.
 */
package com.bririza.discovermaps.ui.register.model

import com.google.gson.annotations.SerializedName

data class ImageUploadData(


    @SerializedName("imagename")
    val imagename: String?,

    )
