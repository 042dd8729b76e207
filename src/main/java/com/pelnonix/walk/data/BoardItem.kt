/*
 * Holds one leaderboard row with id, number, avatar, nickname and gender, plus optional step and
 * time strings.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.GenderType

@JsonClass(generateAdapter = true)
data class BoardItem(
    val id: String,
    val no: String,
    val avatar: String,
    val nickname: String,
    val gender: GenderType,
    val step: String?,
    val time: String?
)
