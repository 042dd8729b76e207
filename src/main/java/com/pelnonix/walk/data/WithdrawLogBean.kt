/*
 * Holds one page of withdrawal log entries, with paging values kept as optional strings.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawLogBean(
    override val token: String,
    val p: String?,
    val size: String?,
    val totalPage: String?,
    val list: List<WithdrawLogItem>
) : TokenBase()
