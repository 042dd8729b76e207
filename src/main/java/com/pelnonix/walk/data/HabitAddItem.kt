/*
 * Holds one habit entry with a numeric joined flag.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitAddItem(val id: String, val title: String, val icon: String, val joined: Int) {
    /**
     * Only joined equal to 1 gives true, so 0 or 2 both give false.
     */
    val isAdded: Boolean
        get() = joined == 1
}
