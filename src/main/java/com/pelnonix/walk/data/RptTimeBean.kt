/*
 * Bean of three required strings, with token overriding the one declared by TokenBase.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RptTimeBean(
    override val token: String,
    val nextLimitRpt: String,
    val nextVideoRpt: String
): TokenBase()
