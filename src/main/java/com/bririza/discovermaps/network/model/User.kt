package com.bririza.discovermaps.network.model

/**
 * Data class holding a user's account details
 */
data class User(
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var password: String = "",
    var profileImage: String = ""
)
