package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 订单详情
 */
@JsonClass(generateAdapter = true)
data class OrderInfoBean(
    val info: OrderItem?
)
