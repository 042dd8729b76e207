/*
 * Models the home screen JSON payload and overrides the token declared by TokenBase. Non-null
 * fields such as gold and pops must be present for decoding to succeed.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBean(
    override val token: String?,
    val gold: String,
    val signed: String?,
    @Json(name = "dobadge") val doBadge: String?,
    val signToday: SignTodayBean?,
    val pops: List<PopItem>,
    val stepToday: String,
    val calorieToday: String,
    val mileageToday: String,
    val durationToday: String,
    val transNote: String?,
    val balance: String?,
    @Json(name = "nextRedpacket") val nextRedPacket: String?,
    val top: List<BoardItem>?,
) : TokenBase()
