/*
 * Holds one water check entry read from JSON; numberOfCups sits in the class body, so equals,
 * hashCode, copy and toString ignore it.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType

@JsonClass(generateAdapter = true)
data class CheckWaterItem(
    val timeRange: String,
    val uuid: String,
    val status: SignedStatus,
    val current: String,
    val title: String,
    val intro: String,
    val startTs: String,
    val endTs: String,
    val type: SignedType?
) {
    var numberOfCups: String? = null
}
