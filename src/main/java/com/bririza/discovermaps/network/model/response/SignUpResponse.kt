/*
 * Holds a sign-up reply: an error code, a message, and a user that may be null.
 */
package com.bririza.discovermaps.network.model.response

import com.bririza.discovermaps.network.model.User

data class SignUpResponse(
    val errorCode: Int,
    val message: String,
    val user: User?,
)
