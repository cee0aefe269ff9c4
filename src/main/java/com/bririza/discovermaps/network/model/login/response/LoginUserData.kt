package com.bririza.discovermaps.network.model.login.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as login, social login and create user return it, with the session token.
 */
data class LoginUserData(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName(value = "first_name", alternate = ["firstName"])
    var firstName: String? = null,
    @SerializedName(value = "last_name", alternate = ["lastName"])
    var lastName: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName(value = "country_code", alternate = ["countryCode"])
    var countryCode: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("language")
    var language: String? = null
)
