/*
 * Holds a JSON reply: required code and msg, nullable time, jia and sn.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndexResponse(
    val code: Int,
    val msg: String,
    val time: String? = null,
    val jia: String?,
    val sn: String?
)
