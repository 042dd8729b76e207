package com.pelnonix.walk.ui.pay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * WeChat Pay parameters of an order ("paymodel"), named as the server sends them; PayThirdLoadingActivity
 * copies them into WeChat's PayReq. Serializable because it travels as the "wechat" extra.
 */
@JsonClass(generateAdapter = true)
data class Wechat(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @Json(name = "package")
    val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) : Serializable
