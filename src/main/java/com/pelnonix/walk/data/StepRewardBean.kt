/*
 * Holds step reward data with every property nullable; the parameter annotation maps the JSON key
 * "nextRedpacket" to nextRedPacket.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepRewardBean(
    val pops: List<PopItem>?,

    @param:Json(name = "nextRedpacket")
    val nextRedPacket: String?,

    val stepToday: String?,
    val calorieToday: String?,
    val mileageToday: String?,
    val durationToday: String?,

    val top: List<BoardItem>?
)
