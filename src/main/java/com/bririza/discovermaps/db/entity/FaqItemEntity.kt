/*
 * Holds one FAQ entry with id, deleted flag, question and answer.
 */
package com.bririza.discovermaps.db.entity

data class FaqItemEntity(
    var faqId: Int? = 0,
    var isDeleted: Boolean? = false,
    var answer: String?,
    var question: String?
) {
    constructor() : this(0, false, null, null)
}
