/*
 * Pairs weekday, day and date with a mutable selection flag, false by default.
 */
package com.pelnonix.walk.data

data class HabitDateItem(
    val weekday: Int,
    val day: String,
    val date: String,
    var isSelected: Boolean = false
)
