/*
 * Data class that Moshi maps to a JSON object; every property is nullable, and @Json renames four
 * of them to keys such as order_sn.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.ui.pay.Wechat

@JsonClass(generateAdapter = true)
data class OrderSubmitBean(
        val payment: String?,
        @Json(name = "order_sn")
        val orderSn: String?,
        @Json(name = "paybody")
        val payBody: String?,
        @Json(name = "paymodel")
        val payModel: Wechat?,
        @Json(name = "time_expire")
        val timeExpire: String?
)
