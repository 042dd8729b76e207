/*
 * A response body with an integer code and an optional message.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeResponse(
    val code: Int,
    val msg: String? = null,
)
