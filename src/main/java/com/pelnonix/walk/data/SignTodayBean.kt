/*
 * Describes one sign entry with weekday, uuid, status, title, type, icon and cover, each read from
 * a JSON key of the same name.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType
import com.pelnonix.walk.core.model.enums.Weekday

@JsonClass(generateAdapter = true)
data class SignTodayBean(
    val weekday: Weekday,
    val uuid: String,
    val status: SignedStatus,
    val title: String,
    val type: SignedType,
    val icon: String,
    val cover: String
)
