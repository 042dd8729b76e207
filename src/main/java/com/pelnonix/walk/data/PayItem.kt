/*
 * Two non-null strings, read and written under their property names.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayItem(
        val isAlipay: String,
        val isWeChat: String
)
