/*
 * Holds one goods entry that can be exchanged, read from JSON, with @Json mapping snake_case keys
 * such as goods_name or sc_price onto the Kotlin property names.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, so nullable fields may be null or missing, while a
 * missing non-null field such as id or stock makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class ExchangeGoodsItem(
    val id: String,
    @Json(name = "goods_name") val goodsName: String,
    val description: String,
    val tag: String?,
    val type: String,
    @Json(name = "price") val goodsPrice: String,
    @Json(name = "sc_price") val scPrice: String,
    @Json(name = "image") val goodsImage: String,
    @Json(name = "gold") val goodsGold: String,
    @Json(name = "jewel") val goodsJewel: String?,
    @Json(name = "free_stock") val freeStock: Int,
    val stock: Int,
    val status: Int,
    @Json(name = "limit_signdays") val limitSignDays: Int?,
    @Json(name = "stock_perday") val stockPerDay: Int?,
    @Json(name = "limit_buynum") val limitBuyNum: Int?,
    @Json(name = "only_newuser") val onlyNewUser: Int?
)
