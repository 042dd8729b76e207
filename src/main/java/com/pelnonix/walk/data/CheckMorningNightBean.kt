/*
 * Carries sign and continued counts, weekday data, start and end times and a sign flag, all as
 * strings, plus week items and an optional board list.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckMorningNightBean(
    val signCount: String,
    @Json(name = "continCount") val continuedCount: String,
    val weekday: String,
    val weekdayTitle: String,
    val startTime: String,
    val endTime: String,
    val canSign: String,
    val list: List<CheckWeekItem>,
    val top: List<BoardItem>?
)
