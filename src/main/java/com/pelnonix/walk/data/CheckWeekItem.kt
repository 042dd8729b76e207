/*
 * Holds one weekday check entry from JSON; isCurrentDay sits in the body, starts false and is
 * ignored by equals and copy.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType

@JsonClass(generateAdapter = true)
data class CheckWeekItem(
    val weekday: String,
    val uuid: String,
    val status: SignedStatus,
    val title: String,
    val type: SignedType?
) {
    var isCurrentDay = false
}
