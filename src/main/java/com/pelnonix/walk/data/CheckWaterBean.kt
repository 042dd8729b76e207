/*
 * Wraps a single required list of water check items.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckWaterBean(
    val list: List<CheckWaterItem>
)
