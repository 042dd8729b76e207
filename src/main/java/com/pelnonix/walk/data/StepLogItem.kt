/*
 * Holds one log entry: a date and a step value, each nullable text.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepLogItem(
    val date: String?,
    val step: String?
)
