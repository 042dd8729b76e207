package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 提现配置: balance, fee in percent, the bound Alipay account and the withdrawal tiers.
 */
@JsonClass(generateAdapter = true)
data class WithdrawalConfBean(
    val uuid: String,
    val balance: String,
    val fee: String,
    @Json(name = "alipay") val aliPay: String,
    val realName: String,
    val list: List<WithdrawalItem>?,
    val condition: String?,
    val note: String?
)
