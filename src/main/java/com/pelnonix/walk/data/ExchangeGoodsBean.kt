package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分兑换商品列表
 */
@JsonClass(generateAdapter = true)
data class ExchangeGoodsBean(
    val p: String?,
    @Json(name = "page_total")
    val totalPage: String?,
    val list: List<ExchangeGoodsItem>//商品列表
)
