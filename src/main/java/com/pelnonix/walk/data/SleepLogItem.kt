/*
 * Holds one sleep record: a required date string and an optional integer duration.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepLogItem(
val date: String,
    val duration: Int?,
)
