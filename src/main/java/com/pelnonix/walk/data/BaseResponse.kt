/*
 * Generic response envelope whose time and data default to null when omitted.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T> (
    val code: Int,
    val msg: String?,
    val time: String? = null,
    val jia: String?,
    val sn: String?,
    val data: T? = null
)
