/*
 * Three required strings that Moshi maps by property name.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopItem(
        val uuid: String,
        val amount: String,
        val title: String
)
