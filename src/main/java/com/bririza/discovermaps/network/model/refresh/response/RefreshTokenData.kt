/*
 * Gson fills userToken from the JSON field named token in a refresh reply.
 */
package com.bririza.discovermaps.network.model.refresh.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("token")
    val userToken: String
)
