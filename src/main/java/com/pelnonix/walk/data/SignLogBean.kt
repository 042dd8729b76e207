/*
 * Holds a sign log read from JSON: token, counts as strings, weekday with its title and entries,
 * with key continCount mapped to continueCount.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.Weekday

@JsonClass(generateAdapter = true)
data class SignLogBean(
    override val token: String,
    val signCount: String,
    @Json(name = "continCount") val continueCount: String,
    val weekday: Weekday,
    val weekdayTitle: String,
    val list: List<SignTodayBean>
) : TokenBase()
