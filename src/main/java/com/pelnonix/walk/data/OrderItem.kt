package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.GoodsType
import com.pelnonix.walk.core.model.enums.OrderStatus

/**
 * One exchange order. createTime is in seconds; money is the cash paid, absent for gold-only
 * orders.
 */
@JsonClass(generateAdapter = true)
data class OrderItem(
    val orderSn: String,
    val status: OrderStatus,
    val statusText: String,
    val type: GoodsType?,
    val goodsName: String,
    val goodsImage: String,
    val goodsGold: String,
    val goodsJewel: String?,
    val goodsPrice: String,
    val money: String?,
    val quantity: Int,
    val linkman: String,
    val tel: String,
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    val createTime: Long
)
