/*
 * Describes one entry of GameRewardBean.list, and Moshi requires every field, including status, to
 * be present and non-null.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.GameRewardStatus

@JsonClass(generateAdapter = true)
data class GameRewardItem(
    val uuid: String,
    val amount: String,
    val count: String,
    val status: GameRewardStatus,
)
