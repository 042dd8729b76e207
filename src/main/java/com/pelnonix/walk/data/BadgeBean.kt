package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 勋章详细数据列表
 *
 * @property num       已获得的数量
 * @property total     总勋章数量
 * @property list      勋章数据集合
 */
@JsonClass(generateAdapter = true)
data class BadgeBean(
    val num: Int?,
    val total: Int?,
    val list: List<BadgeItem>?
)
