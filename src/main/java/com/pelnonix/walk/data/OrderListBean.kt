package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 兑换订单列表
 */
@JsonClass(generateAdapter = true)
data class OrderListBean(
    val list: List<OrderItem>,
    @Json(name = "page_total") val totalPage: String?
)
