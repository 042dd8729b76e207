/*
 * Wallet values are kept as strings; only uuid is nullable, and token overrides TokenBase's
 * member.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBean(
    override val token: String,
    val uuid: String?,
    val gold: String,
    val balance: String,
    val exRate: String,
    val exAlert: String
) : TokenBase()
