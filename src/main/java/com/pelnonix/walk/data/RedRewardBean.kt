/*
 * Holds a token plus uuid, from and maxAmount strings for Moshi JSON.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedRewardBean(
    override val token: String,
    val uuid: String,
    val from: String,
    val maxAmount: String
): TokenBase()
