/*
 * A condition entry with a title, isMeet text and an optional goal.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionItem(
    val title: String,
    val isMeet: String,
    val goal: String? = null,
)
