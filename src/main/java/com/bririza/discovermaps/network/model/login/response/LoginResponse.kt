package com.bririza.discovermaps.network.model.login.response

import com.bririza.discovermaps.network.ResponseBase

/**
 * Response of v1/login.
 */
data class LoginResponse(
    val data: LoginUserData? = null
) : ResponseBase()
