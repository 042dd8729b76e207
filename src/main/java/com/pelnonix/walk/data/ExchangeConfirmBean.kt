package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分兑换商品确认页面
 */
@JsonClass(generateAdapter = true)
data class ExchangeConfirmBean(
    @Json(name = "goodsinfo")
    val goodsInfo: ExchangeGoodsItem,//商品信息
    @Json(name = "addresslist")
    val addressList: List<AddressItem>?,//收货地址
    val user: ItemUserBean,//运动用户信息
    val note: String?,//用户自定义留言
    val condition: List<ConditionItem>?//兑换商品时的填写信息
)
