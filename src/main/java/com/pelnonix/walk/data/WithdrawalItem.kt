package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 提现档位: amount in yuan, a short title and the condition that applies, if any.
 */
@JsonClass(generateAdapter = true)
data class WithdrawalItem(
    val id: String,
    val money: String,
    val title: String,
    val condition: String?
)
