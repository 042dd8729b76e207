/*
 * Wraps an optional list of HabitAddItem values under the JSON key habits.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitAddBean(val habits: List<HabitAddItem>?)
