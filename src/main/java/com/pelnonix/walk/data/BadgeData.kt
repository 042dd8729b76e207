package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 勋章信息数据集合
 *
 * @property total   总勋章数
 * @property myTotal  我获得的勋章数
 */
@JsonClass(generateAdapter = true)
data class BadgeData(
    val total: Int?,
    @Json(name = "my_total") val myTotal: Int?,
    @Json(name = "cando") val canDo: BadgeBean?,
    val part1: BadgeBean?,
    val part2: BadgeBean?,
    val part3: BadgeBean?,
    val part4: BadgeBean?
)
