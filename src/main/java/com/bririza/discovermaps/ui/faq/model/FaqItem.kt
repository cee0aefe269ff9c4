/*
 * Gson model for one FAQ entry, with JSON keys mapped by SerializedName and the deleted flag kept
 * as an Int.
 */
package com.bririza.discovermaps.ui.faq.model

import com.google.gson.annotations.SerializedName

data class FaqItem(
    @SerializedName("FaqId") val faqId: Int,
    @SerializedName("Isdeleted") val isdeleted: Int,
    @SerializedName("Answer") val answer: String,
    @SerializedName("Question") val question: String
)
