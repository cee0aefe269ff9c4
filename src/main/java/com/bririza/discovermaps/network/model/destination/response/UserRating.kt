/*
 * Gson reads Rating into Any, so a JSON number 4 arrives as the Double 4.0.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class UserRating (
    @b_2("Rating")
    private var rating: Any? = null)
