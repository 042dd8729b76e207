package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 阿里支付
 */
@JsonClass(generateAdapter = true)
data class AliPayBean(
    override val token: String,
    @Json(name = "alipay")
    val aliPay: String,
    val realName: String
): TokenBase()
