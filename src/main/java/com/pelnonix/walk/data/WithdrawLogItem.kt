/*
 * Describes one withdrawal entry in which every field is required and non-null. The JSON key
 * alipay maps to the aliPay property.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.WithdrawalStatus
import com.pelnonix.walk.core.model.enums.WithdrawalType

@JsonClass(generateAdapter = true)
data class WithdrawLogItem(
    val id: String,
    val ts: String,
    val realName: String,
    val type: WithdrawalType,
    @Json(name = "alipay")
    val aliPay: String,
    val amount: String,
    val status: WithdrawalStatus
)
