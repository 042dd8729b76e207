/*
 * Wraps an optional list of HabitItem values under the JSON key habits.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitBean(val habits: List<HabitItem>?)
