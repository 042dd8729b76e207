/*
 * Holds a token with gold and goldTotal strings, mapped to JSON by PopPostBeanJsonAdapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopPostBean(
    override val token: String,
    val gold: String,
    val goldTotal: String
) : TokenBase()
