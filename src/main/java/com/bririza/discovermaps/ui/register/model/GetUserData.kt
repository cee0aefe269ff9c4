/*
 * Holds a user record that Gson parses from JSON. Each @SerializedName maps a snake_case key onto
 * a camelCase property, and most properties are non-null Kotlin types.
 */
package com.bririza.discovermaps.ui.register.model

import com.google.gson.annotations.SerializedName

/**
 * The key for modeOfEntry is "ModeOfEntry", unlike the other snake_case keys, so any rename must
 * keep that exact JSON name.
 */
data class GetUserData(


    @SerializedName("country")
    val country: String,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("gender")
    val gender: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("port_no")
    val portNo: String?,
    @SerializedName("ModeOfEntry")
    val modeOfEntry:Int?
)
