/*
 * Carries a token with id, gold and balance, all required non-null strings in JSON.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeBean(
    override val token: String,
    val id: String,
    val gold: String,
    val balance: String,
) : TokenBase()
